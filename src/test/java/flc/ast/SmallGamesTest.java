/*
 * Robolectric tests check the small games opened from the home pages: the bomb board, the turning
 * wheel and the coin. Helpers count bombs and covered cells straight from the beans of the board's
 * adapter, and uncover a cell by tapping its cover view, so a test can choose a safe cell or a
 * bomb cell on purpose. The bomb tests follow the count through the label, the dialogs and the
 * saved Bomb_Num value. The wheel test pauses the Choreographer to catch a spin under way, and the
 * coin test flips until both faces have shown.
 */
package flc.ast;

import static flc.ast.TestSupport.advance;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.dialog;
import static flc.ast.TestSupport.fragment;
import static flc.ast.TestSupport.item;
import static flc.ast.TestSupport.started;
import static flc.ast.TestSupport.string;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.contrarywind.view.WheelView;
import com.stark.customview.turntable.TurnWheelView;

import flc.ast.activity.BombActivity;
import flc.ast.activity.FlipCoinActivity;
import flc.ast.activity.PlateActivity;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;
import flc.ast.utlis.MyCrazyBombView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class SmallGamesTest {

    /**
     * Counts the beans flagged hasBomb, whatever their covered state.
     */
    private static int bombs(MyCrazyBombView board) {
        int n = 0;
        for (MyCrazyBombView.DataBean bean : board.adapter.beans) {
            n += bean.hasBomb ? 1 : 0;
        }
        return n;
    }

    /**
     * A cell counts as covered while its bean is not selected; uncovering it selects it.
     */
    private static int covered(MyCrazyBombView board) {
        int n = 0;
        for (MyCrazyBombView.DataBean bean : board.adapter.beans) {
            n += bean.isSelected() ? 0 : 1;
        }
        return n;
    }

    /** Uncovers the first covered cell that does (or does not) hide a bomb. */
    private static void uncover(MyCrazyBombView board, boolean bomb) {
        // Scans in adapter order and taps the cover of the first covered cell of the asked kind;
        // throws when none is left.
        for (int i = 0; i < board.adapter.beans.size(); i++) {
            MyCrazyBombView.DataBean bean = board.adapter.beans.get(i);
            if (!bean.isSelected() && bean.hasBomb == bomb) {
                click(item(board.recyclerView, i).findViewById(R.id.ivCover));
                return;
            }
        }
        throw new AssertionError("no covered cell left");
    }

    @Test
    public void bombBoard() {
        click(fragment(TestSupport.home(3), ParkFragment.class).mDataBinding.ivBomb);
        BombActivity bomb = started(BombActivity.class);
        MyCrazyBombView board = bomb.mDataBinding.cbvView;
        // 35 cells in 5 columns make 7 rows, holding 5 bombs by default.
        assertEquals(35, board.adapter.getItemCount());
        assertEquals(5, ((GridLayoutManager) board.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(5, bombs(board));
        // Every cell on show has one height, so no row gives away a bomb.
        Set<Integer> heights = new HashSet<>();
        boolean bombShown = false;
        // Only the laid-out children are measured, and at least one of them must hold a bomb, so
        // bomb cells are among those compared.
        for (int i = 0; i < board.recyclerView.getChildCount(); i++) {
            View cell = board.recyclerView.getChildAt(i);
            heights.add(cell.getHeight());
            bombShown |= board.adapter.beans.get(board.recyclerView.getChildAdapterPosition(cell)).hasBomb;
        }
        assertTrue(bombShown);
        assertEquals(1, heights.size());
        assertEquals(string(R.string.BombNum, 5), bomb.mDataBinding.tvBombNum.getText().toString());

        // Uncovering a safe cell leaves 34 covered and opens no dialog.
        uncover(board, false);
        assertEquals(34, covered(board));
        assertFalse(bomb.myBombDialog.isShowing());
        // A bomb lowers the shown count from 5 to 4 and opens the dialog offering go-on, not
        // again.
        uncover(board, true);
        assertEquals(string(R.string.BombNum, 4), bomb.mDataBinding.tvBombNum.getText().toString());
        assertTrue(bomb.myBombDialog.isShowing());
        assertEquals(View.VISIBLE, bomb.ivBombGoOn.getVisibility());
        assertEquals(View.GONE, bomb.ivBombAgain.getVisibility());
        click(bomb.ivBombGoOn);
        // Four more bombs bring the count to 0, after which the dialog offers only again.
        for (int i = 0; i < 4; i++) {
            uncover(board, true);
        }
        assertEquals(string(R.string.BombNum, 0), bomb.mDataBinding.tvBombNum.getText().toString());
        assertEquals(View.GONE, bomb.ivBombGoOn.getVisibility());
        assertEquals(View.VISIBLE, bomb.ivBombAgain.getVisibility());
        // Again lays a fresh board: all 35 cells covered and 5 bombs.
        click(bomb.ivBombAgain);
        assertEquals(35, covered(board));
        assertEquals(5, bombs(board));
        assertEquals(string(R.string.BombNum, 5), bomb.mDataBinding.tvBombNum.getText().toString());

        // The wheel sets the count; close leaves the stored count alone.
        click(bomb.mDataBinding.ivBombSet);
        Dialog set = dialog();
        WheelView wheel = set.findViewById(R.id.wheelNum);
        // The wheel starts at index 4 for the default of 5, so index i stands for i + 1 bombs, and
        // index 2 stores 3.
        assertEquals(4, wheel.getCurrentItem());
        wheel.setCurrentItem(2);
        click(set.findViewById(R.id.ivSetFinish));
        assertEquals(3, SPUtil.getInt(bomb, "Bomb_Num", 5));
        assertEquals(3, bombs(board));
        assertEquals(35, covered(board));
        assertEquals(string(R.string.BombNum, 3), bomb.mDataBinding.tvBombNum.getText().toString());
        click(bomb.mDataBinding.ivBombSet);
        // Index 8 would stand for 9 bombs, but closing keeps 3, both in storage and on the board.
        wheel.setCurrentItem(8);
        click(set.findViewById(R.id.ivSetClose));
        assertFalse(set.isShowing());
        assertEquals(3, SPUtil.getInt(bomb, "Bomb_Num", 5));
        assertEquals(3, bombs(board));

        // Back: restart lays a new board.
        uncover(board, false);
        // With one cell uncovered, back opens a dialog whose restart lays a new board with the
        // stored 3 bombs.
        bomb.onBackPressed();
        TestSupport.settle();
        click(dialog().findViewById(R.id.ivDialogRestart));
        assertEquals(35, covered(board));
        assertEquals(3, bombs(board));
    }

    @Test
    public void bombBoardRules() {
        MyCrazyBombView board = org.robolectric.Robolectric.buildActivity(BombActivity.class).setup().get().mDataBinding.cbvView;
        // The assertions show reset takes the bomb count first and the column count last.
        board.reset(4, 9, 2);
        assertEquals(4, bombs(board));
        assertEquals(2, ((GridLayoutManager) board.recyclerView.getLayoutManager()).getSpanCount());
        List<MyCrazyBombView.DataBean> beans = board.adapter.beans;
        // Setting the count already in force keeps the same bean list, compared by reference.
        board.setBombCount(4);
        assertTrue(beans == board.adapter.beans);
        try {
            // reset(0, 1, 2) must throw a RuntimeException and leave the previous bean list in
            // place.
            board.reset(0, 1, 2);
            throw new AssertionError("a board without cells was laid");
        } catch (RuntimeException expected) {
            assertTrue(beans == board.adapter.beans);
        }

        // Once every safe cell is uncovered, the rest stay covered.
        board.reset(3, 1, 3);
        // Settling lets the new cells lay out before they are tapped.
        TestSupport.settle();
        uncover(board, false);
        uncover(board, false);
        // Two safe taps and then one bomb tap leave a single covered cell.
        uncover(board, true);
        assertEquals(1, covered(board));
    }

    @Test
    public void spinTheWheelAndEditItsOptions() {
        click(fragment(TestSupport.home(0), RevealFragment.class).mDataBinding.ivPlate);
        PlateActivity plate = started(PlateActivity.class);
        // The default options come from TURNQUESTING split on the full-width comma, and the first
        // start also saves that text under TURN_QUESTING.
        List<String> defaults = Arrays.asList(string(R.string.TURNQUESTING).split("，"));
        assertEquals(defaults, plate.turnList);
        assertEquals(string(R.string.TURNQUESTING), SPUtil.getString(plate, "TURN_QUESTING", ""));

        TurnWheelView wheel = plate.mDataBinding.turnTable.wheelView;
        // Frames only as the clock is advanced, so the spin can be caught under way.
        ShadowChoreographer.setPaused(true);
        // The first tap starts a spin and stores its end angle in currentAngle; a second tap while
        // the wheel turns leaves that angle unchanged.
        plate.mDataBinding.ivStartTurn.performClick();
        assertTrue(wheel.isRotating);
        float target = wheel.currentAngle;
        plate.mDataBinding.ivStartTurn.performClick();
        assertEquals(target, wheel.currentAngle, 0f);
        advance(100);
        // The editor stays shut while the wheel turns.
        click(plate.mDataBinding.ivTurnSet);
        assertFalse(TestSupport.dialogShown());
        // Robolectric's own frames then run the animation to its end.
        ShadowChoreographer.setPaused(false);
        advance(5200);
        assertFalse(wheel.isRotating);
        // The pointer at 12 o'clock sits over the sector at (360 - target) degrees from the wheel's top.
        int under = (int) (((360f - target) % 360f) / (360f / defaults.size()));
        assertEquals(View.VISIBLE, plate.mDataBinding.tvTurnResult.getVisibility());
        assertEquals(defaults.get(under), plate.mDataBinding.tvTurnResult.getText().toString());

        click(plate.mDataBinding.ivTurnSet);
        Dialog edit = dialog();
        EditText text = edit.findViewById(R.id.etTurnCont);
        assertEquals(string(R.string.TURNQUESTING), text.getText().toString());
        // Blank text gets PleaseEnterOptions1; one option and sixteen options both get
        // PleaseEnterOptions2, and each time the dialog stays open.
        String[] refused = {"  ", "甲", "一，二，三，四，五，六，七，八，九，十，十一，十二，十三，十四，十五，十六"};
        int[] says = {R.string.PleaseEnterOptions1, R.string.PleaseEnterOptions2, R.string.PleaseEnterOptions2};
        for (int i = 0; i < refused.length; i++) {
            text.setText(refused[i]);
            click(edit.findViewById(R.id.ivReConfirm));
            assertEquals(string(says[i]), toast());
            assertTrue(edit.isShowing());
        }
        // Three options are accepted: the dialog closes, the list is replaced and the text is
        // saved.
        text.setText("甲，乙，丙");
        click(edit.findViewById(R.id.ivReConfirm));
        assertFalse(edit.isShowing());
        assertEquals(Arrays.asList("甲", "乙", "丙"), plate.turnList);
        assertEquals("甲，乙，丙", SPUtil.getString(plate, "TURN_QUESTING", ""));
        // Reopening fills the editor from the saved text, and cancel closes it again.
        click(plate.mDataBinding.ivTurnSet);
        assertEquals("甲，乙，丙", text.getText().toString());
        click(edit.findViewById(R.id.ivReCancel));
        assertFalse(edit.isShowing());
    }

    @Test
    public void coinLandsOnBothFaces() {
        click(fragment(TestSupport.home(3), ParkFragment.class).mDataBinding.ivFlipCoin);
        FlipCoinActivity coin = started(FlipCoinActivity.class);
        Drawable.ConstantState heads = coin.getDrawable(R.drawable.zhengmian).getConstantState();
        Drawable.ConstantState tails = coin.getDrawable(R.drawable.fanmian).getConstantState();
        boolean sawHeads = false;
        boolean sawTails = false;
        // Flips up to 30 times, stopping once both faces have shown; 2100 ms covers a flip, which
        // ends at rotationY 3600, ten full turns.
        for (int i = 0; i < 30 && !(sawHeads && sawTails); i++) {
            click(coin.mDataBinding.ivCoinStart);
            advance(2100);
            assertEquals(3600f, coin.mDataBinding.ivCoinImg.getRotationY(), 0f);
            Drawable.ConstantState face = coin.mDataBinding.ivCoinImg.getDrawable().getConstantState();
            assertTrue(face == heads || face == tails);
            sawHeads |= face == heads;
            sawTails |= face == tails;
        }
        assertTrue(sawHeads && sawTails);
        // The back button finishes the activity.
        click(coin.mDataBinding.ivCoinBack);
        assertTrue(coin.isFinishing());
    }
}
