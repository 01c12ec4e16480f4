/*
 * Binds the riddle quiz layout. The public constructor has seven ids mapped into slots, and the
 * private one casts each slot to its view type for the base class. Only a dirty flag remains, and
 * executeBindings clears it without touching the views.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRiddlesBindingImpl extends ActivityRiddlesBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 7 in layout order, with the root at 0, so mapBindings is given a length
        // of 8.
        viewIdMap.put(R.id.ivQueBack, 1);
        viewIdMap.put(R.id.ivQueTip, 2);
        viewIdMap.put(R.id.tvQueNum, 3);
        viewIdMap.put(R.id.tvQueName, 4);
        viewIdMap.put(R.id.tvQueKind, 5);
        viewIdMap.put(R.id.srWordOption, 6);
        viewIdMap.put(R.id.srSelOptionList, 7);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityRiddlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityRiddlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The later arguments take the slots in reverse. srSelOptionList is slot 7 and
        // srWordOption is slot 6, then tvQueKind is 5, tvQueName is 4 and tvQueNum is 3. The two
        // StkRecycleView slots share a type, so mixing them up would compile but would swap the
        // lists.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (flc.ast.utlis.StrokeTextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit shows that a rebind is pending. requestRebind schedules
                // executeBindings, which resets it.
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
        // Returns false because no field was registered to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
