/*
 * Shows one tag's resources in a two-column grid with pull-to-refresh and load-more. The list
 * address arrives in the "WellSort" argument set by newInstance. initData loads the first page and
 * wires the refresh layout, whose callbacks change the shared page counter and call getData again.
 * A tap hands the item's bean to SetPaperActivity through a static field and opens that activity.
 */
package flc.ast.tab;

import andchangsha.huluxia.gamebox.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.SetPaperActivity;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.FragmentKindBinding;

import callback.ReqResultCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class KindFragment extends BaseNoModelFragment<FragmentKindBinding> {

    private MyPaperAdapter paperAdapter;
    /**
     * Delay in milliseconds given to finishLoadMore and finishRefresh, so the indicator closes
     * after it whether or not the reply has come.
     */
    private int refreshTime=200;
    /**
     * Next page to request, starting at 1; refresh sets it back to 1 and load more raises it
     * before asking.
     */
    private int page=1;
    private void getData(String wellSort){
        final int reqPage=page;
        // Each request asks for 12 items of the snapshot page.
        StkResApi.getTagResourceList(this,wellSort, StkResApi.createParamMap(reqPage, 12), new ReqResultCallback() {
            @Override
            public void onResult(boolean b, String s, @Nullable Object o) {
                List<StkResBean> stkResBeans=(List<StkResBean>)o;
                // A failed or empty page leaves the list as it was. A later page moves the counter
                // back, unless another request has moved it since, so load more asks for it again.
                if(!(b && stkResBeans != null && stkResBeans.size() != 0)){
                    if(page==reqPage && page>1) page--;
                    return;
                }

                // The page that was asked for decides, not the counter when the result arrives.
                if(reqPage==1){
                    paperAdapter.setList(stkResBeans);
                }else {
                    paperAdapter.addData(stkResBeans);
                }

            }
        });
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_kind;
    }

    public static KindFragment newInstance(String param1) {
        KindFragment fragment = new KindFragment();
        Bundle args = new Bundle();
        // initData reads this same key; a fragment made without it, or with a null value, loads
        // nothing.
        args.putString("WellSort", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mDataBinding.paperList.setLayoutManager(new GridLayoutManager(mContext,2));
        paperAdapter=new MyPaperAdapter();
        mDataBinding.paperList.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        // Without an address nothing is loaded, and the refresh layout gets no header, footer or
        // listener either.
        if(getArguments().getString("WellSort")==null){
            return;
        }
        String wellSort=getArguments().getString("WellSort");
        getData(wellSort);

        mDataBinding.refresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 1, the first load more asks for page 2; if that reply is empty the
                // counter drops back to 1, so the next attempt asks for page 2 again.
                page++;
                getData(wellSort);
                mDataBinding.refresh.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reply is tagged page 1, so it replaces the whole list instead of appending.
                page=1;
                getData(wellSort);
                mDataBinding.refresh.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean goes through a static field, not the intent, so it is set before the activity
        // starts.
        SetPaperActivity.stkResBean=paperAdapter.getItem(position);
        startActivity(SetPaperActivity.class);
    }

}
