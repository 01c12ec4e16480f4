/*
 * Five image buttons each open a fixed game activity, and a vertical video list below them is
 * filled page by page from one tag. initData fetches the first page and then installs the refresh
 * handlers. Load more raises page before fetching, and refresh resets it to 1. getData decides by
 * the requested page whether to replace or append, and it steps page back when a later page
 * returns nothing.
 */
package flc.ast.fragment;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.BombActivity;
import flc.ast.activity.FlipCoinActivity;
import flc.ast.activity.NeedleActivity;
import flc.ast.activity.OneStepActivity;
import flc.ast.activity.PlateActivity;
import flc.ast.activity.VideoDesActivity;
import flc.ast.adapter.MyVideoAdapter;
import flc.ast.databinding.FragmentParkBinding;

import callback.StkResCallback;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * Screen with five game entries and a paged video list, refreshed through the refresh control.
 */
public class ParkFragment extends BaseNoModelFragment<FragmentParkBinding> {
    private MyVideoAdapter videoAdapter;
    /**
     * Delay in milliseconds for finishLoadMore and finishRefresh. Those are called just after
     * getData starts its request, so the indicator closes on this timer whether or not the
     * response has arrived.
     */
    private int refreshTime = 200;
    /**
     * Page last requested; it starts at 1 to match the first fetch in initData.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_park;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlate.setOnClickListener(this);
        mDataBinding.ivOneStep.setOnClickListener(this);
        mDataBinding.ivNeedle.setOnClickListener(this);
        mDataBinding.ivBomb.setOnClickListener(this);
        mDataBinding.ivFlipCoin.setOnClickListener(this);
        mDataBinding.sortList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new MyVideoAdapter();
        mDataBinding.sortList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        //分页刷新
        mDataBinding.refresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // This callback moves to the next page and refetches. getData moves the page
                // number back when that fetch returns nothing.
                page = page + 1;
                getData();
                mDataBinding.refresh.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                getData();
                mDataBinding.refresh.finishRefresh(refreshTime);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        // Only the five listed ids set clz. Other views return at default, so startActivity is
        // never given null.
        Class<?> clz = null;
        switch (v.getId()) {
            case R.id.ivPlate:
                clz = PlateActivity.class;
                break;
            case R.id.ivOneStep:
                clz = OneStepActivity.class;
                break;
            case R.id.ivNeedle:
                clz = NeedleActivity.class;
                break;
            case R.id.ivBomb:
                clz = BombActivity.class;
                break;
            case R.id.ivFlipCoin:
                clz = FlipCoinActivity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped bean is passed through VideoDesActivity's static field, assigned before
        // startActivity so the new screen can read it.
        VideoDesActivity.resBean = videoAdapter.getItem(position);
        startActivity(VideoDesActivity.class);
    }

    private void getData() {
        final int reqPage = page;
        // Each page is requested with 8 as the third argument. reqPage freezes the page number for
        // this request so the callback does not read a page that a later scroll or refresh has
        // changed.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/j7m2NqJdEyt", StkApi.createParamMap(reqPage, 8), new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean b, String s, @Nullable List<StkResBean> stkResBeans) {
                // Example: page is 3, load more raises it to 4, and page 4 comes back empty, so
                // page returns to 3 and the next load more asks for 4 again. If a refresh reset
                // page to 1 before that answer, page no longer equals reqPage and is left at 1.
                if (b && stkResBeans != null && stkResBeans.size() != 0) {
                    // The page that was requested decides, not the page when the response arrives.
                    // Page 1 replaces the list; later pages append.
                    if (reqPage == 1) {
                        videoAdapter.setList(stkResBeans);
                    } else {
                        videoAdapter.addData(stkResBeans);
                    }
                } else if (page == reqPage && page > 1) {
                    // A later page that brings nothing is asked for again by the next load more.
                    page--;
                }
            }
        });
    }
}
