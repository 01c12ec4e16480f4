/*
 * Binds a grid of IdiomPjCell items for the idiom puzzle and tracks one selected cell by its
 * adapter position. The constructor registers a StkSingleSpanProvider built with 30, then
 * IdiomItemProvider for view type 1. convert styles each cell as empty, word or selected word. It
 * reads selectedPosition at bind time, so a change shows only on rows that are rebound afterwards.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyIdiomAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * Adapter position of the selected cell; -1, the initial value, means none is selected.
     * Callers assign it directly and then need to refresh the affected rows.
     */
    public int selectedPosition = -1;

    public MyIdiomAdapter() {
        addItemProvider(new StkSingleSpanProvider(30));

        addItemProvider(new IdiomItemProvider());
    }

    /**
     * Returns null while selectedPosition is negative; otherwise returns the item at that
     * position, with no upper-bound check, so the position must lie within the data.
     */
    public IdiomPjCell getSelectedItem() {
        if (selectedPosition >= 0) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public class IdiomItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_idiom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            IdiomPjCell idiomPjCell = (IdiomPjCell) o;
            // Empty cells get no text, no background and no click handler on the text view.
            if (idiomPjCell.isEmptyCell()) { //是空的
                baseViewHolder.setText(R.id.tvGame6ItemText, "");
                baseViewHolder.getView(R.id.tvGame6ItemText).setBackground(null);
                baseViewHolder.getView(R.id.tvGame6ItemText).setOnClickListener(null);
            } else {
                //是字
                baseViewHolder.setText(R.id.tvGame6ItemText, idiomPjCell.getSelWord());
                // The normal background is set first so that a reused view that was bound as
                // selected loses that look; the selected branch below then overrides both
                // background and text.
                baseViewHolder.setBackgroundResource(R.id.tvGame6ItemText, R.drawable.cyjx);

                if (baseViewHolder.getAdapterPosition() == selectedPosition) {
                    //是选中状态
                    baseViewHolder.setBackgroundResource(R.id.tvGame6ItemText, R.drawable.cyjxa);
                    // A selected cell keeps its own background but shows no word.
                    baseViewHolder.setText(R.id.tvGame6ItemText, "");
                }
                // Only alwaysShow cells have the click listener removed from the whole row view;
                // other rows keep whatever listener they already had.
                if (idiomPjCell.isAlwaysShow()) {
                    baseViewHolder.itemView.setOnClickListener(null);
                }
            }
        }
    }
}
