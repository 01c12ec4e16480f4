/*
 * Gives typed access to a layout with a back image view, a WebView and a title text view. The
 * generated subclass passes in the found views, and this constructor keeps them in final public
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final WebView myWebView;
    @NonNull
    public final TextView tvWebT;

    /**
     * Calls the ViewDataBinding constructor before storing the three views.
     */
    public ActivityDesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, WebView myWebView, TextView tvWebT) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myWebView = myWebView;
        this.tvWebT = tvWebT;
    }
}
