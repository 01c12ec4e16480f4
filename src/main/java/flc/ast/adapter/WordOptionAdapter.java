/*
 * Binds the answer slots of the guessing game, each a GuessSelOption whose option is either filled
 * or null, to item_word_option rows. The constructor registers a StkSingleSpanProvider and then
 * WordOptionItemProvider for view type 1. allOptionsFilled scans the data to tell whether every
 * slot is filled. convert writes each slot's text and picks its background from the static
 * styleIndex shared by all instances.
 */
package flc.ast.adapter;

import andchangsha.huluxia.gamebox.R;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WordOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public WordOptionAdapter() {
        addItemProvider(new StkSingleSpanProvider());

        addItemProvider(new WordOptionItemProvider());
    }

    // Background style of the slots: 0, 1 or 2; other values keep the current background
    public static int styleIndex;

    // True when every non-null slot holds an option
    public boolean allOptionsFilled() {
        // Null entries are skipped and an empty list yields true; the loop stops at the first slot
        // without an option.
        boolean allFilled = true;
        for (GuessSelOption item : getData()) {
            if (item != null && item.option == null) {
                allFilled = false;
                break;
            }
        }
        return allFilled;
    }

    public class WordOptionItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_word_option;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            GuessSelOption selOption = (GuessSelOption) o;
            TextView tvWordNum = baseViewHolder.getView(R.id.tvWordNum);
            GuessOption option = selOption.option;
            // An unfilled slot shows an empty string instead of option text.
            tvWordNum.setText(option != null ? option.content : "");

            // Because styleIndex is static, one value applies to every instance, and a change
            // shows only on rows bound afterwards, so callers must refresh the adapter.
            switch (styleIndex) {
                case 0:
                    baseViewHolder.setBackgroundResource(R.id.tvWordNum, R.drawable.cmyhdjx);
                    break;
                case 1:
                    baseViewHolder.setBackgroundResource(R.id.tvWordNum, R.drawable.cmyzq);
                    break;
                case 2:
                    baseViewHolder.setBackgroundResource(R.id.tvWordNum, R.drawable.cmycw);
                    break;
            }
        }
    }
}
