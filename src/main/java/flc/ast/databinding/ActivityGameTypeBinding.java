/*
 * Gives typed access to a list layout: a back image, a SmartRefreshLayout, a StkRecycleView list
 * and a title text view. The generated subclass supplies the found views, and the constructor
 * stores each one in a final public field. Callers then configure refresh and list content through
 * these fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGameTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvGameList;
    @NonNull
    public final TextView tvGameName;

    /**
     * Calls ViewDataBinding first, then keeps the four views in the order received.
     */
    public ActivityGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, StkRecycleView rvGameList, TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvGameList = rvGameList;
        this.tvGameName = tvGameName;
    }
}
