/*
 * Typed holder for one category page's StkRecycleView and SmartRefreshLayout, set once when
 * FragmentKindBindingImpl calls the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one wallpaper category's paged image grid.
 */
public abstract class FragmentKindBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView paperList;
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Keeps both views as passed; they are final, so they never change after construction.
     */
    public FragmentKindBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView paperList, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paperList = paperList;
        this.refresh = refresh;
    }
}
