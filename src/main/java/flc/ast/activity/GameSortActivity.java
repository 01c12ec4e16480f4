/*
 * Shows a paged vertical list of games under one tag and opens the tapped game's URL in a web
 * view. The caller sets the static GameName and GameUrlID before starting the screen. An empty id
 * leaves it with no data and no refresh handling. getDataKind asks for the current page with 10
 * items, replacing the list for page 1 and appending for later pages. Pull to refresh resets to
 * page 1, and load more advances the page before requesting.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ReqResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyGameAdapter;
import flc.ast.databinding.ActivityGameSortBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

public class GameSortActivity extends BaseAc<ActivityGameSortBinding> {

    /**
     * Static, so the values last set by a caller stay in place for every later instance until they
     * are overwritten.
     */
    public static String GameName = "";
    public static String GameUrlID = "";

    private MyGameAdapter gameAdapter;

    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore. The indicator closes after
     * 200 ms whether or not the request has answered.
     */
    private int refreshTime = 200;
    /**
     * One-based page number, read by getDataKind when a request is built.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_game_sort;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.rvGameList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        gameAdapter = new MyGameAdapter();
        mDataBinding.rvGameList.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(this);
    }


    private void getDataKind() {
        // Captures the page this request was for. Example: load more moves page to 3, and that
        // request fails while page is still 3, so page goes back to 2. If a refresh has already
        // set page to 1, page no longer equals 3 and is left alone.
        final int reqPage = page;
        StkResApi.getTagResourceList(this, GameUrlID, StkApi.createParamMap(reqPage, 10), new ReqResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // Unchecked cast. The response is assumed to be a list of the items MyGameAdapter
                // holds.
                List list = (List) data;
                // A failed, null or empty response leaves the list untouched, so an empty later
                // page adds nothing and is asked for again by the next load more. The requested
                // page decides the branch.
                if (success) {
                    if (list != null && list.size() > 0) {
                        if (reqPage == 1) {
                            gameAdapter.setList(list);
                        } else {
                            gameAdapter.addData(list);
                        }
                        return;
                    }
                }
                if (page == reqPage && page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Returning here also skips attaching the refresh listener below, so pulling does nothing.
        if (GameUrlID.isEmpty()) {
            return;
        }

        mDataBinding.tvGameName.setText(GameName);
        getDataKind();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so reqPage is 1 and the reply replaces the list
                // instead of appending to it.
                page = 1;
                getDataKind();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request and getDataKind moves it back
                // if that page fails or comes back empty.
                page++;
                getDataKind();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's URL with its name as the page title.
        BaseWebviewActivity.open(mContext, gameAdapter.getItem(position).getUrl(), gameAdapter.getItem(position).getName());
    }
}
