/*
 * Holds the look-home screen's back image, refresh layout and hot-list recycler. Each is stored
 * once in a final field, for callers to reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLookHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final StkRecycleView rvHotList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are kept in the order
   * given.
   */
  public ActivityLookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refresh1, StkRecycleView rvHotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh1 = refresh1;
    this.rvHotList = rvHotList;
  }
}
