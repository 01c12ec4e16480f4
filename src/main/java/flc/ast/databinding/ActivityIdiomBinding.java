/*
 * Gives typed access to a layout with back and tip image views and two StkRecycleView lists,
 * rvIdiomList and rvBottomList. The generated subclass passes the found views in, and the
 * constructor keeps them in final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQueBack;
    @NonNull
    public final ImageView ivQueTip;
    @NonNull
    public final StkRecycleView rvBottomList;
    @NonNull
    public final StkRecycleView rvIdiomList;

    /**
     * Sets up ViewDataBinding, then stores the images and both lists as received.
     */
    public ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQueBack, ImageView ivQueTip, StkRecycleView rvBottomList, StkRecycleView rvIdiomList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQueBack = ivQueBack;
        this.ivQueTip = ivQueTip;
        this.rvBottomList = rvBottomList;
        this.rvIdiomList = rvIdiomList;
    }
}
