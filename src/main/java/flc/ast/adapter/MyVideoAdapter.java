/*
 * Binds StkResBean items to video rows from item_my_video with a thumbnail, title, view count and
 * creation day. The constructor registers a StkSingleSpanProvider and then VideoItemProvider for
 * view type 1. The view count is computed from the item id rather than read from the bean, and the
 * day is cut from the createAt text.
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

public class MyVideoAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MyVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            ImageView ivGameImg = baseViewHolder.getView(R.id.ivGameImg);
            Glide.with(getContext()).load(bean.getThumbUrl()).into(ivGameImg);
            baseViewHolder.setText(R.id.tvGameDes, bean.getName());

            // Multiplication and modulo bind before the string concatenation, so id 40000 gives
            // 120000 % 100000 = 20000 and the text "20000 人看过".
            baseViewHolder.setText(R.id.tvGameLook, (bean.getId() * 3 % 100000 + " 人看过").trim());
            String createAt = bean.getCreateAt();
            // Only the text before the first "T" is kept, which is the date part of an ISO 8601
            // timestamp; a value without "T" is shown whole, and a null createAt throws.
            baseViewHolder.setText(R.id.tvGameTime, createAt.split("T")[0]);
        }
    }
}
