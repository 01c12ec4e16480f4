/*
 * Binds MyNameBean items to a row showing a name, with an underline view and a darker colour for
 * the selected entry. The constructor registers a StkSingleSpanProvider and then NameItemProvider
 * for view type 1.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyNameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyNameAdapter extends StkProviderMultiAdapter<MyNameBean> {
    public MyNameAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new NameItemProvider());
    }

    public class NameItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_name;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyNameBean bean = (MyNameBean) o;
            baseViewHolder.setText(R.id.tvName1, bean.getStrName());
            // Each bind first resets the row to the unselected look: underline hidden and text
            // #59181818, which is #181818 at alpha 0x59 (about 35%). This stops reused rows from
            // keeping a previous item's selection.
            baseViewHolder.setVisible(R.id.tvNameLine, false);
            baseViewHolder.setTextColor(R.id.tvName1, Color.parseColor("#59181818"));
            // The public selected field is read directly; when it is true the underline shows and
            // the text becomes fully opaque #181818.
            if (bean.selected) {
                baseViewHolder.setVisible(R.id.tvNameLine, true);
                baseViewHolder.setTextColor(R.id.tvName1, Color.parseColor("#181818"));
            }
        }
    }
}
