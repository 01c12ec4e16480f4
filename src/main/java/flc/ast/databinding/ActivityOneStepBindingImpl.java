/*
 * Binds the one-stroke puzzle layout. Five views are found by id, cast from their slots and passed
 * to the base constructor. Only a dirty flag is kept, and executeBindings clears it without
 * writing to any view.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOneStepBindingImpl extends ActivityOneStepBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, which gives the array size of 6
        // used below.
        viewIdMap.put(R.id.ivStepBack, 1);
        viewIdMap.put(R.id.tvStepNum, 2);
        viewIdMap.put(R.id.ivStepTip, 3);
        viewIdMap.put(R.id.tvGame1Subtitle, 4);
        viewIdMap.put(R.id.yibiView, 5);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityOneStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityOneStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots. The order is 1 (ivStepBack), 3
        // (ivStepTip), 4 (tvGame1Subtitle), 2 (tvStepNum) and 5 (yibiView). Swapping the two
        // TextView slots would compile but would give the step counter field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (flc.ast.utlis.MyYibiGridView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root before requesting the first rebind, so the binding can be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit. requestRebind then schedules executeBindings.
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
            // Resetting to 0 is all a rebind does, and after it hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
