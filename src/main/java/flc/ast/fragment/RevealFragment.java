/*
 * Screen with three game buttons and a link that each open a fixed activity, plus a three-column
 * grid filled once in initData from one tag's resource list. Tapping a grid item writes that
 * item's url and title into DesActivity's static fields and then opens it. There is no paging or
 * refresh, so the grid shows only the single response.
 */
package flc.ast.fragment;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DesActivity;
import flc.ast.activity.G2048Activity;
import flc.ast.activity.LookHomeActivity;
import flc.ast.activity.OneStepActivity;
import flc.ast.activity.PlateActivity;
import flc.ast.adapter.MyTypeAdapter;
import flc.ast.databinding.FragmentRevealBinding;

import callback.StkResCallback;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class RevealFragment extends BaseNoModelFragment<FragmentRevealBinding> {
    private MyTypeAdapter typeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_reveal;
    }

    @Override
    public void initView() {
        // Hands two layout containers to the event-stat proxy; their content is decided by the
        // proxy.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks Android for dark status-bar icons, so they stay
        // readable over a light background; this runs on each initView.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Three columns; the request in getDataHot passes 15, a multiple of 3, so a full answer
        // fills five rows.
        mDataBinding.hotList.setLayoutManager(new GridLayoutManager(mContext,3));
        typeAdapter=new MyTypeAdapter();
        mDataBinding.hotList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
        mDataBinding.ivOneStep.setOnClickListener(this);
        mDataBinding.ivPlate.setOnClickListener(this);
        mDataBinding.ivGame2048.setOnClickListener(this);
        mDataBinding.tvLookHome.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getDataHot();

    }

    @Override
    public void onClickCallback(View v) {
        // Only the four listed ids assign clz, and any other view returns at default before
        // startActivity.
        Class<?> clz = null;
        switch (v.getId()) {
            case R.id.ivOneStep:
                clz = OneStepActivity.class;
                break;
            case R.id.ivPlate:
                clz = PlateActivity.class;
                break;
            case R.id.ivGame2048:
                clz = G2048Activity.class;
                break;
            case R.id.tvLookHome:
                clz=LookHomeActivity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both static fields are read from the item at the tapped position and must be set before
        // startActivity opens the screen.
        DesActivity.webUrl= typeAdapter.getItem(position).getUrl();
        DesActivity.webTitle=typeAdapter.getItem(position).getName();
        startActivity(DesActivity.class);
    }
    private void getDataHot() {
        // A single request with arguments (0, 15). The grid is replaced only when the call
        // succeeds with at least one item; a failure or empty list leaves it as it was, which is
        // empty on first load.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/G79gHxnkJWU", StkApi.createParamMap(0, 15), new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean b, String s, @Nullable List<StkResBean> stkResBeans) {
                if (b){
                    if (stkResBeans!=null&&stkResBeans.size()>0){
                        typeAdapter.setList(stkResBeans);
                    }
                }
            }
        });
    }
}
