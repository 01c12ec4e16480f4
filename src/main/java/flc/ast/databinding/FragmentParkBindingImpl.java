/*
 * Turns the games tab layout into a FragmentParkBinding. mapBindings collects the seven id'd views
 * into slots 1 to 7, and the private constructor casts and forwards them. With no expressions to
 * evaluate, the only state is the dirty-flag cycle: set in invalidateAll and cleared in
 * executeBindings.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentParkBindingImpl extends FragmentParkBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The five entries take slots 1 to 5, then refresh takes 6 and sortList takes 7; these
        // numbers must match the bindings[] reads in the private constructor.
        viewIdMap.put(R.id.ivBomb, 1);
        viewIdMap.put(R.id.ivFlipCoin, 2);
        viewIdMap.put(R.id.ivNeedle, 3);
        viewIdMap.put(R.id.ivOneStep, 4);
        viewIdMap.put(R.id.ivPlate, 5);
        viewIdMap.put(R.id.refresh, 6);
        viewIdMap.put(R.id.sortList, 7);
    }

    public long dirtyFlags = -1;

    public FragmentParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the ids, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private FragmentParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every view is stored, so the scheduled rebind sees a complete binding.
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
            // Returns true for any id, though nothing is kept.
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
