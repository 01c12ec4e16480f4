/*
 * Typed holder for the wallpaper tab's FrameLayout, ViewPager and TabLayout, passed in once by
 * FragmentWellBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the wallpaper tab's category tabs and pages.
 */
public abstract class FragmentWellBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager sortContent;
    @NonNull
    public final TabLayout sortTab;

    /**
     * Fields are assigned in declaration order and are final, so the views never change for this
     * binding.
     */
    public FragmentWellBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ViewPager sortContent, TabLayout sortTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.sortContent = sortContent;
        this.sortTab = sortTab;
    }
}
