/*
 * Shows one note's details. On every resume it picks a request from the Intent extras and sends it
 * through mPresenter, and onResponse routes each reply by its ApiConfig code to a handler that
 * refills the shared lists and text views. The six lists feed six RecyclerView adapters built once
 * in initView, so detailsNote refills them in place and then notifies every adapter. The like,
 * favorite and delete actions need the stored "唯一标识" value and send their own requests; on success
 * the like and favorite paths call normalData again so the icons and counts are redrawn from the
 * server's reply. initListener needs initView to have run first, because it sets handlers on the
 * adapters initView creates.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.adapter.RvDetailsNoteImgAdapter;
import com.fentazo.yunjianart.adapter.RvFiveAdapter;
import com.fentazo.yunjianart.adapter.RvFourAdapter;
import com.fentazo.yunjianart.adapter.RvOneAdapter;
import com.fentazo.yunjianart.adapter.RvThreeAdapter;
import com.fentazo.yunjianart.adapter.RvTwoAdapter;
import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsNoteBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.DetailsNoteModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.ColorDividerItemDecoration;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.fentazo.yunjianart.widget.selectableTextHelper.OnSelectListener;
import com.fentazo.yunjianart.widget.selectableTextHelper.SelectableTextHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose presenter is built from DetailsNoteModel through getModel; mPresenter, mDialog
 * and mXpopupLoding come from BaseMvpActivity.
 */
public class DetailsNoteActivity extends BaseMvpActivity<DetailsNoteModel> {
    /**
     * View binding inflated in getLayoutView; every view access goes through it, so it is null
     * until that call.
     */
    private ActivityDetailsNoteBinding mBinding;

    /**
     * Each adapter receives one of the lists below when it is built and is notified at the end of
     * detailsNote after that list is refilled.
     */
    private RvDetailsNoteImgAdapter mImgAdapter;
    private RvOneAdapter mOneAdapter;
    private RvTwoAdapter mTwoAdapter;
    private RvThreeAdapter mThreeAdapter;
    private RvFourAdapter mFourAdapter;
    private RvFiveAdapter mFiveAdapter;

    /**
     * From the "details_album_id" extra; it is the note id in the note/detailsNote/ requests and
     * the second choice for the share id when mAlbumId is empty.
     */
    private String mNoteId;
    /**
     * Request path from "note_url"; when set, normalData sends DETAILS_NOTE to this path, and
     * setDataExtra hides the title bar's right hint.
     */
    private String mNoteUrl;
    /**
     * From "note_id"; sent only in the DETAILS_NOTE request used when mNoteUrl is set and mAlbumId
     * is empty.
     */
    private String mHomeNoteId;
    /**
     * From "album_id"; preferred over mNoteId as the share and favorite-delete id, and it decides
     * which DETAILS_NOTE argument order normalData uses.
     */
    private String mAlbumId;
    /**
     * From "type"; "note_type" and "album_search2" switch loading to DETAILS_NOTE2 and hide the
     * action bar, and "首页公开详情" makes the date text show the public date.
     */
    private String mType1;
    /**
     * From "album_note", defaulting to 0; only the value 1 is checked, and it makes the title
     * bar's right hint visible.
     */
    private int mAlbumNoteOne;
    /**
     * From the "专辑" extra; passed on to MyHomePageActivity, and when it equals "首页公开详情" the date
     * text is hidden.
     */
    private String mHeji;
    /**
     * From "details_note_type"; "search_type" hides the action bar and adds a DETAILS_NOTE2
     * request in normalData.
     */
    private String mDetailsNoteType;


    /**
     * Latest note data. It starts as an empty bean so click handlers that read its getters before
     * the first reply have an object to read, and detailsNote replaces it on each successful
     * reply.
     */
    private DetailsNoteBean.DataBean mDataBean = new DetailsNoteBean.DataBean();
    /**
     * Main note images shown by RvImg; the first entry is also the thumbnail used by share() and
     * collection().
     */
    private final List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrls = new ArrayList<>();
    /**
     * Items of the five extendMap groups, one list per RecyclerView from rv1 to rv5; detailsNote
     * clears and refills each one.
     */
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean> mExtendMap1 = new ArrayList<>();
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean> mExtendMap2 = new ArrayList<>();
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean> mExtendMap3 = new ArrayList<>();
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type4Bean> mExtendMap4 = new ArrayList<>();
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean> mExtendMap5 = new ArrayList<>();

    /**
     * Scratch list of image URLs handed to the XPopup viewer; every image-click handler clears and
     * refills it before opening the viewer.
     */
    private final List<Object> mImgsList = new ArrayList<>();
    /**
     * Set from the last reply, true when stanceId is non-empty; it chooses between the add and
     * delete requests in fabulous().
     */
    private boolean isFabulous = false;
    /**
     * Set from the last reply, true when favoriteId is non-empty; it chooses between favorite/add/
     * and favorite/del/ in collection().
     */
    private boolean isCollection = false;

    /**
     * Opens MyHomePageActivity for the note's author, passing an empty user id when no note has
     * loaded yet, and forwards mHeji under the "专辑" key.
     */
    private void goHome() {
        Intent intent = new Intent(this, MyHomePageActivity.class);
        intent.putExtra("home_url", "home/Home/");
        intent.putExtra("home_user_id", TextUtils.isEmpty(mDataBean.getUserId()) ? "" : mDataBean.getUserId());
        intent.putExtra("type", 1);
        intent.putExtra("专辑", mHeji);
        startActivity(intent);
        inAnim();
    }

    private void share() {
        // The share id falls back from the album id to the note id to an empty string; e.g. an
        // empty mAlbumId with mNoteId "7" gives "7".
        String id = TextUtils.isEmpty(mAlbumId) ? (TextUtils.isEmpty(mNoteId) ? "" : mNoteId) : mAlbumId;
        // The link carries both the chosen share id and the loaded note's own id as query
        // parameters.
        String url = "https://m.gallery.example/share/note.html?id=" + id + "&noteId=" + mDataBean.getId();
        String title = TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName();
        // The first main image, when there is one with a URL, is the share thumbnail; otherwise an
        // empty string is passed.
        String imgUrl = mImgUrls.size() > 0 && !TextUtils.isEmpty(mImgUrls.get(0).getUrl()) ? mImgUrls.get(0).getUrl() : "";
        ShareDate.fengXiangYunJian(this, url, title, imgUrl);

    }

    /**
     * 收藏
     */
    private void collection() {
        // When the stored "唯一标识" value is empty, SkipUtils.firstLogin is called and no request is
        // sent.
        String onlyMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(onlyMark)) {
            SkipUtils.firstLogin(this);
        } else {
            String id = mDataBean.getId();
            String imgUrl = mImgUrls.size() > 0 && !TextUtils.isEmpty(mImgUrls.get(0).getUrl()) ? mImgUrls.get(0).getUrl() : "";
            // Payload for favorite/add/: the title, a content line of "由 " plus the nickname, the
            // note id as ccid, the same fallback share id as share(), and the thumbnail.
            Map<String, Object> map = new HashMap<>();
            map.put("name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
            map.put("content", "由 " + (TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname()));
            map.put("ccid", id);
            map.put("shareId", (TextUtils.isEmpty(mAlbumId) ? (TextUtils.isEmpty(mNoteId) ? "" : mNoteId) : mAlbumId));
            map.put("imgurl", imgUrl);

            // isCollection comes from the last detailsNote reply, so this toggles: a favorited
            // note sends favorite/del/ with the note id, the mark and the fallback share id.
            if (isCollection) {
                mPresenter.getData(ApiConfig.COLLECTION_DEL,
                        "favorite/del/",
                        TextUtils.isEmpty(id) ? "" : id,
                        onlyMark,
                        (TextUtils.isEmpty(mAlbumId) ? (TextUtils.isEmpty(mNoteId) ? "" : mNoteId) : mAlbumId));
            } else {
                // Adding sends the map with the constant "12" and the mark. The filled icon and
                // pulse animation are shown at once, before the reply, and collectionAdd's
                // normalData call then reloads the server's state.
                mPresenter.getData(ApiConfig.COLLECTION_ADD,
                        "favorite/add/",
                        map,
                        "12",
                        onlyMark);
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes);
                Animation setBigSmallAnim = AnimUtils.setBigSmallAnim(this);
                mBinding.ivCollection.startAnimation(setBigSmallAnim);
            }
        }
    }

    /**
     * 点赞
     */
    private void fabulous() {
        // Same login gate as collection(): with an empty mark only SkipUtils.firstLogin runs.
        String onlyMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(onlyMark)) {
            SkipUtils.firstLogin(this);
        } else {
            String id = mDataBean.getId();

            // A liked note sends stance/del/ with the argument 2; otherwise stance/add/ is sent
            // with 12. Both carry the note id, or an empty string, and the mark.
            if (isFabulous) {
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS_NO,
                        "stance/del/",
                        TextUtils.isEmpty(id) ? "" : id,
                        2,
                        onlyMark);
            } else {
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS,
                        "stance/add/",
                        TextUtils.isEmpty(id) ? "" : id,
                        12,
                        onlyMark);
                // The liked icon and animation are set before the reply; albumFabulous then
                // reloads through normalData, and detailsNote sets the icon again from stanceId.
                mBinding.ivFabulous.setImageResource(R.drawable.icon_fabulous_yes);
                Animation setBigSmallAnim = AnimUtils.setBigSmallAnim(this);
                mBinding.ivFabulous.startAnimation(setBigSmallAnim);
            }

        }

    }

    /**
     * Action sheet opened by the title bar's right text. As this switch reads it, positions 0, 1
     * and 2 open the visibility screen, the edit screen and the delete confirmation, and -1 is
     * ignored.
     */
    private void upData() {
        String[] strings = {"发布/撤销", "修改札记"};
        String[] strings2 = {"删除"};
        new AlertView(null, null, "取消", strings, strings2, this, AlertView.Style.ActionSheet, (o, position1) -> {
            // An item acts only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                if (position1 != -1) {
                    switch (position1) {
                        case 0:
                            isPublic();//是否公开
                            break;
                        case 1:
                            updataNote2();//修改
                            break;
                        case 2:
                            deleteNote();//删除
                            break;
                    }
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * 跳转修改札记页
     */
    private void updataNote2() {
        // Sets result 10094 before opening FountNoteActivity with "note_updata" 2 and the loaded
        // note's id. This screen stays open and reloads in onResume when the user comes back.
        setResult(10094);
        Intent intent = new Intent(this, FountNoteActivity.class);
        intent.putExtra("details_album_id", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
        intent.putExtra("note_updata", 2);
        startActivity(intent);
        inAnim();
    }

    /**
     * 删除札记二次确认
     */
    private void deleteNote() {
        // The confirmation is posted on the application handler 600 ms after the sheet item is
        // chosen. Only position 0 ("删除") calls removeNote2; position 1 does nothing.
        BaseApplication.getHandler().postDelayed(() -> new AlertView("删除",
                "删除后无法恢复!是否要删除?", null, new String[]{"删除"}, new String[]{"取消"},
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    switch (position) {
                        case 0:
                            removeNote2();
                            break;
                        case 1:
                            break;
                    }
                }
            }
        }).show(), 600);
    }

    /**
     * 删除札记
     */
    final void removeNote2() {
        // Sends note/del/ with the loaded note's id and the stored mark, then shows mDialog until
        // onResponse or onError dismisses it; noteRemove closes the screen on success.
        String onlyMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.NOTE_REMOVE,
                "note/del/",
                TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId(),
                onlyMark);
        mDialog.show();
    }

    /**
     * 是否公开
     */
    private void isPublic() {
        // Like updataNote2, sets result 10094, then opens NoteVisibleActivity with the note id and
        // its current publicState; the new state is loaded by normalData in onResume when this
        // screen returns.
        setResult(10094);
        Intent intent = new Intent(this, NoteVisibleActivity.class);
        intent.putExtra("note_visible_id", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
        intent.putExtra("note_visible_public", mDataBean.isPublicState());
        startActivity(intent);
        inAnim();
    }

    /**
     * Shared by the system back key and the title bar's left image: finishes the activity and
     * plays the exit animation.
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
        // Inflated here rather than in initView, and the root is returned as the content view; the
        // other setup methods rely on mBinding being set by this point.
        mBinding = ActivityDetailsNoteBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registers with CacheActivity and reads the extras before setDataExtra uses them, then
        // builds all six RecyclerViews, whose adapters must exist before initListener attaches
        // handlers.
        CacheActivity.addActivity(this);
        getDataExtra();
        setDataExtra();
        initImgRv();
        initOneRv();
        initTwoRv();
        initThreeRv();
        initFourRv();
        initFiveRv();
        initSrl();

    }

    /**
     * 设置字体可拖动选择
     */
    private void initSelectable(TextView textView) {

        new SelectableTextHelper
                .Builder(textView)
                .setSelectedColor(getColor(R.color.c_bg_text))
                .setCursorHandleColor(getColor(R.color.select_activated))
                .setCursorHandleSizeInDp(20)
                .build()
                .setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {

                    }
                });
    }

    private void initSrl() {
        // Refresh and load-more are turned off, so the layout serves only the pure-scroll
        // over-scroll drag and bounce.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);//链式调用，也是内容跟随滚动，且会触发 Header 和 Footer 的 Scrolling
        mBinding.srl.setEnableOverScrollBounce(true);//是否启用越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
    }

    /**
     * Each extendMap group gets a vertical list bound to its own list field; rv1 to rv4 follow the
     * same pattern below.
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

    private void initImgRv() {
        mBinding.RvImg.setLayoutManager(new LinearLayoutManager(this));
        mImgAdapter = new RvDetailsNoteImgAdapter(this, mImgUrls);
        mBinding.RvImg.setAdapter(mImgAdapter);
        // The divider decoration is added once here, and RecyclerView stacks decorations, so this
        // method should run only once.
        mBinding.RvImg.addItemDecoration(new ColorDividerItemDecoration(0, 20));
    }

    private void setDataExtra() {
        // A non-empty mNoteUrl hides the right hint, but album_note 1 is checked afterwards and
        // shows it again, so when both are set the hint stays visible.
        if (!TextUtils.isEmpty(mNoteUrl)) {
            mBinding.titleBar.setRightHintVisible(View.GONE);
        }
        if (mAlbumNoteOne == 1) {
            mBinding.titleBar.setRightHintVisible(View.VISIBLE);
        }
        // Type "note_type" or "album_search2", or details_note_type "search_type", hides the like,
        // favorite and share bar; these are also the cases that load through DETAILS_NOTE2.
        if (!TextUtils.isEmpty(mType1) && mType1.equals("note_type")) {//隐藏点赞收藏分享模块
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mType1) && mType1.equals("album_search2")) {//隐藏点赞收藏分享模块
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDetailsNoteType) && mDetailsNoteType.equals("search_type")) {//隐藏点赞收藏分享模块
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the launch extras into fields. Missing string extras stay null, which every later
     * check treats as empty through TextUtils.isEmpty, and album_note defaults to 0.
     */
    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mNoteId = intent.getStringExtra("details_album_id");//详情页id
            mNoteUrl = intent.getStringExtra("note_url");
            mHomeNoteId = intent.getStringExtra("note_id");
            mAlbumId = intent.getStringExtra("album_id");
            mType1 = intent.getStringExtra("type");
            mAlbumNoteOne = intent.getIntExtra("album_note", 0);
            mDetailsNoteType = intent.getStringExtra("details_note_type");//搜索的类型
            mHeji = intent.getStringExtra("专辑");
        }

    }

    @Override
    public void initListener() {
        // The title bar, the four action views and all six image lists get their handlers here,
        // after initView has built the adapters.
        titleListener();

        mBinding.ivFabulous.setOnClickListener(v -> fabulous());
        mBinding.ivCollection.setOnClickListener(v -> collection());
        mBinding.ivShare.setOnClickListener(v -> share());
        mBinding.llGoHome.setOnClickListener(v -> goHome());

        imgRvListener();
        oneRvListener();
        twoRvListener();
        threeRvListener();
        fourRvListener();
        fiveRvListener();
    }


    /**
     * Left image goes back; right text opens the owner action sheet from upData.
     */
    private void titleListener() {

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {
                upData();
            }
        });
    }

    /**
     * Tapping an image in a rv5 item rebuilds mImgsList from that item's own images, so the viewer
     * pages through that item only, starting at the tapped position.
     */
    private void fiveRvListener() {
        mFiveAdapter.setOnClickListener(new RvFiveAdapter.OnClickListener() {
            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean type5Bean, int position, ImageView imageView) {
                // Cleared first because mImgsList is shared by all six image handlers.
                mImgsList.clear();
                for (int i = 0; i < type5Bean.getImgUrls().size(); i++) {
                    mImgsList.add(type5Bean.getImgUrls().get(i).getUrl());
                }
                // The viewer opens from the tapped ImageView at the given position, loads through
                // ImageLoader2 and shows a save button; its source-view callback is left empty.
                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });

    }

    /**
     * Same as the rv5 handler, for the images of one Type4Bean item in rv4.
     */
    private void fourRvListener() {
        mFourAdapter.setOnClickListener(new RvFourAdapter.OnClickListener() {
            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type4Bean type4Bean, int position, ImageView imageView) {
                // Cleared first so images from a previously opened item are not mixed in.
                mImgsList.clear();
                for (int i = 0; i < type4Bean.getImgUrls().size(); i++) {
                    mImgsList.add(type4Bean.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });

    }

    /**
     * Same as the rv5 handler, for the images of one Type3Bean item in rv3.
     */
    private void threeRvListener() {
        mThreeAdapter.setOnClickListener(new RvThreeAdapter.OnClickListener() {
            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean type3Bean, int position, ImageView imageView) {
                mImgsList.clear();
                for (int i = 0; i < type3Bean.getImgUrls().size(); i++) {
                    mImgsList.add(type3Bean.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });


    }

    /**
     * Same as the rv5 handler, for the images of one Type2Bean item in rv2.
     */
    private void twoRvListener() {
        mTwoAdapter.setOnClickListener(new RvTwoAdapter.OnClickListener() {
            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean type2Bean, int position, ImageView imageView) {
                mImgsList.clear();
                for (int i = 0; i < type2Bean.getImgUrls().size(); i++) {
                    mImgsList.add(type2Bean.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });

    }

    /**
     * Same as the rv5 handler, for the images of one Type1Bean item in rv1.
     */
    private void oneRvListener() {
        mOneAdapter.setOnClickListener(new RvOneAdapter.OnClickListener() {
            @Override
            public void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean type1Bean, int position, ImageView imageView) {
                mImgsList.clear();
                for (int i = 0; i < type1Bean.getImgUrls().size(); i++) {
                    mImgsList.add(type1Bean.getImgUrls().get(i).getUrl());
                }
                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });

    }

    /**
     * For the main images the viewer gets every URL in mImgUrls, so position indexes that full
     * list; with no images mImgsList stays empty.
     */
    private void imgRvListener() {
        mImgAdapter.setOnClickListener(new RvDetailsNoteImgAdapter.OnClickListener() {
            @Override
            public void onImgShow(int position, ImageView imageView) {
                mImgsList.clear();
                if (mImgUrls.size() > 0) {
                    for (int i = 0; i < mImgUrls.size(); i++) {
                        mImgsList.add(mImgUrls.get(i).getUrl());
                    }
                }

                new XPopup.Builder(DetailsNoteActivity.this)
                        .asImageViewer(imageView, position, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }

            @Override
            public void onClick(int position) {

            }
        });
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public void initData() {
        // Only shows the loading popup; the first request is sent by onResume, and onResponse or
        // onError dismisses the popup.
        mXpopupLoding.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the edit or visibility screens shows the
        // updated note.
        normalData();
    }

    /**
     * The if-else chain picks a request in priority order: type "note_type" or "album_search2"
     * uses DETAILS_NOTE2 with mNoteId; otherwise a set mNoteUrl uses DETAILS_NOTE with that path;
     * if no branch matches, the chain sends nothing.
     */
    private void normalData() {
        String onlyMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (!TextUtils.isEmpty(mType1) && mType1.equals("note_type")) {
            mPresenter.getData(ApiConfig.DETAILS_NOTE2,
                    "note/detailsNote/",
                    TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                    onlyMark);
        } else if (!TextUtils.isEmpty(mType1) && mType1.equals("album_search2")) {
            mPresenter.getData(ApiConfig.DETAILS_NOTE2,
                    "note/detailsNote/",
                    TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                    onlyMark);
        } else if (!TextUtils.isEmpty(mNoteUrl) && TextUtils.isEmpty(mAlbumId)) {
            // Without an album id the arguments are the path, note id, mark, then mHomeNoteId;
            // e.g. note_url "p/", details_album_id "5" and note_id "9" send ("p/", "5", mark,
            // "9").
            mPresenter.getData(ApiConfig.DETAILS_NOTE,
                    TextUtils.isEmpty(mNoteUrl) ? "" : mNoteUrl,
                    TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                    onlyMark,
                    TextUtils.isEmpty(mHomeNoteId) ? "" : mHomeNoteId);
        } else if (!TextUtils.isEmpty(mNoteUrl) && !TextUtils.isEmpty(mAlbumId)) {
            // With an album id, the album id takes the second slot and mNoteId moves to the last
            // one, so mHomeNoteId is not sent.
            mPresenter.getData(ApiConfig.DETAILS_NOTE,
                    TextUtils.isEmpty(mNoteUrl) ? "" : mNoteUrl,
                    TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId,
                    onlyMark,
                    TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
        }
        // This check stands apart from the chain, so with "search_type" a DETAILS_NOTE2 request is
        // sent in addition to whatever the chain chose; every reply goes to detailsNote.
        if (!TextUtils.isEmpty(mDetailsNoteType) && mDetailsNoteType.equals("search_type")) {
            mPresenter.getData(ApiConfig.DETAILS_NOTE2,
                    "note/detailsNote/",
                    TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                    onlyMark);
        }
    }

    @Override
    public DetailsNoteModel getModel() {
        // A new model per call; the presenter it feeds is what mPresenter.getData uses for every
        // request here.
        return new DetailsNoteModel();
    }

    @Override
    public void onError(int method, Throwable e) {
        // Any failure only dismisses both loaders; an icon set early by fabulous() or collection()
        // stays until the next successful detailsNote.
        mDialog.dismiss();
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int method, Object[] obj) {
        // Both loaders are dismissed first, whatever the request, and the reply is then routed by
        // its request code; each handler casts obj[0] to its own bean type.
        mDialog.dismiss();
        mXpopupLoding.dismiss();
        switch (method) {
            case ApiConfig.DETAILS_NOTE: {
                detailsNote(obj);
                break;
            }
            case ApiConfig.COLLECTION_ADD: {
                collectionAdd(obj);
                break;
            }
            case ApiConfig.COLLECTION_DEL: {
                collectionDel(obj);
                break;
            }
            case ApiConfig.ALBUM_FABULOUS: {
                albumFabulous(obj);
                break;
            }
            case ApiConfig.ALBUM_FABULOUS_NO: {
                albumFabulousNo(obj);
                break;
            }
            case ApiConfig.NOTE_REMOVE: {
                noteRemove(obj);
                break;
            }
            // DETAILS_NOTE and DETAILS_NOTE2 replies share one handler, since both carry a
            // DetailsNoteBean.
            case ApiConfig.DETAILS_NOTE2: {
                detailsNote(obj);
                break;
            }
        }
    }

    /**
     * On SUCCESS shows a toast, sets result 10092 and closes the screen; on FAIL reports through
     * CodeConfig; any other code, or a null bean, does nothing.
     */
    private void noteRemove(Object[] obj) {
        SuccessBean successBean = (SuccessBean) obj[0];

        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "札记移除成功");
                setResult(10092);
                finish();
                outAnim();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * On SUCCESS reloads through normalData, so isCollection and the favorite icon follow the
     * server's reply.
     */
    private void collectionDel(Object[] obj) {
        SuccessBean successBean = (SuccessBean) obj[0];

        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * On SUCCESS reloads through normalData, which replaces the filled icon set by collection()
     * with the state the server reports.
     */
    private void collectionAdd(Object[] obj) {
        SuccessBean successBean = (SuccessBean) obj[0];

        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * On SUCCESS reloads through normalData so isFabulous flips back from the reply's stanceId;
     * FAIL is reported through CodeConfig.
     */
    private void albumFabulousNo(Object[] obj) {//取消点赞
        SuccessBean successBean = (SuccessBean) obj[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消赞");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * On SUCCESS reloads through normalData, confirming or replacing the liked icon set by
     * fabulous().
     */
    private void albumFabulous(Object[] obj) {
        SuccessBean successBean = (SuccessBean) obj[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "赞");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 札记页
     */
    private void detailsNote(Object[] obj) {
        // Only a SUCCESS reply with non-null data changes state, FAIL is reported through
        // CodeConfig, and all six adapters are notified at the end in every case.
        DetailsNoteBean detailsNoteBean = (DetailsNoteBean) obj[0];
        if (detailsNoteBean != null) {
            if (detailsNoteBean.getCode() == CodeConfig.SUCCESS) {
                if (detailsNoteBean.getData() != null) {
                    mDataBean = detailsNoteBean.getData();
                    // mImgUrls is cleared only when data is present, so a failed reply leaves the
                    // previous images in place.
                    mImgUrls.clear();
                    if (mDataBean != null) {
                        if (mDataBean.getImgUrls() != null) {
                            mImgUrls.addAll(mDataBean.getImgUrls());
                        }

                        DetailsNoteBean.DataBean.ExtendMapBean extendMap = mDataBean.getExtendMap();
                        // Each of the five groups is cleared and refilled, and its divider view
                        // and list are shown only when the group is non-empty; if extendMap itself
                        // is null, the groups keep their old contents and visibility.
                        if (extendMap != null) {
                            mExtendMap1.clear();
                            if (extendMap.getType1() != null) {
                                mExtendMap1.addAll(extendMap.getType1());
                            }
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


                    mBinding.tvName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
                    mBinding.tvName.setVisibility(TextUtils.isEmpty(mDataBean.getName()) ? View.GONE : View.VISIBLE);
                    String headImgUrl = mDataBean.getSmallPicUrl();
                    RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.icon_header);

                    if (!TextUtils.isEmpty(headImgUrl)) {
                        boolean http = headImgUrl.contains("http://");
                        boolean https = headImgUrl.contains("https://");
                        if (http) {
                            GlideUtils.HeadGlide(this, headImgUrl, mBinding.ivHeader);
                        } else if (https) {
                            GlideUtils.HeadGlide(this, headImgUrl, mBinding.ivHeader);
                        } else {
                            GlideUtils.HeadGlide(this, NetConfig.BaseImageUrl + headImgUrl, mBinding.ivHeader);
                        }
                    }
                    mBinding.tvAuthor.setText(TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname());
                    mBinding.tvAuthor.setVisibility(TextUtils.isEmpty(mDataBean.getNickname()) ? View.GONE : View.VISIBLE);
                    // Date text: mHeji "首页公开详情" hides it, type "首页公开详情" shows publicDate, and
                    // otherwise updateDate is shown, falling back to createDate.
                    if (!TextUtils.isEmpty(mHeji) && mHeji.equals("首页公开详情")) {
                        mBinding.tvDate.setVisibility(View.INVISIBLE);
                    } else if (!TextUtils.isEmpty(mType1) && mType1.equals("首页公开详情")) {
                        mBinding.tvDate.setText(TextUtils.isEmpty(mDataBean.getPublicDate()) ? "" : mDataBean.getPublicDate());
                    } else {
                        mBinding.tvDate.setText(TextUtils.isEmpty(mDataBean.getUpdateDate()) ? (TextUtils.isEmpty(mDataBean.getCreateDate()) ? "" : mDataBean.getCreateDate()) : mDataBean.getUpdateDate());
                    }
                    // Visibility is then set again: INVISIBLE, keeping its space, in the mHeji
                    // case; otherwise GONE when createDate is empty and VISIBLE when it is not.
                    mBinding.tvDate.setVisibility(!TextUtils.isEmpty(mHeji) && mHeji.equals("首页公开详情") ? View.INVISIBLE : (TextUtils.isEmpty(mDataBean.getCreateDate()) ? View.GONE : View.VISIBLE));
                    //作者
                    mBinding.tvAuthor2.setText(TextUtils.isEmpty(mDataBean.getAuthor()) ? "" : mDataBean.getAuthor());
                    mBinding.llAuthor.setVisibility(TextUtils.isEmpty(mDataBean.getAuthor()) ? View.GONE : View.VISIBLE);
                    //年代
                    mBinding.tvYearDynasty.setText(TextUtils.isEmpty(mDataBean.getYearDynasty()) ? "" : mDataBean.getYearDynasty());
                    mBinding.llYearDynasty.setVisibility(TextUtils.isEmpty(mDataBean.getYearDynasty()) ? View.GONE : View.VISIBLE);
                    //分类
                    if ("R".equals(mDataBean.getCategoryId())) {
                        mBinding.tvCategory.setText((TextUtils.isEmpty(mDataBean.getCategory()) ? "" : mDataBean.getCategory()) + (TextUtils.isEmpty(mDataBean.getCategoryOther()) ? "" : ("-" + mDataBean.getCategoryOther())));
                    } else {
                        mBinding.tvCategory.setText(TextUtils.isEmpty(mDataBean.getCategory()) ? "" : mDataBean.getCategory());
                    }
                    mBinding.llCategory.setVisibility(TextUtils.isEmpty(mDataBean.getCategory()) ? View.GONE : View.VISIBLE);
                    //材料
                    mBinding.tvMaterial.setText(TextUtils.isEmpty(mDataBean.getClassMaterial()) ? "" : mDataBean.getClassMaterial());
                    mBinding.llMaterial.setVisibility(TextUtils.isEmpty(mDataBean.getClassMaterial()) ? View.GONE : View.VISIBLE);
                    //技法
                    mBinding.tvTechnology.setText(TextUtils.isEmpty(mDataBean.getClassTechnology()) ? "" : mDataBean.getClassTechnology());
                    mBinding.llTechnology.setVisibility(TextUtils.isEmpty(mDataBean.getClassTechnology()) ? View.GONE : View.VISIBLE);
                    //款式,类型类别
                    mBinding.tvMode.setText(TextUtils.isEmpty(mDataBean.getClassMode()) ? "" : mDataBean.getClassMode());
                    mBinding.llMode.setVisibility(TextUtils.isEmpty(mDataBean.getClassMode()) ? View.GONE : View.VISIBLE);
                    //形制
                    mBinding.tvShape.setText(TextUtils.isEmpty(mDataBean.getClassShape()) ? "" : mDataBean.getClassShape());
                    mBinding.LLShape.setVisibility(TextUtils.isEmpty(mDataBean.getClassShape()) ? View.GONE : View.VISIBLE);
                    //功能
                    mBinding.tvFunction.setText(TextUtils.isEmpty(mDataBean.getClassFunction()) ? "" : mDataBean.getClassFunction());
                    mBinding.llFunction.setVisibility(TextUtils.isEmpty(mDataBean.getClassFunction()) ? View.GONE : View.VISIBLE);
                    //简介
                    mBinding.tvDescription.setText(TextUtils.isEmpty(mDataBean.getDescription()) ? "" : mDataBean.getDescription());
                    mBinding.tvDescription.setVisibility(TextUtils.isEmpty(mDataBean.getDescription()) ? View.GONE : View.VISIBLE);
                    //赞 收藏
                    mBinding.tvFavorite.setText(mDataBean.getStanceNum() + "");
                    mBinding.tvStance.setText(mDataBean.getFavoriteNum() + "");
                    //点赞
                    mBinding.ivFabulous.setImageResource(TextUtils.isEmpty(mDataBean.getStanceId()) ? R.drawable.icon_fabulous : R.drawable.icon_fabulous_yes);
                    this.isFabulous = !TextUtils.isEmpty(mDataBean.getStanceId());
                    //收藏
                    mBinding.ivCollection.setImageResource(TextUtils.isEmpty(mDataBean.getFavoriteId()) ? R.drawable.icon_collection2 : R.drawable.icon_collection_yes);
                    this.isCollection = !TextUtils.isEmpty(mDataBean.getFavoriteId());

                }

            } else if (detailsNoteBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(detailsNoteBean.getMsg(), detailsNoteBean.getCode());
                CodeConfig.errorMsg(this, detailsNoteBean.getError_msg(), detailsNoteBean.getError_code());
            }
        }

        // Notified outside the success branch, so the lists redraw after every reply, including
        // failed ones.
        mImgAdapter.notifyDataSetChanged();
        mOneAdapter.notifyDataSetChanged();
        mTwoAdapter.notifyDataSetChanged();
        mThreeAdapter.notifyDataSetChanged();
        mFourAdapter.notifyDataSetChanged();
        mFiveAdapter.notifyDataSetChanged();
    }


}
