/*
 * Binds the video detail layout. Seven ids are mapped into slots, then each slot is cast to its
 * view type and handed to the base class. After that only a dirty flag is tracked, and
 * executeBindings clears it, since nothing is bound.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoDesBindingImpl extends ActivityVideoDesBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The slots follow layout order from 1 to 7, and the root fills slot 0, so the array size
        // is 8.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvWebName, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.ivStartPlay, 4);
        viewIdMap.put(R.id.tvTime1, 5);
        viewIdMap.put(R.id.sbPlay, 6);
        viewIdMap.put(R.id.tvTime2, 7);
    }
    
    
    public long dirtyFlags = -1;

    public ActivityVideoDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityVideoDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slots. ivStartPlay is slot 4 but the second argument, sbPlay
        // is 6, tvTime1 is 5, tvTime2 is 7, tvWebName is 2 and videoView is 3. A wrong index here
        // either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view, before invalidateAll asks for the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings, which resets the
                // flag under the same lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
