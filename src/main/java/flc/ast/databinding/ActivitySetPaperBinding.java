/*
 * Typed holder for the six views of the wallpaper screen: two ImageView views, a RelativeLayout
 * and three LinearLayout views. A subclass finds them and passes them in constructor order, and
 * the fields stay fixed after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallpaper screen's views; wellContent frames the image that is set as wallpaper.
 */
public abstract class ActivitySetPaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWellBack;
    @NonNull
    public final ImageView ivWellImg;
    @NonNull
    public final RelativeLayout wellContent;
    /**
     * tvWellDown, tvWellLook and tvWellSet are LinearLayout views despite the tv prefix, so code
     * must treat them as containers, not as TextView.
     */
    @NonNull
    public final LinearLayout tvWellDown;
    @NonNull
    public final LinearLayout tvWellLook;
    @NonNull
    public final LinearLayout tvWellSet;

    public ActivitySetPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWellBack, ImageView ivWellImg, RelativeLayout wellContent, LinearLayout tvWellDown, LinearLayout tvWellLook, LinearLayout tvWellSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWellBack = ivWellBack;
        this.ivWellImg = ivWellImg;
        this.wellContent = wellContent;
        this.tvWellDown = tvWellDown;
        this.tvWellLook = tvWellLook;
        this.tvWellSet = tvWellSet;
    }
}
