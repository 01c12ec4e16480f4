/*
 * Binds StkResBean items to image-only rows from item_my_paper. The constructor registers a
 * StkSingleSpanProvider and then PaperItemProvider for view type 1, whose convert loads each
 * item's thumbnail URL with Glide.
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

public class MyPaperAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MyPaperAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new PaperItemProvider());
    }

    public class PaperItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_paper;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            ImageView ivMyPaper = baseViewHolder.getView(R.id.ivMyPaper);
            // Only the thumbnail is bound; no text from the bean is shown in this row.
            Glide.with(getContext()).load(bean.getThumbUrl()).into(ivMyPaper);
        }
    }
}
