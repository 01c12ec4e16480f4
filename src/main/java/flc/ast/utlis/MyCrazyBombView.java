/*
 * A grid game view in which each cell hides either a bomb or nothing under a cover image.
 * Attributes set the span, cell count and bomb count, and generateBeans builds the cells with
 * bombCount distinct random ones marked as bombs. BombAdapter shows them in a RecyclerView grid.
 * Tapping a cover uncovers the cell; with a listener set, a bomb updates the hosting
 * BombActivity's count text and dialog, while a safe cell raises findBombCount. reset rebuilds the
 * board with new counts and clears that counter.
 */
package flc.ast.utlis;

import andchangsha.huluxia.gamebox.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.BombActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.SPUtil;

public class MyCrazyBombView extends FrameLayout {
    public RecyclerView recyclerView;
    public Drawable coverDrawable;
    public Drawable bombDrawable;
    public Drawable emptyDrawable;
    public int bombCount = 1;
    public int spanCount = 4;
    public int totalCount;
    /**
     * Counts safe cells uncovered by taps; it is raised only when a listener is set, and reset
     * sets it back to 0.
     */
    public int findBombCount;
    public BombListener listener;

    public BombAdapter adapter;

    /**
     * One cell: the selected flag inherited from SelBean means uncovered, and hasBomb says what
     * lies beneath. The private constructor keeps creation inside this view.
     */
    public class DataBean extends SelBean {
        private DataBean() {
        }

        public boolean hasBomb = false;
    }

    /**
     * Declares no methods; the click handler casts a set listener to BombActivity.BombViewListener
     * to reach the activity.
     */
    public interface BombListener {

    }

    public MyCrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
        // Only the cover and bomb images have built-in defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCrazyBombView);
        spanCount = typedArray.getInteger(R.styleable.MyCrazyBombView_cbv_spanCount, 4);
        // The default cell count is five rows of the span, e.g. span 4 gives 20 cells.
        totalCount = typedArray.getInteger(R.styleable.MyCrazyBombView_cbv_totalCount, spanCount * 5);
        bombCount = typedArray.getInteger(R.styleable.MyCrazyBombView_cbv_bombCount, 1);
        coverDrawable = typedArray.getDrawable(R.styleable.MyCrazyBombView_cbv_cover);
        if (coverDrawable == null) {
            coverDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_cover);
        }
        emptyDrawable = typedArray.getDrawable(R.styleable.MyCrazyBombView_cbv_empty);
        bombDrawable = typedArray.getDrawable(R.styleable.MyCrazyBombView_cbv_bomb);
        if (bombDrawable == null) {
            bombDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_bomb);
        }
        typedArray.recycle();

        recyclerView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);
        addView(recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        List<DataBean> beans = generateBeans(totalCount, bombCount);
        adapter = new BombAdapter(beans);
        recyclerView.setAdapter(adapter);
    }

    public void reset(int totalCount, int bombCount, int spanCount) {
        // Non-positive totals are rejected and surplus bombs are clamped, e.g. reset(6, 9, 3)
        // places 6 bombs, one in every cell.
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }
        this.totalCount = totalCount;
        this.bombCount = bombCount;
        findBombCount = 0;
        // The layout manager is replaced only when the span changes; the adapter is kept and just
        // gets a new list, so every cell returns covered.
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        }
        List<DataBean> beans = generateBeans(totalCount, bombCount);
        adapter.beans = beans;
        adapter.notifyDataSetChanged();
    }

    public void setBombCount(int bombCount) {
        // The same count does nothing, so the board is not reshuffled; any other count rebuilds it
        // with the current total and span and drops progress.
        if (this.bombCount == bombCount) return;
        reset(totalCount, bombCount, spanCount);
    }

    public final List<DataBean> generateBeans(int totalCount, int bombCount) {
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            list.add(new DataBean());
        }
        // place the bombs on distinct random cells
        List<DataBean> unselectBeans = new ArrayList<>();
        unselectBeans.addAll(list);
        Random random = new Random();
        for (int i = 0; i < bombCount; i++) {
            // Each pick is removed from the candidates, e.g. 3 bombs in 20 cells draw from 20,
            // then 19, then 18 remaining cells.
            int index = random.nextInt(unselectBeans.size());
            unselectBeans.get(index).hasBomb = true;
            unselectBeans.remove(index);
        }
        return list;
    }

    public class BombAdapter extends RecyclerView.Adapter {
        public List<DataBean> beans;

        public BombAdapter(List<DataBean> beans) {
            this.beans = beans;
        }

        @Override
        public int getItemCount() {
            return beans != null ? beans.size() : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_game_cbv_data, null);
            return new BombViewHolder(itemView);
        }

        public class BombViewHolder extends RecyclerView.ViewHolder {
            public ImageView coverView;
            public ImageView bombView;

            public BombViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.ivCover);
                // The cover image is the same for every cell, so it is set once per holder; the
                // image beneath depends on the cell and is set on each bind.
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.ivBomb);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            BombViewHolder vh = (BombViewHolder) viewHolder;
            DataBean dataBean = beans.get(i);
            // An uncovered cell hides its cover and shows the bomb or empty image; with no empty
            // image given, emptyDrawable is null and a safe cell shows nothing.
            vh.coverView.setVisibility(dataBean.isSelected() ? View.INVISIBLE : View.VISIBLE);
            if (dataBean.hasBomb) {
                vh.bombView.setImageDrawable(bombDrawable);
            } else {
                vh.bombView.setImageDrawable(emptyDrawable);
            }
            // The cell is marked and redrawn first; bomb reporting and safe-cell counting happen
            // only when a listener is set.
            vh.coverView.setOnClickListener(v -> {
                // every safe cell is already uncovered
                if (findBombCount == totalCount - bombCount) return;
                DataBean data = beans.get(i);
                data.setSelected(true);
                notifyItemChanged(i);
                if (listener != null) {
                    boolean hasBomb = data.hasBomb;
                    BombActivity.BombViewListener bombListener = (BombActivity.BombViewListener) listener;
                    if (hasBomb) {
                        bombListener.activity.findBomb++;

                        // The bomb total comes from preferences under "Bomb_Num", defaulting to 5,
                        // and the text shows it minus the activity's found count, e.g. 5 stored
                        // and 2 found shows 3. When all are found, the again button shows instead
                        // of go-on before the dialog opens.
                        int bombNum = SPUtil.getInt(bombListener.activity.mContext,"Bomb_Num",5);
                        bombListener.activity.mDataBinding.tvBombNum.setText(String.format(bombListener.activity.getString(R.string.BombNum),bombNum-bombListener.activity.findBomb));
                        if(bombNum==bombListener.activity.findBomb){
                            bombListener.activity.ivBombAgain.setVisibility(View.VISIBLE);
                            bombListener.activity.ivBombGoOn.setVisibility(View.GONE);
                        }else {
                            bombListener.activity.ivBombAgain.setVisibility(View.GONE);
                            bombListener.activity.ivBombGoOn.setVisibility(View.VISIBLE);
                        }
                        bombListener.activity.myBombDialog.show();

                    }

                    // Bombs add nothing, so only safe cells move the counter that the early return
                    // above compares with totalCount minus bombCount.
                    findBombCount += data.hasBomb ? 0 : 1;
                }
            });
        }
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFindBombCount() {
        return findBombCount;
    }

    /**
     * The click handler casts this to BombActivity.BombViewListener, so that is the type expected
     * here.
     */
    public void setListener(BombListener listener) {
        this.listener = listener;
    }
}
