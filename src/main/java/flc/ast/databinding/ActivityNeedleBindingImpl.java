/*
 * Binds the needle game layout. It maps three ids to slots, then casts each slot into the base
 * class's fields. A dirty flag is kept that executeBindings clears without updating any view.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNeedleBindingImpl extends ActivityNeedleBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The back image's id is ivJFczBack, but slot 1 is what fills the ivBack field. Renaming
        // the id in the layout means changing this entry too.
        viewIdMap.put(R.id.ivJFczBack, 1);
        viewIdMap.put(R.id.tvLevel, 2);
        viewIdMap.put(R.id.jfczView, 3);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityNeedleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With slots 1 to 3 used and 0 for the root, the array needs 4 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityNeedleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. jfczView is slot 3 but the second argument, and
        // tvLevel is slot 2 but the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.stark.game.jfcz.JfczView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        synchronized(this) {
            // The flag is nonzero before the first rebind and 0 after executeBindings.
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
        // Always false, because the 0 local field count means no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
