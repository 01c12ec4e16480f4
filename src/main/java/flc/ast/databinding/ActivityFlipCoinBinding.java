/*
 * Gives typed access to the three image views of a coin layout: back, coin image and start. The
 * generated subclass passes them in, and the constructor keeps them in final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlipCoinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoinBack;
    @NonNull
    public final ImageView ivCoinImg;
    @NonNull
    public final ImageView ivCoinStart;

    /**
     * Sets up ViewDataBinding first, then stores the three images in parameter order.
     */
    public ActivityFlipCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoinBack, ImageView ivCoinImg, ImageView ivCoinStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoinBack = ivCoinBack;
        this.ivCoinImg = ivCoinImg;
        this.ivCoinStart = ivCoinStart;
    }
}
