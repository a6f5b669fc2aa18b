/*
 * Shows one note from a list of album notes: the title, author, date, attributes, a main image
 * list and five typed image lists, plus like, favorite, share and author-profile actions. The
 * intent supplies the note list and a start position; onResume calls normalData, which asks the
 * presenter for the note at mDetailsAlbumPosition. onResponse routes each reply by request code,
 * and detailsNote refills the shared lists and views. Horizontal swipes caught in
 * dispatchTouchEvent move the position one step and reload in place. Like and favorite changes
 * succeed, then reload the note so icons and flags come from the server data.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.adapter.RvDetailsNoteImgAdapter;
import com.fentazo.yunjianart.adapter.RvFiveAdapter;
import com.fentazo.yunjianart.adapter.RvFourAdapter;
import com.fentazo.yunjianart.adapter.RvOneAdapter;
import com.fentazo.yunjianart.adapter.RvThreeAdapter;
import com.fentazo.yunjianart.adapter.RvTwoAdapter;
import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsNote2Binding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.DetailsNoteModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.ColorDividerItemDecoration;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔记详情
 */
public class DetailsNote2Activity extends BaseMvpActivity<DetailsNoteModel> {

    /**
     * Holds the note last loaded by detailsNote; it starts as an empty bean, so actions used
     * before the first reply read its empty or null fields.
     */
    private DetailsNoteBean.DataBean mDataBean = new DetailsNoteBean.DataBean();
    /**
     * The same list object is handed to the image adapter in initImgRv, so detailsNote must clear
     * and refill it in place rather than assign a new list.
     */
    private List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrls = new ArrayList<>();
    /**
     * Raw note list from the intent; setDataExtra makes mListBeans point to this same object when
     * it is present.
     */
    private ArrayList<DetailsAlbumBean.DataBean.SonNoteListBean> mDetailsAlbumDataList;
    /**
     * Each typed list is owned by its adapter after the matching init method runs, and detailsNote
     * refills it in place for the same reason as mImgUrls.
     */
    private List<DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean> mExtendMap1 = new ArrayList<>();
    private List<DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean> mExtendMap2 = new ArrayList<>();
    private List<DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean> mExtendMap3 = new ArrayList<>();
    private List<DetailsNoteBean.DataBean.ExtendMapBean.Type4Bean> mExtendMap4 = new ArrayList<>();
    private List<DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean> mExtendMap5 = new ArrayList<>();
    /**
     * Note list indexed by mDetailsAlbumPosition; it stays empty unless the intent supplied
     * "DetailsAlbumData".
     */
    private List<DetailsAlbumBean.DataBean.SonNoteListBean> mListBeans = new ArrayList<>();
    /**
     * Request path for the details call; normalData sends nothing while this or mAlbumId is empty.
     */
    private String mNoteUrl;
    private String mAlbumId;
    /**
     * Index into mListBeans of the note shown; swipes and the refresh callbacks move it by one
     * within 0 to size - 1.
     */
    private int mDetailsAlbumPosition = 0;
    private String mType;
    /**
     * Read from the intent key 专辑 and passed on to the profile page and to the next note page;
     * detailsNote hides the date when it equals 首页公开详情.
     */
    private String mHeji;
    private int mAlbumNoteOne;
    /**
     * Set only by detailsNote from whether the note has a stance id, and read by fabulous to pick
     * between add and delete.
     */
    private boolean isFabulous = false;
    /**
     * Set only by detailsNote from whether the note has a favorite id, and read by collection to
     * pick between add and delete.
     */
    private boolean isCollection = false;
    private RvDetailsNoteImgAdapter mImgAdapter;
    private RvOneAdapter mOneAdapter;
    private RvTwoAdapter mTwoAdapter;
    private RvThreeAdapter mThreeAdapter;
    private RvFourAdapter mFourAdapter;
    private RvFiveAdapter mFiveAdapter;
    /**
     * Sent as is with a stance delete request, while mFabulousType is sent with a stance add
     * request.
     */
    private int mDelType = 2;
    /**
     * Scratch list of URLs shared by every image viewer listener; each click clears it and refills
     * it before opening the viewer.
     */
    private List<Object> mImgsList = new ArrayList<>();
    private int mFabulousType = 12;
    private ActivityDetailsNote2Binding mBinding;
    /**
     * Gesture state for dispatchTouchEvent: x1, y1 hold the down point and x2, y2 the latest move
     * point.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * True from ACTION_DOWN until the first horizontal swipe of that gesture is handled, so one
     * gesture pages at most once.
     */
    boolean isMove = false;

    @Override
    public void onBackPressed() {
        // Routes the system back key through back(), so it gets the same exit animation as the
        // title bar button.
        back();
    }

    @Override
    public View getLayoutView() {
        // The binding is kept in mBinding, and every later method reaches its views through it, so
        // this must run before initView.
        mBinding = ActivityDetailsNote2Binding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registers the activity with CacheActivity; which other code uses that registry is
        // decided elsewhere.
        CacheActivity.addActivity(this);
        // Intent extras must be read before setDataExtra, which depends on mDetailsAlbumDataList.
        getDataExtra();
        setDataExtra();
        initImgRv();
        initOneRv();
        initTwoRv();
        initThreeRv();
        initFourRv();
        initFiveRv();
        // Both pull gestures are turned off, so the refresh and load-more callbacks set in
        // refreshListener run only if they are enabled again.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);

    }

    /**
     * Each of these five init methods binds one typed list to its adapter, and the adapter keeps
     * that list object; initListener later attaches click listeners to these same adapters.
     */
    private void initFiveRv() {
        mBinding.rv5.setLayoutManager(new LinearLayoutManager(this));
        mFiveAdapter = new RvFiveAdapter(this, mExtendMap5);
        mBinding.rv5.setAdapter(mFiveAdapter);
    }

    private void initFourRv() {
        mBinding.rv4.setLayoutManager(new LinearLayoutManager(this));
        mFourAdapter = new RvFourAdapter(this, mExtendMap4);
        mBinding.rv4.setAdapter(mFourAdapter);
    }

    private void initThreeRv() {
        mBinding.rv3.setLayoutManager(new LinearLayoutManager(this));
        mThreeAdapter = new RvThreeAdapter(this, mExtendMap3);
        mBinding.rv3.setAdapter(mThreeAdapter);
    }

    private void initTwoRv() {
        mBinding.rv2.setLayoutManager(new LinearLayoutManager(this));
        mTwoAdapter = new RvTwoAdapter(this, mExtendMap2);
        mBinding.rv2.setAdapter(mTwoAdapter);
    }

    private void initOneRv() {
        mBinding.rv1.setLayoutManager(new LinearLayoutManager(this));
        mOneAdapter = new RvOneAdapter(this, mExtendMap1);
        mBinding.rv1.setAdapter(mOneAdapter);
    }

    /**
     * Sets up the main image list; this adapter is the one imgRvListener attaches to.
     */
    private void initImgRv() {
        mBinding.RvImg.setLayoutManager(new LinearLayoutManager(this));
        mImgAdapter = new RvDetailsNoteImgAdapter(this, mImgUrls);
        mBinding.RvImg.setAdapter(mImgAdapter);
        // Adds a divider to the main image list, built with the arguments 0 and 20.
        ColorDividerItemDecoration itemDecoration = new ColorDividerItemDecoration(0, 20);
        mBinding.RvImg.addItemDecoration(itemDecoration);
    }

    private void setDataExtra() {
        // Leaves mListBeans as its empty default when the intent had no list; otherwise both
        // fields name the same list.
        if (mDetailsAlbumDataList != null) {
            mListBeans = mDetailsAlbumDataList;
        }
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 for the position and album note, and to null for strings,
        // which later checks treat as empty.
        mDetailsAlbumPosition = intent.getIntExtra("DetailsAlbumPosition", 0);
        mDetailsAlbumDataList = intent.getParcelableArrayListExtra("DetailsAlbumData");
        mNoteUrl = intent.getStringExtra("note_url");
        mAlbumId = intent.getStringExtra("album_id");
        mType = intent.getStringExtra("type");
        mAlbumNoteOne = intent.getIntExtra("album_note", 0);
        mHeji = intent.getStringExtra("专辑");
    }

    @Override
    public void initListener() {
        // Only the left image click of the title bar is handled, and it closes the page like the
        // back key.
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View liftImage) {
                back();
            }
        });
        //点赞
        mBinding.ivFabulous.setOnClickListener(v -> {
            fabulous();
        });
        //收藏
        mBinding.ivCollection.setOnClickListener(v -> {
            collection();
        });
        //分享
        mBinding.ivShare.setOnClickListener(v -> {
            share();
        });
        //去他的个人中心
        mBinding.llGoHome.setOnClickListener(v -> {
            goHome();
        });
        // These listeners touch the adapters built in initView, so they must be attached after
        // initView has run.
        refreshListener();
        imgRvListener();
        oneRvListener();
        twoRvListener();
        threeRvListener();
        fourRvListener();
        fiveRvListener();
    }

    private void fiveRvListener() {
        mFiveAdapter.setOnClickListener(new RvFiveAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean dataSet, int position, ImageView IvShow) {
                // Clearing first means the viewer shows only this item's images; for example, an
                // item with three image URLs gives a three-entry list, and position picks the one
                // clicked.
                mImgsList.clear();
                for (int i = 0; i < dataSet.getImgUrls().size(); i++) {
                    mImgsList.add(dataSet.getImgUrls().get(i).getUrl());
                }
                // Opens a full-screen viewer with a save button that starts from IvShow at
                // position; the empty onSrcViewUpdate means the source view is not updated as the
                // user pages inside the viewer.
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }


        });
    }

    private void fourRvListener() {
        mFourAdapter.setOnClickListener(new RvFourAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type4Bean dataSet, int position, ImageView IvShow) {
                // Same flow as the other typed lists: the clicked item's image URLs become the
                // viewer list.
                mImgsList.clear();
                for (int i = 0; i < dataSet.getImgUrls().size(); i++) {
                    mImgsList.add(dataSet.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }
        });
    }

    private void threeRvListener() {
        mThreeAdapter.setOnClickListener(new RvThreeAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean dataSet, int position, ImageView IvShow) {
                mImgsList.clear();
                for (int i = 0; i < dataSet.getImgUrls().size(); i++) {
                    mImgsList.add(dataSet.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }


        });
    }

    private void twoRvListener() {
        mTwoAdapter.setOnClickListener(new RvTwoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean dataSet, int position, ImageView IvShow) {
                mImgsList.clear();
                for (int i = 0; i < dataSet.getImgUrls().size(); i++) {
                    mImgsList.add(dataSet.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }


        });
    }

    private void oneRvListener() {
        mOneAdapter.setOnClickListener(new RvOneAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean dataSet, int position, ImageView IvShow) {
                mImgsList.clear();
                // Copies only each image's URL, since the viewer list holds plain objects and
                // ImageLoader2 loads them.
                for (int i = 0; i < dataSet.getImgUrls().size(); i++) {
                    mImgsList.add(dataSet.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }


        });
    }

    private void imgRvListener() {
        mImgAdapter.setOnClickListener(new RvDetailsNoteImgAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onImgShow(int position, ImageView IvShow) {
                // The main list viewer uses every URL in mImgUrls, so position is the index of the
                // tapped main image.
                mImgsList.clear();
                if (mImgUrls.size() > 0) {
                    for (int i = 0; i < mImgUrls.size(); i++) {
                        mImgsList.add(mImgUrls.get(i).getUrl());
                    }
                }
                // Same viewer setup as for the typed lists, started from the tapped main image.
                new XPopup.Builder(DetailsNote2Activity.this)
                        .asImageViewer(IvShow, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@org.jetbrains.annotations.Nullable ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }


        });
    }

    private void goHome() {
        Intent intent = new Intent(DetailsNote2Activity.this, MyHomePageActivity.class);
        intent.putExtra("home_url", "home/Home/");
        // An empty user id is sent as "" so the extra is never null.
        intent.putExtra("home_user_id", TextUtils.isEmpty(mDataBean.getUserId()) ? "" : mDataBean.getUserId());
        intent.putExtra("type", 1);
        intent.putExtra("专辑", mHeji);
        startActivity(intent);
        inAnim();
    }

    private void share() {
        // The share link carries the album id, or the current list note's id when mAlbumId is
        // empty, plus the note id. The title falls back to "" and the image to the first main
        // image URL, or "" when there is none.
        ShareDate.fengXiangYunJian(DetailsNote2Activity.this,
                "https://m.share-host.example/share/note.html?id=" + (TextUtils.isEmpty(mAlbumId) ? TextUtils.isEmpty(mListBeans.get(mDetailsAlbumPosition).getId()) ? "" : mListBeans.get(mDetailsAlbumPosition).getId() : mAlbumId) + "&noteId=" + mDataBean.getId(),
                TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName(),
                mImgUrls.size() > 0 && !TextUtils.isEmpty(mImgUrls.get(0).getUrl()) ? mImgUrls.get(0).getUrl() : ""
        );
    }

    private void collection() {
        // An empty token under the key 唯一标识 sends the user to login, and no request is made.
        String token = SharedPrefrenceUtils.getString(DetailsNote2Activity.this, "唯一标识");
        if (TextUtils.isEmpty(token)) {
            SkipUtils.firstLogin(DetailsNote2Activity.this);
        } else {
            String noteId = mDataBean.getId();
            // The first main image becomes the favorite thumbnail; with no images, or an empty
            // first URL, "" is sent.
            int size = mImgUrls.size();
            String imgUrl = size > 0 && !TextUtils.isEmpty(mImgUrls.get(0).getUrl()) ? mImgUrls.get(0).getUrl() : "";
            Map<String, Object> shouZhangMap = new HashMap<>();
            shouZhangMap.put("name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
            // The content text is 由 followed by the nickname, or 由 alone when the nickname is
            // empty.
            shouZhangMap.put("content", "由 " + (TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname()));
            shouZhangMap.put("ccid", noteId);
            // The share id follows the same rule as in share(): mAlbumId first, else the id of the
            // list note at mDetailsAlbumPosition.
            shouZhangMap.put("shareId", TextUtils.isEmpty(mAlbumId) ? TextUtils.isEmpty(mListBeans.get(mDetailsAlbumPosition).getId()) ? "" : mListBeans.get(mDetailsAlbumPosition).getId() : mAlbumId);
            shouZhangMap.put("imgurl", imgUrl);
            // Delete takes the note id, token and album or share id, while add takes the map and
            // the fixed "12"; both replies reach onResponse by request code.
            if (isCollection) {
                mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", TextUtils.isEmpty(noteId) ? "" : noteId, token, TextUtils.isEmpty(mAlbumId) ? TextUtils.isEmpty(mListBeans.get(mDetailsAlbumPosition).getId()) ? "" : mListBeans.get(mDetailsAlbumPosition).getId() : mAlbumId);
            } else {
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", shouZhangMap, "12", token);
                // The icon changes before the reply arrives; collectionAdd then reloads the note,
                // and detailsNote sets the icon and isCollection from the server's favorite id.
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes);
                Animation anim = AnimUtils.setBigSmallAnim(DetailsNote2Activity.this);
                mBinding.ivCollection.startAnimation(anim);
            }
        }
    }

    private void fabulous() {
        String token = SharedPrefrenceUtils.getString(DetailsNote2Activity.this, "唯一标识");
        if (TextUtils.isEmpty(token)) {
            SkipUtils.firstLogin(DetailsNote2Activity.this);
        } else {
            String noteId = mDataBean.getId();
            // Delete requests do not change the icon here; it updates only when albumFabulousNo
            // reloads the note after success.
            if (isFabulous) {
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS_NO, "stance/del/", TextUtils.isEmpty(noteId) ? "" : noteId, mDelType, token);
            } else {
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS, "stance/add/", TextUtils.isEmpty(noteId) ? "" : noteId, mFabulousType, token);
                // The icon and animation run before the server answers; a failed reply does not
                // reload, so the filled icon stays until the next load.
                mBinding.ivFabulous.setImageResource(R.drawable.icon_fabulous_yes);
                Animation anim = AnimUtils.setBigSmallAnim(DetailsNote2Activity.this);
                mBinding.ivFabulous.startAnimation(anim);
            }
        }
    }

    private void refreshListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed first, whatever branch runs next.
                mBinding.srl.finishLoadMore();
                // Moves to the next list entry only while one exists; for example, with 5 notes,
                // position 3 goes to 4, and position 4 shows the last-page toast.
                if (mDetailsAlbumPosition < mDetailsAlbumDataList.size() - 1) {
                    mDetailsAlbumPosition = mDetailsAlbumPosition + 1;
                    // This page is closed and a new instance is opened at the new position, rather
                    // than reloading in place as the swipe handlers do.
                    finish();
                    startDetailsNoteActivity(mDetailsAlbumPosition, true);
                } else {
                    com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "已到达最后一页");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.srl.finishRefresh();
                // Mirror of onLoadMore: steps back one entry unless already at 0.
                if (mDetailsAlbumPosition > 0) {
                    mDetailsAlbumPosition = mDetailsAlbumPosition - 1;
                    finish();
                    startDetailsNoteActivity(mDetailsAlbumPosition, false);
                } else {
                    com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "已到达第一页");
                }
            }
        });
    }

    /**
     * Starts a fresh copy of this activity at position, passing on the album id, type, album-note
     * value, 专辑 value and the whole list; yesOrNo picks the bottom-in animation (true) or the
     * top-out animation (false).
     */
    private void startDetailsNoteActivity(int position, boolean yesOrNo) {
        Intent intent = new Intent(DetailsNote2Activity.this, DetailsNote2Activity.class);
        intent.putExtra("DetailsAlbumPosition", position);
        intent.putExtra("note_url", "noteShare/getNoteShareNote/");
        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
        intent.putExtra("type", mType);
        intent.putExtra("album_note", mAlbumNoteOne);
        intent.putExtra("专辑", mHeji);
        // The cast works because mListBeans is the ArrayList from the intent, or the ArrayList
        // created at the field.
        intent.putParcelableArrayListExtra("DetailsAlbumData", (ArrayList<? extends Parcelable>) mListBeans);
        startActivity(intent);
        if (yesOrNo) {
            bottomInAnim();
        } else {
            topOutAnim();
        }
    }

    private void back() {
        // The page is finished first, then outAnim applies the exit transition.
        finish();
        outAnim();
    }

    @Override
    public void initData() {
        // Shows the loading popup that onResponse and onError close; the request itself is sent
        // from onResume.
        mXpopupLoding.show();
    }

    @Override
    protected void onResume() {
        // The note is fetched on every resume, so returning from login, profile or share screens
        // shows current like and favorite state.
        super.onResume();
        //展示状态
        normalData();
    }

    private void normalData() {
        // The token may be empty; the details request is still sent with it.
        String token = SharedPrefrenceUtils.getString(DetailsNote2Activity.this, "唯一标识");
        // Nothing is requested while the note path or album id is empty, so the loading popup
        // stays open in that case.
        if (!TextUtils.isEmpty(mNoteUrl) && !TextUtils.isEmpty(mAlbumId)) {
            // The last argument is the id of the list note at mDetailsAlbumPosition, so that
            // position must be a valid index into mListBeans.
            mPresenter.getData(ApiConfig.DETAILS_NOTE,
                    TextUtils.isEmpty(mNoteUrl) ? "" : mNoteUrl,
                    TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId,
                    token,
                    TextUtils.isEmpty(mListBeans.get(mDetailsAlbumPosition).getId()) ? "" : mListBeans.get(mDetailsAlbumPosition).getId()
            );
        }
    }

    @Override
    public DetailsNoteModel getModel() {
        return new DetailsNoteModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Any failed request closes both dialogs, and no other state changes.
        mDialog.dismiss();
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        // Both dialogs close before the dispatch, so every reply, including ones with unknown
        // codes, ends the loading state.
        mDialog.dismiss();
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.DETAILS_NOTE:
                detailsNote(objects);
                break;
            case ApiConfig.ALBUM_FABULOUS:
                albumFabulous(objects);
                break;
            case ApiConfig.ALBUM_FABULOUS_NO:
                albumFabulousNo(objects);
                break;
            case ApiConfig.COLLECTION_ADD:
                collectionAdd(objects);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDel(objects);
                break;
            // Both details request codes share detailsNote, since they return the same bean type.
            case ApiConfig.DETAILS_NOTE2:
                detailsNote(objects);
                break;
            case ApiConfig.NOTE_REMOVE:
                noteRemove(objects);
                break;

            default:
                break;
        }
    }

    private void noteRemove(Object[] objects) {
        SuccessBean bean = (SuccessBean) objects[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "札记移除成功");
                // Sets result code 10092 for the caller before closing with the exit animation.
                DetailsNote2Activity.this.setResult(10092);
                finish();
                outAnim();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void collectionDel(Object[] objects) {
        SuccessBean bean = (SuccessBean) objects[0];
        if (bean != null) {
            // On success the note is loaded again so counts and icons reflect the change; on FAIL
            // the server messages are passed to CodeConfig, and other codes and a null bean are
            // ignored.
            if (bean.getCode() == CodeConfig.SUCCESS) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "取消收藏");
                // The reload drives the icon and isCollection back from the favorite id instead of
                // flipping them locally.
                normalData();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void collectionAdd(Object[] objects) {
        SuccessBean bean = (SuccessBean) objects[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "收藏成功");
                normalData();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void albumFabulousNo(Object[] objects) {
        SuccessBean bean = (SuccessBean) objects[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "取消赞");
                normalData();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void albumFabulous(Object[] objects) {
        SuccessBean bean = (SuccessBean) objects[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "赞");
                normalData();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void detailsNote(Object[] objects) {
        // A null bean or a non-success code skips all view updates, but the adapters are still
        // refreshed and the scroll reset at the end.
        DetailsNoteBean bean = (DetailsNoteBean) objects[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (bean.getData() != null) {
                    // Replaced only when data is present, so a reply without data keeps the
                    // previous note for later actions.
                    mDataBean = bean.getData();
                    //大图
                    mImgUrls.clear();
                    if (mDataBean != null) {
                        if (mDataBean.getImgUrls() != null) {
                            // Main images are cleared even when the new note has none, so the list
                            // empties instead of showing the previous note's images.
                            mImgUrls.addAll(mDataBean.getImgUrls());
                        }
                        DetailsNoteBean.DataBean.ExtendMapBean extendMap = mDataBean.getExtendMap();
                        // With no extend map, the five typed lists keep their previous contents
                        // and visibility.
                        if (extendMap != null) {
                            mExtendMap1.clear();
                            if (extendMap.getType1() != null) {
                                mExtendMap1.addAll(extendMap.getType1());
                            }
                            // Each typed section, its divider view and its list, is shown only
                            // when its list is non-empty; for example, a null type1 leaves
                            // mExtendMap1 empty and hides view1 and rv1.
                            if (mExtendMap1.size() > 0) {
                                mBinding.view1.setVisibility(View.VISIBLE);
                                mBinding.rv1.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.view1.setVisibility(View.GONE);
                                mBinding.rv1.setVisibility(View.GONE);
                            }
                            mExtendMap2.clear();
                            if (extendMap.getType2() != null) {
                                mExtendMap2.addAll(extendMap.getType2());
                            }
                            if (mExtendMap2.size() > 0) {
                                mBinding.view2.setVisibility(View.VISIBLE);
                                mBinding.rv2.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.view2.setVisibility(View.GONE);
                                mBinding.rv2.setVisibility(View.GONE);
                            }
                            mExtendMap3.clear();
                            if (extendMap.getType3() != null) {
                                mExtendMap3.addAll(extendMap.getType3());
                            }
                            if (mExtendMap3.size() > 0) {
                                mBinding.view3.setVisibility(View.VISIBLE);
                                mBinding.rv3.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.view3.setVisibility(View.GONE);
                                mBinding.rv3.setVisibility(View.GONE);
                            }
                            mExtendMap4.clear();
                            if (extendMap.getType4() != null) {
                                mExtendMap4.addAll(extendMap.getType4());
                            }
                            if (mExtendMap4.size() > 0) {
                                mBinding.view4.setVisibility(View.VISIBLE);
                                mBinding.rv4.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.view4.setVisibility(View.GONE);
                                mBinding.rv4.setVisibility(View.GONE);
                            }
                            mExtendMap5.clear();
                            if (extendMap.getType5() != null) {
                                mExtendMap5.addAll(extendMap.getType5());
                            }
                            if (mExtendMap5.size() > 0) {
                                mBinding.view5.setVisibility(View.VISIBLE);
                                mBinding.rv5.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.view5.setVisibility(View.GONE);
                                mBinding.rv5.setVisibility(View.GONE);
                            }
                        }
                    }
                    // This and the text rows below follow one rule: empty or null text gives ""
                    // and hides the view or its row.
                    mBinding.tvName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
                    mBinding.tvName.setVisibility(TextUtils.isEmpty(mDataBean.getName()) ? View.GONE : View.VISIBLE);
                    //头像
                    String headImg = mDataBean.getSmallPicUrl();
                    RequestOptions options = new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.icon_header);
                    // An empty avatar URL loads nothing, so the view keeps whatever image it
                    // already had.
                    if (!TextUtils.isEmpty(headImg)) {
                        boolean b = headImg.contains("http://");
                        boolean b2 = headImg.contains("https://");
                        if (b) {
                            GlideUtils.HeadGlide(
                                    this,
                                    headImg,
                                    mBinding.ivHeader
                            );
                        } else {
                            if (b2) {
                                GlideUtils.HeadGlide(
                                        this,
                                        headImg,
                                        mBinding.ivHeader
                                );
                            } else {
                                GlideUtils.HeadGlide(
                                        this,
                                        NetConfig.BaseImageUrl + headImg,
                                        mBinding.ivHeader
                                );
                            }
                        }
                    }
                    mBinding.tvAuthor.setText(TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname());
                    mBinding.tvAuthor.setVisibility(TextUtils.isEmpty(mDataBean.getNickname()) ? View.GONE : View.VISIBLE);
                    //创建时间
                    if (!TextUtils.isEmpty(mHeji) && mHeji.equals("首页公开详情")) {
                        mBinding.tvDate.setVisibility(View.INVISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(mType) && mType.equals("首页公开详情")) {
                            // When mType is 首页公开详情, the public date is shown.
                            mBinding.tvDate.setText(TextUtils.isEmpty(mDataBean.getPublicDate()) ? "" : mDataBean.getPublicDate());
                        } else {
                            // Otherwise the update date is shown, falling back to the create date,
                            // then to "".
                            mBinding.tvDate.setText(TextUtils.isEmpty(mDataBean.getUpdateDate()) ? (TextUtils.isEmpty(mDataBean.getCreateDate()) ? "" : mDataBean.getCreateDate()) : mDataBean.getUpdateDate());
                        }
                    }
                    // Visibility is decided apart from the text: the 专辑 value 首页公开详情 makes the
                    // date INVISIBLE, keeping its space, and otherwise only an empty create date
                    // hides it, even when the text came from another date.
                    mBinding.tvDate.setVisibility(!TextUtils.isEmpty(mHeji) && mHeji.equals("首页公开详情") ? View.INVISIBLE : (TextUtils.isEmpty(mDataBean.getCreateDate()) ? View.GONE : View.VISIBLE));
                    //作者
                    mBinding.tvAuthor2.setText(TextUtils.isEmpty(mDataBean.getAuthor()) ? "" : mDataBean.getAuthor());
                    mBinding.llAuthor.setVisibility(TextUtils.isEmpty(mDataBean.getAuthor()) ? View.GONE : View.VISIBLE);
                    //创作年代
                    mBinding.tvYearDynasty.setText(TextUtils.isEmpty(mDataBean.getYearDynasty()) ? "" : mDataBean.getYearDynasty());
                    mBinding.llYearDynasty.setVisibility(TextUtils.isEmpty(mDataBean.getYearDynasty()) ? View.GONE : View.VISIBLE);
                    //分类
                    if ("R".equals(mDataBean.getCategoryId())) {
                        // For category id "R" the other category is appended after a dash; for
                        // example, category A with other B shows "A-B", and an empty other shows
                        // just "A".
                        mBinding.tvCategory.setText((TextUtils.isEmpty(mDataBean.getCategory()) ? "" : mDataBean.getCategory()) + (TextUtils.isEmpty(mDataBean.getCategoryOther()) ? "" : "-" + mDataBean.getCategoryOther()));
                    } else {
                        mBinding.tvCategory.setText(TextUtils.isEmpty(mDataBean.getCategory()) ? "" : mDataBean.getCategory());
                    }
                    // The category row is hidden only when the category itself is empty, even if
                    // the other category has text.
                    mBinding.llCategory.setVisibility(TextUtils.isEmpty(mDataBean.getCategory()) ? View.GONE : View.VISIBLE);
                    //材质
                    mBinding.tvMaterial.setText(TextUtils.isEmpty(mDataBean.getClassMaterial()) ? "" : mDataBean.getClassMaterial());
                    mBinding.llMaterial.setVisibility(TextUtils.isEmpty(mDataBean.getClassMaterial()) ? View.GONE : View.VISIBLE);
                    //工艺
                    mBinding.tvTechnology.setText(TextUtils.isEmpty(mDataBean.getClassTechnology()) ? "" : mDataBean.getClassTechnology());
                    mBinding.llTechnology.setVisibility(TextUtils.isEmpty(mDataBean.getClassTechnology()) ? View.GONE : View.VISIBLE);
                    //模式
                    mBinding.tvMode.setText(TextUtils.isEmpty(mDataBean.getClassMode()) ? "" : mDataBean.getClassMode());
                    mBinding.llMode.setVisibility(TextUtils.isEmpty(mDataBean.getClassMode()) ? View.GONE : View.VISIBLE);
                    //造型
                    mBinding.tvShape.setText(TextUtils.isEmpty(mDataBean.getClassShape()) ? "" : mDataBean.getClassShape());
                    mBinding.LLShape.setVisibility(TextUtils.isEmpty(mDataBean.getClassShape()) ? View.GONE : View.VISIBLE);
                    //功能
                    mBinding.tvFunction.setText(TextUtils.isEmpty(mDataBean.getClassFunction()) ? "" : mDataBean.getClassFunction());
                    mBinding.llFunction.setVisibility(TextUtils.isEmpty(mDataBean.getClassFunction()) ? View.GONE : View.VISIBLE);
                    //描述
                    mBinding.tvDescription.setText(TextUtils.isEmpty(mDataBean.getDescription()) ? "" : mDataBean.getDescription());
                    mBinding.tvDescription.setVisibility(TextUtils.isEmpty(mDataBean.getDescription()) ? View.GONE : View.VISIBLE);
                    //点赞、收藏
                    mBinding.tvFavorite.setText(mDataBean.getStanceNum() + "");
                    mBinding.tvStance.setText(mDataBean.getFavoriteNum() + "");
                    // A non-empty stance id means the note is already liked, which sets both the
                    // icon and isFabulous; the favorite id does the same for the collection icon
                    // and isCollection.
                    mBinding.ivFabulous.setImageResource(TextUtils.isEmpty(mDataBean.getStanceId()) ? R.drawable.icon_fabulous : R.drawable.icon_fabulous_yes);
                    isFabulous = !TextUtils.isEmpty(mDataBean.getStanceId());
                    mBinding.ivCollection.setImageResource(TextUtils.isEmpty(mDataBean.getFavoriteId()) ? R.drawable.icon_collection2 : R.drawable.icon_collection_yes);
                    isCollection = !TextUtils.isEmpty(mDataBean.getFavoriteId());

                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                //处置异常信息
                CodeConfig.errorMsg(DetailsNote2Activity.this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Every adapter is refreshed because its list may have been cleared or refilled above;
        // this also runs after failed replies.
        mImgAdapter.notifyDataSetChanged();
        mOneAdapter.notifyDataSetChanged();
        mTwoAdapter.notifyDataSetChanged();
        mThreeAdapter.notifyDataSetChanged();
        mFourAdapter.notifyDataSetChanged();
        mFiveAdapter.notifyDataSetChanged();
        // Scrolls back to the top so a note reached by swiping starts at its beginning.
        mBinding.scrollView.scrollTo(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new gesture resets both points to the touch-down point, so stale values from the last
        // gesture cannot trigger paging.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            x2 = x1;
            y2 = y1;
            isMove = true;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            x2 = ev.getX();
            y2 = ev.getY();
        }
        // A vertical move over 50 px passes the event on normally and is checked before horizontal
        // movement, so a diagonal drag that passes 50 px vertically never pages.
        if (y1 - y2 > 50) {
            //向上滑动
            return super.dispatchTouchEvent(ev);
        } else if (y2 - y1 > 50) {
            //向下滑动
            return super.dispatchTouchEvent(ev);
        }
        // A horizontal move over 100 px is consumed and not passed on; for example, down at x 300
        // and a move to x 180 gives 120 and goes to the next note.
        if (x1 - x2 > 100) {
            //向左滑动
            if (isMove) {
                // Runs only on the first event past the threshold; later events in the same
                // gesture are still consumed but do not page again.
                liftPage();
                isMove = false;
            }
            return true;
        } else if (x2 - x1 > 100) {
            //向右滑动
            if (isMove) {
                rightPage();
                isMove = false;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void rightPage() {
        // Steps back one note and reloads in place with the loading popup shown.
        if (mDetailsAlbumPosition > 0) {
            mDetailsAlbumPosition = mDetailsAlbumPosition - 1;
            mXpopupLoding.show();
            normalData();
        } else {
            // The first-page toast shows only when there is more than one note, so single-note
            // pages ignore the swipe quietly.
            if (mListBeans.size() > 1) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "已到达第一页");
            }
        }
    }

    private void liftPage() {
        // Steps forward only while a later note exists; for example, with 3 notes, position 2
        // stays and shows the last-page toast.
        if (mDetailsAlbumPosition < mListBeans.size() - 1) {
            mDetailsAlbumPosition = mDetailsAlbumPosition + 1;
            mXpopupLoding.show();
            normalData();
        } else {
            // Same rule as rightPage: a list of zero or one note gives no toast.
            if (mListBeans.size() > 1) {
                com.yiyatech.utils.ext.ToastUtils.showInMiddle(DetailsNote2Activity.this, "已到达最后一页");
            }
        }
    }
}
