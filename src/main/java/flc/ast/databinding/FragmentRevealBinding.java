/*
 * Typed holder for the first tab's views: two FrameLayout containers, a StkRecycleView, three
 * ImageView entries and a TextView. FragmentRevealBindingImpl locates each view by id and passes
 * it once to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the first tab's game entries and its hot list.
 */
public abstract class FragmentRevealBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final StkRecycleView hotList;
    @NonNull
    public final ImageView ivGame2048;
    @NonNull
    public final ImageView ivOneStep;
    @NonNull
    public final ImageView ivPlate;
    @NonNull
    public final TextView tvLookHome;

    /**
     * The parameter order is the field order. A caller that swapped two ImageView arguments would
     * still compile but would bind the wrong views.
     */
    public FragmentRevealBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout container5, StkRecycleView hotList, ImageView ivGame2048, ImageView ivOneStep, ImageView ivPlate, TextView tvLookHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.hotList = hotList;
        this.ivGame2048 = ivGame2048;
        this.ivOneStep = ivOneStep;
        this.ivPlate = ivPlate;
        this.tvLookHome = tvLookHome;
    }
}
