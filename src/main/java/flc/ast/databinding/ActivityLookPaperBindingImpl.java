/*
 * Binds the look-paper layout. A back image and a paper image are found by id, and the private
 * constructor passes them to the base class. Only one dirty flag is kept, cleared by
 * executeBindings, since nothing is bound.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLookPaperBindingImpl extends ActivityLookPaperBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only two ids are mapped, so with the root in slot 0 the array size is 3.
        viewIdMap.put(R.id.ivlPaperImg, 1);
        viewIdMap.put(R.id.ivBack, 2);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityLookPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ActivityLookPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's order, not the slot numbers. Slot 2 (ivBack) goes
        // first and slot 1 (ivlPaperImg) second. Both are ImageViews, so swapping them would still
        // compile but would give each view the other's role.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need their
                // own bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings and invalidateAll use.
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
