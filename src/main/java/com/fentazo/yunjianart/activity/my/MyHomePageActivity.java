/*
 * Shows a user's profile page: a header with nickname, intro, rank badge and avatar, above a paged
 * list of albums and notes loaded through the MVP presenter. Each onResume resets to page 1 and
 * calls normalData, which picks the own-home endpoint or a given user's endpoint from the intent
 * extras read in initView. Pull-to-refresh and load-more reuse normalData with a different load
 * type. Results come back in onResponse and go to myHomePage, which clears or appends to the lists
 * shared with the adapter and then notifies it.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.adapter.RvMyHomePageAdapter;
import com.fentazo.yunjianart.bean.MyHomePageBean;
import com.fentazo.yunjianart.databinding.ActivityMyHomePageBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.MyHomePageModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */

public class MyHomePageActivity extends BaseMvpActivity<MyHomePageModel> {
    private ActivityMyHomePageBinding mBinding;
    private RvMyHomePageAdapter mAdapter;
    /**
     * Shared by reference with the adapter and changed in place before notifyDataSetChanged, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<MyHomePageBean.AlbumDataBean> mBeanList = new ArrayList<>();
    /**
     * Holds the header user; firstItem and the avatar preview read only index 0.
     */
    private List<MyHomePageBean.UserBean> mUserBean = new ArrayList<>();
    /**
     * 1-based page sent with each request; load-more raises it before asking, while refresh and
     * onResume set it back to 1.
     */
    private int mPage = 1;
    private String mHomeUrl;//具体的路径
    private String mHomeUserId;//个人主页ID
    /**
     * Passed to the adapter; a value of 1 also hides the title bar's right text.
     */
    private int mType;
    /**
     * Holds the single avatar URL handed to the image viewer; it is cleared on each avatar tap
     * before being refilled.
     */
    private List<String> mImgsList = new ArrayList<>();
    /**
     * Never changed here; it is forwarded under the same extra key to both detail screens.
     */
    private String mHeji;//专辑

    /**
     * The system back key and the title bar's left icon both end up here, so both leave with the
     * same exit animation.
     */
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
        // initView and initListener dereference mBinding, so this must have run before them.
        mBinding = ActivityMyHomePageBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mHomeUrl = intent.getStringExtra("home_url");
            mHomeUserId = intent.getStringExtra("home_user_id");
            // With no intent or missing extras, the strings stay null and the type is 0, which
            // normalData treats as the signed-in user's own home.
            mType = intent.getIntExtra("type", 0);
            mHeji = intent.getStringExtra("专辑");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initListener attaches its click listener, so initView
        // has to run before initListener.
        mAdapter = new RvMyHomePageAdapter(this, mBeanList, mUserBean, mType);
        mBinding.rv.setAdapter(mAdapter);
        if (mType == 1) {
            mBinding.titleBar.setRightTextVisible(View.GONE);
        }
    }

    @Override
    public void initListener() {
        //标题栏点击事件
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {
                myData();
            }
        });
        // 请求类型：10086 首次加载，10087 刷新，10088 加载更多
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
        //RV 设置点击事件监听
        mAdapter.setOnClickListener(new RvMyHomePageAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //点击到专辑和笔记的逻辑
                MyHomePageBean.AlbumDataBean bean = mBeanList.get(position);
                if (bean.getType() == 1) {
                    //跳转到专辑详情页
                    Intent intent = new Intent(MyHomePageActivity.this, DetailsAlbum2Activity.class);
                    // A null or empty id becomes "", so the extra is never null.
                    String albumID = TextUtils.isEmpty(bean.getId()) ? "" : bean.getId();
                    intent.putExtra("album_id", albumID);
                    intent.putExtra("album_url", "noteShare/getNoteShareAlbum/");
                    intent.putExtra("专辑", mHeji);
                    startActivity(intent);
                    inAnim();
                }
                if (bean.getType() == 2) {
                    //跳转到笔记详情页
                    Intent intent = new Intent(MyHomePageActivity.this, DetailsNoteActivity.class);
                    String albumID = TextUtils.isEmpty(bean.getId()) ? "" : bean.getId();
                    intent.putExtra("details_album_id", albumID);
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                    // The note screen gets both the item's id, as details_album_id, and its oid,
                    // as note_id.
                    String noteID = TextUtils.isEmpty(bean.getOid()) ? "" : bean.getOid();
                    intent.putExtra("note_id", noteID);
                    intent.putExtra("专辑", mHeji);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onHeadClick(int position, ImageView imageView) {
                //点击头像预览
                if (position == 0) {
                    mImgsList.clear();
                    // With no user loaded or no picture URL, nothing opens, but the list has
                    // already been cleared.
                    if (mUserBean == null || mUserBean.size() <= 0 || mUserBean.get(0).getPicUrl() == null) {
                        return;
                    } else {
                        mImgsList.add(mUserBean.get(0).getPicUrl());
                        imgsShow(imageView);
                    }
                } else if (position == 1) {
                    myData();
                }
            }
        });
        // 滚动监听
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The title is switched when the scroll state changes, using the flag that
                // onScrolled last set.
                firstItem();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                if (mLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mLayoutManager;
                    if (mLinearLayoutManager != null) {
                        // 判断第一个Item是否显示了
                        if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            firstVisible = false;
                        } else {
                            firstVisible = true;
                        }
                    }

                }
            }
        });

    }

    /**
     * True while item 0 is not the first visible row.
     */
    private boolean firstVisible = false;

    /**
     * When the flag is true but no user has loaded yet, the title is left unchanged.
     */
    private void firstItem() {
        if (firstVisible) {
            if (mUserBean.size() > 0) {
                MyHomePageBean.UserBean userBean = mUserBean.get(0);
                mBinding.titleBar.setCenterText(TextUtils.isEmpty(userBean.getNickname()) ? "未命名用户" : userBean.getNickname());
            }
        } else {
            mBinding.titleBar.setCenterText(getText(R.string.tv_gr_zy));
        }
    }


    /*
     * 我的信息
     * */
    private void myData() {
        // An empty unique identifier counts as not signed in and goes to the first-login flow;
        // otherwise the profile info screen opens.
        String unique = SharedPrefrenceUtils.getString(MyHomePageActivity.this, "唯一标识");
        if (TextUtils.isEmpty(unique)) {
            SkipUtils.firstLogin(this);
        } else {
            Intent intent = new Intent(MyHomePageActivity.this, MyInforActivity.class);
            startActivity(intent);
            inAnim();
        }
    }

    /*
    * 放大缩小头像
    * */
    private void imgsShow(ImageView imageView) {
        // The viewer opens from the tapped ImageView with index 0 of mImgsList, which onHeadClick
        // filled just before this call.
        new XPopup.Builder(MyHomePageActivity.this)
                .asImageViewer(imageView, mImgsList.get(0), false, -1, -1, 50, false, new ImageLoader2())
                .show();
    }

    @Override
    public void initData() {
        // This only shows the loading dialog; the request itself is sent from onResume, and
        // onResponse or onError dismisses the dialog.
        mXpopupLoding.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1 with NORMAL_LOAD, which myHomePage handles
        // like a refresh by clearing both lists.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    //判断请求类型
    private void normalData(int type) {
        String unique = SharedPrefrenceUtils.getString(MyHomePageActivity.this, "唯一标识");
        // The own-home path is chosen when the user id is null or empty; for example, a home_url
        // with no home_user_id still loads "home/myHome/", because mHomeUrl is used only together
        // with a user id.
        if (mHomeUrl == null && mHomeUserId == null) {
            // The unique identifier is sent even when it is empty.
            mPresenter.getData(ApiConfig.MY_HOME_PAGE, "home/myHome/", mPage, type, unique);
        } else if (TextUtils.isEmpty(mHomeUserId)) {
            mPresenter.getData(ApiConfig.MY_HOME_PAGE, "home/myHome/", mPage, type, unique);
        } else {
            mPresenter.getData(ApiConfig.MY_HOME_PAGE2, mHomeUrl, mHomeUserId, mPage, type, unique);
        }
    }


    @Override
    public MyHomePageModel getModel() {
        return new MyHomePageModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // Both indicators are finished, so whichever one started the request stops spinning.
        ToastUtils.showInMiddle(this, "加载失败");
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        // Refresh and first load always use page 1, so a page above 1 means a load-more failed.
        if (mPage > 1) {
            mPage--;
        }
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        // The dialog is dismissed for every response id before the id is checked.
        mXpopupLoding.dismiss();
        switch (i) {
            case ApiConfig.MY_HOME_PAGE://我的主页
                myHomePage(objects);
                break;
            case ApiConfig.MY_HOME_PAGE2://指定用户的主页
                myHomePage(objects);
                break;
        }
    }

    //处理返回逻辑
    private void myHomePage(Object[] objects) {
        // objects[0] carries the parsed bean and objects[1] carries the load type passed to the
        // presenter, which decides between replacing and appending.
        MyHomePageBean bean = (MyHomePageBean) objects[0];
        int type = (int) objects[1];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // Normal and refresh loads replace the contents, while load-more results are
                // appended to the existing items.
                if (type == LoadStatusConfig.REFRESH_LOAD || type == LoadStatusConfig.NORMAL_LOAD) {
                    mUserBean.clear();
                    mBeanList.clear();
                }
                if (bean.getAlbumData() != null) {
                    mBeanList.addAll(bean.getAlbumData());
                }

                if (bean.getUser() != null) {
                    // On a load-more response, earlier entries stay and another user is added;
                    // readers use only index 0.
                    mUserBean.add(bean.getUser());
                }
                MyHomePageBean.UserBean user = bean.getUser();

                if (bean.getUser() != null) {
                    mBinding.tvLoginName.setText(TextUtils.isEmpty(user.getNickname()) ? "未命名用户" : user.getNickname());
                    mBinding.tvLoginYear.setText(TextUtils.isEmpty(user.getIntro()) ? "暂无简介" : user.getIntro());
                    // Rank "2" and "3" set the two VIP icons, while "1" or an empty rank sets the
                    // white color resource; any other value leaves the previous image in place.
                    if (!TextUtils.isEmpty(user.getRank())) {
                        if (user.getRank().equals("1")) {
                            mBinding.ivVip.setImageResource(R.color.white);
                        } else if (user.getRank().equals("2")) {
                            mBinding.ivVip.setImageResource(R.drawable.icon_vip);
                        } else if (user.getRank().equals("3")) {
                            mBinding.ivVip.setImageResource(R.drawable.icon_vip_year);
                        }
                    } else {
                        mBinding.ivVip.setImageResource(R.color.white);
                    }

                    String mHearAll = user.getSmallPicUrl();

                    RequestOptions requestOptions = new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.icon_header);
                    // An empty avatar URL starts no load, so the previous image stays.
                    if (!TextUtils.isEmpty(mHearAll)) {
                        //含有Http请求的图片就不加前缀了 。
                        boolean fal = mHearAll.contains("http://");
                        boolean fals = mHearAll.contains("https://");
                        if (fal) {
                            Glide.with(this).load(mHearAll).apply(requestOptions).into(mBinding.ivHeader);
                        } else if (fals) {
                            Glide.with(this).load(mHearAll).apply(requestOptions).into(mBinding.ivHeader);
                        } else {
                            Glide.with(this).load(NetConfig.BaseImageUrl + mHearAll).apply(requestOptions).into(mBinding.ivHeader);
                        }
                    }

                }

            } else if (bean.getCode() == CodeConfig.FAIL) {
                // The FAIL code hands the message and error details to CodeConfig; other
                // non-success codes change nothing here.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(MyHomePageActivity.this, bean.getError_msg(), bean.getError_code());
            }
        }
        // This runs even when the bean is null or the code is not a success, so the list redraws
        // and both indicators always stop.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }
}
