/*
 * Runs the one-stroke puzzle. The level index saved under Step_Num picks a road from the second
 * list of YibiRoadProvider, and the grid view plays that road and reports back through the
 * YibiListener callbacks. When passed fires, a top-anchored dialog built once in initView offers
 * the next level, or a restart from level 0 after the last one. Back, from the button or the
 * system key, shows a go on, restart or home dialog, and restart reloads the current level.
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

import com.blankj.utilcode.util.ToastUtils;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityOneStepBinding;
import flc.ast.dialog.GameBackDialog;
import flc.ast.utlis.MyYibiGridView;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class OneStepActivity extends BaseAc<ActivityOneStepBinding> implements MyYibiGridView.YibiListener {

    /**
     * 0-based level index; it is shown to the player as selLevel + 1 and saved under Step_Num each
     * time a level loads.
     */
    private int selLevel;

    /**
     * Built once by passDialog and reused for every pass; it is not cancelable, so it closes only
     * through one of its two buttons.
     */
    private Dialog myPassDialog;
    private ImageView ivDialogNext;
    private ImageView ivDialogAgain;

    private void BackView() {
        GameBackDialog dialog = new GameBackDialog(mContext);
        dialog.setDialogGoOn(new GameBackDialog.GoOnListener() {
            @Override
            public void onGoOn() {
                dialog.dismiss();
            }
        });
        dialog.setDialogRestart(new GameBackDialog.RestartListener() {
            @Override
            public void onRestart() {
                dialog.dismiss();
                setLevelData();
            }
        });
        dialog.setDialogHome(new GameBackDialog.HomeListener() {
            @Override
            public void onHome() {
                dialog.dismiss();
                startActivity(HomeActivity.class);
            }
        });
        dialog.show();
    }

    private void passDialog() {
        myPassDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass_step, null);
        myPassDialog.setContentView(view);
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        // The dialog is pinned to the top of the screen and stretched to the full display width
        // below.
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1f keeps the full width, and the cast drops any fraction.
        lp.width = (int) (dm.widthPixels * 1f);
        window.setAttributes(lp);
        ivDialogNext = view.findViewById(R.id.ivDialogNext);
        ivDialogAgain = view.findViewById(R.id.ivDialogAgain);
        // Both buttons have their ids handled in onClickCallback, alongside the toolbar buttons.
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    /**
     * The index is saved first, so the level being played is the one restored on the next launch.
     * The index must lie within the second road list, or List.get throws.
     */
    private void setLevelData() {
        SPUtil.putInt(mContext, "Step_Num", selLevel);
        // Index 1 selects the second road list; for example, selLevel 0 loads its first road and
        // the title shows level 1.
        YibiRoad yibiRoad = YibiRoadProvider.getRoadValuesList().get(1).get(selLevel);
        mDataBinding.tvStepNum.setText(String.format(getString(R.string.One_Num), selLevel + 1));
        mDataBinding.yibiView.setRoad(yibiRoad, this);
    }

    @Override
    public void initData() {
        // Starts at 0 when nothing has been saved.
        selLevel = SPUtil.getInt(mContext, "Step_Num", 0);
        setLevelData();
    }

    @Override
    public void initView() {
        mDataBinding.ivStepBack.setOnClickListener(this);
        mDataBinding.ivStepTip.setOnClickListener(this);
        // The pass dialog is built here, so its buttons exist before passed can show it.
        passDialog();
    }

    @Override
    public void onBackPressed() {
        BackView();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivStepBack:
                BackView();
                break;
            case R.id.ivStepTip:
                mDataBinding.yibiView.getHelp();
                break;
            case R.id.ivDialogNext:
                myPassDialog.dismiss();
                // Advances by one level. passed hides this button at index 29, so selLevel cannot
                // pass 29 through this button.
                selLevel = selLevel + 1;
                setLevelData();
                break;
            case R.id.ivDialogAgain:
                // start over from the first level
                myPassDialog.dismiss();
                selLevel = 0;
                setLevelData();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_one_step;
    }

    @Override
    public boolean stopGettingRoad() {
        return false;
    }

    @Override
    public void saveYibi(YibiRoad yibiRoad, List<Integer> list) {

    }

    @Override
    public boolean isHelping() {
        return false;
    }


    @Override
    public void setIsHelping(boolean isOpen) {

    }

    public void initGirdRoad(int curLevel, int allItemSize, int eachRowItemSize) {

    }


    /**
     * Called by the grid view when the road is completed. Both visibilities are set each time
     * because the same dialog is reused across levels.
     */
    @Override
    public void passed(YibiRoad yibiRoad) {
        // level 29 is the last one: only offer to start over
        if (selLevel == 29) {
            ivDialogAgain.setVisibility(View.VISIBLE);
            ivDialogNext.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.no_next_level);
        } else {
            ivDialogAgain.setVisibility(View.GONE);
            ivDialogNext.setVisibility(View.VISIBLE);
        }
        myPassDialog.show();
    }
}
