/*
 * Typed holder for the category tab's views: two StkRecycleView lists, a SmartRefreshLayout and
 * two TextView labels. FragmentAsSortBindingImpl finds each view and calls the constructor once;
 * the fragment then reads the fields through its binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the category tab's tag list, its game grid and the two entries to the selected tag's games.
 */
public abstract class FragmentAsSortBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView gameList;
    @NonNull
    public final StkRecycleView nameList;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvGameSort;
    @NonNull
    public final TextView tvGameType;

    /**
     * Parameters arrive in field order (gameList, nameList, refresh, tvGameSort, tvGameType) and
     * are stored without null checks.
     */
    public FragmentAsSortBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView gameList, StkRecycleView nameList, SmartRefreshLayout refresh, TextView tvGameSort, TextView tvGameType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameList = gameList;
        this.nameList = nameList;
        this.refresh = refresh;
        this.tvGameSort = tvGameSort;
        this.tvGameType = tvGameType;
    }
}
