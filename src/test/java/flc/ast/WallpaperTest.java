/*
 * Robolectric tests of the wallpaper flow. The home screen's Well tab shows one tab per category
 * from StkResApi, and each tab has a paged grid of images. Tapping an image opens
 * SetPaperActivity, which can preview, set or download that image. SetPaperActivity.stkResBean and
 * LookPaperActivity.imgPath are static, so they pass the chosen image between screens and are read
 * back here after the taps. The server's resource map is reached by reflection so that one test
 * can make a page load fail.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.dialog;
import static flc.ast.TestSupport.fragment;
import static flc.ast.TestSupport.item;
import static flc.ast.TestSupport.loadMore;
import static flc.ast.TestSupport.settle;
import static flc.ast.TestSupport.started;
import static flc.ast.TestSupport.string;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andchangsha.huluxia.gamebox.R;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.activity.LookPaperActivity;
import flc.ast.activity.SetPaperActivity;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.fragment.WellFragment;
import flc.ast.tab.KindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * NATIVE graphics mode decodes and draws real pixels, which the wallpaper test compares below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /**
     * Each tab is expected to carry a custom view holding tvTabText; a tab without one would throw
     * here.
     */
    private static String tabTitle(WellFragment well, int position) {
        return ((TextView) well.mDataBinding.sortTab.getTabAt(position).getCustomView().findViewById(R.id.tvTabText)).getText().toString();
    }

    /**
     * Reads the colour the label is drawn in now, so it changes when the selected tab changes.
     */
    private static int tabColor(WellFragment well, int position) {
        return ((TextView) well.mDataBinding.sortTab.getTabAt(position).getCustomView().findViewById(R.id.tvTabText)).getCurrentTextColor();
    }

    /** The Well tab, its first image opened in SetPaperActivity. */
    private static SetPaperActivity openFirstWallpaper() {
        WellFragment well = fragment(TestSupport.home(4), WellFragment.class);
        // The fragment's binding is read at once, so this relies on getItem returning the page the
        // pager has already created.
        KindFragment kind = (KindFragment) ((FragmentStatePagerAdapter) well.mDataBinding.sortContent.getAdapter()).getItem(0);
        // The click is expected to call startActivity, which started() then checks and builds.
        click(item(kind.mDataBinding.paperList, 0));
        return started(SetPaperActivity.class);
    }

    @Test
    public void wellShowsOneTabPerCategoryWithAPagedGrid() {
        HomeActivity home = TestSupport.home(4);
        WellFragment well = fragment(home, WellFragment.class);
        List<StkTagResBean> tags = new ArrayList<>();
        // Asks StkResApi for the same child tags the fragment loads, so tab count, titles and
        // order can be checked against them; settle() lets the callback fill the list.
        StkResApi.getChildTagList(home, "SJNl8GrPr5a", null, (ok, msg, list) -> tags.addAll(list));
        settle();
        assertEquals(tags.size(), well.mDataBinding.sortTab.getTabCount());
        for (int i = 0; i < tags.size(); i++) {
            assertEquals(tags.get(i).getName(), tabTitle(well, i));
        }
        // The selected label is drawn #596173 and the others #D3D3D3, so selecting tab 1 swaps the
        // two colours.
        assertEquals(Color.parseColor("#596173"), tabColor(well, 0));
        well.mDataBinding.sortTab.getTabAt(1).select();
        settle();
        assertEquals(Color.parseColor("#D3D3D3"), tabColor(well, 0));
        assertEquals(Color.parseColor("#596173"), tabColor(well, 1));

        KindFragment kind = (KindFragment) ((FragmentStatePagerAdapter) well.mDataBinding.sortContent.getAdapter()).getItem(1);
        MyPaperAdapter papers = (MyPaperAdapter) kind.mDataBinding.paperList.getAdapter();
        // The first page holds 12 images.
        assertEquals(12, papers.getItemCount());

        // The server fails once: the next load more asks for the same page again.
        String hashId = tags.get(1).getHashid();
        Map<String, List<StkResBean>> server = serverResources();
        // With the tag's entry removed, the next request for that tag fails, and the count stays
        // at 12.
        List<StkResBean> all = server.remove(hashId);
        loadMore(kind.mDataBinding.refresh);
        assertEquals(12, papers.getItemCount());
        server.put(hashId, all);
        loadMore(kind.mDataBinding.refresh);
        // The grid must equal an unbroken prefix of the server list. If the failed load had still
        // moved the page on, the retry would skip items 12 to 23 and this check would fail.
        assertEquals(all.subList(0, papers.getItemCount()), papers.getData());
        assertTrue(papers.getItemCount() > 12);
    }

    /** The resource server stand-in's tag-to-resources table. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<StkResBean>> serverResources() {
        // The field is static, so get(null) reads it. The returned map is the live one, so edits
        // to it change what later requests receive.
        try {
            Field field = StkResApi.class.getDeclaredField("sResources");
            field.setAccessible(true);
            return (Map<String, List<StkResBean>>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void setAsWallpaperAfterThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen opens, so the set button goes straight to
        // setting the wallpaper.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
        SetPaperActivity paper = openFirstWallpaper();
        assertNotNull(paper.mDataBinding.ivWellImg.getDrawable());

        click(paper.mDataBinding.tvWellLook);
        // The preview screen gets the image through the static imgPath, which holds the thumb url.
        assertEquals(SetPaperActivity.stkResBean.getThumbUrl(), LookPaperActivity.imgPath);
        assertNotNull(started(LookPaperActivity.class).mDataBinding.ivImage.getDrawable());

        click(paper.mDataBinding.tvWellSet);
        assertTrue(dialog().isShowing());
        // 600 ms of main-looper time lets the setting finish, close the dialog and show the toast.
        TestSupport.advance(600);
        assertFalse(dialog().isShowing());
        assertEquals(string(R.string.set_wall_suc), toast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper is as wide as the wellContent view, so it is drawn from that view and not
        // decoded from the raw file.
        assertEquals(paper.mDataBinding.wellContent.getWidth(), wallpaper.getWidth());
        Bitmap image = BitmapFactory.decodeStream(open(SetPaperActivity.stkResBean.getThumbUrl()));
        assertEquals(image.getPixel(5, 5), wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }

    @Test
    public void downloadSavesTheImageOnce() throws Exception {
        // The media read permissions are what the download path checks before saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        SetPaperActivity paper = openFirstWallpaper();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        click(paper.mDataBinding.tvWellDown);
        assertEquals(string(R.string.DownloadSuccess), toast());
        assertFalse(dialog().isShowing());
        File[] files = pictures.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(string(R.string.PNG)));
        // The saved file holds exactly the bytes of the asset the image url points to.
        assertArrayEquals(bytes(open(SetPaperActivity.stkResBean.getThumbUrl())), Files.readAllBytes(files[0].toPath()));

        click(paper.mDataBinding.tvWellDown);
        // A second tap finds the file already there, says so, and writes nothing new.
        assertEquals(string(R.string.AlreadyDown), toast());
        assertEquals(1, pictures.listFiles().length);
    }

    @Test
    public void aFailedDownloadSaysSoAndCanBeTriedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The activity reads this static bean when it starts, so the bean is set before building.
        // Its url names an asset the test expects to be absent.
        SetPaperActivity.stkResBean = new StkResBean(1, "gone", "file:///android_asset/res/gone.png", "file:///android_asset/res/gone.png", "", "2024-01-01T00:00:00");
        SetPaperActivity paper = Robolectric.buildActivity(SetPaperActivity.class).setup().get();
        settle();
        click(paper.mDataBinding.tvWellDown);
        assertEquals(string(R.string.DownloadFailed), toast());
        // After the reset, toast() would throw if no new toast appeared, so the second check
        // proves that the failure is reported again.
        ShadowToast.reset();
        click(paper.mDataBinding.tvWellDown);
        assertEquals(string(R.string.DownloadFailed), toast());
    }

    private static InputStream open(String assetUrl) {
        try {
            return RuntimeEnvironment.getApplication().getAssets().open(assetUrl.substring("file:///android_asset/".length()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops when read returns -1 at end of stream. With a 4096-byte buffer it never returns 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
