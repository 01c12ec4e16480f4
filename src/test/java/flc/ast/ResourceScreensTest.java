/*
 * Robolectric tests cover the list screens fed by resource beans: the hot list on the first home
 * page, the video list on the second, the tag-driven game grid on the third, and the activities
 * they open. Helpers cast each RecyclerView's adapter to a StkProviderMultiAdapter of StkResBean,
 * collect item names in order, and check that tapping an item opens DesActivity with that bean's
 * name and URL. Paging is checked through item counts and distinct names around loadMore and
 * refresh on each refresh layout. Video playback is checked against a duration planted in
 * ShadowMediaMetadataRetriever before the video screen opens.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.fragment;
import static flc.ast.TestSupport.item;
import static flc.ast.TestSupport.loadMore;
import static flc.ast.TestSupport.refresh;
import static flc.ast.TestSupport.started;
import static flc.ast.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andchangsha.huluxia.gamebox.R;

import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DesActivity;
import flc.ast.activity.GameSortActivity;
import flc.ast.activity.GameTypeActivity;
import flc.ast.activity.LookAllActivity;
import flc.ast.activity.LookHomeActivity;
import flc.ast.activity.VideoDesActivity;
import flc.ast.adapter.MyNameAdapter;
import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ResourceScreensTest {

    /**
     * The cast checks only the raw class, so a list with any other adapter type throws
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    private static StkProviderMultiAdapter<StkResBean> adapter(RecyclerView list) {
        return (StkProviderMultiAdapter<StkResBean>) list.getAdapter();
    }

    /**
     * Names come back in adapter order, which lets lists be compared by order and checked for
     * distinct entries.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (StkResBean bean : adapter(list).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /** Taps the item and checks that DesActivity opens its page under its name. */
    private static void opensPage(RecyclerView list, int position) {
        // The bean is read by position before the tap, so it can be matched against what the new
        // screen shows.
        StkResBean bean = adapter(list).getItem(position);
        click(item(list, position));
        DesActivity des = started(DesActivity.class);
        assertEquals(bean.getName(), des.mDataBinding.tvWebT.getText().toString());
        // The web view's shadow records the last URL loaded, and that must be the bean's URL.
        assertEquals(bean.getUrl(), shadowOf(des.mDataBinding.myWebView).getLastLoadedUrl());
    }

    @Test
    public void revealShowsHotGamesAndLookHomePagesThem() {
        RevealFragment reveal = fragment(TestSupport.home(0), RevealFragment.class);
        RecyclerView hot = reveal.mDataBinding.hotList;
        // The first page shows 15 hot games.
        assertEquals(15, hot.getAdapter().getItemCount());
        int noDesc = 0;
        // Walks to the first game with an empty description; the test needs at least one such game
        // among those listed.
        while (!adapter(hot).getItem(noDesc).getDesc().isEmpty()) {
            noDesc++;
        }
        // A row without a description falls back to the name followed by three dots, while row 0
        // shows its description as it is.
        assertEquals(adapter(hot).getItem(noDesc).getName() + "...", text(item(hot, noDesc), R.id.tvTypeDes));
        assertEquals(adapter(hot).getItem(0).getDesc(), text(item(hot, 0), R.id.tvTypeDes));
        opensPage(hot, 0);

        click(reveal.mDataBinding.tvLookHome);
        LookHomeActivity look = started(LookHomeActivity.class);
        // LookHomeActivity starts with the same games, in the same order, as the hot list.
        assertEquals(names(hot), names(look.mDataBinding.rvHotList));
        // Load more appends the next page, the hot games 16 to 18; refresh shows the first 15 again.
        loadMore(look.mDataBinding.refresh1);
        // Getting 18 distinct names from 18 items means the appended page repeats none of the
        // first.
        assertEquals(18, new HashSet<>(names(look.mDataBinding.rvHotList)).size());
        assertEquals(18, look.mDataBinding.rvHotList.getAdapter().getItemCount());
        refresh(look.mDataBinding.refresh1);
        assertEquals(15, look.mDataBinding.rvHotList.getAdapter().getItemCount());
        opensPage(look.mDataBinding.rvHotList, 1);
    }

    @Test
    public void brainListsVideosAndVideoScreenPlays() {
        BrainFragment brain = fragment(TestSupport.home(1), BrainFragment.class);
        RecyclerView videos = brain.mDataBinding.sortList;
        // The second home page lists six videos.
        assertEquals(6, videos.getAdapter().getItemCount());
        StkResBean bean = adapter(videos).getItem(0);
        View row = item(videos, 0);
        assertEquals(bean.getName(), text(row, R.id.tvGameDes));
        // The view count shown is the bean id times three: an id of 12 shows 36 before the suffix.
        assertEquals(bean.getId() * 3 + " 人看过", text(row, R.id.tvGameLook));
        // The time column shows only the first 10 characters of createAt.
        assertEquals(bean.getCreateAt().substring(0, 10), text(row, R.id.tvGameTime));

        // The duration is planted for the bean's URL before the tap, so the video screen finds it
        // when it opens.
        ShadowMediaMetadataRetriever.addMetadata(bean.getUrl(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        click(row);
        VideoDesActivity video = started(VideoDesActivity.class);
        assertEquals(bean.getName(), video.mDataBinding.tvWebName.getText().toString());
        // 125000 ms is 125 s, shown as 02:05 and used as the seek bar's maximum, counted in
        // seconds.
        assertEquals("02:05", video.mDataBinding.tvTime2.getText().toString());
        assertEquals(125, video.mDataBinding.sbPlay.getMax());
        assertTrue(video.mDataBinding.videoView.isPlaying());
        assertEquals(bean.getUrl(), shadowOf(video.mDataBinding.videoView).getVideoPath());

        // Seeking to 65000 ms and letting 600 ms pass gives the progress update time to run: 65 s
        // shows as 01:05 and sets progress to 65.
        video.mDataBinding.videoView.seekTo(65000);
        TestSupport.advance(600);
        assertEquals("01:05", video.mDataBinding.tvTime1.getText().toString());
        assertEquals(65, video.mDataBinding.sbPlay.getProgress());

        // Each tap on the play button toggles playback and swaps its icon, so two taps return to
        // playing.
        click(video.mDataBinding.ivStartPlay);
        assertTrue(!video.mDataBinding.videoView.isPlaying());
        assertEquals(video.getDrawable(R.drawable.bf1).getConstantState(), video.mDataBinding.ivStartPlay.getDrawable().getConstantState());
        click(video.mDataBinding.ivStartPlay);
        assertTrue(video.mDataBinding.videoView.isPlaying());
        assertEquals(video.getDrawable(R.drawable.zt1).getConstantState(), video.mDataBinding.ivStartPlay.getDrawable().getConstantState());

        // Opened with no video, the screen shows nothing and can still be left.
        VideoDesActivity.resBean = null;
        // The whole lifecycle runs through to destroy with resBean null; the test passes as long
        // as no step throws.
        Robolectric.buildActivity(VideoDesActivity.class).setup().stop().destroy();
    }

    @Test
    public void lookAllAndParkPageTheVideos() {
        HomeActivity home = TestSupport.home(1);
        click(fragment(home, BrainFragment.class).mDataBinding.tvLookAll);
        LookAllActivity all = started(LookAllActivity.class);
        RecyclerView rows = all.mDataBinding.rvList;
        // Pages here hold 8 rows: one loadMore gives 16, all with distinct names.
        assertEquals(8, rows.getAdapter().getItemCount());
        loadMore(all.mDataBinding.refreshLayout);
        assertEquals(16, rows.getAdapter().getItemCount());
        assertEquals(16, new java.util.HashSet<>(names(rows)).size());
        StkResBean bean = adapter(rows).getItem(9);
        // Row 9 lies on the appended page, so this checks that a loaded-later item also opens the
        // video screen.
        click(item(rows, 9));
        assertEquals(bean.getName(), started(VideoDesActivity.class).mDataBinding.tvWebName.getText().toString());

        // ParkFragment pages its list the same way, and refresh drops back to the first 8.
        ParkFragment park = fragment(home, ParkFragment.class);
        assertEquals(8, park.mDataBinding.sortList.getAdapter().getItemCount());
        loadMore(park.mDataBinding.refresh);
        assertEquals(16, park.mDataBinding.sortList.getAdapter().getItemCount());
        refresh(park.mDataBinding.refresh);
        assertEquals(8, park.mDataBinding.sortList.getAdapter().getItemCount());
    }

    @Test
    public void asSortSelectsOneTagAndShowsItsGames() {
        AsSortFragment sort = fragment(TestSupport.home(2), AsSortFragment.class);
        RecyclerView tags = sort.mDataBinding.nameList;
        RecyclerView games = sort.mDataBinding.gameList;
        MyNameAdapter nameAdapter = (MyNameAdapter) tags.getAdapter();
        // The fragment starts with more than four tags, the first one selected and 21 games
        // listed.
        assertTrue(nameAdapter.getItemCount() > 4);
        assertSelected(tags, 0, true);
        assertSelected(tags, 1, false);
        assertEquals(21, games.getAdapter().getItemCount());
        List<String> first = names(games);

        click(item(tags, 1));
        assertSelected(tags, 0, false);
        assertSelected(tags, 1, true);
        // Selecting tag 1 moves the marker and replaces the game list.
        assertNotEquals(first, names(games));
        loadMore(sort.mDataBinding.refresh);
        // loadMore adds games beyond the first 21.
        assertTrue(games.getAdapter().getItemCount() > 21);
        opensPage(games, 2);
    }

    /**
     * A selected tag shows its underline and the opaque text colour; any other tag hides the line
     * as INVISIBLE and uses the same colour with alpha 0x59.
     */
    private static void assertSelected(RecyclerView tags, int position, boolean selected) {
        View row = item(tags, position);
        assertEquals(selected ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.tvNameLine).getVisibility());
        assertEquals(Color.parseColor(selected ? "#181818" : "#59181818"), ((TextView) row.findViewById(R.id.tvName1)).getCurrentTextColor());
    }

    @Test
    public void gameSortAndGameTypeOpenForTheSelectedTag() {
        AsSortFragment sort = fragment(TestSupport.home(2), AsSortFragment.class);
        // Tag 2 is selected before the grid names are taken, so both activities are checked for
        // that tag.
        click(item(sort.mDataBinding.nameList, 2));
        String tag = ((MyNameAdapter) sort.mDataBinding.nameList.getAdapter()).getItem(2).getStrName();
        List<String> grid = names(sort.mDataBinding.gameList);

        click(sort.mDataBinding.tvGameSort);
        GameSortActivity list = started(GameSortActivity.class);
        assertEquals(tag, list.mDataBinding.tvGameName.getText().toString());
        // GameSortActivity lists the grid's first 10 games in grid order, and one loadMore extends
        // the list to 20.
        assertEquals(grid.subList(0, 10), names(list.mDataBinding.rvGameList));
        loadMore(list.mDataBinding.refreshLayout);
        assertEquals(grid.subList(0, 20), names(list.mDataBinding.rvGameList));
        StkResBean bean = adapter(list.mDataBinding.rvGameList).getItem(0);
        click(item(list.mDataBinding.rvGameList, 0));
        // Game items open BaseWebviewActivity, whose WebView is found by walking the window's view
        // tree because there is no binding field for it here.
        BaseWebviewActivity web = started(BaseWebviewActivity.class);
        assertEquals(bean.getUrl(), shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        click(sort.mDataBinding.tvGameType);
        GameTypeActivity type = started(GameTypeActivity.class);
        assertEquals(tag, type.mDataBinding.tvGameName.getText().toString());
        // GameTypeActivity shows the grid's first 18 games on one page.
        assertEquals(grid.subList(0, 18), names(type.mDataBinding.rvGameList));
        opensPage(type.mDataBinding.rvGameList, 3);
    }

    /**
     * Depth-first search that returns the first view of the class, the root included, or null when
     * nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
