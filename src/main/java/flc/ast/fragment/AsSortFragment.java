/*
 * Two-pane browser: a vertical list of tags fetched once from a parent tag, and a three-column
 * grid of resources for the selected tag. getKind loads the tags. Only when at least five arrive
 * does Inin build the name list, select the first entry, fetch its resources and install the
 * refresh handlers. Selection lives in oldPos and kindNumUrl, which item taps and the two header
 * buttons both read. page holds the grid page last asked for and goes back to 1 whenever the tag
 * changes or the list is refreshed.
 */
package flc.ast.fragment;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.DesActivity;
import flc.ast.activity.GameSortActivity;
import flc.ast.activity.GameTypeActivity;
import flc.ast.adapter.MyNameAdapter;
import flc.ast.adapter.MyType1Adapter;
import flc.ast.bean.MyNameBean;
import flc.ast.databinding.FragmentAsSortBinding;

import callback.StkResCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class AsSortFragment extends BaseNoModelFragment<FragmentAsSortBinding> {


    private MyType1Adapter type1Adapter;
    private MyNameAdapter nameAdapter;
    private List<StkTagResBean> beanList;
    /**
     * Delay in milliseconds for finishLoadMore and finishRefresh. Those calls come right after the
     * fetch is started, so the indicator closes on this timer, not on the response.
     */
    private int refreshTime = 200;
    private int page = 1;
    /**
     * Resource-list URL of the selected tag. It stays empty until Inin runs, and getDataKind and
     * onClickCallback both treat empty as nothing loaded yet.
     */
    private String kindNumUrl = "";
    /**
     * Adapter position of the highlighted tag, kept so the next tap can clear that row's selected
     * flag. It starts at 0 to match Inin selecting the first tag.
     */
    private int oldPos = 0;


    private void Inin() {
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        List<MyNameBean> nameBeans = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            // Each tag's hashid is appended to the resource-list endpoint. The resulting url is
            // used for fetching and is also handed to the sort and type screens as their id.
            nameBeans.add(new MyNameBean(beanList.get(i).getName(), "http://res-api.example/api/tag/getTagResourceList/" + beanList.get(i).getHashid(), false));
        }
        // Index 0 exists because of the empty-list return above; oldPos is already 0, so highlight
        // and position agree.
        nameBeans.get(0).selected = true;
        kindNumUrl = nameBeans.get(0).url;
        nameAdapter.setList(nameBeans);
        //分页刷新
        getDataKind(kindNumUrl);
        // Attached only here, after kindNumUrl is set, so a refresh or load more always has a tag
        // to fetch.
        mDataBinding.refresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // This callback moves to the next page and refetches. getDataKind moves the page
                // number back when that fetch returns nothing.
                page = page + 1;
                getDataKind(kindNumUrl);
                mDataBinding.refresh.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                getDataKind(kindNumUrl);
                mDataBinding.refresh.finishRefresh(refreshTime);
            }
        });


    }

    @Override
    public int onCreate() {
        return R.layout.fragment_as_sort;
    }

    @Override
    public void initView() {
        mDataBinding.nameList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        nameAdapter = new MyNameAdapter();
        mDataBinding.nameList.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(this);

        mDataBinding.gameList.setLayoutManager(new GridLayoutManager(mContext, 3));
        type1Adapter = new MyType1Adapter();
        mDataBinding.gameList.setAdapter(type1Adapter);
        type1Adapter.setOnItemClickListener(this);
        mDataBinding.tvGameSort.setOnClickListener(this);
        mDataBinding.tvGameType.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getKind();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == nameAdapter) {
            // Clears the old highlight before moving oldPos, and notifyItemChanged redraws both
            // rows. Tapping the tag that is already selected clears and sets the same row, then
            // still refetches page 1, which replaces the grid.
            nameAdapter.getItem(oldPos).selected = false;
            nameAdapter.notifyItemChanged(oldPos);
            oldPos = position;
            nameAdapter.getItem(oldPos).selected=true;
            nameAdapter.notifyItemChanged(oldPos);
            page = 1;
            kindNumUrl = ((MyNameBean) adapter.getItem(position)).url;
            getDataKind(kindNumUrl);
        } else if (adapter == type1Adapter) {
            // The url and title go through DesActivity's static fields, which must be assigned
            // before startActivity.
            DesActivity.webUrl = ((StkResBean) adapter.getItem(position)).getUrl();
            DesActivity.webTitle = ((StkResBean) adapter.getItem(position)).getName();
            startActivity(DesActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Both open the selected tag's games, so nothing opens before the tags have loaded.
        if (kindNumUrl.isEmpty()) {
            return;
        }
        // The name comes from the highlighted row, which matches kindNumUrl because a tag tap
        // updates oldPos and kindNumUrl together.
        String name = nameAdapter.getItem(oldPos).getStrName();
        switch (v.getId()) {
            case R.id.tvGameSort:
                GameSortActivity.GameName = name;
                GameSortActivity.GameUrlID = kindNumUrl;
                startActivity(GameSortActivity.class);
                break;
            case R.id.tvGameType:
                GameTypeActivity.TypeName = name;
                GameTypeActivity.TypeUrlID = kindNumUrl;
                startActivity(GameTypeActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getDataKind(String s) {
        if (s.isEmpty()) {
            return;
        }
        final int reqPage = page;
        // The third argument, 21, is a multiple of the grid's 3 columns. reqPage holds the page
        // this request was made for. For example, if a refresh sets page to 1 while page 3 is
        // still loading, the late answer is still judged as page 3.
        StkResApi.getTagResourceList(this, s, StkApi.createParamMap(reqPage, 21), false, new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean b, String s, @Nullable List<StkResBean> stkResBeans) {
                // A failed or empty result leaves the grid unchanged, and a later page is asked for
                // again by the next load more. The requested page 1 replaces the list; later pages
                // append to it.
                if (b && stkResBeans != null && stkResBeans.size() > 0) {
                    if (reqPage == 1) {
                        type1Adapter.setList(stkResBeans);
                    } else {
                        type1Adapter.addData(stkResBeans);
                    }
                } else if (page == reqPage && page > 1) {
                    page--;
                }
            }
        });
    }


    private void getKind() {
        // Requests the parent tag's children with arguments (0, 5). The success flag is not read:
        // only a non-null list of more than four tags reaches Inin, and any other answer leaves
        // both panes empty.
        StkResApi.getChildTagList(this, "http://res-api.example/api/tag/getChildTagList/pbzTyasqC7Q", StkApi.createParamMap(0, 5), new StkResCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean b, String s, @Nullable List<StkTagResBean> stkTagResBeans) {
                if (stkTagResBeans != null && stkTagResBeans.size() > 4) {
                    beanList = stkTagResBeans;
                    Inin();
                }
            }
        });
    }

}
