/*
 * Gives typed access to a layout holding a GameView, a back image and two score text views for the
 * current and maximum score. The generated subclass finds the views and passes them to this
 * constructor. The constructor keeps those four in final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.game2048.lib.view.GameView;

public abstract class ActivityG2048Binding extends ViewDataBinding {
    @NonNull
    public final GameView gameView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvMaxScore;
    @NonNull
    public final TextView tvNowScore;

    /**
     * Calls ViewDataBinding first, then assigns the game view, back image and the two score views.
     */
    public ActivityG2048Binding(Object _bindingComponent, View _root, int _localFieldCount, GameView gameView, ImageView ivBack, TextView tvLevel, TextView tvMaxScore, TextView tvNowScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameView = gameView;
        this.ivBack = ivBack;
        this.tvMaxScore = tvMaxScore;
        this.tvNowScore = tvNowScore;
    }
}
