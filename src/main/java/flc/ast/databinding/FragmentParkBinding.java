/*
 * Typed holder for the games tab's views: five ImageView entries, a SmartRefreshLayout and a
 * StkRecycleView. FragmentParkBindingImpl finds each view by id and passes it to the constructor
 * once, and the fields are final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the games tab's entries and its paged video list.
 */
public abstract class FragmentParkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBomb;
    @NonNull
    public final ImageView ivFlipCoin;
    @NonNull
    public final ImageView ivNeedle;
    @NonNull
    public final ImageView ivOneStep;
    @NonNull
    public final ImageView ivPlate;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final StkRecycleView sortList;

    /**
     * Arguments are taken in the field order ivBomb, ivFlipCoin, ivNeedle, ivOneStep, ivPlate,
     * refresh, sortList, and are stored unchecked.
     */
    public FragmentParkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBomb, ImageView ivFlipCoin, ImageView ivNeedle, ImageView ivOneStep, ImageView ivPlate, SmartRefreshLayout refresh, StkRecycleView sortList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBomb = ivBomb;
        this.ivFlipCoin = ivFlipCoin;
        this.ivNeedle = ivNeedle;
        this.ivOneStep = ivOneStep;
        this.ivPlate = ivPlate;
        this.refresh = refresh;
        this.sortList = sortList;
    }
}
