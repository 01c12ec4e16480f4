/*
 * Holds the riddle quiz screen's views. These are the back and tip images, two StkRecycleView
 * lists, the kind label, the StkTextView question text and the StrokeTextView counter. Each is a
 * final field set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityRiddlesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQueBack;

  @NonNull
  public final ImageView ivQueTip;

  @NonNull
  public final StkRecycleView srSelOptionList;

  @NonNull
  public final StkRecycleView srWordOption;

  @NonNull
  public final TextView tvQueKind;

  @NonNull
  public final StkTextView tvQueName;

  @NonNull
  public final StrokeTextView tvQueNum;

  /**
   * Views are assigned to the fields one to one, in parameter order. srSelOptionList comes before
   * srWordOption, and the three text views follow.
   */
  public ActivityRiddlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQueBack, ImageView ivQueTip, StkRecycleView srSelOptionList,
      StkRecycleView srWordOption, TextView tvQueKind, StkTextView tvQueName,
      StrokeTextView tvQueNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQueBack = ivQueBack;
    this.ivQueTip = ivQueTip;
    this.srSelOptionList = srSelOptionList;
    this.srWordOption = srWordOption;
    this.tvQueKind = tvQueKind;
    this.tvQueName = tvQueName;
    this.tvQueNum = tvQueNum;
  }
}
