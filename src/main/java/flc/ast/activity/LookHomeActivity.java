/*
 * Shows a three-column grid of items from one tag, fifteen per request, with pull-to-refresh and
 * load-more. Each request remembers its page: page 1 replaces the grid and later pages are
 * appended. Tapping an item copies its url and name into DesActivity's static fields and opens
 * that screen.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ReqResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyTypeAdapter;
import flc.ast.databinding.ActivityLookHomeBinding;

import java.util.List;
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;

public class LookHomeActivity extends BaseAc<ActivityLookHomeBinding> {
    /**
     * Milliseconds the header or footer waits before closing, independent of when the request
     * finishes.
     */
    private int refreshTime = 200;

    /**
     * Current page; onLoadMore increments it before fetching, and onRefresh resets it to 1.
     */
    private int page = 1;

    private MyTypeAdapter typeAdapter;

    @Override
    public void initData() {
        getDataHot();
        mDataBinding.refresh1.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refresh1.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refresh1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getDataHot();
                mDataBinding.refresh1.finishLoadMore(refreshTime);

            }

            // pull to refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataHot();
                mDataBinding.refresh1.finishRefresh(refreshTime);
            }
        });
    }

    private void getDataHot() {
        String url = "http://resapi.example/api/tag/getTagResourceList/G79gHxnkJWU";
        // Fixed when the request starts, so a refresh that resets page while this call is in
        // flight does not change how its reply is applied.
        final int reqPage = page;
        // Asks for 15 items per page, which fill five rows of the three-column grid.
        Map<String, Object> map = StkApi.createParamMap(reqPage, 15);
        StkResApi.getTagResourceList(this, url, map, new ReqResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List list = (List) obj;
                // A failed, null or empty result leaves the grid unchanged, and a later page is
                // asked for again by the next load more. The requested page decides the branch.
                if (success && list != null && list.size() > 0) {
                    if (reqPage == 1) {
                        typeAdapter.setList(list);
                    } else {
                        typeAdapter.addData(list);
                    }
                } else if (page == reqPage && page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Three items per row.
        mDataBinding.rvHotList.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new MyTypeAdapter();
        mDataBinding.rvHotList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_home;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both values go through static fields of DesActivity rather than the intent, so both are
        // set before startActivity.
        DesActivity.webUrl = typeAdapter.getItem(position).getUrl();
        DesActivity.webTitle = typeAdapter.getItem(position).getName();
        startActivity(DesActivity.class);
    }
}
