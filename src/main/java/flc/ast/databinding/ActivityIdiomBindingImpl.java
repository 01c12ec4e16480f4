/*
 * Creates the ActivityIdiomBinding for an inflated layout. The static table fixes a slot for each
 * view id, and mapBindings fills an array from the root view by those slots. The private
 * constructor casts each slot into the parent's fields. No variables are bound, so the binding
 * cycle only raises and clears a single dirty flag.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; rvIdiomList is slot 3 and rvBottomList slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQueBack, 1);
        sViewsWithIds.put(R.id.ivQueTip, 2);
        sViewsWithIds.put(R.id.rvIdiomList, 3);
        sViewsWithIds.put(R.id.rvBottomList, 4);
    }

    public ActivityIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 4 is passed before slot 3 because the parent takes
        // rvBottomList before rvIdiomList.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records the binding on the root view.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the writers' lock so the long value is consistent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps neither, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll lowers the flag to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
