/*
 * Binds the first tab's layout. viewIdMap assigns its seven ids to slots 1 to 7, mapBindings fills
 * those slots plus the root in slot 0, and the private constructor forwards the views to
 * FragmentRevealBinding. executeBindings has no expressions to apply and only marks the binding
 * clean.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRevealBindingImpl extends FragmentRevealBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // container and container5 take slots 1 and 2, hotList takes 3, the three images take 4 to
        // 6, and tvLookHome takes 7.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.container5, 2);
        viewIdMap.put(R.id.hotList, 3);
        viewIdMap.put(R.id.ivGame2048, 4);
        viewIdMap.put(R.id.ivOneStep, 5);
        viewIdMap.put(R.id.ivPlate, 6);
        viewIdMap.put(R.id.tvLookHome, 7);
    }

    public long dirtyFlags = -1;

    public FragmentRevealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus 7 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private FragmentRevealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first pass: dirtyFlags becomes 0x1 and a rebind is requested.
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
        // This synchronized read pairs with the synchronized writes, so a rebind done on another
        // thread is seen here.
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
