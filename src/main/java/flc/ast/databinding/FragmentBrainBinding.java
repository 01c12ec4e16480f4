/*
 * Typed holder for the puzzle tab's views: two FrameLayout containers, four ImageView entries, a
 * StkRecycleView and a TextView. FragmentBrainBindingImpl fills every field once through the
 * constructor. Because the fields are final, they cannot be swapped later.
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
 * Holds the puzzle tab's entries and its video list.
 */
public abstract class FragmentBrainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView ivBrainTeaser;
    @NonNull
    public final ImageView ivIdiom;
    @NonNull
    public final ImageView ivRiddles;
    @NonNull
    public final ImageView ivXieHouYu;
    @NonNull
    public final StkRecycleView sortList;
    @NonNull
    public final TextView tvLookAll;

    /**
     * Stores the eight views as given. The parameter order matches the field order, and the caller
     * in FragmentBrainBindingImpl relies on it.
     */
    public FragmentBrainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout container5, ImageView ivBrainTeaser, ImageView ivIdiom, ImageView ivRiddles, ImageView ivXieHouYu, StkRecycleView sortList, TextView tvLookAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivBrainTeaser = ivBrainTeaser;
        this.ivIdiom = ivIdiom;
        this.ivRiddles = ivRiddles;
        this.ivXieHouYu = ivXieHouYu;
        this.sortList = sortList;
        this.tvLookAll = tvLookAll;
    }
}
