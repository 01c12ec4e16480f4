/*
 * Binds GuessOption candidates for the guessing game to item_sel_option rows. Unlike the other
 * adapters, the constructor registers only SelOptionItemProvider, for view type 1. convert shows
 * each option's content and hides options that are already selected.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelOptionAdapter extends StkProviderMultiAdapter<GuessOption> {
    public SelOptionAdapter() {
        addItemProvider(new SelOptionItemProvider());
    }

    public class SelOptionItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_option;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            GuessOption option = (GuessOption) o;
            TextView tvWordNumber = baseViewHolder.getView(R.id.tvWordNumber);
            tvWordNumber.setText(option.content);
            // Visibility is set on every bind, so a reused view shows or hides according to its
            // current option; GONE also removes the text's space in the row.
            tvWordNumber.setVisibility(option.isSelected() ? View.GONE : View.VISIBLE);
        }
    }
}
