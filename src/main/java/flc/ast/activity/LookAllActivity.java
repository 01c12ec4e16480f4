/*
 * Shows a vertical, paged list of video resources from one tag, eight per request, with
 * pull-to-refresh and load-more. Each request remembers the page it asked for, and the callback
 * writes into the adapter that initView creates. A first-page result replaces the list, a later
 * page is appended, and an empty later page rolls the page counter back. Tapping an item hands it
 * to VideoDesActivity through a static field and opens that screen.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ReqResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyVideoAdapter;
import flc.ast.databinding.ActivityLookAllBinding;

import java.util.List;
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;

public class LookAllActivity extends BaseAc<ActivityLookAllBinding> {

    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore; the header or footer
     * closes after it whether or not the request has answered.
     */
    private int refreshTime = 200;

    /**
     * Page to request, starting at 1; load more raises it before fetching, refresh resets it, and
     * an empty later page lowers it again.
     */
    private int page = 1;
    private MyVideoAdapter videoAdapter;
    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more: request the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // The footer is closed on a fixed delay, not on the result, so a slow reply can
                // arrive after the spinner is gone.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);

            }

            // pull to refresh: reload the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        String url = "http://resapi.example/api/tag/getTagResourceList/j7m2NqJdEyt";
        // Captured at request time because page can change before the reply comes; for example, a
        // refresh during a page-3 request sets page to 1, but this reply is still handled as page
        // 3.
        final int reqPage = page;
        // Builds the parameter map from the page number and a page size of 8.
        Map<String, Object> map = StkApi.createParamMap(reqPage, 8);
        StkResApi.getTagResourceList(this, url, map, new ReqResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // A null obj casts to null and is rejected by the check below, so an empty or
                // missing result never reaches the adapter.
                List list = (List) obj;
                if (success&&list!=null&&list.size()!=0){
                    // The page that was requested decides, not the page when the result arrives. A
                    // first-page result replaces the list and later pages are appended.
                    if (reqPage == 1) {
                        videoAdapter.setList(list);
                    } else {
                        videoAdapter.addData(list);
                    }
                } else if (page == reqPage && page > 1) {
                    // A later page that brings nothing is asked for again by the next load more.
                    page--;
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new MyVideoAdapter();
        mDataBinding.rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_all;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item travels through a static field of VideoDesActivity, not the intent, so it must
        // be set before startActivity.
        VideoDesActivity.resBean = videoAdapter.getItem(position);
        startActivity(VideoDesActivity.class);
    }
}
