/*
 * Hosts five top-level fragments as pages of a ViewPager, with a TabLayout showing one labelled
 * tab per page. BaseAc.onCreate() inflates the layout returned by onCreate() and then calls
 * initView, which wires the adapter and the tabs; initData has nothing to load. The fragments and
 * titles arrays are paired by index, so they must keep the same length and order.
 */
package flc.ast;

import andchangsha.huluxia.gamebox.R;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;
import flc.ast.fragment.WellFragment;

/**
 * The launcher: the five top screens as pages of a ViewPager, with their tabs below.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Built once per activity instance and returned by getItem, so each page index always maps to
     * the same fragment object.
     */
    private final Fragment[] fragments = {new RevealFragment(), new BrainFragment(), new AsSortFragment(), new ParkFragment(), new WellFragment()};
    private final int[] titles = {R.string.tab_reveal, R.string.tab_brain, R.string.tab_as_sort, R.string.tab_park, R.string.tab_well};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Every page keeps its view, so a page loads its data once (WellFragment adds its tabs on
        // each load).
        mDataBinding.viewPager.setOffscreenPageLimit(fragments.length - 1);
        // With this behavior only the visible page is resumed; the other kept pages stay in the
        // started state.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void initData() {
    }
}
