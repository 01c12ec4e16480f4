/*
 * Robolectric tests that open three games from the home screen tabs and play them through touch
 * events and dialog buttons. They check scores, saved progress and what happens after the last
 * level. 2048 starts on a chosen board by pushing a saved game state and setting the continue flag
 * before its button is clicked. One-stroke touches are aimed at cell centres computed with the
 * same geometry as MyYibiGridView. The needle game runs with a paused choreographer, so frames
 * come only as the test clock advances.
 */
package flc.ast;

import static flc.ast.TestSupport.advance;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.dialog;
import static flc.ast.TestSupport.fragment;
import static flc.ast.TestSupport.started;
import static flc.ast.TestSupport.string;
import static flc.ast.TestSupport.swipe;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.stark.game.jfcz.JfczLevelDataProvider;
import com.stark.game.jfcz.JfczView;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;
import com.stark.game2048.lib.bean.GameStateInfo;
import com.stark.game2048.lib.manager.GameStateManager;
import com.stark.game2048.lib.view.CellEntity;
import com.stark.game2048.lib.view.GameView;

import flc.ast.activity.G2048Activity;
import flc.ast.activity.NeedleActivity;
import flc.ast.activity.OneStepActivity;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;
import flc.ast.utlis.MyYibiGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BoardGamesTest {

    /**
     * Clearing these before each test keeps progress saved by one test, such as the needle level
     * under key_level, from changing what the next test opens.
     */
    @Before
    public void clearLibraryPrefs() {
        // utilcodex keeps its preference objects across tests.
        SPUtils.getInstance("g2048").clear();
        SPUtils.getInstance("JFCZ_GAME").clear();
    }

    // ---- 2048

    private static List<CellEntity> cells(int[][] board) {
        // Zeros are empty squares and get no entity, so the row {2, 2, 4, 0} gives three cells in
        // columns 0 to 2.
        List<CellEntity> cells = new ArrayList<>();
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                if (board[r][c] != 0) {
                    cells.add(new CellEntity(r, c, board[r][c]));
                }
            }
        }
        return cells;
    }

    private static int[][] board(GameView view) {
        // Squares with no tile in the current process stay 0, so the result compares directly with
        // the arrays passed to cells.
        int[][] board = new int[4][4];
        for (CellEntity cell : view.getCurrentProcess()) {
            board[cell.getRow()][cell.getCol()] = cell.getValue();
        }
        return board;
    }

    /** Opens 2048 from the Reveal tab, resuming the given board as a saved game would be. */
    private static G2048Activity open2048(int score, int[][] board) {
        if (board != null) {
            // The pushed state plus the isCanContinue flag make the activity resume this board.
            // With null, it opens with whatever the app saved itself, which is how resuming is
            // checked.
            new GameStateManager().pushGameStateInfo(new GameStateInfo(score, cells(board)));
            SPUtil.putBoolean(RuntimeEnvironment.getApplication(), "isCanContinue", true);
        }
        // Tab 0 is the Reveal page, which holds the 2048 button.
        click(fragment(TestSupport.home(0), RevealFragment.class).mDataBinding.ivGame2048);
        return started(G2048Activity.class);
    }

    private static void swipeLeft(GameView view) {
        // A horizontal drag from 80% to 20% of the width, across the middle, makes one left swipe.
        float y = view.getHeight() / 2f;
        swipe(view, view.getWidth() * 0.8f, y, view.getWidth() * 0.2f, y);
    }

    @Test
    public void g2048MergesScoresAndKeepsTheBestScore() {
        // Row 0 {2, 2, 4} slides to {4, 4} and row 1 {4, _, 4} to {8}. That scores 4 + 8 on top of
        // 8, giving 20. Five tiles become three, plus one new tile, which makes four.
        G2048Activity game = open2048(8, new int[][]{{2, 2, 4, 0}, {4, 0, 4, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        GameView view = game.mDataBinding.gameView;
        assertEquals("8", game.mDataBinding.tvNowScore.getText().toString());
        swipeLeft(view);
        int[][] after = board(view);
        assertEquals(Arrays.asList(4, 4), Arrays.asList(after[0][0], after[0][1]));
        assertEquals(8, after[1][0]);
        assertEquals(4, view.getCurrentProcess().size());
        assertEquals("20", game.mDataBinding.tvNowScore.getText().toString());
        assertEquals("20", game.mDataBinding.tvMaxScore.getText().toString());

        // Back opens the menu dialog. Restart zeroes the score and deals two fresh tiles but keeps
        // the best score, which still reads 20 after reopening without a saved board.
        game.onBackPressed();
        click(dialog().findViewById(R.id.ivDialogRestart));
        assertEquals("0", game.mDataBinding.tvNowScore.getText().toString());
        assertEquals(2, view.getCurrentProcess().size());
        game.finish();
        assertEquals("20", open2048(0, null).mDataBinding.tvMaxScore.getText().toString());
    }

    @Test
    public void g2048FullBoardWithoutMoveFailsAndHomeResumes() {
        // No two neighbours match in this checkerboard, so a left swipe moves nothing and ends the
        // game at once.
        int[][] stuck = {{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {4, 2, 4, 2}};
        G2048Activity game = open2048(36, stuck);
        swipeLeft(game.mDataBinding.gameView);
        assertTrue(game.mDataBinding.gameView.isGameOver());
        Dialog fail = dialog();
        assertTrue(fail.isShowing());
        click(fail.findViewById(R.id.ivDialogAgain));
        assertFalse(game.mDataBinding.gameView.isGameOver());
        assertEquals("0", game.mDataBinding.tvNowScore.getText().toString());

        // After the restart, one swipe makes a live game. Leaving by Home must keep that board and
        // score for the next open.
        swipeLeft(game.mDataBinding.gameView);
        int[][] saved = board(game.mDataBinding.gameView);
        String score = game.mDataBinding.tvNowScore.getText().toString();
        game.onBackPressed();
        click(dialog().findViewById(R.id.ivDialogHome));
        assertTrue(game.isFinishing());
        G2048Activity again = open2048(0, null);
        assertTrue(Arrays.deepEquals(saved, board(again.mDataBinding.gameView)));
        assertEquals(score, again.mDataBinding.tvNowScore.getText().toString());
    }

    @Test
    public void g2048FinishedGameIsNotResumed() {
        // Here Home is chosen while the game is over, so the next open starts fresh at 0 with two
        // tiles.
        G2048Activity game = open2048(36, new int[][]{{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {4, 2, 4, 2}});
        swipeLeft(game.mDataBinding.gameView);
        assertTrue(game.mDataBinding.gameView.isGameOver());
        game.onBackPressed();
        click(dialog().findViewById(R.id.ivDialogHome));
        G2048Activity again = open2048(0, null);
        assertEquals("0", again.mDataBinding.tvNowScore.getText().toString());
        assertEquals(2, again.mDataBinding.gameView.getCurrentProcess().size());
    }

    // ---- one-stroke puzzle

    private static float[] centre(MyYibiGridView view, YibiRoad road, int cell) {
        // Uses the same arithmetic as cellSize, left, top, centerX and centerY in the view, so
        // each touch lands on the centre of the named cell.
        float size = Math.min(view.getWidth(), view.getHeight()) / (float) Math.max(road.getRows(), road.getColumns());
        float left = (view.getWidth() - size * road.getColumns()) / 2;
        float top = (view.getHeight() - size * road.getRows()) / 2;
        return new float[]{left + (cell % road.getColumns() + 0.5f) * size, top + (cell / road.getColumns() + 0.5f) * size};
    }

    private static void touch(View view, int action, float[] at) {
        // dispatchTouchEvent hands the event to the view's onTouchEvent, which reads only the
        // action and position, so the times can be 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneStrokeTipPassAndNextLevel() {
        // Tab 3 is the Park page, which holds the one-stroke button.
        click(fragment(TestSupport.home(3), ParkFragment.class).mDataBinding.ivOneStep);
        OneStepActivity step = started(OneStepActivity.class);
        assertEquals(string(R.string.One_Num, 1), step.mDataBinding.tvStepNum.getText().toString());
        MyYibiGridView view = step.mDataBinding.yibiView;
        // Level 1 is entry 0 of list 1, the same list the last-level test indexes with 29.
        YibiRoad road = YibiRoadProvider.getRoadValuesList().get(1).get(0);
        List<Integer> way = road.getSolution();

        // Half the way, then the tip draws the way on from there.
        touch(view, MotionEvent.ACTION_DOWN, centre(view, road, way.get(0)));
        // With a 10-cell way, this drags from way[0] through way[4]. The path is then a prefix of
        // the solution, so the tip draws on from way[4], and the midpoint between way[4] and
        // way[5] lies on the hint line alone.
        for (int i = 1; i < way.size() / 2; i++) {
            touch(view, MotionEvent.ACTION_MOVE, centre(view, road, way.get(i)));
        }
        click(step.mDataBinding.ivStepTip);
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        float[] a = centre(view, road, way.get(way.size() / 2 - 1));
        float[] b = centre(view, road, way.get(way.size() / 2));
        assertEquals(Color.parseColor("#FFB300"), drawn.getPixel((int) ((a[0] + b[0]) / 2), (int) ((a[1] + b[1]) / 2)));

        // Every cell but the last: no pass yet.
        for (int i = way.size() / 2; i < way.size() - 1; i++) {
            touch(view, MotionEvent.ACTION_MOVE, centre(view, road, way.get(i)));
        }
        TestSupport.settle();
        assertFalse(TestSupport.dialogShown());
        touch(view, MotionEvent.ACTION_MOVE, centre(view, road, way.get(way.size() - 1)));
        TestSupport.settle();
        Dialog pass = dialog();
        assertTrue(pass.isShowing());
        assertEquals(View.VISIBLE, pass.findViewById(R.id.ivDialogNext).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.ivDialogAgain).getVisibility());
        // Next loads level 2 and stores Step_Num as 1, the zero-based index of that level.
        click(pass.findViewById(R.id.ivDialogNext));
        assertEquals(string(R.string.One_Num, 2), step.mDataBinding.tvStepNum.getText().toString());
        assertEquals(1, SPUtil.getInt(step, "Step_Num", 0));
    }

    @Test
    public void oneStrokeAfterTheLastLevelAgainGoesToLevelOne() {
        // Step_Num 29 opens level 30, the last one in list 1, reached from the Reveal tab this
        // time.
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "Step_Num", 29);
        click(fragment(TestSupport.home(0), RevealFragment.class).mDataBinding.ivOneStep);
        OneStepActivity step = started(OneStepActivity.class);
        assertEquals(string(R.string.One_Num, 30), step.mDataBinding.tvStepNum.getText().toString());
        MyYibiGridView view = step.mDataBinding.yibiView;
        YibiRoad road = YibiRoadProvider.getRoadValuesList().get(1).get(29);
        touch(view, MotionEvent.ACTION_DOWN, centre(view, road, road.getStart()));
        // A move onto the cell that already ends the path is ignored, so running over the whole
        // solution after the down on the start is harmless.
        for (int cell : road.getSolution()) {
            touch(view, MotionEvent.ACTION_MOVE, centre(view, road, cell));
        }
        TestSupport.settle();
        Dialog pass = dialog();
        // On the last level the pass dialog swaps Next for Again, and a toast says there is no
        // next level. Again returns to level 1 and stores 0.
        assertEquals(View.VISIBLE, pass.findViewById(R.id.ivDialogAgain).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.ivDialogNext).getVisibility());
        assertEquals(string(R.string.no_next_level), toast());
        click(pass.findViewById(R.id.ivDialogAgain));
        assertEquals(string(R.string.One_Num, 1), step.mDataBinding.tvStepNum.getText().toString());
        assertEquals(0, SPUtil.getInt(step, "Step_Num", -1));
    }

    // ---- needle game

    private static void tap(JfczView view) {
        // A down and an up at one point, then 16 ms of clock so one frame runs before the next
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        advance(16);
    }

    @Test
    public void needleGameFailsPassesAndPauses() {
        click(fragment(TestSupport.home(3), ParkFragment.class).mDataBinding.ivNeedle);
        // Frames only as the clock is advanced, so the needles move in step with it.
        ShadowChoreographer.setPaused(true);
        NeedleActivity needle = started(NeedleActivity.class);
        advance(16);
        JfczView view = needle.mDataBinding.jfczView;
        assertEquals(string(R.string.Needel_Num, 1), needle.mDataBinding.tvLevel.getText().toString());
        // The value read here is compared again after Again to show the level restarted as it
        // began.
        int toShoot = view.s;

        // Two quick taps: the second needle lands on the first.
        tap(view);
        tap(view);
        // A second after the collision the fail dialog is up. Again must restore the level's
        // starting state.
        advance(1000);
        Dialog fail = dialog();
        assertTrue(fail.isShowing());
        click(fail.findViewById(R.id.ivDialogAgain));
        assertEquals(toShoot, view.s);
        assertTrue(view.A);

        // Taps a second apart: all in, pass, and the next level is saved.
        for (int i = 0; i < toShoot; i++) {
            tap(view);
            advance(1000);
        }
        Dialog pass = dialog();
        assertTrue(pass.isShowing());
        // Next moves to level 2, and key_level in JFCZ_GAME now holds 2.
        click(pass.findViewById(R.id.ivDialogNext));
        assertEquals(string(R.string.Needel_Num, 2), needle.mDataBinding.tvLevel.getText().toString());
        assertEquals(2, SPUtils.getInstance("JFCZ_GAME").getInt("key_level"));

        // Back pauses a needle in flight; go on lets it land.
        int inDisc = view.D.size();
        tap(view);
        needle.onBackPressed();
        // The two seconds that pass while paused must leave the counts unchanged. After go on, one
        // frame and one second are enough for the last tap to land.
        advance(2000);
        assertFalse(view.A);
        assertEquals(1, view.E.size());
        assertEquals(inDisc, view.D.size());
        click(dialog().findViewById(R.id.ivDialogGoOn));
        advance(16);
        advance(1000);
        assertTrue(view.E.isEmpty());
        assertEquals(inDisc + 1, view.D.size());
    }

    @Test
    public void needleGamePastTheLastLevelStays() {
        int last = 1;
        // Probes upward until getLevelData returns null, so last ends as the highest level the
        // provider has.
        while (new JfczLevelDataProvider(100).getLevelData(last + 1) != null) {
            last++;
        }
        SPUtils.getInstance("JFCZ_GAME").put("key_level", last);
        click(fragment(TestSupport.home(3), ParkFragment.class).mDataBinding.ivNeedle);
        NeedleActivity needle = started(NeedleActivity.class);
        assertEquals(string(R.string.Needel_Num, last), needle.mDataBinding.tvLevel.getText().toString());
        // On the last level, clickNextLevel only shows a toast; the shown level and the saved
        // key_level stay the same.
        needle.clickNextLevel();
        assertEquals(string(R.string.NoMoreLevel), toast());
        assertEquals(string(R.string.Needel_Num, last), needle.mDataBinding.tvLevel.getText().toString());
        assertEquals(last, SPUtils.getInstance("JFCZ_GAME").getInt("key_level"));
    }
}
