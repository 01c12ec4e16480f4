/*
 * Gives typed access to the views of one layout: a MyCrazyBombView, two image views (ivBack,
 * ivBombSet) and a text view. The generated subclass finds these views in the inflated tree and
 * passes them to this constructor. The constructor stores them in final public fields, so callers
 * reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.MyCrazyBombView;

public abstract class ActivityBombBinding extends ViewDataBinding {
    @NonNull
    public final MyCrazyBombView cbvView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBombSet;
    @NonNull
    public final TextView tvBombNum;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding first.
     * Only after that does it keep each view reference.
     */
    public ActivityBombBinding(Object _bindingComponent, View _root, int _localFieldCount, MyCrazyBombView cbvView, ImageView ivBack, ImageView ivBombSet, RelativeLayout rlAllSweep, TextView tvBombNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbvView = cbvView;
        this.ivBack = ivBack;
        this.ivBombSet = ivBombSet;
        this.tvBombNum = tvBombNum;
    }
}
