/*
 * Binds StkResBean items to category rows from item_my_type1, each with a thumbnail and a name.
 * The constructor registers a StkSingleSpanProvider and then Type1ItemProvider for view type 1.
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

public class MyType1Adapter extends StkProviderMultiAdapter<StkResBean> {
    public MyType1Adapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new Type1ItemProvider());
    }

    public class Type1ItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_type1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            ImageView ivTypeImg = baseViewHolder.getView(R.id.ivTypeImg);
            // Glide loads the thumbnail asynchronously with the provider's context; the name is
            // set at once, so text can appear before the image does.
            Glide.with(getContext()).load(bean.getThumbUrl()).into(ivTypeImg);
            baseViewHolder.setText(R.id.tvTypeName, bean.getName());
        }
    }
}
