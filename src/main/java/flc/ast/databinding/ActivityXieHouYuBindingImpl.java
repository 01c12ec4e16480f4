/*
 * Locates the eight id'd views of the XieHouYu question layout and passes them to
 * ActivityXieHouYuBinding. No expressions are bound, so a rebind only resets dirtyFlags.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityXieHouYuBindingImpl extends ActivityXieHouYuBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These ids map to slots 1 to 8 of the array that mapBindings returns; slot 0 holds the
        // root LinearLayout.
        viewIdMap.put(R.id.ivQueBack, 1);
        viewIdMap.put(R.id.ivQueTip, 2);
        viewIdMap.put(R.id.tvQueNum, 3);
        viewIdMap.put(R.id.tvQueContent, 4);
        viewIdMap.put(R.id.tvQueA, 5);
        viewIdMap.put(R.id.tvQueB, 6);
        viewIdMap.put(R.id.tvQueC, 7);
        viewIdMap.put(R.id.tvQueD, 8);
    }

    public long dirtyFlags = -1;

    public ActivityXieHouYuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityXieHouYuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not in slot order. Slot 2 (ivQueTip)
        // is passed before slot 1 (ivQueBack), and slot 8 (tvQueD) comes right after slot 4
        // (tvQueContent). Slot 3 is cast to StrokeTextView and the other text slots to
        // StkTextView, so the layout must use those view classes or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[8]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[7]
            , (stark.common.basic.view.StkTextView) bindings[6]
            , (flc.ast.utlis.StrokeTextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
