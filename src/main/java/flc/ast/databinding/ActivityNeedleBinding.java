/*
 * Holds the needle game screen's back image, the JfczView game surface and the level label. Each
 * is a final field set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.game.jfcz.JfczView;

public abstract class ActivityNeedleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final JfczView jfczView;

  @NonNull
  public final TextView tvLevel;

  /**
   * Views are stored as passed, so an implementation must give them in the order ivBack, jfczView,
   * tvLevel.
   */
  public ActivityNeedleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, JfczView jfczView, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.jfczView = jfczView;
    this.tvLevel = tvLevel;
  }
}
