/*
 * Hub screen where four image entries and a see-all link each open a fixed activity, with a list
 * below of video resources fetched once from a tag. initData initialises the riddle and idiom
 * library modules and then starts the video fetch. Tapping a video passes the chosen bean to
 * VideoDesActivity through a static field before starting it. There is no paging or refresh, so
 * the list shows only what the single request returns.
 */
package flc.ast.fragment;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.IdiomModule;
import com.stark.riddle.lib.RiddleModule;

import flc.ast.activity.BrainActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.LookAllActivity;
import flc.ast.activity.RiddlesActivity;
import flc.ast.activity.VideoDesActivity;
import flc.ast.activity.XieHouYuActivity;
import flc.ast.adapter.MyVideoAdapter;
import flc.ast.databinding.FragmentBrainBinding;

import callback.StkResCallback;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class BrainFragment extends BaseNoModelFragment<FragmentBrainBinding> {
    private MyVideoAdapter videoAdapter;
    @Override
    public int onCreate() {
        return R.layout.fragment_brain;
    }

    @Override
    public void initView() {
        // Hands two layout containers to the event-stat proxy; what appears in them is decided
        // inside that proxy, not here.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);

        mDataBinding.ivBrainTeaser.setOnClickListener(this);
        mDataBinding.ivXieHouYu.setOnClickListener(this);
        mDataBinding.ivRiddles.setOnClickListener(this);
        mDataBinding.ivIdiom.setOnClickListener(this);
        mDataBinding.tvLookAll.setOnClickListener(this);
        // Vertical list whose taps go to onItemClickCallback through this fragment.
        mDataBinding.sortList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        videoAdapter=new MyVideoAdapter();
        mDataBinding.sortList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // Both modules are initialised on every initData of this fragment, before the fetch
        // starts.
        RiddleModule.init(null);
        // The success callback is empty, so nothing waits for the idiom module and getData runs at
        // once.
        IdiomModule.init(new IdiomModule.InitListener() {
            @Override
            public void onInitSuc() {

            }
        });
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the five listed ids assign clz. Any other view returns at default, so startActivity
        // never receives null.
        Class<?> clz = null;
        switch (v.getId()){
            case R.id.ivBrainTeaser:
                clz = BrainActivity.class;
                break;
            case R.id.ivRiddles:
                clz = RiddlesActivity.class;
                break;
            case R.id.ivXieHouYu:
                clz = XieHouYuActivity.class;
                break;
            case R.id.ivIdiom:
                clz = IdiomActivity.class;
                break;
            case R.id.tvLookAll:
                clz = LookAllActivity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Takes the bean at the tapped position. The static field has to be set before
        // startActivity, because VideoDesActivity reads it from there.
        VideoDesActivity.resBean= videoAdapter.getItem(position);
        startActivity(VideoDesActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getData() {
        // One request with arguments (1, 6) and no paging. The list is replaced only when the call
        // succeeds with at least one item; otherwise it keeps its contents, which are empty on the
        // first load.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/j7m2NqJdEyt", StkApi.createParamMap(1, 6), new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean b, String s, @Nullable List<StkResBean> stkResBeans) {
                if (b&&stkResBeans!=null&&stkResBeans.size()!=0){
                    videoAdapter.setList(stkResBeans);
                }
            }
        });
    }
}
