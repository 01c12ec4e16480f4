/*
 * Creates the ActivityDesBinding for an inflated layout. Each view id has a fixed slot,
 * mapBindings fills an array by those slots from the root view, and the private constructor casts
 * the slots into the parent's fields. The layout has no variables, so binding only sets and clears
 * a single dirty flag.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDesBindingImpl extends ActivityDesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; ivBack is slot 1, tvWebT slot 2 and myWebView slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvWebT, 2);
        sViewsWithIds.put(R.id.myWebView, 3);
    }

    public ActivityDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The WebView from slot 3 is passed before the text view
        // from slot 2 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (WebView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Requests the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so the long is read consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set until the constructor's invalidateAll narrows the flag to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
