/*
 * Holds the one-stroke puzzle screen's views. These are the back and tip images, the step counter
 * text and the MyYibiGridView board. Each is a final field set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.MyYibiGridView;

public abstract class ActivityOneStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepBack;

  @NonNull
  public final ImageView ivStepTip;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final MyYibiGridView yibiView;

  /**
   * Takes five views in a fixed order. The tvGame1Subtitle argument sits between ivStepTip and
   * tvStepNum, so implementations must pass it in that position.
   */
  public ActivityOneStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStepBack, ImageView ivStepTip, TextView tvGame1Subtitle, TextView tvStepNum,
      MyYibiGridView yibiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepBack = ivStepBack;
    this.ivStepTip = ivStepTip;
    this.tvStepNum = tvStepNum;
    this.yibiView = yibiView;
  }
}
