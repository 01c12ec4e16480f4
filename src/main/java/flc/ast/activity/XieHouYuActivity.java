/*
 * Runs a four-choice quiz over sayings of one kind, asking for the key that completes each
 * description. initData restores the saved question index. getAnswer then loads up to 80 sayings,
 * fills a shuffled pool of every key and shows the current question through initAnswerDate. A
 * tapped option is compared with the key, coloured right or wrong, and cleared after 500 ms. A
 * right answer opens a dialog that advances the index, and past the last question the pass dialog
 * offers a restart from zero.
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
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityXieHouYuBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class XieHouYuActivity extends BaseAc<ActivityXieHouYuBinding> {

    /**
     * Sayings in load order; answerNum indexes into it, and the same index picks both the
     * description and the key.
     */
    private List<Saying> resultList = new ArrayList<>();
    /**
     * Every loaded key, shuffled once; this is the pool from which the wrong options are drawn.
     */
    private List<String> answer = new ArrayList<>();
    /**
     * Zero-based index of the current question; initData replaces this default with the saved
     * value, which is 0 on first run.
     */
    private int answerNum = 1;
    /**
     * True during the 500 ms after an option is tapped, when every click is ignored so a second
     * answer cannot be judged.
     */
    private boolean isStop = false;
    private Dialog myPassDialog;
    private ImageView ivDialogNext, ivDialogAgain;

    @Override
    public int onCreate() {
        return R.layout.activity_xie_hou_yu;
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

    @Override
    public void initData() {
        answerNum = SPUtil.getInt(mContext, "XHY_Num", 0);
        getAnswer();
    }

    @Override
    public void onClickCallback(View v) {
        if (isStop) return;
        switch (v.getId()) {
            case R.id.ivQueBack:
                finish();
                break;
            case R.id.ivQueTip:
                // The hint shows the correct answer itself, once the questions have loaded.
                if (resultList.isEmpty()) break;
                ToastUtils.showShort(resultList.get(answerNum).getSayingKey());
                break;
            case R.id.tvQueA:
                AnswerState(mDataBinding.tvQueA);
                break;
            case R.id.tvQueB:
                AnswerState(mDataBinding.tvQueB);
                break;
            case R.id.tvQueC:
                AnswerState(mDataBinding.tvQueC);
                break;
            case R.id.tvQueD:
                AnswerState(mDataBinding.tvQueD);
                break;
            // Restart button of the pass dialog: the index goes back to the first question, and
            // initAnswerDate also saves that index.
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                answerNum = 0;
                initAnswerDate();
                break;
        }
    }

    private void AnswerState(TextView answer) {
        // Before the questions have loaded there is no key to compare with.
        if (resultList.isEmpty()) return;
        String selAns = answer.getText().toString();
        isStop = true;
        // A match is decided by the option text equalling the current saying's key.
        if (selAns.equals(resultList.get(answerNum).getSayingKey())) {
            answer.setBackgroundResource(R.drawable.zqjx);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ClearViewQue();
                    isStop = false;
                    // answerNum changes only inside onNext, so the question stays the same until
                    // that callback runs.
                    final int nextNum = answerNum + 1;
                    if (nextNum > 0 && nextNum < resultList.size()) {
                        PassQueDialog passQueDialog = new PassQueDialog(mContext);
                        passQueDialog.setPassNext(new PassQueDialog.NextListener() {
                            @Override
                            public void onNext() {
                                passQueDialog.dismiss();
                                answerNum = nextNum;
                                initAnswerDate();
                            }
                        });
                        passQueDialog.show();
                    } else {
                        // No further question remains, so the pass dialog is shown with only its
                        // restart button.
                        ivDialogAgain.setVisibility(View.VISIBLE);
                        ivDialogNext.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_next_level);
                        myPassDialog.show();
                    }
                }
            }, 500);
        } else {
            // A wrong choice leaves answerNum unchanged, so after the reset the same question and
            // options can be tried again.
            answer.setBackgroundResource(R.drawable.cwjx);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isStop = false;
                    ClearViewQue();
                }
            }, 500);
        }
    }

    private void ClearViewQue() {
        mDataBinding.tvQueA.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueB.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueC.setBackgroundResource(R.drawable.hdjx);
        mDataBinding.tvQueD.setBackgroundResource(R.drawable.hdjx);
    }

    private void getAnswer() {
        // Requests sayings of the classic kind from offset 0, at most 80. On an empty or null
        // result nothing is shown, and the option handlers stay inactive through their empty-list
        // checks.
        RiddleDaoHelperManager.getSayingDbHelper().getByKind(getString(R.string.XHY_Classics), 0, 80, new IRetCallback<List<Saying>>() {
            @Override
            public void onResult(List<Saying> data) {
                if (data != null && data.size() > 0) {
                    resultList.addAll(data);
                    for (int i = 0; i < resultList.size(); i++) {
                        answer.add(resultList.get(i).getSayingKey());
                    }
                    Collections.shuffle(answer);
                    initAnswerDate();
                }
            }
        });
    }

    private void initAnswerDate() {
        if (resultList != null && resultList.size() > 0) {
            // Saved before display, so reopening the screen resumes at this question.
            SPUtil.putInt(mContext, "XHY_Num", answerNum);
            // Shown 1-based; for example, answerNum 4 is labelled as question 5.
            mDataBinding.tvQueNum.setText(String.format(getString(R.string.XHY_Num), answerNum + 1));
            mDataBinding.tvQueContent.setText(resultList.get(answerNum).getSayingDes());
            // Asks for the current key plus three others from the pool. The four results fill A to
            // D in returned order, so the call must return at least four items.
            List<String> fourRandomAnswer = RandomUtil.randomGetItems(answer, resultList.get(answerNum).getSayingKey(), 3);
            mDataBinding.tvQueA.setText(fourRandomAnswer.get(0));
            mDataBinding.tvQueB.setText(fourRandomAnswer.get(1));
            mDataBinding.tvQueC.setText(fourRandomAnswer.get(2));
            mDataBinding.tvQueD.setText(fourRandomAnswer.get(3));
        }
    }

    private void passDialog() {
        myPassDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass_step, null);
        myPassDialog.setContentView(view);
        // Not cancelable, so it closes only through its buttons, whose clicks go to
        // onClickCallback with this activity as the listener.
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to the full screen width, with the window anchored to the top.
        params.width = (int) (dm.widthPixels * 1.);
        window.setAttributes(params);
        ivDialogNext = view.findViewById(R.id.ivDialogNext);
        ivDialogAgain = view.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

}
