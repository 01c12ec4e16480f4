/*
 * Robolectric tests of the idiom fill-in game opened from the Brain tab, where grid cells are
 * filled by tapping characters in a bank below. The helpers read both adapters, tap bank rows by
 * their answer character, and solve a level by always filling the cell the screen has selected.
 * The tests cover wrong fills being cleared after a delay, tips with and without a selection,
 * emptying a filled cell, moving to the next level, and returning to level 1 after the last.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.MyIdiomAdapter;
import flc.ast.adapter.MyIdiomBottomAdapter;
import flc.ast.fragment.BrainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import loader.IdiomPjLoader;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class IdiomTest {

    private static MyIdiomAdapter grid(IdiomActivity a) {
        return (MyIdiomAdapter) a.mDataBinding.rvIdiomList.getAdapter();
    }

    private static List<IdiomPjCell> bank(IdiomActivity a) {
        return ((MyIdiomBottomAdapter) a.mDataBinding.rvBottomList.getAdapter()).getData();
    }

    /** Taps the first unused bank character that is (or, when right is false, is not) word. */
    private static boolean tapBank(IdiomActivity a, String word, boolean right) {
        List<IdiomPjCell> bank = bank(a);
        for (int i = 0; i < bank.size(); i++) {
            IdiomPjCell cell = bank.get(i);
            // Comparing the equals result with right picks a matching character when right is true
            // and any other one when false. The method returns false when no unused row fits.
            if (!cell.isSelected() && cell.getAnswerWord().equals(word) == right) {
                click(item(a.mDataBinding.rvBottomList, i));
                return true;
            }
        }
        return false;
    }

    /** Fills the cells in the order the screen selects them, rightly where the bank still can. */
    private static void solve(IdiomActivity a) {
        // The loop ends once nothing is selected, which these tests take as a full board. A wrong
        // character is the fallback because an earlier wrong fill may have used the last copy of
        // the right one, and a pass with no tap would loop forever.
        while (grid(a).getSelectedItem() != null) {
            String word = grid(a).getSelectedItem().getAnswerWord();
            if (!tapBank(a, word, true)) {
                tapBank(a, word, false);
            }
        }
    }

    @Test
    public void fillLevelsFromTheBank() {
        click(fragment(TestSupport.home(1), BrainFragment.class).mDataBinding.ivIdiom);
        IdiomActivity idiom = started(IdiomActivity.class);
        MyIdiomAdapter grid = grid(idiom);
        // The grid has 100 cells, and the first selected cell starts empty, waiting for a
        // character.
        assertEquals(100, grid.getItemCount());
        IdiomPjCell first = grid.getSelectedItem();
        assertTrue(first.isWait2FillWord());
        assertEquals("", TestSupport.text(item(idiom.mDataBinding.rvIdiomList, grid.selectedPosition), R.id.tvGame6ItemText));
        for (IdiomPjCell cell : bank(idiom)) {
            assertFalse(cell.isAlwaysShow());
        }
        // The bank leaves the level's own cells whole, shown ones included.
        int shown = 0;
        // The level is loaded again on its own to show it does have always-shown cells, so the
        // bank check above is not empty.
        for (IdiomPjCell cell : new IdiomPjLoader(1, 0).call().get(0).getPjCells()) {
            shown += cell.isAlwaysShow() ? 1 : 0;
        }
        assertTrue(shown > 0);

        // A wrong character first: once the board is full, wrong cells are emptied after 500 ms.
        tapBank(idiom, first.getAnswerWord(), false);
        // The used bank row is hidden at its old index rather than dropped, so indexOf still finds
        // it.
        assertEquals(View.GONE, item(idiom.mDataBinding.rvBottomList, bank(idiom).indexOf(first.getSelWordCell()))
                .findViewById(R.id.tvGame6BottomItemText).getVisibility());
        solve(idiom);
        // After solve, the first cell still holds the wrong character and no dialog is up. Only
        // after 500 ms is it emptied and waiting again.
        assertFalse(first.isAnswerRight());
        assertTrue(dialog() == null || !dialog().isShowing());
        advance(500);
        assertNull(first.getSelWordCell());
        assertTrue(first.isWait2FillWord());

        // Nothing is selected now: the bank asks for a cell first, the tip for a selection.
        tapBank(idiom, first.getAnswerWord(), true);
        assertEquals(string(R.string.idiom_sel_cell_first), toast());
        click(idiom.mDataBinding.ivQueTip);
        assertEquals(string(R.string.Sel_tip), toast());
        // getGridPos(10) gives the first cell's adapter position. Clicking it selects the cell,
        // and the tip then toasts its answer.
        int pos = first.getGridPos(10);
        click(item(idiom.mDataBinding.rvIdiomList, pos));
        click(idiom.mDataBinding.ivQueTip);
        assertEquals(first.getAnswerWord(), toast());

        // A filled cell tapped again is emptied and gives its character back.
        tapBank(idiom, first.getAnswerWord(), true);
        IdiomPjCell used = first.getSelWordCell();
        click(item(idiom.mDataBinding.rvIdiomList, pos));
        assertNull(first.getSelWordCell());
        assertFalse(used.isSelected());

        solve(idiom);
        // Next on the solved dialog stores Idiom_Num 1 and loads a level whose bank no longer
        // holds the first level's cell.
        click(dialog().findViewById(R.id.ivDialogQueNext));
        assertEquals(1, SPUtil.getInt(idiom, "Idiom_Num", 0));
        assertTrue(grid(idiom).getSelectedItem().isWait2FillWord());
        assertFalse(bank(idiom).contains(first));
        // A row that showed a character and is bound again to a blank cell shows nothing.
        int shownPos = -1;
        int blankPos = -1;
        // The loop keeps the last blank and last always-shown positions. One holder is bound to
        // the shown cell and then to the blank one, so the blank binding must clear the text.
        for (int i = 0; i < 100; i++) {
            if (grid(idiom).getItem(i).isEmptyCell()) {
                blankPos = i;
            } else if (grid(idiom).getItem(i).isAlwaysShow()) {
                shownPos = i;
            }
        }
        BaseViewHolder row = grid(idiom).createViewHolder(idiom.mDataBinding.rvIdiomList, 1);
        grid(idiom).bindViewHolder(row, shownPos);
        assertEquals(grid(idiom).getItem(shownPos).getAnswerWord(), TestSupport.text(row.itemView, R.id.tvGame6ItemText));
        grid(idiom).bindViewHolder(row, blankPos);
        assertEquals("", TestSupport.text(row.itemView, R.id.tvGame6ItemText));
    }

    @Test
    public void afterTheLastLevelAgainStartsAtLevelOne() throws Exception {
        HomeActivity home = TestSupport.home(1);
        int levels = new IdiomPjLoader(100, 0).call().size();
        // Idiom_Num is zero-based, so levels - 1 opens the last level; Again afterwards stores 0.
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "Idiom_Num", levels - 1);
        click(fragment(home, BrainFragment.class).mDataBinding.ivIdiom);
        IdiomActivity idiom = started(IdiomActivity.class);
        solve(idiom);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ivDialogAgain).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.ivDialogNext).getVisibility());
        assertEquals(string(R.string.no_next_level), toast());
        click(dialog().findViewById(R.id.ivDialogAgain));
        assertEquals(0, SPUtil.getInt(idiom, "Idiom_Num", -1));
        assertTrue(grid(idiom).getSelectedItem().isWait2FillWord());
    }
}
