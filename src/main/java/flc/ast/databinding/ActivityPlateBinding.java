/*
 * Holds the turntable screen's start, back and settings images, the StkTurnTableContainer wheel
 * and the result label. Each is stored in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.customview.turntable.StkTurnTableContainer;

public abstract class ActivityPlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartTurn;

  @NonNull
  public final ImageView ivTurnBack;

  @NonNull
  public final ImageView ivTurnSet;

  @NonNull
  public final StkTurnTableContainer turnTable;

  @NonNull
  public final TextView tvTurnResult;

  /**
   * Takes six views after _localFieldCount. Only the first five are assigned to fields; the last
   * is the RelativeLayout named view. Callers must keep this exact order.
   */
  public ActivityPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartTurn, ImageView ivTurnBack, ImageView ivTurnSet,
      StkTurnTableContainer turnTable, TextView tvTurnResult, RelativeLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartTurn = ivStartTurn;
    this.ivTurnBack = ivTurnBack;
    this.ivTurnSet = ivTurnSet;
    this.turnTable = turnTable;
    this.tvTurnResult = tvTurnResult;
  }
}
