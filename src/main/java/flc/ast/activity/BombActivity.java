/*
 * Runs a bomb-finding board screen. The board is sized with the bomb count kept in shared
 * preferences under Bomb_Num (5 when unset), and a counter shows that count minus the bombs found
 * so far. A settings dialog with a 1 to 10 wheel changes the count, stores it and rebuilds the
 * board. A back dialog offers continue, restart or home, and a result dialog offers play again or
 * continue. The two reusable dialogs are built once in initView and are later only shown or
 * dismissed, and the board gets its listener in initData after its first reset.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import adapter.ListWheelAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.contrarywind.view.WheelView;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityBombBinding;
import flc.ast.dialog.GameBackDialog;
import flc.ast.utlis.MyCrazyBombView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class BombActivity extends BaseAc<ActivityBombBinding> {

    /**
     * Bombs found in the current round; both InitBomb and resetBomb set it to 0, so the counter
     * starts at the full stored count.
     */
    public int findBomb = 0;
    public ImageView ivBombAgain;
    public ImageView ivBombGoOn;
    /**
     * Public, like its two buttons; their clicks come back through onClickCallback, where Again
     * rebuilds the board and Go On only dismisses.
     */
    public Dialog myBombDialog;
    private Dialog mySetBomb;
    /**
     * The count wheel; its item index is always the bomb count minus one, because SetBomb fills it
     * with the strings 1 to 10.
     */
    private WheelView wheelNum;

    @Override
    public int onCreate() {
        return R.layout.activity_bomb;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBombSet.setOnClickListener(this);
        BombDialog();
        SetBomb();
    }

    /**
     * Starts a new round on the existing board without calling reset: it zeroes both found
     * counters, regenerates the cell data from the view's current totalCount and bombCount, swaps
     * that data into the adapter and refreshes the grid. Because it reads bombCount from the view,
     * a new count must be pushed with setBombCount first, as the settings Finish branch does.
     */
    private void resetBomb() {
        int spPlayBombNum = SPUtil.getInt(this.mContext, "Bomb_Num", 5);
        this.findBomb = 0;
        // Example: with a stored count of 7 and nothing found, the BombNum format string shows 7.
        mDataBinding.tvBombNum.setText(String.format(getString(R.string.BombNum), spPlayBombNum - this.findBomb));
        MyCrazyBombView bombView = mDataBinding.cbvView;
        bombView.findBombCount = 0;
        List<MyCrazyBombView.DataBean> dataBeans = bombView.generateBeans(bombView.totalCount, bombView.bombCount);
        MyCrazyBombView.BombAdapter bombAdapter = bombView.adapter;
        bombAdapter.beans = dataBeans;
        bombAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh dialog on each call, so each listener captures that instance; Restart keeps
     * this screen and starts a new round, and Home opens HomeActivity.
     */
    private void BackView() {
        GameBackDialog cancelDialog = new GameBackDialog(this.mContext);
        cancelDialog.setDialogGoOn(new GameBackDialog.GoOnListener() {
            @Override
            public void onGoOn() {
                cancelDialog.dismiss();
            }
        });
        cancelDialog.setDialogRestart(new GameBackDialog.RestartListener() {
            @Override
            public void onRestart() {
                cancelDialog.dismiss();
                resetBomb();
            }
        });
        cancelDialog.setDialogHome(new GameBackDialog.HomeListener() {
            @Override
            public void onHome() {
                cancelDialog.dismiss();
                startActivity(HomeActivity.class);
            }
        });
        cancelDialog.show();
    }

    private void BombDialog() {
        this.myBombDialog = new Dialog(this.mContext, R.style.DialogStyle);
        View dialogVie = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_bomb, null);
        this.myBombDialog.setContentView(dialogVie);
        // Not cancelable, so back or an outside tap cannot close it; only its two buttons dismiss
        // it.
        this.myBombDialog.setCancelable(false);
        Window dialogWindow = this.myBombDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85 percent of the screen width, for example 918 px on a 1080 px wide display.
        lp.width = (int) (metrics.widthPixels * 0.85);
        dialogWindow.setAttributes(lp);
        this.ivBombAgain = dialogVie.findViewById(R.id.ivBombAgain);
        this.ivBombGoOn = dialogVie.findViewById(R.id.ivBombGoOn);
        this.ivBombAgain.setOnClickListener(this);
        this.ivBombGoOn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        InitBomb();
        // The listener is attached after the first board reset and holds this activity.
        mDataBinding.cbvView.setListener(new BombViewListener(this));
    }

    private void InitBomb() {
        int spPlayBombNum = SPUtil.getInt(this.mContext, "Bomb_Num", 5);
        this.findBomb = 0;
        mDataBinding.tvBombNum.setText(String.format(getString(R.string.BombNum), spPlayBombNum - this.findBomb));
        // Full board setup with the stored bomb count; the other two numbers are passed to the
        // view unchanged.
        mDataBinding.cbvView.reset(35, spPlayBombNum, 5);
    }

    private void SetBomb() {
        this.mySetBomb = new Dialog(this.mContext, R.style.DialogStyle);
        View dialogVie = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_set_bomb, null);
        this.mySetBomb.setContentView(dialogVie);
        this.mySetBomb.setCancelable(false);
        Window dialogWindow = this.mySetBomb.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width.
        lp.width = (int) (metrics.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
        this.wheelNum = dialogVie.findViewById(R.id.wheelNum);
        ImageView ivSetClose = dialogVie.findViewById(R.id.ivSetClose);
        ImageView ivSetFinish = dialogVie.findViewById(R.id.ivSetFinish);
        ivSetClose.setOnClickListener(this);
        ivSetFinish.setOnClickListener(this);
        this.wheelNum.setDividerColor(Color.parseColor("#00E9E9B5"));
        this.wheelNum.setTextColorCenter(Color.parseColor("#7A4300"));
        this.wheelNum.setTextColorOut(Color.parseColor("#4D7A4300"));
        this.wheelNum.setTextSize(19.0f);
        // Cyclic, so scrolling past 10 wraps back to 1.
        this.wheelNum.setCyclic(true);
        this.wheelNum.setLineSpacingMultiplier(2.5f);
        this.wheelNum.setDividerType(WheelView.DividerType.FILL);
        List<String> numList = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            numList.add(i + "");
        }
        ListWheelAdapter numAdapter = new ListWheelAdapter(numList);
        this.wheelNum.setAdapter(numAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        int currentNum;
        switch (view.getId()) {
            case R.id.ivBack:
                BackView();
                return;
            case R.id.ivBombAgain:
                this.myBombDialog.dismiss();
                resetBomb();
                return;
            case R.id.ivBombGoOn:
                this.myBombDialog.dismiss();
                return;
            case R.id.ivBombSet:
                // Opens the wheel on the stored count: a stored 5 selects index 4, the item
                // showing 5.
                currentNum = SPUtil.getInt(this.mContext, "Bomb_Num", 5);
                this.wheelNum.setCurrentItem(currentNum - 1);
                this.mySetBomb.show();
                return;
            case R.id.ivSetClose:
                this.mySetBomb.dismiss();
                return;
            case R.id.ivSetFinish:
                // Converts the index back to a count and pushes it to the view before resetBomb
                // reads it. It is then saved, so later rounds and later openings of the wheel use
                // it.
                currentNum = this.wheelNum.getCurrentItem() + 1;
                mDataBinding.cbvView.setBombCount(currentNum);
                SPUtil.putInt(this.mContext, "Bomb_Num", currentNum);
                this.mySetBomb.dismiss();
                resetBomb();
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        BackView();
    }

    /**
     * The board's listener: holds this screen, whose counter and dialog the board updates when a
     * bomb is uncovered.
     */
    public static class BombViewListener implements MyCrazyBombView.BombListener {
        public final BombActivity activity;

        public BombViewListener(BombActivity activity) {
            this.activity = activity;
        }
    }
}
