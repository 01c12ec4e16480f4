/*
 * Binds the answer-word choices under the idiom grid, one IdiomPjCell per row, using
 * item_my_idiom_bottom. The constructor registers a StkSingleSpanProvider and then
 * IdiomBottomItemProvider for view type 1. convert writes each cell's answer word and hides the
 * text once the cell is marked selected.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyIdiomBottomAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public MyIdiomBottomAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new IdiomBottomItemProvider());
    }

    public class IdiomBottomItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_idiom_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            IdiomPjCell idiomPjCell = (IdiomPjCell) o;
            baseViewHolder.setText(R.id.tvGame6BottomItemText, idiomPjCell.getAnswerWord());
            boolean selected = idiomPjCell.isSelected();
            // Visibility is set on every bind in both directions, so a reused view never keeps
            // another item's state; GONE also frees the text view's space inside the row.
            baseViewHolder.getView(R.id.tvGame6BottomItemText).setVisibility(selected ? View.GONE : View.VISIBLE);
        }
    }
}
