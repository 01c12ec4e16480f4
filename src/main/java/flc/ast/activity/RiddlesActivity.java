/*
 * A riddle game. It loads riddles of one kind from the riddle database and keeps those whose
 * answer is at most five characters as levels in answer. Each level shows one empty slot per
 * answer character and a sorted pool of up to 18 characters. Tapping a pool character fills the
 * first empty slot, and tapping a filled slot empties it. When every slot is filled, the joined
 * characters are compared with the answer and the static WordOptionAdapter.styleIndex is set to 1
 * on a match or 2 on a mismatch. answerNum is the zero-based level, restored from and saved to
 * SPUtil key "Riddles_Num".
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtSoundManager;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.adapter.WordOptionAdapter;
import flc.ast.databinding.ActivityRiddlesBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class RiddlesActivity extends BaseAc<ActivityRiddlesBinding> {
    /**
     * Every riddle fetched, including ones filtered out of answer; their keys supply the pool's
     * distractor characters.
     */
    private List<Riddle> resultList = new ArrayList<>();//存放所有填充词汇
    /**
     * The playable levels, indexed by answerNum, holding only riddles whose key is five characters
     * or fewer.
     */
    private List<Riddle> answer = new ArrayList<>();//存放答案
    private SelOptionAdapter selOpAdapter;
    private WordOptionAdapter wordAdapter;
    private Dialog myPassDialog;
    private ImageView ivDialogAgain,ivDialogNext;
    /**
     * Zero-based, and shown as answerNum+1; initData overwrites this initial 1 with the saved
     * value, default 0.
     */
    private int answerNum=1;//脑筋第几关

    @Override
    public int onCreate() {
        return R.layout.activity_riddles;
    }

    @Override
    public void initView() {
        mDataBinding.ivQueBack.setOnClickListener(this);
        mDataBinding.ivQueTip.setOnClickListener(this);
        mDataBinding.srWordOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wordAdapter = new WordOptionAdapter();
        mDataBinding.srWordOption.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);
        mDataBinding.srSelOptionList.setLayoutManager(new GridLayoutManager(mContext, 6));
        selOpAdapter = new SelOptionAdapter();
        mDataBinding.srSelOptionList.setAdapter(selOpAdapter);
        selOpAdapter.setOnItemClickListener(this);

        passDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == wordAdapter) {
            GuessSelOption data = wordAdapter.getItem(position);
            if (data.hasFilled()) {
                WordOptionAdapter.styleIndex = 0;
                // Frees the pool character so it shows as selectable again; both adapters refresh
                // because the slot and the pool item both change.
                data.option.setSelected(false);
                data.option = null;
                wordAdapter.notifyDataSetChanged();
                selOpAdapter.notifyDataSetChanged();
            }
        } else if (adapter == selOpAdapter) {
            // Once every slot is filled, pool taps are ignored until a slot is cleared.
            if (wordAdapter.allOptionsFilled()) {
                return;
            }
            GuessOption data = selOpAdapter.getItem(position);
            data.setSelected(true);
            selOpAdapter.notifyItemChanged(position);
            // Places the character in the first slot without an option, skipping null entries.
            for (GuessSelOption item : wordAdapter.getData()) {
                if (item != null && item.option == null) {
                    item.option = data;
                    break;
                }
            }
            wordAdapter.notifyDataSetChanged();
            if (wordAdapter.allOptionsFilled()){
                List<GuessSelOption> guessSelOptions = wordAdapter.getData();
                StringBuilder guess = new StringBuilder();
                for (GuessSelOption info : guessSelOptions) {
                    if (info != null) {
                        // Every non-null slot has an option here because allOptionsFilled passed.
                        guess.append(info.option.content);
                    }
                }
                MyCheckAnswer(guess.toString());
            }else {
                GtSoundManager.getInstance().playClick();
            }
        }
    }

    /**
     * Compares the trimmed guess with the current level's trimmed key. Example with 10 levels: at
     * answerNum 8, nextNum is 9, which is below 10, so PassQueDialog offers the next level, and
     * its onNext advances answerNum and redraws. At answerNum 9, nextNum is 10, so the pass dialog
     * appears with only the replay button, plus a no-next-level toast.
     */
    private void MyCheckAnswer(String guess){
        if (guess.trim().equals(answer.get(answerNum).getRiddleKey().trim())) {
            WordOptionAdapter.styleIndex = 1;
            int nextNum=answerNum+1;
            if (nextNum>0 && nextNum<answer.size()){
                PassQueDialog queDialog = new PassQueDialog(mContext);
                queDialog.setPassNext(new PassQueDialog.NextListener() {
                    @Override
                    public void onNext() {
                        queDialog.dismiss();
                        answerNum=nextNum;
                        initAnswerDate();
                    }
                });
                queDialog.show();
            }else {
                ivDialogAgain.setVisibility(View.VISIBLE);
                ivDialogNext.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_next_level);
                myPassDialog.show();
            }
        } else {
            WordOptionAdapter.styleIndex = 2;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivQueBack:
                finish();
                break;
            case R.id.ivQueTip:
                // Before the riddles have loaded there is no answer to show.
                if (answer.isEmpty()) break;
                // The hint reveals the full answer of the current level.
                ToastUtils.showShort(answer.get(answerNum).getRiddleKey().trim());
                break;
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                // Restarts from the first level; initAnswerDate then saves 0 to preferences.
                answerNum=0;
                initAnswerDate();
                break;
        }
    }

    private void getAnswer() {
        // Fetches riddles of the kind named by R.string.Riddles_Animal, with the arguments 0 and
        // 80. Results are appended, so the lists grow if this is called again.
        RiddleDaoHelperManager.getRiddleDbHelper().getByKind(getString(R.string.Riddles_Animal), 0, 80, new IRetCallback<List<Riddle>>() {
            @Override
            public void onResult(List<Riddle> all) {
                resultList.addAll(all);
                for (int i=0;i<resultList.size();i++){
                    if (resultList.get(i).getRiddleKey().length()<=5){
                        answer.add(resultList.get(i));
                    }
                }
                // Draws the restored level only after the asynchronous result has filled answer.
                initAnswerDate();
            }
        });
    }

    private void initAnswerDate() {
        if (answer!=null && answer.size()>0){
            SPUtil.putInt(mContext,"Riddles_Num",answerNum);
            String stringTit = answer.get(answerNum).getRiddleDes().split("\\(")[0];
            String stringTip = answer.get(answerNum).getRiddleDes().split("\\(")[1];
            mDataBinding.tvQueName.setText(stringTit);
            mDataBinding.tvQueKind.setText(String.format(getString(R.string.Line_r), stringTip.replaceAll("[^\\u4e00-\\u9fa5]", "")));
            mDataBinding.tvQueNum.setText(String.format(getString(R.string.R_Num), answerNum+1));
            List<String> allSelStr = new ArrayList<>();
            for (Riddle data : resultList) {
                allSelStr.add(data.getRiddleKey().trim());
            }
            String correctWord = answer.get(answerNum).getRiddleKey().trim();
            List<GuessSelOption> guessSelOptions = new ArrayList<>();
            // One empty slot per answer character, so a three-character answer shows three slots.
            for (int i = 0; i < correctWord.length(); i++) {
                guessSelOptions.add(new GuessSelOption());
            }
            WordOptionAdapter.styleIndex = 0;
            wordAdapter.setList(guessSelOptions);
            // randomStrs supplies other riddle keys whose characters pad the pool up to 18 in
            // total.
            List<String> randomStrs = RandomUtil.randomGetItems(allSelStr, correctWord, 18);
            // Appends only characters not already in correctWord and stops at 18. A
            // three-character answer therefore gets at most 15 distinct extras, and fewer if the
            // keys run out. Repeated characters in the answer itself stay in the pool.
            allSelStr:
            for (int i = 0; i < randomStrs.size(); i++) {
                for (int j = 0; j < randomStrs.get(i).length(); j++) {
                    String c = randomStrs.get(i).charAt(j) + "";
                    if (!correctWord.contains(c)) {
                        correctWord += c;
                    }
                    if (correctWord.length() == 18) {
                        break allSelStr;
                    }
                }
            }
            char[] chars = correctWord.toCharArray();
            // Sorting by char value mixes the answer's characters among the distractors, so their
            // order does not reveal the answer.
            Arrays.sort(chars);
            List<GuessOption> opt = new ArrayList<>();
            for (int i = 0; i < chars.length; i++) {
                GuessOption option = new GuessOption();
                option.content = chars[i] + "";
                option.setSelected(false);
                opt.add(option);
            }
            selOpAdapter.setList(opt);
        }
    }

    @Override
    public void initData() {
        // Resumes at the last saved level before the riddles load.
        answerNum=SPUtil.getInt(mContext,"Riddles_Num", 0);
        getAnswer();
    }

    /**
     * Builds the level-end dialog once: top-aligned, screen width and not cancelable. Its buttons
     * route to onClickCallback, and MyCheckAnswer toggles which one is visible.
     */
    private void passDialog(){
        myPassDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass_step, null);
        myPassDialog.setContentView(inflate);
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 1.0f); // 宽度设置为屏幕
        window.setAttributes(p);
        ivDialogNext = inflate.findViewById(R.id.ivDialogNext);
        ivDialogAgain = inflate.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

}
