/*
 * Binds the wallpaper detail layout. Its views are a paper image inside a RelativeLayout, a back
 * image and three LinearLayout action rows, all found by id and passed to the base class. Only a
 * dirty flag is kept, and executeBindings resets it.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetPaperBindingImpl extends ActivitySetPaperBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Six ids take slots 1 to 6 and the root takes 0, which gives the array length of 7 below.
        viewIdMap.put(R.id.llPaperImg, 1);
        viewIdMap.put(R.id.ivlPaperImg, 2);
        viewIdMap.put(R.id.ivWellBack, 3);
        viewIdMap.put(R.id.tvWellSet, 4);
        viewIdMap.put(R.id.tvWellLook, 5);
        viewIdMap.put(R.id.tvWellDown, 6);
    }
    
    
    public long dirtyFlags = -1;

    public ActivitySetPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means no views come from included layouts; only the ids in viewIdMap are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivitySetPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 3 down to 1, then from 6 down to 4. That makes ivWellBack first
        // and tvWellDown before tvWellLook and tvWellSet. The tvWell entries are LinearLayouts, so
        // mixing up two of them compiles but binds the wrong row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation sets the same single bit, so repeated calls before a rebind
                // merge into one pending pass.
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
            // Only clears the flag, because no view value depends on a variable.
            this.dirtyFlags = 0;
        }
    }
}
