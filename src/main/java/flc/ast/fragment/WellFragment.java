/*
 * Loads child tags from the resource API and turns each one into a page of a tab pager. The tag's
 * name becomes the tab title, and the page is a KindFragment given a resource-list address built
 * from the tag's hash id. Only a successful, non-empty reply reaches setTabData. That method fills
 * the parallel lists, attaches the adapter, links the tabs to the pager and gives the tabs custom
 * views whose text colour follows selection.
 */
package flc.ast.fragment;

import andchangsha.huluxia.gamebox.R;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentWellBinding;
import flc.ast.tab.KindFragment;

import callback.ReqResultCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class WellFragment extends BaseNoModelFragment<FragmentWellBinding> {
    /**
     * Kept parallel to fragments: index i holds the title of the page at fragments index i, and
     * getTabView and the selection listener read it by tab position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();

    private void getPlayerSort(){
        StkResApi.getChildTagList(this,"http://resources.example/api/tag/getChildTagList/SJNl8GrPr5a", StkResApi.createParamMap(0, 10), new ReqResultCallback() {
            @Override
            public void onResult(boolean b, String s, @Nullable Object o) {
                List<StkTagResBean> stkTagResBeans=(List<StkTagResBean>)o;
                // A failure, a null list or an empty list returns early, so no adapter is attached
                // and the pager stays empty; it also means setTabData always gets at least one
                // tag, which its tab 0 lookup relies on.
                if(!(b && stkTagResBeans!= null && stkTagResBeans.size()!= 0)){
                    return;
                }
                setTabData(stkTagResBeans);
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_well;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
    }

    @Override
    public void initData() {
        getPlayerSort();
    }

    //获取tab布局
    private View getTabView(int position){
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView=v.findViewById(R.id.tvTabText);
        textView.setText(tabTitles.get(position));
        return v;
    }

    private void setTabData(List<StkTagResBean> stkTagRes){
        for (int i = 0; i <stkTagRes.size(); i++) {
            tabTitles.add(stkTagRes.get(i).getName());
            fragments.add(KindFragment.newInstance("http://resources.example/api/tag/getTagResourceList/"+stkTagRes.get(i).getHashid()));

        }

        WellPagerAdapter mWellPagerAdapter = new WellPagerAdapter(getChildFragmentManager());
        mDataBinding.sortContent.setAdapter(mWellPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it, as the loop below does.
        mDataBinding.sortTab.setupWithViewPager(mDataBinding.sortContent);

        for (int i = 0; i < mDataBinding.sortTab.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.sortTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The listener is added after the first tab is already selected, so tab 0 is given the
        // selected colour here directly.
        TabLayout.Tab tab = mDataBinding.sortTab.getTabAt(0);
        View view = tab.getCustomView();
        TextView tvTabTitle = view.findViewById(R.id.tvTabText);
        tvTabTitle.setText(tabTitles.get(0));
        tvTabTitle.setTextColor(Color.parseColor("#596173"));

        mDataBinding.sortTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's text turns dark and an unselected one's light grey; the title
                // is set again from tabTitles by position each time.
                View view = tab.getCustomView();
                TextView tvTabTitle = view.findViewById(R.id.tvTabText);
                tvTabTitle.setText(tabTitles.get(tab.getPosition()));
                tvTabTitle.setTextColor(Color.parseColor("#596173"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTabTitle = view.findViewById(R.id.tvTabText);
                tvTabTitle.setText(tabTitles.get(tab.getPosition()));
                tvTabTitle.setTextColor(Color.parseColor("#D3D3D3"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Serves pages straight from the fragments list, so that list must be filled before this
     * adapter is attached.
     */
    public class WellPagerAdapter extends FragmentStatePagerAdapter {

        public WellPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
