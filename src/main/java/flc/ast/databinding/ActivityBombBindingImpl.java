/*
 * Builds the ActivityBombBinding for an inflated layout. The static table maps each view id to a
 * slot number, and mapBindings walks the root view to fill an array by those slots. The private
 * constructor then casts each slot into the parent's typed fields. The layout binds no variables,
 * so the dirty flag records only whether a rebind was requested, and executeBindings just clears
 * it.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.MyCrazyBombView;

public class ActivityBombBindingImpl extends ActivityBombBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 of the bindings array holds the root LinearLayout;
        // R.id.ivBack lands in slot 1 and R.id.cbvView in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBombNum, 2);
        sViewsWithIds.put(R.id.ivBombSet, 3);
        sViewsWithIds.put(R.id.rlAllSweep, 4);
        sViewsWithIds.put(R.id.cbvView, 5);
    }

    public ActivityBombBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five ids above; null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityBombBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed. Views are passed in the parent constructor's order
        // rather than slot order, so slot 5 comes first.
        super(bindingComponent, root, 0
            , (MyCrazyBombView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the long under the same lock that writes it, so the 64-bit value is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
