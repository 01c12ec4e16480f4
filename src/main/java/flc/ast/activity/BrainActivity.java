/*
 * Runs a riddle quiz. initData restores the last riddle index from Brain_Num, then getAnswer loads
 * riddles of one kind from the riddle database and fills a shuffled pool with all their keys.
 * initAnswerDate shows the riddle at answerNum with four options drawn from that pool and saves
 * the index back, so a later launch resumes there. A tap on an option marks it and locks all
 * clicks through isStop for 500 ms. After a miss the option backgrounds then reset; after a match
 * the player is offered the next riddle through a PassQueDialog, or, past the last riddle, the
 * pass dialog, whose Again restarts at index 0.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBrainBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class BrainActivity extends BaseAc<ActivityBrainBinding> {

    /**
     * Riddles in the order the database returned them; answerNum indexes into this list.
     */
    private List<Twister> resultList = new ArrayList<>();
    /**
     * Keys of every loaded riddle, shuffled once; the options are drawn from here.
     */
    private List<String> answer = new ArrayList<>();
    private int answerNum = 1;
    private ImageView ivDialogAgain;
    private ImageView ivDialogNext;
    private Dialog myPassDialog;
    /**
     * True from an option tap until its 500 ms delay ends; onClickCallback ignores every click
     * while it is set, so no second answer or tip lands during the feedback.
     */
    private boolean isStop = false;

    @Override
    public int onCreate() {
        return R.layout.activity_brain;
    }

    @Override
    public void initView() {
        mDataBinding.ivQueBack.setOnClickListener(this);
        mDataBinding.ivQueTip.setOnClickListener(this);
        mDataBinding.tvQueA.setOnClickListener(this);
        mDataBinding.tvQueB.setOnClickListener(this);
        mDataBinding.tvQueC.setOnClickListener(this);
        mDataBinding.tvQueD.setOnClickListener(this);
        passDialog();
    }

    private void AnswerState(TextView textView) {
        // Before the riddles have loaded there is no key to compare with.
        if (this.resultList.isEmpty()) return;
        String answerText = textView.getText().toString();
        this.isStop = true;
        // Plain text equality between the tapped option's label and the current riddle's key.
        if (answerText.equals(this.resultList.get(this.answerNum).getTwisterKey())) {
            textView.setBackgroundResource(R.drawable.zqjx);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ClearViewQue();
                    isStop = false;
                    // Next index. Past the end, the pass dialog shows with only Again visible
                    // instead of advancing.
                    final int nextNum = answerNum + 1;
                    // Example: with 10 riddles at index 9, nextNum is 10, which is not below the
                    // size, so the end branch runs.
                    if (nextNum <= 0 || nextNum >= resultList.size()) {
                        ivDialogAgain.setVisibility(View.VISIBLE);
                        ivDialogNext.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_next_level);
                        myPassDialog.show();
                        return;
                    }
                    // Each match builds a new dialog; only its Next action moves answerNum forward
                    // and redraws, so the index stays the same until then.
                    final PassQueDialog nextDialog = new PassQueDialog(mContext);
                    nextDialog.setPassNext(new PassQueDialog.NextListener() {
                        @Override
                        public void onNext() {
                            nextDialog.dismiss();
                            answerNum = nextNum;
                            initAnswerDate();
                        }
                    });
                    nextDialog.show();
                }
            }, 500);
            return;
        }
        // A miss keeps answerNum; after the delay the backgrounds reset and the same riddle can be
        // tried again.
        textView.setBackgroundResource(R.drawable.cwjx);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isStop = false;
                ClearViewQue();
            }
        }, 500);
    }

    /**
     * Restores the neutral background on all four options, undoing the mark left by AnswerState.
     */
    private void ClearViewQue() {
        mDataBinding.tvQueA.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueB.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueC.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueD.setBackgroundResource(R.drawable.hdjx);
    }

    private void getAnswer() {
        RiddleDaoHelperManager.getTwisterDbHelper().getByKind(getString(R.string.Brain_Puzzle), 0, 80, new IRetCallback<List<Twister>>() {
            @Override
            public void onResult(List<Twister> ts) {
                // A null or empty result leaves both lists empty, so nothing is shown and the
                // answer and tip handlers return early.
                if (ts != null && ts.size() > 0) {
                    resultList.addAll(ts);
                    for (int i = 0; i < resultList.size(); i++) {
                        answer.add(resultList.get(i).getTwisterKey());
                    }
                    Collections.shuffle(answer);
                    initAnswerDate();
                }
            }
        });
    }

    private void initAnswerDate() {
        if (this.resultList != null && this.resultList.size() > 0) {
            // Saves the index each time a riddle is shown, including after Again, so the resume
            // point follows the player.
            SPUtil.putInt(this.mContext, "Brain_Num", this.answerNum);
            // Shown one-based: index 0 displays as 1.
            mDataBinding.tvQueNum.setText(String.format(getString(R.string.Brain_Num), this.answerNum + 1));
            mDataBinding.tvQueName.setText(this.resultList.get(this.answerNum).getTwisterDes());
            // The pool and the current key are passed with 3, and the four option slots read
            // entries 0 to 3 of the result.
            List<String> items = RandomUtil.randomGetItems(this.answer, this.resultList.get(this.answerNum).getTwisterKey(), 3);
            mDataBinding.tvQueA.setText(items.get(0));
            mDataBinding.tvQueB.setText(items.get(1));
            mDataBinding.tvQueC.setText(items.get(2));
            mDataBinding.tvQueD.setText(items.get(3));
        }
    }

    private void passDialog() {
        this.myPassDialog = new Dialog(this.mContext, R.style.DialogStyle);
        View dialogVie = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_pass_step, null);
        this.myPassDialog.setContentView(dialogVie);
        this.myPassDialog.setCancelable(false);
        Window dialogWindow = this.myPassDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width.
        lp.width = (int) (metrics.widthPixels * 1.0f);
        dialogWindow.setAttributes(lp);
        this.ivDialogNext = dialogVie.findViewById(R.id.ivDialogNext);
        this.ivDialogAgain = dialogVie.findViewById(R.id.ivDialogAgain);
        this.ivDialogNext.setOnClickListener(this);
        this.ivDialogAgain.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Overwrites the field's initial 1; an unset preference starts at riddle index 0.
        this.answerNum = SPUtil.getInt(this.mContext, "Brain_Num", 0);
        getAnswer();
    }

    @Override
    public void onClickCallback(View view) {
        if (!this.isStop) {
            switch (view.getId()) {
                case R.id.ivDialogAgain:
                    this.myPassDialog.dismiss();
                    // Restarts from the first riddle. The pass dialog is shown only from the
                    // end-of-list branch, where Again is the only visible button.
                    this.answerNum = 0;
                    initAnswerDate();
                    return;
                case R.id.ivQueBack:
                    finish();
                    return;
                case R.id.ivQueTip:
                    // The tip shows the correct key directly, once the riddles have loaded.
                    if (this.resultList.isEmpty()) return;
                    ToastUtils.showShort(this.resultList.get(this.answerNum).getTwisterKey());
                    return;
                default:
                    switch (view.getId()) {
                        case R.id.tvQueA:
                            AnswerState(mDataBinding.tvQueA);
                            return;
                        case R.id.tvQueB:
                            AnswerState(mDataBinding.tvQueB);
                            return;
                        case R.id.tvQueC:
                            AnswerState(mDataBinding.tvQueC);
                            return;
                        case R.id.tvQueD:
                            AnswerState(mDataBinding.tvQueD);
                            return;
                        default:
                            return;
                    }
            }
        }
    }
}
