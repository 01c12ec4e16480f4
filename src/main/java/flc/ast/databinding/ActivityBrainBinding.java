/*
 * Gives typed access to the views of a question screen layout. These are a back image and a tip
 * image, a StkTextView for the question text (tvQueName), four StkTextViews for answers A to D,
 * and a StrokeTextView for the question number. The generated subclass locates each view and hands
 * it to this constructor. The constructor keeps them in final public fields for direct use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityBrainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQueBack;
    @NonNull
    public final ImageView ivQueTip;
    @NonNull
    public final StkTextView tvQueA;
    @NonNull
    public final StkTextView tvQueB;
    @NonNull
    public final StkTextView tvQueC;
    @NonNull
    public final StkTextView tvQueD;
    @NonNull
    public final StkTextView tvQueName;
    @NonNull
    public final StrokeTextView tvQueNum;

    /**
     * Initialises ViewDataBinding with the component, root and local field count before storing
     * the eight views. Arguments arrive in this order: the two images, answers A to D, the
     * question text, then the number view.
     */
    public ActivityBrainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQueBack, ImageView ivQueTip, StkTextView tvQueA, StkTextView tvQueB, StkTextView tvQueC, StkTextView tvQueD, StkTextView tvQueName, StrokeTextView tvQueNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQueBack = ivQueBack;
        this.ivQueTip = ivQueTip;
        this.tvQueA = tvQueA;
        this.tvQueB = tvQueB;
        this.tvQueC = tvQueC;
        this.tvQueD = tvQueD;
        this.tvQueName = tvQueName;
        this.tvQueNum = tvQueNum;
    }
}
