/*
 * Shows a three-column grid of games for one tag, loaded 18 at a time, and opens DesActivity for
 * the tapped game. The caller sets the static TypeName and TypeUrlID before starting the screen.
 * An empty id skips loading and the refresh listener. getDataKind replaces the grid for page 1 and
 * appends for later pages. Refresh resets to page 1, and load more advances the page first; a
 * failed or empty later page steps it back.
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
import flc.ast.databinding.ActivityGameTypeBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;

public class GameTypeActivity extends BaseAc<ActivityGameTypeBinding> {

    /**
     * Static fields shared by all instances and set by the caller before launch.
     */
    public static String TypeName = "";
    public static String TypeUrlID = "";

    private MyTypeAdapter typeAdapter;

    /**
     * Milliseconds after which the refresh and load-more indicators close, regardless of the
     * request.
     */
    private int refreshTime = 200;
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_game_type;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvGameList.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new MyTypeAdapter();
        mDataBinding.rvGameList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
    }

    private void getDataKind() {
        // Example: page 4 is requested, and if it fails or comes back empty while page is still 4,
        // page goes back to 3. After an intervening refresh, page is 1 and stays 1.
        final int reqPage = page;
        // 18 items fill six full rows of the three-column grid.
        StkResApi.getTagResourceList(this, TypeUrlID, StkApi.createParamMap(reqPage, 18), new ReqResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                // A failed, null or empty response leaves the grid untouched, and a later page is
                // asked for again by the next load more. The requested page decides the branch.
                if (success) {
                    if (list != null && list.size() > 0) {
                        if (reqPage == 1) {
                            typeAdapter.setList(list);
                        } else {
                            typeAdapter.addData(list);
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
        // With no id, no request is made and the refresh listener is never attached.
        if (TypeUrlID.isEmpty()) {
            return;
        }

        mDataBinding.tvGameName.setText(TypeName);
        getDataKind();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the reply replace the grid, not append to it.
                page = 1;
                getDataKind();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request and getDataKind moves it back if that
                // page returns nothing.
                page++;
                getDataKind();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DesActivity reads these static fields, so they are set before startActivity.
        DesActivity.webUrl = typeAdapter.getItem(position).getUrl();
        DesActivity.webTitle = typeAdapter.getItem(position).getName();
        startActivity(DesActivity.class);

    }
}
