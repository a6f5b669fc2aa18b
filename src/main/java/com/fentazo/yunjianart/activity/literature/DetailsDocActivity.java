/*
 * Shows one literature record. The intent carries a JSON layout description, a record id and
 * keywords. initView parses the layout into field definitions for a vertical list, and initData
 * requests the record through the presenter. The DOC_DETAILS response replaces the data bean, its
 * map form and the layout, and fills a list of image paths. That image list is shared by the
 * horizontal thumbnail strip, the large image view and a full-screen pager popup, which the
 * one-based counter mImgPage keeps in step. Collecting and feedback both need a stored login token
 * and otherwise open the login flow.
 */
package com.fentazo.yunjianart.activity.literature;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.adapter.RvDocImgAdapter;
import com.fentazo.yunjianart.adapter.RvDocVAdapter;
import com.fentazo.yunjianart.bean.DetailsDocBean;
import com.fentazo.yunjianart.bean.DetailsJsonBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsDocBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.manager.DetailsDocModel;
import com.fentazo.yunjianart.utils.GsonUtil;
import com.fentazo.yunjianart.utils.JsonMap;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.view.Popup.LiteratureImagePopupView;
import com.fentazo.yunjianart.view.TounChImageView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情-资料
 */
public class DetailsDocActivity extends BaseMvpActivity<DetailsDocModel> {
    /**
     * Created in getLayoutView and used by every view method, so getLayoutView must run before
     * initView.
     */
    private ActivityDetailsDocBinding mBinding;
    private final Gson mGson = new Gson();
    /**
     * Parsed first from the intent JSON, then replaced by extendViewJson from the response;
     * collection() reads its name when building the add request.
     */
    private DetailsJsonBean mDetailsJsonBean;
    private String mDetailsJson;
    /**
     * Final and handed to mVAdapter by reference, so refills use clear and addAll instead of
     * reassignment.
     */
    private final List<DetailsJsonBean.ShowFieldBean> mFieldBeans = new ArrayList<>();
    private RvDocVAdapter mVAdapter;
    private RvDocImgAdapter mAdapter;
    private LinearLayoutManager mHManager;
    /**
     * Starts as an empty bean so the adapter and feedBack have an object before the response;
     * docDetails replaces it and pushes the new one through setData.
     */
    private DetailsDocBean.DataBean mDataBeans=new DetailsDocBean.DataBean();
    private String mDetailsDocId;
    /**
     * Map form of mDataBeans; the initial empty map is what the adapter receives in initRv.
     */
    private Map<String, Object> mMap = new HashMap<>();
    /**
     * Paths relative to NetConfig.BaseImageUrl, shared by reference with the thumbnail adapter and
     * the popup pager.
     */
    private final List<String> mImgsList = new ArrayList<>();
    /**
     * One-based page; tapping the third thumbnail (position 2) sets it to 3, and the pager then
     * opens at index 2.
     */
    private int mImgPage = 1;
    private ViewPager mImgViewPager;
    /**
     * Reused for every add request; name and imgurl are put only when non-empty, so an earlier
     * value stays in the map otherwise.
     */
    private final Map<String, String> mCollectionMap = new HashMap<>();
    /**
     * Replaced by the intent extra, which is null when the extra is absent, and passed to the
     * adapter in setData.
     */
    private List<String> mKeyWords =new ArrayList<>();

    /**
     * 反馈
     */
    private void feedBack() {
        if (Utils.isMultiClick()) {
            // An empty stored token means not logged in, so the login flow opens instead of
            // feedback.
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                SkipUtils.firstLogin(this);
            } else {
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
                intent.putExtra("列表", 21);
                intent.putExtra("反馈分类", "2");
                // The id comes from mDataBeans, which is the empty initial bean until the details
                // response has arrived.
                intent.putExtra("id",mDataBeans.getId());
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(token)){
            SkipUtils.firstLogin(this);
        }else {
            // isCollection true means the item is not yet collected. The flag is flipped as soon
            // as the request is sent, and the response handlers set it again and swap the icon
            // when code is 0; a failure sets it back.
            if (isCollection) {
                mCollectionMap.put("type", "2");
                // ccid falls back to an empty string when the record has no id.
                mCollectionMap.put("ccid", TextUtils.isEmpty(mDataBeans.getId()) ? "" : mDataBeans.getId());
                if (!TextUtils.isEmpty(mDataBeans.getName())) {
                    mCollectionMap.put("name", mDataBeans.getName());
                }
                // Content is the title in 《》, a CRLF, then kuanshi after Utils.replaceRN; name A
                // and kuanshi B give "《A》\r\nB", and an empty name gives "".
                mCollectionMap.put("content", TextUtils.isEmpty(mDetailsJsonBean.getName()) ? "" : "《" + mDetailsJsonBean.getName() + "》" + "\r\n" + Utils.replaceRN(TextUtils.isEmpty(mDataBeans.getKuanshi()) ? "" : mDataBeans.getKuanshi()));
                if (!TextUtils.isEmpty(mDataBeans.getImgUrl())) {
                    mCollectionMap.put("imgurl", mDataBeans.getImgUrl());
                }
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, token);
                isCollection = false;
            } else {
                // The delete is sent only when an id exists, yet the flag below flips either way.
                if (!TextUtils.isEmpty(mDataBeans.getId())) {
                    mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBeans.getId(), token);
                }
                isCollection = true;
            }
        }

    }

    /**
     * 大图
     */
    private void imgsShow() {
        // The popup is shown before its pager is looked up, so the pager view exists when
        // findViewById runs.
        LiteratureImagePopupView literatureImagePopupView = new LiteratureImagePopupView(this);
        new XPopup.Builder(this)
                .asCustom(literatureImagePopupView)
                .show();
        mImgViewPager = literatureImagePopupView.findViewById(R.id.img_viewpager);
        mImgViewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new view; a null path skips Glide and leaves the page blank.
                TounChImageView view = new TounChImageView(DetailsDocActivity.this);
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.color.c_D1D1D1);
                if (mImgsList.get(position) != null) {
                    Glide.with(DetailsDocActivity.this)
                            .load(NetConfig.BaseImageUrl + mImgsList.get(position))
                            .apply(requestOptions)
                            .into(view);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the pager's current item rather than the captured position, then
                        // syncs strip scroll, counter, highlighted thumbnail and main image before
                        // closing the popup.
                        int index = mImgViewPager.getCurrentItem();
                        mImgPage = index + 1;
                        mHManager.scrollToPosition(index);
                        mBinding.tvCount.setText(String.valueOf(mImgPage));
                        mAdapter.setPosition(index);
                        String url=mImgsList.get(index);
                        imageShow(url);
                        literatureImagePopupView.dismiss();
                    }
                });
                // instantiateItem returns the view itself, which is why isViewFromObject compares
                // identity and destroyItem removes the same object.
                container.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                return view;
            }

            @Override
            public int getCount() {
                return mImgsList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Opens on the image the counter points to; counter 1 gives index 0.
        mImgViewPager.setCurrentItem(mImgPage - 1);
    }

    /**
     * 首页
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * 返回
     */
    private void back() {
        // finish runs before outAnim so the exit transition applies to this screen closing.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through back() so it plays the same exit animation as the
        // title bar button.
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsDocBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Order matters: extras are read, then parsed into mFieldBeans, before initRv hands that
        // list to the adapter.
        getDataExtra();
        setDataExtra();
        initRv();
        setSrl();
    }

    /**
     * The refresh layout is used only for overscroll bounce and drag; refresh and load-more are
     * off.
     */
    private void setSrl() {
        //禁用下拉刷新
        mBinding.srl.setEnableRefresh(false);
        //禁用加载功能
        mBinding.srl.setEnableLoadMore(false);
        //纯滚动模式
        mBinding.srl.setEnablePureScrollMode(true);
        //内部拖动(越界回弹)
        mBinding.srl.setEnableOverScrollBounce(true);
        //内部拖动(越界拖动)
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initRv() {
        //竖向
        mBinding.rvV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the references passed here; because docDetails reassigns mDataBeans
        // and mMap, it pushes them again through setData.
        mVAdapter = new RvDocVAdapter(DetailsDocActivity.this, mFieldBeans,mDataBeans,mMap);
        mBinding.rvV.setAdapter(mVAdapter);

        //横向
        mHManager = new LinearLayoutManager(this);
        mHManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvH.setLayoutManager(mHManager);
        mAdapter = new RvDocImgAdapter(this, mImgsList);
        mBinding.rvH.setAdapter(mAdapter);

    }

    private void setDataExtra() {
        if (mDetailsJson!=null){
            // Gson throws JsonSyntaxException on malformed JSON, so the extra must be valid JSON
            // when present.
            mDetailsJsonBean = mGson.fromJson(mDetailsJson, DetailsJsonBean.class);
            if (mDetailsJsonBean!=null){
                if (!TextUtils.isEmpty(mDetailsJsonBean.getName())){
                    mBinding.titlebar.setCenterText(mDetailsJsonBean.getName());
                }
                if (mDetailsJsonBean.getShowField()!=null){
                    // addAll without clear is enough here because the list is still empty on first
                    // setup.
                    mFieldBeans.addAll(mDetailsJsonBean.getShowField());
                }
            }

        }
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mDetailsJson = intent.getStringExtra("详情view");
            mDetailsDocId = intent.getStringExtra("资料id");
            // getStringArrayListExtra returns null when the extra is missing, replacing the
            // initial empty list.
            mKeyWords = intent.getStringArrayListExtra("keywords");

        }
    }

    @Override
    public void initListener() {
        // The left image goes back and the right image goes to the home screen.
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });
        //大图
        mBinding.ivShow.setOnClickListener(view -> imgsShow());
        //收藏
        mBinding.ivCollection.setOnClickListener(view -> collection());
        //反馈
        mBinding.ivFeedback.setOnClickListener(view -> feedBack());
        //rv
        rlListener();
    }

    private void rlListener() {
        // A thumbnail tap updates the counter and the main image from the tapped position.
        mAdapter.setOnClickListener(position -> {
            String url=mImgsList.get(position);
            mImgPage = position + 1;
            mBinding.tvCount.setText(mImgPage + "");
            imageShow(url);
        });
    }

    private void imageShow(String url) {
        // A null path is ignored; otherwise it is prefixed with the image base URL.
        if (url != null) {
            GlideUtils.ItemGlide2(this, NetConfig.BaseImageUrl + url, mBinding.ivShow);
        }
    }

    @Override
    public void initData() {
        normalData(mDetailsDocId);
    }

    private String mNewId;

    private void normalData(String id) {
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The loading popup opened here is dismissed in onResponse or onError.
        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.DOC_DETAILS, "literature/", id, token);
        mNewId = id;
    }

    @Override
    public DetailsDocModel getModel() {
        return new DetailsDocModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Restores the flag to its value before the request, since collection() flipped it on
        // sending.
        if (requestCode == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        } else if (requestCode == ApiConfig.COLLECTION_DEL) {
            isCollection = false;
        }
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.DOC_DETAILS:
                //资料详情
                docDetails(objects);
                break;
            case ApiConfig.COLLECTION_ADD:
                //收藏
                collectionAll(objects);
                break;
            case ApiConfig.COLLECTION_DEL:
                //取消收藏
                collectionDel(objects);
                break;
            default:
                break;
        }
        // Dismissed after every response; docDetails also dismisses it, which is harmless when
        // already closed.
        mXpopupLoding.dismiss();
    }

    /**
     * True means the record is not collected; docDetails sets it from collectionId, and
     * collection() and the handlers flip it.
     */
    boolean isCollection = true;

    /**
     * 取消收藏数据处理
     *
     * @param objects 数据
     */
    private void collectionDel(Object[] objects) {
        // The first element is cast to SuccessBean, so the presenter must deliver that type for
        // COLLECTION_DEL.
        SuccessBean successBean = (SuccessBean) objects[0];
        if (successBean != null) {
            //code返回0，正确返回。code返回1，有异常
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                isCollection = true;
                ToastUtils.showInMiddle(DetailsDocActivity.this, "取消收藏");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                isCollection = false;
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(DetailsDocActivity.this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }


    /**
     * 收藏数据处理
     *
     * @param objects 数据
     */
    private void collectionAll(Object[] objects) {
        // Mirrors collectionDel with the flag and icon reversed: success marks the record
        // collected.
        SuccessBean successBean = (SuccessBean) objects[0];
        if (successBean != null) {
            //code返回0，正确返回。code返回1，有异常
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                isCollection = false;
                ToastUtils.showInMiddle(DetailsDocActivity.this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                isCollection = true;
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(DetailsDocActivity.this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }


    /**
     * 资料详情页面解析数据处理
     *
     * @param objects 资料详情页面解析数据
     */
    private void docDetails(Object[] objects) {
        DetailsDocBean detailsDocBean = (DetailsDocBean) objects[0];
        if (detailsDocBean != null) {
            //code返回0，正确返回。code返回1，有异常
            if (detailsDocBean.getCode() == CodeConfig.SUCCESS) {
                if (detailsDocBean.getData() != null) {
                    mDataBeans = detailsDocBean.getData();
                    // The bean is serialised to a JSON string and turned into a map, so the
                    // adapter can look fields up by name; keywords go along with it.
                    mMap =JsonMap.getMap(GsonUtil.beanToString(detailsDocBean.getData()));
                    mVAdapter.setData(mDataBeans,mMap,mKeyWords);
                    if (mDataBeans.getArtImgs()!=null){
                        // artImgs is a JSON array string; ["a.jpg","b.jpg"] gives two paths, the
                        // total shows 2 and the counter shows mImgPage.
                        List<String> list = new Gson().fromJson(mDataBeans.getArtImgs(), new TypeToken<List<String>>() {
                        }.getType());
                        mImgsList.clear();
                        mImgsList.addAll(list);
                        mBinding.tvCounts.setText(mImgsList.size() + "");
                        mBinding.tvCount.setText(mImgPage + "");
                        // The image sections are shown only when the first path is non-empty; an
                        // empty list or blank first path hides them.
                        if (!mImgsList.isEmpty() && !TextUtils.isEmpty(mImgsList.get(0))) {
                            imageShow(mImgsList.get(0));
                            mBinding.rlImgShow.setVisibility(View.VISIBLE);
                            mBinding.rlImgCountShow.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlImgShow.setVisibility(View.GONE);
                            mBinding.rlImgCountShow.setVisibility(View.GONE);
                        }
                    }else {
                        mBinding.rlImgShow.setVisibility(View.GONE);
                        mBinding.rlImgCountShow.setVisibility(View.GONE);
                    }

                    // An empty collectionId means not collected, which sets the plain icon and
                    // isCollection true.
                    if (TextUtils.isEmpty(mDataBeans.getCollectionId())) {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                        isCollection = true;
                    } else {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                        isCollection = false;
                    }
                }
                // The server layout replaces the one from the intent; clearing first keeps fields
                // from setDataExtra from appearing twice.
                if (detailsDocBean.getExtendViewJson()!=null){
                    mDetailsJsonBean = mGson.fromJson(detailsDocBean.getExtendViewJson(), DetailsJsonBean.class);
                    if (mDetailsJsonBean!=null){
                        if (!TextUtils.isEmpty(mDetailsJsonBean.getName())){
                            mBinding.titlebar.setCenterText(mDetailsJsonBean.getName());
                        }
                        if (mDetailsJsonBean.getShowField()!=null){
                            mFieldBeans.clear();

                            mFieldBeans.addAll(mDetailsJsonBean.getShowField());
                        }
                    }
                }
            } else if (detailsDocBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(detailsDocBean.getMsg(), detailsDocBean.getCode());
                CodeConfig.errorMsg(DetailsDocActivity.this, detailsDocBean.getError_msg(), detailsDocBean.getError_code());
            }
        }
        mXpopupLoding.dismiss();
        // Both lists were changed in place, so both adapters are told to redraw.
        mAdapter.notifyDataSetChanged();
        mVAdapter.notifyDataSetChanged();
    }
}
