/*
 * Builds the category tab's binding. At construction it collects the five views listed in
 * viewIdMap and passes them to FragmentAsSortBinding. The layout binds no expressions, so
 * invalidateAll schedules a rebind whose executeBindings just sets dirtyFlags back to 0.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAsSortBindingImpl extends FragmentAsSortBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These slot numbers match the bindings[] indexes read in the private constructor;
        // changing one without the other hands the wrong view to a field.
        viewIdMap.put(R.id.gameList, 1);
        viewIdMap.put(R.id.nameList, 2);
        viewIdMap.put(R.id.refresh, 3);
        viewIdMap.put(R.id.tvGameSort, 4);
        viewIdMap.put(R.id.tvGameType, 5);
    }

    public long dirtyFlags = -1;

    public FragmentAsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the root, 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private FragmentAsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRecycleView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Read under the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted; nothing is stored.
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
