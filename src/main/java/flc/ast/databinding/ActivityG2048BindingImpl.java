/*
 * Creates the ActivityG2048Binding for an inflated layout. The static table gives each view id a
 * slot, and mapBindings fills an array from the root view by those slots. The private constructor
 * casts each slot into the parent's constructor arguments. No variables are bound, so the dirty
 * flag only marks that a rebind was requested, and executeBindings clears it.
 */
package flc.ast.databinding;

import andchangsha.huluxia.gamebox.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.game2048.lib.view.GameView;

public class ActivityG2048BindingImpl extends ActivityG2048Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; ivBack is slot 1, tvLevel 2, tvNowScore 3, tvMaxScore 4
        // and gameView 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLevel, 2);
        sViewsWithIds.put(R.id.tvNowScore, 3);
        sViewsWithIds.put(R.id.tvMaxScore, 4);
        sViewsWithIds.put(R.id.gameView, 5);
    }

    public ActivityG2048BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityG2048BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the parent's order, so slot 5 comes
        // first, and slot 4 (max score) precedes slot 3 (current score).
        super(bindingComponent, root, 0
            , (GameView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the layout dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used by this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized read matching the synchronized writes, so the long is read whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to run; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set until invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
