/*
 * Binds the turntable layout. Six ids are mapped to slots, and each slot is cast into the base
 * constructor. After that the class keeps only a dirty flag, which executeBindings clears, since
 * nothing is bound.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlateBindingImpl extends ActivityPlateBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 plus the root in slot 0 give the array length of 7. The wheel's id is
        // turnTableContainer and the label's is tvTurnName.
        viewIdMap.put(R.id.ivTurnBack, 1);
        viewIdMap.put(R.id.ivTurnSet, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.turnTableContainer, 4);
        viewIdMap.put(R.id.ivStartTurn, 5);
        viewIdMap.put(R.id.tvTurnName, 6);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one more than the largest slot in viewIdMap, or mapBindings has nowhere
        // to put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivStartTurn is slot 5 but the first argument, while the RelativeLayout from
        // slot 3 is passed last. tvTurnName in slot 6 fills the tvTurnResult field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.customview.turntable.StkTurnTableContainer) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards dirtyFlags, which executeBindings also changes while holding the same lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
