/*
 * Shows the list returned by the "years/countries" request for a header item passed in by the
 * caller, and opens DetailsDuiYingListActivity for a tapped row. getDataExtra reads the header
 * bean and the hidden-position int before initRv builds the adapter, because both values go into
 * its constructor. initListener uses mAdapter, so initView must run before it. initData shows the
 * loading popup and asks the presenter for data, and the popup is dismissed in onError or in
 * detailsDuiYing. The reply's rows are copied into mBeanList, the list object given to the
 * adapter, and the adapter is then told to redraw.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.RvDetailsDuiYingAdapter;
import com.fentazo.yunjianart.bean.DetailsDuiYingBean;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsDuiYingBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsDuiYingModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多国纪元对应Activity
 */
public class DetailsDuiYingActivity extends BaseMvpActivity<DetailsDuiYingModel> {
    private ActivityDetailsDuiYingBinding mBinding;

    private RvDetailsDuiYingAdapter mAdapter;   //年历对应列表适配器

    /**
     * Created once and never reassigned: replies clear and refill it so that it stays the list
     * object handed to the adapter, and click positions index into it.
     */
    private List<DetailsDuiYingBean.DataBean> mBeanList = new ArrayList<>();

    /**
     * Read from the "对应隐藏" extra; it is 0 when the extra is missing and stays 0 when there is no
     * intent. It is passed unchanged to the adapter.
     */
    private int mInVisiblePosition; //对应隐藏

    /**
     * Read from the "多国对应" extra and null if that extra is absent; it is passed to the adapter and
     * forwarded to the next screen under "对应头".
     */
    private YearListBean.DataBean mDataBean;    //对应头

    private void goHome() {
        //前往首页
        startActivity(new Intent(this, MainActivity.class));
        // Unlike back(), this does not call finish(), so this activity is not closed here.
        outAnim();
    }

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsDuiYingBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        //获取页面传参
        getDataExtra();
        //初始化RecyclerView
        initRv();
        //设置srl
        setSrl();
    }

    /**
     * Refresh and load-more are both off, so the layout only gives over-scroll bounce and drag;
     * the list is loaded once, by initData.
     */
    private void setSrl() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // mDataBean and mInVisiblePosition must already be filled by getDataExtra, because their
        // current values are handed over at construction.
        mAdapter = new RvDetailsDuiYingAdapter(this, mDataBean, mBeanList, mInVisiblePosition);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // Cast to YearListBean.DataBean; a Serializable of another type under this key would
            // throw ClassCastException.
            mDataBean = (YearListBean.DataBean) intent.getSerializableExtra("多国对应");
            mInVisiblePosition = intent.getIntExtra("对应隐藏", 0);
        }
    }

    @Override
    public void initListener() {
        //设置标题点击事件
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });

        //设置详情对应多边点击事件
        mAdapter.setOnClickListener(((view, position, extra) -> {
            // The next screen opens only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                //前往详情对应多边界面
                Intent intent = new Intent(this, DetailsDuiYingListActivity.class);
                intent.putExtra("对应头", mDataBean);
                // position comes from the adapter and indexes mBeanList directly, so the adapter's
                // rows must be in the same order as this list.
                intent.putExtra("ids", mBeanList.get(position).getId());
                intent.putExtra("name", mBeanList.get(position).getName());
                startActivity(intent);
                inAnim();
            }
        }));
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        // ApiConfig.DETAILS_DUI_YING is the request id that onResponse and onError test to
        // recognise this reply.
        mPresenter.getData(ApiConfig.DETAILS_DUI_YING, "years/countries");
    }

    @Override
    public DetailsDuiYingModel getModel() {
        return new DetailsDuiYingModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // The toast appears only for this request id, but the popup is dismissed whatever the id.
        if (i == ApiConfig.DETAILS_DUI_YING) {
            ToastUtils.showInMiddle(this, "加载失败");
        }
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        if (i == ApiConfig.DETAILS_DUI_YING) {
            detailsDuiYing(objects);
        }
    }

    /**
     * 详情对应
     */
    private void detailsDuiYing(Object[] objects) {
        // The first element of objects is taken as the parsed bean; any other type there would
        // throw ClassCastException.
        DetailsDuiYingBean duiYingBean = (DetailsDuiYingBean) objects[0];
        if (duiYingBean != null) {
            // A code that is neither SUCCESS nor FAIL changes nothing except dismissing the popup,
            // and null data on SUCCESS leaves the earlier rows showing.
            if (duiYingBean.getCode() == CodeConfig.SUCCESS) {
                if (duiYingBean.getData() != null) {
                    mBeanList.clear();
                    mBeanList.addAll(duiYingBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            } else if (duiYingBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(duiYingBean.getMsg(), duiYingBean.getCode());
                CodeConfig.errorMsg(this, duiYingBean.getError_msg(), duiYingBean.getError_code());
            }
        }
        // This also runs for a null bean, so the popup closes on every path through this method.
        mXpopupLoding.dismiss();
    }
}
