package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;

/**
 * Eight final view fields, named by their layout ids. The question counter tvQueNum is the
 * StrokeTextView; the other text views are StkTextView.
 */
public abstract class ActivityXieHouYuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQueTip;

  @NonNull
  public final ImageView ivQueBack;

  @NonNull
  public final StkTextView tvQueContent;

  @NonNull
  public final StkTextView tvQueD;

  @NonNull
  public final StkTextView tvQueA;

  @NonNull
  public final StkTextView tvQueC;

  @NonNull
  public final StkTextView tvQueB;

  @NonNull
  public final StrokeTextView tvQueNum;

  /**
   * Parameters follow the field order, not the layout's order (tvQueD comes before tvQueA).
   * Callers must pass views in this order.
   */
  public ActivityXieHouYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQueTip, ImageView ivQueBack, StkTextView tvQueContent, StkTextView tvQueD,
      StkTextView tvQueA, StkTextView tvQueC, StkTextView tvQueB, StrokeTextView tvQueNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQueTip = ivQueTip;
    this.ivQueBack = ivQueBack;
    this.tvQueContent = tvQueContent;
    this.tvQueD = tvQueD;
    this.tvQueA = tvQueA;
    this.tvQueC = tvQueC;
    this.tvQueB = tvQueB;
    this.tvQueNum = tvQueNum;
  }
}
