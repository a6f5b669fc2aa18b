/*
 * Shows the signed-in user's message list, reloaded from the server every time the screen resumes,
 * with swipe-to-delete on each row. Resuming calls autoRefresh, whose refresh listener runs
 * normalData, and the presenter's MY_NEWS reply comes back through onResponse to myNews, which
 * refills mList and toggles the empty view. A swipe on a row shows a right-side delete item that
 * opens a confirmation dialog. Confirming sends DELETE_MESSAGE with the row's id, and a successful
 * reply reloads the whole list. initListener uses mAdapter, which initView creates, so initView
 * has to run first.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvMyNewsAdapter;
import com.fentazo.yunjianart.bean.MyNewsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityMyNewsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.MyNewsModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//我的消息
public class MyNewsActivity extends BaseMvpActivity<MyNewsModel> {
    /**
     * The adapter holds this same list instance, so myNews clears and refills it in place instead
     * of replacing it, and positions from clicks and swipe menus index straight into it.
     */
    private List<MyNewsBean.DataBean> mList = new ArrayList<>();
    private ActivityMyNewsBinding mBinding;
    private RvMyNewsAdapter mAdapter;
    /**
     * Shared by the system back key and the title bar icon: finish, then play the exit animation.
     */
    private void back(){
        finish();
        outAnim();
    }
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityMyNewsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvMyNewsAdapter(this,mList);
        mBinding.rv.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.rv.setOnItemMenuClickListener(mOnItemMenuClickListener);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.srl.setEnableLoadMore(false);
    }
    /**
     * Adds exactly one right-side delete item to every row whatever its viewType, sized to the
     * dp_70 dimension and stretched to the full row height.
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // 各种文字和图标属性设置。
        int width =  getResources().getDimensionPixelSize(R.dimen.dp_70);
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
    };
    private OnItemMenuClickListener mOnItemMenuClickListener = (menuBridge, position) -> {
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        // mSwipeMenuCreator adds no left menu, so the right side is the only one that can be
        // tapped here, and it only holds the delete item.
        if (direction == -1) { // 右侧菜单
            removeNote(position);
        }
    };
    /**
     * Only position 0, the single "删除" button, goes on to delete; menuPosition is kept final so
     * the dialog callback can pass it through.
     */
    private void removeNote(final int menuPosition) {
        new AlertView("删除", "删除后无法恢复!是否要删除?", null, new String[]{"删除"},
                new String[]{"取消"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==0){
                    removeNote2(menuPosition);
                }
            }
        }, 0).show();
    }
    /**
     * The row is not removed locally; the id and the stored unique id are sent, and deleteMessage
     * reloads the list once the server reports success.
     */
    private void removeNote2(int menuPosition) {
        String unId = SharedPrefrenceUtils.getString(this,"唯一标识");
        mPresenter.getData(ApiConfig.DELETE_MESSAGE,"message/",mList.get(menuPosition).getId(),unId);
    }
    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });
        // Navigation only happens when Utils.isMultiClick() returns true. A row with an empty link
        // opens the detail screen with its id, and any other row hands its link to SkipUtils.
        mAdapter.setOnClickListener(position -> {//点击事件
            if (Utils.isMultiClick()) {
                MyNewsBean.DataBean bean = mList.get(position);
                if (TextUtils.isEmpty(bean.getLink())){
                    Intent intent = new Intent(this, DetailsMyNewsActivity.class);
                    intent.putExtra("my_news_id",bean.getId());
                    startActivity(intent);
                }else{
                    SkipUtils.clickStartPage(this,this,TextUtils.isEmpty(bean.getLink()) ? "" : bean.getLink());
                }
                inAnim();
            }
        });
        //刷新
        mBinding.srl.setOnRefreshListener(layout -> normalData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example after leaving the detail screen, so
        // the list always reflects the server.
        mBinding.srl.autoRefresh();
    }

    private void normalData(){
        String unId = SharedPrefrenceUtils.getString(this,"唯一标识");
        mPresenter.getData(ApiConfig.MY_NEWS,"message/",unId);
    }
    @Override
    public MyNewsModel getModel() {
        return new MyNewsModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        switch (requestCode){
            case ApiConfig.MY_NEWS://我的消息
                myNews(response);
                break;
            case ApiConfig.DELETE_MESSAGE:
                deleteMessage(response);
                break;
            default:break;
        }
        // Stops the refresh spinner for both request types, including a delete that was not
        // started from a pull.
        mBinding.srl.finishRefresh();
    }
    /**
     * A null bean or a code other than SUCCESS or FAIL does nothing. A FAIL code is reported
     * through CodeConfig, and the list keeps its current contents.
     */
    private void deleteMessage(Object[] response){
        SuccessBean bean=(SuccessBean) response[0];
        if (bean != null) {
            if(bean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(this,"操作成功");
                normalData();
           }else  if(bean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(bean.getMsg(),bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(), bean.getError_code());
            }
        }
    }
    /**
     * On success the old items are dropped first, so a null data field leaves an empty list. On
     * failure the previous items stay. Either way the adapter is notified and the visibility is
     * updated.
     */
    private void myNews(Object[] response){
        MyNewsBean bean=(MyNewsBean) response[0];
        if (bean != null) {
            if(bean.getCode()==CodeConfig.SUCCESS){///成功
                mList.clear();
                if(bean.getData()!=null) {
                    mList.addAll(bean.getData());
                }
            }else  if(bean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(bean.getMsg(),bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(), bean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        sizeShow();
    }
    /**
     * With 0 items the placeholder ivVs shows and the list hides; with 3 items it is the reverse.
     * INVISIBLE keeps both views' layout space.
     */
    private void sizeShow(){
        mBinding.ivVs.setVisibility(mList.size()>0?View.INVISIBLE:View.VISIBLE);
        mBinding.srl.setVisibility(mList.size()>0?View.VISIBLE:View.INVISIBLE);
    }
    @Override
    public void onError(int requestCode, Throwable error) {
        // A failed request leaves mList as it was and only updates visibility and stops the
        // spinner.
        sizeShow();
        mBinding.srl.finishRefresh();
    }
}
