/*
 * A spinning-wheel picker. Its options are kept as one string split on the full-width comma "，"
 * and turned into wheel segments, which are spun to a random stop angle. getQueData seeds the
 * options from SPUtil key "TURN_QUESTING", or from the default string resource, which it then
 * stores. The edit dialog replaces them with 2 to 15 entries and saves them under the same key.
 * turnList mirrors the wheel's data so the rotate listener can map its target index to the result
 * text. getQueData uses dialAdapter and the edit dialog, which initView creates, so initView has
 * to run before initData.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.customview.turntable.StkTextLineToCenterAdapter;
import com.stark.customview.turntable.StkTurnTableItem;
import com.stark.customview.turntable.TurnWheelView;
import com.stark.customview.turntable.WheelAnimListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlateBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.SPUtil;

public class PlateActivity extends BaseAc<ActivityPlateBinding> {
    /**
     * Set by the wheel's onRotateStart and cleared by onRotateEnd and onResume; while true the
     * settings button is ignored, so the options cannot be edited mid-spin.
     */
    public boolean isRotate = false;
    private Dialog myEditDialog;
    private EditText etTurnCont;
    private StkTextLineToCenterAdapter dialAdapter;

    /**
     * Must stay in the same order as the adapter's segments because onRotateEnd indexes it with
     * the wheel's target index; lists from Arrays.asList are fixed-size, so replace the list
     * rather than adding to it.
     */
    public List<String> turnList = new ArrayList<>();

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStartTurn://去转盘
                mDataBinding.tvTurnResult.setText("");
                mDataBinding.tvTurnResult.setVisibility(View.GONE);
                // Each spin clears the previous result and rebuilds the segments from turnList
                // before the rotating check below.
                dialAdapter.setDataList(loadData(turnList));
                mDataBinding.turnTable.setAdapter(dialAdapter);
                TurnWheelView wheelView = mDataBinding.turnTable.wheelView;
                // A tap during a running spin stops here, leaving the current animation and its
                // listener untouched.
                if (wheelView.isRotating) {
                    break;
                }
                wheelView.isRotating = true;
                // 随机停止角度，额外转十圈
                float targetAngle = new Random().nextFloat() * 360.0F;
                RotateAnimation animation = new RotateAnimation(wheelView.currentAngle, targetAngle + 3600.0F,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
                wheelView.currentAngle = targetAngle;
                // Keeps the final rotation on screen after the animation; without it the wheel
                // would snap back to its starting pose.
                animation.setFillAfter(true);
                animation.setDuration(5000L);
                animation.setAnimationListener(new WheelAnimListener(wheelView, targetAngle));
                wheelView.startAnimation(animation);
                break;
            case R.id.ivReConfirm:
                // Handles the edit dialog's confirm button, whose click listener is this activity.
                String content=etTurnCont.getText().toString().trim();
                if (content.isEmpty()){
                    ToastUtils.showShort(R.string.PleaseEnterOptions1);
                }else {
                    // Only the full-width comma separates options, so "A，B，C" gives three entries,
                    // while an ASCII comma leaves the text as one entry. Empty pieces between
                    // doubled commas are kept, and trailing ones are dropped by String.split.
                    List<String> strlist = Arrays.asList(content.split("，"));
                    if (strlist.size()<2||strlist.size()>15){
                        ToastUtils.showShort(R.string.PleaseEnterOptions2);
                    }else {
                        turnList=strlist;
                        dialAdapter.setDataList(loadData(strlist));
                        mDataBinding.turnTable.setAdapter(dialAdapter);
                        // Saves the trimmed raw text rather than the list, so getQueData and the
                        // settings button split and show the same string again.
                        SPUtil.putString(mContext, "TURN_QUESTING", content);
                        myEditDialog.dismiss();
                    }
                }
                break;
            case R.id.ivReCancel:
                myEditDialog.dismiss();
                break;
            case R.id.ivTurnSet://转盘设置
                if (!isRotate) {
                    mDataBinding.tvTurnResult.setText("");
                    mDataBinding.tvTurnResult.setVisibility(View.GONE);
                    myEditDialog.show();
                    // Pre-fills the saved text; if nothing is saved, the field keeps whatever it
                    // last held.
                    String savedOptions = SPUtil.getString(mContext, "TURN_QUESTING", "");
                    if (!savedOptions.isEmpty()) {
                        etTurnCont.setText(savedOptions);
                    }
                }
                break;
            case R.id.ivTurnBack:
                finish();
                break;
        }
    }

    /**
     * Builds the option editor once for reuse: full screen width, pinned to the top and not
     * cancelable, so only the confirm or cancel buttons close it. Both buttons route to
     * onClickCallback, and etTurnCont is kept for reading the entered text.
     */
    private void EditDialog() {
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(inflate);
        myEditDialog.setCancelable(false);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 1.0f);
        window.setAttributes(p);
        ImageView ivReCancel = inflate.findViewById(R.id.ivReCancel);
        ImageView ivReConfirm = inflate.findViewById(R.id.ivReConfirm);
        etTurnCont = inflate.findViewById(R.id.etTurnCont);

        ivReCancel.setOnClickListener(this);
        ivReConfirm.setOnClickListener(this);
    }

    /**
     * Uses the saved option text when present; otherwise it splits the default resource string and
     * saves it, so later reads find a value. Either way turnList and the adapter are set together.
     */
    private void getQueData() {
        String defaultOptions = getString(R.string.TURNQUESTING);
        String savedOptions = SPUtil.getString(mContext, "TURN_QUESTING", "");
        if (TextUtils.isEmpty(savedOptions)) {
            List<String> strlist = Arrays.asList(defaultOptions.split("，"));
            turnList=strlist;
            dialAdapter.setDataList(loadData(strlist));
            mDataBinding.turnTable.setAdapter(dialAdapter);
            SPUtil.putString(mContext, "TURN_QUESTING", defaultOptions);
        } else {
            List<String> strlist = Arrays.asList(savedOptions.split("，"));
            turnList=strlist;
            dialAdapter.setDataList(loadData(strlist));
            mDataBinding.turnTable.setAdapter(dialAdapter);
        }
    }

    /**
     * Turns option strings into segments with even indices on one background color and odd indices
     * on the other; for example, three options give first, second, first. Text size 14sp is
     * converted to pixels.
     */
    private List<StkTurnTableItem> loadData(List<String> strlist) {
        List<StkTurnTableItem> itemList = new ArrayList<>();
        for (int i = 0; i < strlist.size(); i++) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = strlist.get(i);
            item.bgColor = Color.parseColor(i % 2 == 0 ? "#FAFAFA" : "#FFEED6");
            item.textColor = Color.parseColor("#232323");
            item.textSize = SizeUtils.sp2px(14f);
            itemList.add(item);
        }
        return itemList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any shown result and unlocks the settings button each time the screen returns.
        mDataBinding.tvTurnResult.setVisibility(View.GONE);
        mDataBinding.tvTurnResult.setText("");
        isRotate = false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_plate;
    }

    @Override
    public void initView() {
        mDataBinding.ivTurnBack.setOnClickListener(this);
        mDataBinding.ivTurnSet.setOnClickListener(this);
        mDataBinding.ivStartTurn.setOnClickListener(this);
        dialAdapter = new StkTextLineToCenterAdapter();
        dialAdapter.setTextHOffset(-10f);
        EditDialog();
    }

    @Override
    public void initData() {
        getQueData();

        mDataBinding.turnTable.setListener(new TurnWheelView.RotateListener() {
            @Override
            public void onRotateStart() {
                isRotate = true;
            }
            @Override
            public void onRotateEnd(int targetIndex, float targetValue) {
                isRotate = false;
                mDataBinding.tvTurnResult.setText(turnList.get(targetIndex));
                mDataBinding.tvTurnResult.setVisibility(View.VISIBLE);
            }
        });
    }
}
