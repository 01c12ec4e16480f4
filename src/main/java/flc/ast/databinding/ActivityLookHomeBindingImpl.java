/*
 * Binds the look-home layout. The public constructor maps the views by id into an array, and the
 * private one casts them into the base class's fields. After that the class only keeps a dirty
 * flag, set by invalidateAll and cleared by executeBindings. Nothing else is bound.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLookHomeBindingImpl extends ActivityLookHomeBinding {

    /**
     * Gives each id its array slot. ivBack is 1, refresh1 is 2 and rvHotList is 3, with slot 0
     * left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.refresh1, 2);
        viewIdMap.put(R.id.rvHotList, 3);
    }
    
    
    /**
     * Any nonzero value means hasPendingBindings returns true. The value is only ever read or
     * written under the instance lock.
     */
    public long dirtyFlags = -1;

    public ActivityLookHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length, one slot more than the highest index in viewIdMap. The null
        // means no views are included from other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityLookHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks so that a write from another thread cannot interleave with executeBindings
        // clearing the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Here that only resets dirtyFlags to 0.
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
