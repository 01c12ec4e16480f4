package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;

/**
 * Eight final view fields. strokeText is a StkTextView while textThird is the StrokeTextView, so
 * the names do not follow the types.
 */
public abstract class ActivityXieHouYuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final StkTextView strokeText;

  @NonNull
  public final StkTextView textFifth;

  @NonNull
  public final StkTextView textFirst;

  @NonNull
  public final StkTextView textFourth;

  @NonNull
  public final StkTextView textSecond;

  @NonNull
  public final StrokeTextView textThird;

  /**
   * Parameters are alphabetical by name, not in ordinal order (textFifth comes before textFirst).
   * Callers must pass views in this order.
   */
  public ActivityXieHouYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, ImageView topImage, StkTextView strokeText, StkTextView textFifth,
      StkTextView textFirst, StkTextView textFourth, StkTextView textSecond, StrokeTextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.strokeText = strokeText;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
