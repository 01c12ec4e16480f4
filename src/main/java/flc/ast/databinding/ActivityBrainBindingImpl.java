/*
 * Creates the ActivityBrainBinding for an inflated layout. The static id-to-slot table tells
 * mapBindings where to put each found view, and the private constructor casts each slot into the
 * parent's typed fields. The layout has no variables, so the dirty-flag methods only record
 * whether a rebind was requested. executeBindings does nothing beyond clearing that flag.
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

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;

public class ActivityBrainBindingImpl extends ActivityBrainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout, so ids start at 1; tvQueNum gets slot 3,
        // tvQueName slot 4, and the answers A to D take slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQueBack, 1);
        sViewsWithIds.put(R.id.ivQueTip, 2);
        sViewsWithIds.put(R.id.tvQueNum, 3);
        sViewsWithIds.put(R.id.tvQueName, 4);
        sViewsWithIds.put(R.id.tvQueA, 5);
        sViewsWithIds.put(R.id.tvQueB, 6);
        sViewsWithIds.put(R.id.tvQueC, 7);
        sViewsWithIds.put(R.id.tvQueD, 8);
    }

    public ActivityBrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight ids above; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityBrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are passed in the parent's parameter order: 1, 2,
        // 5, 6, 7, 8, then 4 for the question text and 3 for the StrokeTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkTextView) bindings[5]
            , (StkTextView) bindings[6]
            , (StkTextView) bindings[7]
            , (StkTextView) bindings[8]
            , (StkTextView) bindings[4]
            , (StrokeTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards every write to it, so the long is never
            // read half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, which keeps the binding pending until invalidateAll lowers the
     * flag to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
