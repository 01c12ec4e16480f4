/*
 * An idiom-filling puzzle. Levels load in the background, and setData lays the current level's
 * cells onto a 10x10 board and puts the cells that must be filled into a six-column candidate
 * area. The player taps a board cell to select it, which clears any word already placed there,
 * then taps a candidate to place it. The first cell still waiting for a word is then selected.
 * When no cell waits, every non-empty cell is checked. If all are right, the next-level dialog
 * opens, or the replay dialog on the last level. Otherwise wrong placements are removed after 500
 * ms. The level index is stored under "Idiom_Num" each time a level is set up and is read back in
 * initData.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.BaseAc;
import flc.ast.adapter.MyIdiomAdapter;
import flc.ast.adapter.MyIdiomBottomAdapter;
import flc.ast.databinding.ActivityIdiomBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.List;

import loader.IdiomPjLoader;

import stark.common.basic.bean.SelBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {

    /**
     * All levels from the loader, indexed by level. The whole list is replaced when loading
     * succeeds.
     */
    private List<IdiomPj> listIdiom = new ArrayList<>();
    /**
     * Idiom strings of the current level, reassigned by setData.
     */
    private List<String> listWord = new ArrayList<>();
    /**
     * Candidate cells that carry an answer word, rebuilt by setData for each level.
     */
    private List<IdiomPjCell> listAnswer = new ArrayList<>();

    private MyIdiomAdapter idiomAdapter;
    private MyIdiomBottomAdapter bottomAdapter;

    /**
     * Zero-based index into listIdiom, restored from the "Idiom_Num" preference.
     */
    private int level;

    /**
     * Built once in passDialog and reused. It is shown only when the last level is solved.
     */
    private Dialog myPassDialog;
    private ImageView ivDialogNext;
    private ImageView ivDialogAgain;

    /**
     * Runs IdiomPjLoader through RxUtil. Only a non-empty result replaces listIdiom and builds the
     * board, so null or empty data leaves the screen blank.
     */
    private void getLevel1() {
        RxUtil.get(new IRetCallback<List<IdiomPj>>() {
            @Override
            public void onResult(List<IdiomPj> data) {
                if (data != null && data.size() > 0) {
                    listIdiom = data;
                    setData();
                }
            }
        }, new IdiomPjLoader(100, 0));
    }

    private void setData() {
        // Cleared first because setData also runs when moving to the next level or replaying.
        listWord.clear();
        listAnswer.clear();
        // Saved before the board is built, so reopening the screen starts at this level.
        SPUtil.putInt(mContext, "Idiom_Num", level);
        listIdiom.get(level).reset();

        // idiomAdapter: 把关卡的格子按位置排到10x10的格子中, 空位补空格子
        IdiomPj idiomPj = listIdiom.get(level);
        List<IdiomPjCell> gridCells = new ArrayList<>();
        // For each of the 100 positions, searches the level's cells for one whose getGridPos(10)
        // matches and pads the rest with blank cells. The list index equals the slot in the
        // 10-column grid, so index 23 sits in row 2, column 3, counting from 0.
        for (int pos = 0; pos < 100; pos++) {
            List<IdiomPjCell> pjCells = idiomPj.getPjCells();
            IdiomPjCell gridCell = null;
            if (pjCells != null) {
                for (IdiomPjCell cell : pjCells) {
                    if (cell.getGridPos(10) == pos) {
                        gridCell = cell;
                        break;
                    }
                }
            }
            if (gridCell == null) {
                gridCells.add(new IdiomPjCell());
            } else {
                gridCells.add(gridCell);
            }
        }
        idiomAdapter.setNewInstance(gridCells);
        // 默认选中第一个需要填写的格子
        List<IdiomPjCell> pjCells = idiomPj.getPjCells();
        // Selects the first cell, in the level's cell order, that is not always shown, so the
        // player can place a word without tapping the board first.
        if (pjCells != null && pjCells.size() > 0) {
            for (IdiomPjCell cell : pjCells) {
                if (!cell.isAlwaysShow()) {
                    idiomAdapter.selectedPosition = cell.getGridPos(10);
                    idiomAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            idiomAdapter.selectedPosition = -1;
            idiomAdapter.notifyDataSetChanged();
        }
        idiomAdapter.notifyDataSetChanged();
        //bottomAdapter: 只保留需要填写的格子作为备选
        List<IdiomPjCell> bottomCells = listIdiom.get(level).getPjCells();
        if (bottomCells != null) {
            // A copy, so the level's own list keeps its always-shown cells for the next build.
            bottomCells = new ArrayList<>(bottomCells);
            // After a removal, i-- makes the element that shifted into slot i get checked.
            // Example: for [shown A, B], removing A at i=0 gives i=-1, and the loop's ++ then
            // checks B at 0.
            for (int i = 0; i < bottomCells.size(); i++) {
                IdiomPjCell cell = bottomCells.get(i);
                if (cell.isAlwaysShow()) {
                    bottomCells.remove(cell);
                    i--;
                }
            }
            bottomAdapter.setNewInstance(bottomCells);
        }
        //获取answer list
        listWord = listIdiom.get(level).getIdiomList();
        //listAnswer
        for (IdiomPjCell n : bottomAdapter.getValidData()) {
            if (n.getAnswerWord() != null) {
                listAnswer.add(n);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }

    @Override
    public void initView() {
        mDataBinding.ivQueBack.setOnClickListener(this);
        mDataBinding.ivQueTip.setOnClickListener(this);

        //成语格子(10x10)
        mDataBinding.rvIdiomList.setLayoutManager(new GridLayoutManager(mContext, 10));
        idiomAdapter = new MyIdiomAdapter();
        mDataBinding.rvIdiomList.setAdapter(idiomAdapter);
        idiomAdapter.setOnItemClickListener(this);
        //下方备选成语
        mDataBinding.rvBottomList.setLayoutManager(new GridLayoutManager(mContext, 6));
        bottomAdapter = new MyIdiomBottomAdapter();
        mDataBinding.rvBottomList.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this);
        //过关dialog
        passDialog();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Compares adapter identity to tell a board tap from a candidate tap.
        if (adapter == idiomAdapter) {
            // 选择了其中一个空的格子要填成语
            idiomAdapter.selectedPosition = position;
            idiomAdapter.notifyDataSetChanged();
            IdiomPjCell curCell = idiomAdapter.getItem(position);
            SelBean selBean = curCell.getSelWordCell();
            //去除格子上已经填有的成语
            if (selBean != null) {
                selBean.setSelected(false);
                bottomAdapter.notifyDataSetChanged();
                curCell.setSelWordCell(null);
                idiomAdapter.notifyDataSetChanged();
            }
        } else if (adapter == bottomAdapter) {
            // 选择了底部某个成语
            IdiomPjCell ipc = bottomAdapter.getItem(position);
            // 若选中了已经灰化了的成语, 则不做响应
            if (ipc.isSelected()) {
                return;
            }

            // 若上方未选定格子,则不可选定成语
            if (idiomAdapter.getSelectedItem() == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }

            // 从底部区域选定
            final IdiomPjCell idiomPjCell = (IdiomPjCell) adapter.getItem(position);
            idiomPjCell.setSelected(true);
            bottomAdapter.notifyDataSetChanged();

            // 将此成语放置在上方选中的格子, 并选中下一个待填的格子
            int curSelPos;
            IdiomPjCell selCell = idiomAdapter.getSelectedItem();
            if (selCell == null) {
                curSelPos = -1;
            } else {
                selCell.setSelWordCell(idiomPjCell);
                curSelPos = -1;
                // Scans the whole board from the start for the first cell still waiting for a
                // word, and leaves -1 when none waits.
                List<IdiomPjCell> cells = idiomAdapter.getData();
                if (cells != null && cells.size() != 0) {
                    for (int i = 0; i < cells.size(); i++) {
                        if (cells.get(i).isWait2FillWord()) {
                            curSelPos = i;
                            break;
                        }
                    }
                }
                idiomAdapter.selectedPosition = curSelPos;
                idiomAdapter.notifyDataSetChanged();
            }

            final int nextLevel = level + 1;

            // -1 means every fillable cell holds a word, so the whole board is judged now.
            if (curSelPos == -1) {
                boolean isRight = true;
                List<IdiomPjCell> cells = idiomAdapter.getData();
                if (cells != null && cells.size() != 0) {
                    for (IdiomPjCell cell : cells) {
                        // Blank padding cells are skipped, so only real puzzle cells decide the
                        // result.
                        if (!cell.isEmptyCell() && !cell.isAnswerRight()) {
                            isRight = false;
                            break;
                        }
                    }
                }
                if (isRight) {
                    // 所有格子均填满且皆正确
                    // 判断是否有下一关
                    if (nextLevel > 0 && nextLevel < listIdiom.size()) {
                        final PassQueDialog dialog = new PassQueDialog(mContext);
                        dialog.setPassNext(new PassQueDialog.NextListener() {
                            @Override
                            public void onNext() {
                                dialog.dismiss();
                                // setData stores the new level in the preference, so progress
                                // survives a restart.
                                level = nextLevel;
                                setData();
                            }
                        });
                        dialog.show();

                    } else {
                        // On the last level, only the again button is shown.
                        ivDialogAgain.setVisibility(View.VISIBLE);
                        ivDialogNext.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_next_level);
                        myPassDialog.show();

                    }
                } else {
                    // The wrong words stay on the board for 500 ms before they are taken off, on
                    // the thread that created this Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 所有格子填完且有错, 延迟移除填错格子上的成语
                            List<IdiomPjCell> data = idiomAdapter.getData();
                            if (data != null && data.size() != 0) {
                                boolean removed = false;
                                for (IdiomPjCell cell : data) {
                                    if (cell.isEmptyCell() || cell.isAnswerRight()) {
                                        continue;
                                    }
                                    SelBean selWordCell = cell.getSelWordCell();
                                    if (selWordCell != null) {
                                        // Frees the candidate so it can be placed again, and
                                        // empties the board cell.
                                        selWordCell.setSelected(false);
                                        cell.setSelWordCell(null);
                                        removed = true;
                                    }
                                }
                                if (removed) {
                                    idiomAdapter.notifyDataSetChanged();
                                }
                            }
                            // Refreshed even when nothing was removed, so the candidate greying
                            // matches the board.
                            bottomAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }

        }
    }

    private void passDialog() {
        myPassDialog = new Dialog(mContext, R.style.DialogStyle);
        //装载/res/layout/dialog_pass_step.xml 布局文件
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass_step, null);
        myPassDialog.setContentView(dialogView);
        // It cannot be dismissed by back or an outside tap, so a button is the only way out.
        myPassDialog.setCancelable(false);
        Window dialogWindow = myPassDialog.getWindow();

        //设置弹窗在顶部
        dialogWindow.setGravity(Gravity.TOP);
        // 获得窗口属性
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = (int) (dm.widthPixels * 1);

        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
        ivDialogNext = dialogView.findViewById(R.id.ivDialogNext);
        ivDialogAgain = dialogView.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivQueBack:
                finish();
                break;
            case R.id.ivDialogNext:
                break;
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                // Replaying starts from the first level, and setData saves 0 to the preference.
                level = 0;      //再来一次
                setData();
                break;
            case R.id.ivQueTip:
                // Shows every answer of the level as one toast, then showTip adds the selected
                // cell's answer.
                ToastUtils.showShort(listIdiom.get(level).getIdiomList().toString());//显示本关全部答案
                showTip();
                break;

        }
    }

    /**
     * Shows the answer word of the selected board cell, or asks the player to select a cell when
     * none is selected.
     */
    private void showTip() {
        //根据当前选中格子显示成语

        if (idiomAdapter.getSelectedItem() == null) {
            ToastUtils.showShort(R.string.Sel_tip);
        } else {
            ToastUtils.showShort(idiomAdapter.getSelectedItem().getAnswerWord());
        }
    }

    @Override
    public void initData() {
        // Defaults to level 0 when nothing is saved. The board appears only after the background
        // load returns data.
        level = SPUtil.getInt(mContext, "Idiom_Num", 0);
        getLevel1();//加载关卡到listIdiom
    }
}
