/*
 * Typed holder for the picture screen's two image views, filled once through the constructor by a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture screen's back button and image.
 */
public abstract class ActivityLookPaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;

    public ActivityLookPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
    }
}
