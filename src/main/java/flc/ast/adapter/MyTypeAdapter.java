/*
 * Binds StkResBean items to category rows from item_my_type with a thumbnail, a name and a
 * description. The constructor registers a StkSingleSpanProvider and then TypeItemProvider for
 * view type 1. convert falls back to the name when the description is empty.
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

public class MyTypeAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MyTypeAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new TypeItemProvider());
    }

    public class TypeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_type;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;

            ImageView ivTypeImg = baseViewHolder.getView(R.id.ivTypeImg);
            Glide.with(getContext()).load(bean.getThumbUrl()).into(ivTypeImg);
            baseViewHolder.setText(R.id.tvTypeName, bean.getName());
            String desc = bean.getDesc();
            // An empty description is replaced by the name plus "...": name "Puzzle" with desc ""
            // shows "Puzzle...". isEmpty is called directly, so getDesc must not return null.
            baseViewHolder.setText(R.id.tvTypeDes, desc.isEmpty() ? bean.getName() + "..." : desc);
        }
    }
}
