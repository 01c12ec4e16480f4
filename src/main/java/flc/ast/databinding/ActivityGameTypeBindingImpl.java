/*
 * Creates the ActivityGameTypeBinding for an inflated layout. mapBindings finds each view by id
 * and places it at the slot from the static table. The private constructor casts those slots into
 * the parent's fields. Since the layout has no variables, binding only sets a dirty bit when
 * invalidated and clears it in executeBindings.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityGameTypeBindingImpl extends ActivityGameTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayout. R.id.refresh1 maps to slot 3, which ends up as
        // refreshLayout, and the list view takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvGameName, 2);
        sViewsWithIds.put(R.id.refresh1, 3);
        sViewsWithIds.put(R.id.rvGameList, 4);
    }

    public ActivityGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root and four ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slots are passed as 1, 3, 4, 2 to fit the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Flags the layout dirty and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read pairs with the locked writes so the long is never torn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the arguments and always answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
