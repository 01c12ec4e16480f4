/*
 * Gives typed access to a list screen layout: a back image, a SmartRefreshLayout wrapping a
 * StkRecycleView list, and a title text view. The generated subclass hands in the located views,
 * and this constructor keeps them in final public fields. Callers can then drive refresh and list
 * content directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGameSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvGameList;
    @NonNull
    public final TextView tvGameName;

    /**
     * Initialises ViewDataBinding before storing the four views in parameter order.
     */
    public ActivityGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, StkRecycleView rvGameList, TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvGameList = rvGameList;
        this.tvGameName = tvGameName;
    }
}
