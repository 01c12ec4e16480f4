/*
 * Binds StkResBean items to rows that show a Glide-loaded thumbnail and the item's name. The
 * constructor registers a StkSingleSpanProvider and then GameItemProvider, which claims view type
 * 1, inflates item_my_game and fills each row in convert.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyGameAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MyGameAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new GameItemProvider());
    }

    public class GameItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_game;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes every item routed to this provider is a StkResBean; any other type
            // throws ClassCastException.
            StkResBean bean = (StkResBean) o;
            ImageView ivGameImg = baseViewHolder.getView(R.id.ivGameImg);
            // Glide loads the thumbnail URL asynchronously into the reused ImageView and replaces
            // any request left from a previous binding of that view.
            Glide.with(getContext()).load(bean.getThumbUrl()).into(ivGameImg);
            baseViewHolder.setText(R.id.tvGameDes, bean.getName());
        }
    }
}
