/*
 * Robolectric tests drive the three quiz screens opened from the second home page. The Quiz holder
 * gathers each screen's tip, counter, question and four option views, so one play routine can
 * check both the brain-teaser and the two-part-saying screens. That routine answers wrong and then
 * right on question 1, checks the saved progress, reopens the activity to see question 2 come
 * back, then answers right through to the last question and starts over. The riddle test instead
 * fills answer slots from a sorted pool of character options. Every helper gets the right answer
 * from the toast that a tap on the tip shows, which rightOption reads back.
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
import static org.junit.Assert.assertTrue;

import andchangsha.huluxia.gamebox.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.guesstv.lib.module.bean.GuessOption;

import flc.ast.activity.BrainActivity;
import flc.ast.activity.RiddlesActivity;
import flc.ast.activity.XieHouYuActivity;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.fragment.BrainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** One screen of the four-option quiz: its views. */
    private static class Quiz {
        Activity activity;
        View tip;
        TextView number;
        TextView question;
        /**
         * Options are kept in A to D order, and play picks a wrong one by index modulo 4, so
         * exactly four are expected.
         */
        TextView[] options;
    }

    /**
     * Maps the brain-teaser binding onto a Quiz; on this screen the question text sits in
     * tvQueName.
     */
    private static Quiz brain(BrainActivity a) {
        Quiz q = new Quiz();
        q.activity = a;
        q.tip = a.mDataBinding.ivQueTip;
        q.number = a.mDataBinding.tvQueNum;
        q.question = a.mDataBinding.tvQueName;
        q.options = new TextView[]{a.mDataBinding.tvQueA, a.mDataBinding.tvQueB, a.mDataBinding.tvQueC, a.mDataBinding.tvQueD};
        return q;
    }

    /**
     * Same mapping for the two-part-saying screen, whose question text sits in tvQueContent
     * instead.
     */
    private static Quiz sayings(XieHouYuActivity a) {
        Quiz q = new Quiz();
        q.activity = a;
        q.tip = a.mDataBinding.ivQueTip;
        q.number = a.mDataBinding.tvQueNum;
        q.question = a.mDataBinding.tvQueContent;
        q.options = new TextView[]{a.mDataBinding.tvQueA, a.mDataBinding.tvQueB, a.mDataBinding.tvQueC, a.mDataBinding.tvQueD};
        return q;
    }

    /**
     * Two loads of one drawable resource are distinct objects that share a constant state, so the
     * states are compared by reference.
     */
    private static boolean hasBackground(View view, int drawable) {
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /** The tip toasts the answer; returns the option that holds it. */
    private static TextView rightOption(Quiz q) {
        // The answer is only known from the toast, so the tip must be tapped first; the option
        // whose text equals it exactly is the right one.
        click(q.tip);
        String key = toast();
        for (TextView option : q.options) {
            if (option.getText().toString().equals(key)) {
                return option;
            }
        }
        // Failing here beats returning null, which would break later with a less clear error.
        throw new AssertionError("no option holds the answer " + key);
    }

    /** Wrong then right on question 1, next, reopen, then right to the last question and again. */
    private static void play(Quiz q, Class<? extends Activity> cls, int numberFormat, String saveKey) {
        // A fresh start must show question 1 in the screen's own number format.
        assertEquals(string(numberFormat, 1), q.number.getText().toString());
        List<TextView> options = Arrays.asList(q.options);
        TextView right = rightOption(q);
        // Takes the next option round the ring as the wrong one: if the right option is D at index
        // 3, (3 + 1) % 4 = 0 picks A.
        TextView wrong = options.get((options.indexOf(right) + 1) % 4);
        // A wrong tap marks the option with one background, and after 500 ms it is swapped for
        // another, so the second check must follow the clock advance.
        click(wrong);
        assertTrue(hasBackground(wrong, R.drawable.cwjx));
        advance(500);
        assertTrue(hasBackground(wrong, R.drawable.hdjx));

        // A right tap marks its option, and the result dialog appears after the same 500 ms delay.
        click(right);
        assertTrue(hasBackground(right, R.drawable.zqjx));
        advance(500);
        click(dialog().findViewById(R.id.ivDialogQueNext));
        assertEquals(string(numberFormat, 2), q.number.getText().toString());
        // Moving past question 1 stores 1 under the screen's key, which is what a reopened screen
        // resumes from.
        assertEquals(1, SPUtil.getInt(q.activity, saveKey, 0));
        String second = q.question.getText().toString();

        q.activity.finish();
        // A new instance of the same class must read the stored index and show the same second
        // question.
        Activity again = Robolectric.buildActivity(cls).setup().get();
        TestSupport.settle();
        // The views are bound again by class, because the old Quiz still points at the finished
        // activity.
        Quiz reopened = again instanceof BrainActivity ? brain((BrainActivity) again) : sayings((XieHouYuActivity) again);
        assertEquals(second, reopened.question.getText().toString());

        // Right answers up to the last question, whose pass dialog offers only "again".
        Dialog pass;
        // The loop always runs at least once and stops when the pass dialog has no next button,
        // which marks the last question.
        do {
            click(rightOption(reopened));
            advance(500);
            pass = dialog();
            if (pass.findViewById(R.id.ivDialogQueNext) != null) {
                click(pass.findViewById(R.id.ivDialogQueNext));
            }
        } while (pass.findViewById(R.id.ivDialogQueNext) != null);
        assertEquals(View.VISIBLE, pass.findViewById(R.id.ivDialogAgain).getVisibility());
        assertEquals(View.GONE, pass.findViewById(R.id.ivDialogNext).getVisibility());
        // Reaching the last question also shows the no-next-level toast.
        assertEquals(string(R.string.no_next_level), toast());
        // Again goes back to question 1 and writes 0 to the key; the -1 default makes a missing
        // key fail the check.
        click(pass.findViewById(R.id.ivDialogAgain));
        assertEquals(string(numberFormat, 1), reopened.number.getText().toString());
        assertEquals(0, SPUtil.getInt(again, saveKey, -1));
    }

    @Test
    public void brainTeasers() {
        // Page 1 of home holds BrainFragment, whose teaser button starts BrainActivity.
        click(fragment(TestSupport.home(1), BrainFragment.class).mDataBinding.ivBrainTeaser);
        play(brain(started(BrainActivity.class)), BrainActivity.class, R.string.Brain_Num, "Brain_Num");
    }

    @Test
    public void twoPartSayings() {
        click(fragment(TestSupport.home(1), BrainFragment.class).mDataBinding.ivXieHouYu);
        play(sayings(started(XieHouYuActivity.class)), XieHouYuActivity.class, R.string.XHY_Num, "XHY_Num");
    }

    @Test
    public void riddlesFillTheSlotsFromTheOptions() {
        click(fragment(TestSupport.home(1), BrainFragment.class).mDataBinding.ivRiddles);
        RiddlesActivity riddles = started(RiddlesActivity.class);
        RecyclerView slots = riddles.mDataBinding.srWordOption;
        RecyclerView options = riddles.mDataBinding.srSelOptionList;
        List<GuessOption> pool = ((SelOptionAdapter) options.getAdapter()).getData();
        String title = riddles.mDataBinding.tvQueName.getText().toString();
        // The title must hold no bracketed part, since the kind text is checked on its own view,
        // formatted by Line_r.
        assertTrue(!title.isEmpty() && !title.contains("("));
        assertEquals(string(R.string.Line_r, "打一动物"), riddles.mDataBinding.tvQueKind.getText().toString());
        click(riddles.mDataBinding.ivQueTip);
        String answer = toast();
        // There is one slot for each character of the answer.
        assertEquals(answer.length(), slots.getAdapter().getItemCount());
        // The pool holds 18 options in non-descending order of content.
        assertEquals(18, pool.size());
        for (int i = 1; i < pool.size(); i++) {
            assertTrue(pool.get(i - 1).content.compareTo(pool.get(i).content) <= 0);
        }

        // Fill every slot with characters that are not the answer's: the slots turn red.
        int filled = 0;
        // Takes pool options whose character is not in the answer until one is placed in each
        // slot; each taken option hides its number marker.
        for (int i = 0; filled < answer.length(); i++) {
            if (!answer.contains(pool.get(i).content)) {
                click(item(options, i));
                assertEquals(View.GONE, item(options, i).findViewById(R.id.tvWordNumber).getVisibility());
                filled++;
            }
        }
        // A full wrong fill gives the first slot one background, compared by constant state.
        assertTrue(item(slots, 0).findViewById(R.id.tvWordNum).getBackground().getConstantState()
                == riddles.getDrawable(R.drawable.cmycw).getConstantState());
        // Tapping a filled slot empties it and gives its character back.
        for (int s = 0; s < answer.length(); s++) {
            // Emptying every slot must also unselect every pool option, so each character goes
            // back.
            click(item(slots, s));
            assertEquals("", TestSupport.text(item(slots, s), R.id.tvWordNum));
        }
        for (GuessOption option : pool) {
            assertTrue(!option.isSelected());
        }

        // For each answer character, taps the first unselected option holding it, so a repeated
        // character takes two distinct options.
        for (char c : answer.toCharArray()) {
            for (int i = 0; i < pool.size(); i++) {
                if (pool.get(i).content.equals(String.valueOf(c)) && !pool.get(i).isSelected()) {
                    click(item(options, i));
                    break;
                }
            }
        }
        assertTrue(item(slots, 0).findViewById(R.id.tvWordNum).getBackground().getConstantState()
                == riddles.getDrawable(R.drawable.cmyzq).getConstantState());
        // A right fill opens the dialog; next moves to riddle 2 and stores 1 under Riddles_Num.
        click(dialog().findViewById(R.id.ivDialogQueNext));
        assertEquals(string(R.string.R_Num, 2), riddles.mDataBinding.tvQueNum.getText().toString());
        assertEquals(1, SPUtil.getInt(riddles, "Riddles_Num", 0));
    }
}
