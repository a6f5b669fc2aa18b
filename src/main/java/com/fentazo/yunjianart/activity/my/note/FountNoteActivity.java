/*
 * Lets the user create or edit a note: pick and reorder up to nine images, enter name, dynasty,
 * author and description, and choose one category with optional material, technology, shape and
 * mode sub-tags plus a function tag, then submit. initData loads the category and function tag
 * lists from ACache or from the server, and only after those lists exist does getNoteData load an
 * existing note, because detailsNote matches the note's ids against them. Submitting starts in
 * upImg: if any listed image is still a local file it first requests temporary storage
 * credentials, uploads each local file on a pool thread and then calls newAddNoteData on the UI
 * thread; otherwise it calls newAddNoteData directly. Every server reply arrives in onResponse
 * keyed by its ApiConfig action, and a successful save ends in startAppendInformation, whose next
 * screen depends on the note_updata extra.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bigkoo.alertview.AlertView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.GridImageAdapter;
import com.fentazo.yunjianart.adapter.RvGridImageAdapter;
import com.fentazo.yunjianart.adapter.TagCZAdapter;
import com.fentazo.yunjianart.adapter.TagFountNoteAdapter;
import com.fentazo.yunjianart.adapter.TagGNBQAdapter;
import com.fentazo.yunjianart.adapter.TagGYAdapter;
import com.fentazo.yunjianart.adapter.TagKXAdapter;
import com.fentazo.yunjianart.adapter.TagZSAdapter;
import com.fentazo.yunjianart.bean.AddNoteBean;
import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.bean.ImageUrlsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.bean.UpImgStsBean;
import com.fentazo.yunjianart.databinding.ActivityFountNoteBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.manager.FullyGridLayoutManager;
import com.fentazo.yunjianart.model.FountNoteModel;
import com.fentazo.yunjianart.service.OssService;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.CustomDialog;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.callback.GridItemTouchHelperCallBack;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.DividerItemDecoration;
import com.fentazo.yunjianart.utils.image.PictureSelectorUtil;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implements View.OnTouchListener so the four text fields share one onTouch handler, which lets a
 * field scroll its own text inside the outer scrolling layout.
 */
public class FountNoteActivity extends BaseMvpActivity<FountNoteModel> implements View.OnTouchListener {
    private ActivityFountNoteBinding mBinding;
    /**
     * Value of the start_marker extra; "marker_home" switches the title to send_note, and the
     * value is passed on to AppendInformationActivity as start_marker2, or an empty string when
     * absent.
     */
    private String mStartMarker;
    /**
     * Folder id read from the note_list extra and sent as folderid whenever it is non-empty.
     */
    private String mFolderid;
    /**
     * Id of the note being edited, first read from the details_album_id extra; detailsNote and
     * both save replies overwrite it with the server's id. While it is empty getNoteData requests
     * nothing and the save map carries no id key.
     */
    private String mDetailsNoteId;
    private Gson mGson;
    /**
     * Last loaded note details; it starts as an empty bean rather than null and is replaced only
     * by a successful detailsNote reply, and mode 2 of startAppendInformation reads its id.
     */
    private DetailsNoteBean.DataBean mDataBean = new DetailsNoteBean.DataBean();
    /**
     * Edit mode from the note_updata extra, default 0: 1 shows a done button and closes after
     * saving, 2 shows a next button and opens AppendInformationActivity in edit mode, and any
     * other value takes the new-note path.
     */
    private int mNoteUpdata;
    /**
     * Function tags shown in tflGnbq, filled from the cache or from fountLeiBie and searched by id
     * in detailsNote.
     */
    private final List<FountTagBean.DataBean.FunctionBean> mFunctionBeanList = new ArrayList<>();
    /**
     * Top-level categories shown in tflLeiBieo; each carries the four sub-tag lists that are
     * copied into the lists below when it is selected.
     */
    private final List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList = new ArrayList<>();
    /**
     * Sub-tag lists backing the four multi-select flow layouts; they are cleared and refilled from
     * the chosen category, so positions reported by the select listeners index into these lists.
     */
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean> mSonCZCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean> mSonGYCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean> mSonKXCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean> mSonZSCategoriesBeanList = new ArrayList<>();
    private TagFountNoteAdapter mTagFountNoteAdapter;
    private RvGridImageAdapter mImageAdapter;
    private TagCZAdapter mTagCZAdapter;
    private TagGYAdapter mTagGYAdapter;
    private TagKXAdapter mTagKXAdapter;
    private TagZSAdapter mTagZSAdapter;
    private TagGNBQAdapter mTagGNBQAdapter;
    /**
     * Progress dialog shown while a save is in flight and closed by onError or timeLapse.
     */
    private CustomDialog mCreateDialog;
    /**
     * Number of selected sub-tags per group, updated by each select listener; duoXuanKongZhi shows
     * the summary row while any of them is above zero.
     */
    private int mCaiZhiSize = 0, mGongYiSize = 0, mKuanXingSize = 0, mZhiShiSize = 0;
    private String mCategoryId;
    /**
     * Read from the free-text category field and the description field on every save; clearLN also
     * resets categoryOther.
     */
    private String categoryOther, description;
    /**
     * Result of the last picker session; xiangCe copies it into mImgUrlsBeanXXList and then
     * empties it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mGridImageAdapter;
    private OnAction mOnAction;

    /**
     * Function tag id sent as functionId; an empty value means none is selected and the key is
     * left out.
     */
    private String functionId;
    private String imgs = "";
    /**
     * Number of images the picker may return this time; onAddClick sets it to maxImgCont minus the
     * images already listed.
     */
    private int maxCont = 9;
    /**
     * Upper bound on images per note, used to derive maxCont.
     */
    private int maxImgCont = 9;
    /**
     * Comma-terminated ids of server-side images the user removed, e.g. "x1,y2,", sent with the
     * save so the server side can drop them; reset after returning from AppendInformationActivity.
     */
    private String mDelPics = "";
    /**
     * Comma-terminated image order built at save time: a server id for each uploaded image and the
     * literal picF for each local one, e.g. "a1,picF,b2,".
     */
    private String mPicSorts = "";

    /**
     * Entries whose id is "photo_album" are local files added by xiangCe; any other id belongs to
     * an image already stored on the server. The order of this list is the order written into
     * mPicSorts.
     */
    private List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrlsBeanXXList = new ArrayList<>();//图片集合
    /**
     * Positions within the sub-tag lists to preselect when an existing note's stored ids are
     * matched in detailsNote.
     */
    private Set<Integer> mZsSet = new HashSet<>();
    private Set<Integer> mKxSet = new HashSet<>();
    private Set<Integer> mGySet = new HashSet<>();
    private Set<Integer> mCzSet = new HashSet<>();
    /**
     * Request parameters rebuilt by next and next2 before a save; only non-empty values are put,
     * so absent keys mean "not set".
     */
    private Map<String, Object> mMapId = new HashMap<>();
    /**
     * Local file paths collected by upIms for the batch upload request.
     */
    private List<String> mImgs = new ArrayList<>();
    /**
     * Descriptors of images uploaded to object storage in upImageSts and sent by newAddNoteData;
     * each holds the storage key without the userfileupload/ prefix plus width, height and size.
     */
    private List<ImageUrlsBean> mImgUrlList = new ArrayList<>();
    /**
     * Comma-joined ids for each sub-tag group, set by the select listeners or copied verbatim from
     * a loaded note; imgUrl holds the last generated storage key.
     */
    private String materialIds, technologyIds, shapeIds, modeIds, imgUrl;
    private ACache mACache;
    /**
     * Upload job handed to the thread pool, kept so onDestroy can remove it.
     */
    private Runnable mRunnable;
    /**
     * True when at least one listed image is still local, which makes upImg fetch upload
     * credentials before saving.
     */
    private boolean mIsYesImg;
    /**
     * URLs handed to the image viewer, rebuilt from mImgUrlsBeanXXList on every tap.
     */
    private List<Object> mImgsList = new ArrayList<>();
    /**
     * Mirrors the rcbJxd checkbox; when true the save sends isModern instead of yearDynasty.
     */
    private boolean isJxd = false;

    @Override
    public View getLayoutView() {
        // The binding is stored here and every later method reaches the views through it.
        mBinding = ActivityFountNoteBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // 设置禁止滑动返回
        getSwipeBackLayout().setEnableGesture(false);
        // Dialog created with empty text; upImg and next show it while a save runs.
        mCreateDialog = new CustomDialog(this, "");
        mACache = ACache.get(this);
        mGson = new Gson();
        Intent intent = getIntent();
        // Registered in the CacheActivity stack, which startAppendInformation later asks to finish
        // in mode 1.
        CacheActivity.addActivity(this);//加入到栈管理
        if (intent != null) {
            mStartMarker = intent.getStringExtra("start_marker");
            mFolderid = intent.getStringExtra("note_list");
            mDetailsNoteId = intent.getStringExtra("details_album_id");
            mNoteUpdata = intent.getIntExtra("note_updata", 0);
        }


        // The marker title is set first, so a mode 1 or mode 2 title set just below takes
        // precedence over it.
        if (!TextUtils.isEmpty(mStartMarker)) {
            if (mStartMarker.equals("marker_home")) {
                mBinding.titlebar.setCenterText(getText(R.string.send_note));
            }
        }
        if (mNoteUpdata == 1) {
            mBinding.titlebar.setCenterText(getText(R.string.updata_note));
            mBinding.titlebar.setRightText(getText(R.string.tv_wan_cheng));
        } else if (mNoteUpdata == 2) {
            mBinding.titlebar.setCenterText(getText(R.string.updata_note));
            mBinding.titlebar.setRightText(getText(R.string.tv_next2));
        }
        // rvXiangce2 shows mImgUrlsBeanXXList in three columns; the ItemTouchHelper routes drag
        // gestures through GridItemTouchHelperCallBack on that same adapter, and whatever order
        // the list holds at save time becomes mPicSorts.
        mBinding.rvXiangce2.setLayoutManager(new GridLayoutManager(this, 3));
        //创建适配器
        mImageAdapter = new RvGridImageAdapter(this, mImgUrlsBeanXXList);
        mBinding.rvXiangce2.setAdapter(mImageAdapter);
        //创建callBack回调
        GridItemTouchHelperCallBack mCallBack = new GridItemTouchHelperCallBack(mImageAdapter);
        //创建ItemTouchHelper
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallBack);
        //设置RecyclerView
        mItemTouchHelper.attachToRecyclerView(mBinding.rvXiangce2);

        // rvXiangce is a separate three-column grid backed by GridImageAdapter, whose add-picture
        // callback also opens xiangCe.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        mBinding.rvXiangce.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mBinding.rvXiangce.setAdapter(mGridImageAdapter);
        mBinding.rvXiangce.addItemDecoration(new DividerItemDecoration(this, 7, 7, 0));
        // Each flow layout adapter receives the list field itself, so later clear and addAll calls
        // on those lists followed by notifyDataChanged redraw the tags without new adapters.
        mTagFountNoteAdapter = new TagFountNoteAdapter(mNoteCategoryBeanList, this);
        mBinding.tflLeiBieo.setAdapter(mTagFountNoteAdapter);

        mTagCZAdapter = new TagCZAdapter(mSonCZCategoriesBeanList, this);
        mBinding.tflCaiZhi.setAdapter(mTagCZAdapter);
        mTagGYAdapter = new TagGYAdapter(mSonGYCategoriesBeanList, this);
        mBinding.tflGongYi.setAdapter(mTagGYAdapter);
        mTagKXAdapter = new TagKXAdapter(mSonKXCategoriesBeanList, this);
        mBinding.tflKuanXing.setAdapter(mTagKXAdapter);
        mTagZSAdapter = new TagZSAdapter(mSonZSCategoriesBeanList, this);
        mBinding.tflZhiShi.setAdapter(mTagZSAdapter);

        mTagGNBQAdapter = new TagGNBQAdapter(mFunctionBeanList, this);
        mBinding.tflGnbq.setAdapter(mTagGNBQAdapter);
    }

    @Override
    public void initListener() {
        // Wires buttons, text counters, scroll handling, image grid callbacks and tag listeners;
        // all of them rely on the adapters and lists created in initView, so this must run after
        // it.
        bindingViewListener();
        editTextListener();
        editTextTouchListener();
        imageAdapter();
        tagFlowLayoutListener();
    }

    /***
     * mBinding绑定点击事件监听
     */
    private void bindingViewListener() {
        // tvXuanze opens the category picker, tvClear resets the whole category selection and
        // tvQuXiao hides the picker; tvQueding and rlUpdata collapse and reopen the sub-tag panel,
        // and rcbJxd toggles the modern flag.
        mBinding.tvXuanze.setOnClickListener(view -> xuanZe());
        mBinding.tvClear.setOnClickListener(view -> clearLN());
        mBinding.tvQuXiao.setOnClickListener(view -> quXiao());
        mBinding.tvQueding.setOnClickListener(view -> duoXuanQueDing());
        mBinding.rlUpdata.setOnClickListener(view -> duoXuanUpdata());
        mBinding.rcbJxd.setOnClickListener(view -> jxd());

        // The left icon asks for confirmation before leaving; the right text starts the save in
        // upImg.
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {
                upImg();
            }

        });
    }

    /***
     * 标签选择监听
     */
    private void tagFlowLayoutListener() {
        // Reacts to the top-level category choice: for each selected position it switches the
        // category display and reloads the four sub-tag groups from that category.
        mBinding.tflLeiBieo.setOnSelectListener(selectPosSet -> {
            mBinding.tvClear.setVisibility(View.VISIBLE);
            mBinding.tvXuanze.setVisibility(View.GONE);
            Iterator iterator = selectPosSet.iterator();
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get((Integer) iterator.next());
                    // The category with id "R" is entered as free text in etLeiBie instead of
                    // being shown as a fixed label; that text is later sent as categoryOther.
                    if ("R".equals(noteCategoryBean.getId())) {
                        mBinding.etLeiBie.setVisibility(View.VISIBLE);
                        mBinding.tvLeiBie.setVisibility(View.GONE);
                        mBinding.llLeiBie.setVisibility(View.GONE);
                    } else {
                        mBinding.etLeiBie.setVisibility(View.GONE);
                        mBinding.tvLeiBie.setVisibility(View.VISIBLE);
                        mBinding.llLeiBie.setVisibility(View.GONE);
                        mBinding.tvLeiBie.setText(noteCategoryBean.getName());
                    }
                    mCategoryId = noteCategoryBean.getId();
                    // Sub-tag lists are emptied before refilling so tags from a previously chosen
                    // category do not linger in the layouts.
                    mSonCZCategoriesBeanList.clear();
                    mSonGYCategoriesBeanList.clear();
                    mSonKXCategoriesBeanList.clear();
                    mSonZSCategoriesBeanList.clear();
                    // A null sub-list leaves that group's visibility as it was, while an empty one
                    // hides the group.
                    if (noteCategoryBean.getSonCZCategories() != null) {
                        if (noteCategoryBean.getSonCZCategories().size() > 0) {
                            mSonCZCategoriesBeanList.addAll(noteCategoryBean.getSonCZCategories());
                            mBinding.llCaiZhi.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llCaiZhi.setVisibility(View.GONE);
                        }
                    }
                    if (noteCategoryBean.getSonGYCategories() != null) {
                        if (noteCategoryBean.getSonGYCategories().size() > 0) {
                            mSonGYCategoriesBeanList.addAll(noteCategoryBean.getSonGYCategories());
                            mBinding.llGongYi.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llGongYi.setVisibility(View.GONE);
                        }
                    }
                    if (noteCategoryBean.getSonKXCategories() != null) {
                        if (noteCategoryBean.getSonKXCategories().size() > 0) {
                            mSonKXCategoriesBeanList.addAll(noteCategoryBean.getSonKXCategories());
                            mBinding.llKuanXing.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llKuanXing.setVisibility(View.GONE);
                        }
                    }
                    if (noteCategoryBean.getSonZSCategories() != null) {
                        if (noteCategoryBean.getSonZSCategories().size() > 0) {
                            mSonZSCategoriesBeanList.addAll(noteCategoryBean.getSonZSCategories());
                            mBinding.llZhiShi.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llZhiShi.setVisibility(View.GONE);
                        }
                    }

                    mTagCZAdapter.notifyDataChanged();
                    mTagGYAdapter.notifyDataChanged();
                    mTagKXAdapter.notifyDataChanged();
                    mTagZSAdapter.notifyDataChanged();

                    // The sub-tag panel opens only when at least one of the four groups of the
                    // chosen category has tags; otherwise it is hidden.
                    if ((noteCategoryBean.getSonCZCategories() != null && noteCategoryBean.getSonCZCategories().size() > 0) || (noteCategoryBean.getSonGYCategories() != null && noteCategoryBean.getSonGYCategories().size() > 0)
                            || (noteCategoryBean.getSonKXCategories() != null && noteCategoryBean.getSonKXCategories().size() > 0) || (noteCategoryBean.getSonZSCategories() != null && noteCategoryBean.getSonZSCategories().size() > 0)) {
                        mBinding.llDuoXuan.setVisibility(View.VISIBLE);
                    } else {

                        mBinding.llDuoXuan.setVisibility(View.GONE);
                    }

                }
            } else {
                // With nothing selected only the label text is cleared; mCategoryId keeps its last
                // value until clearLN runs.
                mBinding.tvLeiBie.setText("");
            }

        });
        // Builds a display string joined by 、 and an id string joined by commas from the selected
        // positions, in the set's iteration order. Example: positions {0,2} with names A and C and
        // ids 5 and 7 give "A、C、" and "5,7,", and the trailing separators are then cut to "A、C"
        // and "5,7".
        mBinding.tflCaiZhi.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            String cz = "";
            materialIds = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean sonCZCategoriesBean = mSonCZCategoriesBeanList.get((Integer) iterator.next());
                    cz += sonCZCategoriesBean.getName() + "、";
                    materialIds += sonCZCategoriesBean.getId() + ",";
                }
                // Both strings end with a separator at this point because the selection is
                // non-empty, so length minus one never goes below zero.
                String end = cz.substring(cz.length() - 1);
                String end2 = materialIds.substring(materialIds.length() - 1);
                if ("、".equals(end)) {
                    cz = cz.substring(0, cz.length() - 1);
                }
                if (",".equals(end2)) {
                    materialIds = materialIds.substring(0, materialIds.length() - 1);
                }
                mBinding.tvCzShow.setText(cz);
                mBinding.llCaiZhiShow.setVisibility(View.VISIBLE);
            } else {
                materialIds = "";
                mBinding.tvCzShow.setText("");
                mBinding.llCaiZhiShow.setVisibility(View.GONE);
            }
            // The stored count feeds duoXuanKongZhi, which shows the summary row while any group
            // has a selection.
            mCaiZhiSize = selectPosSet.size();
            duoXuanKongZhi();
        });
        // Same join as the material listener, writing technologyIds and the technology summary
        // row.
        mBinding.tflGongYi.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            String gy = "";
            technologyIds = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean sonGYCategoriesBean = mSonGYCategoriesBeanList.get((Integer) iterator.next());
                    gy += sonGYCategoriesBean.getName() + "、";
                    technologyIds += sonGYCategoriesBean.getId() + ",";
                }
                String end = gy.substring(gy.length() - 1);
                String end2 = technologyIds.substring(technologyIds.length() - 1);
                if ("、".equals(end)) {
                    gy = gy.substring(0, gy.length() - 1);
                }
                if (",".equals(end2)) {
                    technologyIds = technologyIds.substring(0, technologyIds.length() - 1);
                }
                mBinding.tvGyShow.setText(gy);
                mBinding.llGongYiShow.setVisibility(View.VISIBLE);
            } else {
                technologyIds = "";
                mBinding.tvGyShow.setText("");
                mBinding.llGongYiShow.setVisibility(View.GONE);
            }
            mGongYiSize = selectPosSet.size();
            duoXuanKongZhi();
        });
        mBinding.tflGongYi.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            String gy = "";
            technologyIds = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean sonGYCategoriesBean = mSonGYCategoriesBeanList.get((Integer) iterator.next());
                    gy += sonGYCategoriesBean.getName() + "、";
                    technologyIds += sonGYCategoriesBean.getId() + ",";
                }
                String end = gy.substring(gy.length() - 1);
                String end2 = technologyIds.substring(technologyIds.length() - 1);
                if ("、".equals(end)) {
                    gy = gy.substring(0, gy.length() - 1);
                }
                if (",".equals(end2)) {
                    technologyIds = technologyIds.substring(0, technologyIds.length() - 1);
                }
                mBinding.tvGyShow.setText(gy);
                mBinding.llGongYiShow.setVisibility(View.VISIBLE);
            } else {
                technologyIds = "";
                mBinding.tvGyShow.setText("");
                mBinding.llGongYiShow.setVisibility(View.GONE);
            }
            mGongYiSize = selectPosSet.size();
            duoXuanKongZhi();
        });
        // Same join for shape tags, writing shapeIds and the shape summary row.
        mBinding.tflKuanXing.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            String kx = "";
            shapeIds = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean sonKXCategoriesBean = mSonKXCategoriesBeanList.get((Integer) iterator.next());
                    kx += sonKXCategoriesBean.getName() + "、";
                    shapeIds += sonKXCategoriesBean.getId() + ",";
                }
                String end = kx.substring(kx.length() - 1);
                String end2 = shapeIds.substring(shapeIds.length() - 1);

                if ("、".equals(end)) {
                    kx = kx.substring(0, kx.length() - 1);
                }
                if (",".equals(end2)) {
                    shapeIds = shapeIds.substring(0, shapeIds.length() - 1);
                }
                mBinding.tvKxShow.setText(kx);
                mBinding.llKuanXingShow.setVisibility(View.VISIBLE);
            } else {
                shapeIds = "";
                mBinding.tvKxShow.setText("");
                mBinding.llKuanXingShow.setVisibility(View.GONE);
            }
            mKuanXingSize = selectPosSet.size();
            duoXuanKongZhi();
        });
        // Same join for mode tags, writing modeIds and the mode summary row.
        mBinding.tflZhiShi.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            String zs = "";
            modeIds = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean sonZSCategoriesBean = mSonZSCategoriesBeanList.get((Integer) iterator.next());
                    zs += sonZSCategoriesBean.getName() + "、";
                    modeIds += sonZSCategoriesBean.getId() + ",";
                }
                String end = zs.substring(zs.length() - 1);
                String end2 = modeIds.substring(modeIds.length() - 1);

                if ("、".equals(end)) {
                    zs = zs.substring(0, zs.length() - 1);
                }
                if (",".equals(end2)) {
                    modeIds = modeIds.substring(0, modeIds.length() - 1);
                }

                mBinding.tvZsShow.setText(zs);
                mBinding.llZhiShiShow.setVisibility(View.VISIBLE);
            } else {
                modeIds = "";
                mBinding.tvZsShow.setText("");
                mBinding.llZhiShiShow.setVisibility(View.GONE);
            }
            mZhiShiSize = selectPosSet.size();
            duoXuanKongZhi();
        });

        // Function tags yield a single id: the last non-empty id met while iterating the
        // selection; an empty selection clears it.
        mBinding.tflGnbq.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            functionId = "";
            if (selectPosSet.size() > 0) {
                while (iterator.hasNext()) {
                    FountTagBean.DataBean.FunctionBean functionBean = mFunctionBeanList.get((Integer) iterator.next());
                    if (!TextUtils.isEmpty(functionBean.getId())) {
                        functionId = functionBean.getId();
                    }
                }
            } else {
                functionId = "";
            }

        });

    }

    /***
     * 图片列表点击监听
     */
    private void imageAdapter() {
        mImageAdapter.setOnClickListener(new RvGridImageAdapter.OnClickListener() {
            @Override
            public void onBigImgClick(int position, ImageView view) {
                // The viewer list is rebuilt from the current order so the tapped position points
                // at the same image in the viewer.
                mImgsList.clear();
                if (mImgUrlsBeanXXList.size() > 0) {
                    for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
                        mImgsList.add(mImgUrlsBeanXXList.get(i).getUrl());
                    }
                }
                // Opens the zoomable viewer anchored on the tapped ImageView at that position with
                // a save button; the page-change callback does nothing.
                new XPopup.Builder(FountNoteActivity.this)
                        .asImageViewer(view, position, mImgsList, (ImageViewerPopupView popupView, int pos) -> {
                        }, new ImageLoader2())
                        .isShowSaveButton(true).show();
                InPutUtils.hideInput(FountNoteActivity.this);
            }

            @Override
            public void onCloseClick(int position) {
                // 已上传的图片记录下来以便服务端删除
                if (!mImgUrlsBeanXXList.get(position).getId().equals("photo_album")) {
                    mDelPics += mImgUrlsBeanXXList.get(position).getId() + ",";
                }
                // Removing the entry also drops it from the next mPicSorts, since that string is
                // rebuilt from this list at save time.
                mImgUrlsBeanXXList.remove(position);
                mImageAdapter.notifyDataSetChanged();
                InPutUtils.hideInput(FountNoteActivity.this);
            }

            @Override
            public void onAddClick(int position) {
                // Example: with 4 images listed, the picker may return at most 9 - 4 = 5 more.
                maxCont = maxImgCont - mImgUrlsBeanXXList.size();
                xiangCe();
                InPutUtils.hideInput(FountNoteActivity.this);
            }
        });
        // Taps on the rvXiangce grid only act when selectList holds items: PictureMimeType code 2
        // goes to externalPictureVideo and code 3 to externalPictureAudio, and any other code does
        // nothing.
        mGridImageAdapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                if (mimeType == 2) {
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                } else if (mimeType == 3) {
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                }
            }
        });
    }


    /***
     * 选择返回
     */
    private void back() {
        // Confirmation dialog with one destructive option at index 0; only that position finishes
        // the screen with the exit animation, while -1 or any other position leaves it open.
        new AlertView("放弃编辑", "是否放弃当前编辑的札记,确定离开?", null, new String[]{"放弃"}, new String[]{"取消"}, FountNoteActivity.this, AlertView.Style.Alert, (o, position1) -> {

            if (position1 != -1) {
                switch (position1) {
                    case 0:
                        finish();
                        outAnim();
                        break;

                }
            }
        }, 0).show();
    }

    /***
     * 上传图片
     */
    private void upImg() {
        if (!Utils.isMultiClick()) {
            return;
        }
        // Result code 10096 is set before any check below, so the caller receives it even when
        // this save stops at a validation toast.
        setResult(10096);
        mPicSorts = "";
        // mPicSorts reflects the list order at this moment, in the format described on the field.
        for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
            if (mImgUrlsBeanXXList.get(i).getId().equals("photo_album")) {
                mPicSorts += "picF" + ",";
            } else {
                mPicSorts += mImgUrlsBeanXXList.get(i).getId() + ",";
            }
        }
        // A note needs at least one image and a non-empty trimmed name; either failure shows a
        // toast and sends nothing.
        if (mImgUrlsBeanXXList.size() <= 0) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "请添加图片");
            return;
        }

        String name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "请添加名称");
            return;

        }
        mMapId.put("name", name);

        // mIsYesImg ends true as soon as one local entry is found; the empty-list case has already
        // returned above, so the loop always sets it.
        for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
            if (mImgUrlsBeanXXList.get(i).getId().equals("photo_album")) {
                mIsYesImg = true;
                break;
            } else {
                mIsYesImg = false;
            }

        }
        // The dialog stays up until timeLapse or onError closes it after the server replies.
        mCreateDialog.show();
        // Local images must be uploaded before the note is saved, so the credentials request goes
        // out and saving continues in upImageSts; with only server images the note is saved at
        // once.
        if (mIsYesImg) {
            mPresenter.getData(ApiConfig.UP_IMAGE_STS, "upload/getAliyunSts/");
        } else {
            newAddNoteData();
        }

    }

    /***
     * 点击返回
     */
    @Override
    public void onBackPressed() {
        // System back goes through the same confirmation dialog instead of closing directly.
        back();
    }

    /**
     * Saves through a two-step chain: ADD_NOTES to note/modifyNote/, whose reply in addNotes
     * triggers upIms to send the local paths, and fountNoteImgs then moves on. It checks images
     * and name like upImg and fills mMapId the same way next2 does.
     */
    private void next() {
        mPicSorts = "";
        for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
            if (mImgUrlsBeanXXList.get(i).getId().equals("photo_album")) {
                mPicSorts += "picF" + ",";
            } else {
                mPicSorts += mImgUrlsBeanXXList.get(i).getId() + ",";
            }
        }
        if (mImgUrlsBeanXXList.size() <= 0) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "请添加图片");
            return;
        }
        String name = mBinding.etName.getText().toString().trim();
        String dynasty = mBinding.retChaoDai.getText().toString().trim();
        String author = mBinding.etAuthor.getText().toString().trim();
        categoryOther = mBinding.etLeiBie.getText().toString().trim();
        description = mBinding.etMiaoShu.getText().toString().trim();
        // The map is cleared before validation so keys from an earlier attempt, such as an author
        // that has since been erased, are not resent.
        mMapId.clear();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "请添加名称");
            return;

        }
        mMapId.put("name", name);
        if (!TextUtils.isEmpty(author)) {
            mMapId.put("author", author);
        }
        // Modern flag and dynasty are mutually exclusive in the request; when the box is checked
        // the dynasty text is not read.
        if (isJxd) {
            mMapId.put("isModern", isJxd);
        } else {
            if (!TextUtils.isEmpty(dynasty)) {
                mMapId.put("yearDynasty", dynasty);
            }
        }
        if (!TextUtils.isEmpty(mCategoryId)) {
            mMapId.put("categoryId", mCategoryId);
        }
        if (!TextUtils.isEmpty(technologyIds)) {
            mMapId.put("technologyIds", technologyIds);
        }
        if (!TextUtils.isEmpty(modeIds)) {
            mMapId.put("modeIds", modeIds);
        }
        if (!TextUtils.isEmpty(materialIds)) {
            mMapId.put("materialIds", materialIds);
        }
        if (!TextUtils.isEmpty(shapeIds)) {
            mMapId.put("shapeIds", shapeIds);
        }
        if (!TextUtils.isEmpty(categoryOther)) {
            mMapId.put("categoryOther", categoryOther);
        }
        if (!TextUtils.isEmpty(description)) {
            mMapId.put("description", description);
        }
        if (!TextUtils.isEmpty(mFolderid)) {
            mMapId.put("folderid", mFolderid);
        }
        if (!TextUtils.isEmpty(functionId)) {
            mMapId.put("functionId", functionId);
        }
        if (!TextUtils.isEmpty(mDetailsNoteId)) {
            mMapId.put("id", mDetailsNoteId);
        }

        // The string stored under this preference key is passed along with the request.
        String uniquemarker = SharedPrefrenceUtils.getString(FountNoteActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.ADD_NOTES, "note/modifyNote/", mMapId, uniquemarker);
        mCreateDialog.show();
    }

    /**
     * Fills mMapId from the form and the selection fields for newAddNoteData; unlike next it
     * checks neither images nor order and sends nothing itself. Example: name "Vase", empty author
     * and the modern box checked give {name=Vase, isModern=true}. upImg has already rejected an
     * empty name, so the toast branch here only returns with the map cleared.
     */
    private void next2() {
        String name = mBinding.etName.getText().toString().trim();
        String dynasty = mBinding.retChaoDai.getText().toString().trim();
        String author = mBinding.etAuthor.getText().toString().trim();
        categoryOther = mBinding.etLeiBie.getText().toString().trim();
        description = mBinding.etMiaoShu.getText().toString().trim();
        mMapId.clear();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "请添加名称");
            return;

        }
        mMapId.put("name", name);
        if (!TextUtils.isEmpty(author)) {
            mMapId.put("author", author);
        }
        if (isJxd) {
            mMapId.put("isModern", isJxd);
        } else {
            if (!TextUtils.isEmpty(dynasty)) {
                mMapId.put("yearDynasty", dynasty);
            }
        }
        if (!TextUtils.isEmpty(mCategoryId)) {
            mMapId.put("categoryId", mCategoryId);
        }
        if (!TextUtils.isEmpty(technologyIds)) {
            mMapId.put("technologyIds", technologyIds);
        }
        if (!TextUtils.isEmpty(modeIds)) {
            mMapId.put("modeIds", modeIds);
        }
        if (!TextUtils.isEmpty(materialIds)) {
            mMapId.put("materialIds", materialIds);
        }
        if (!TextUtils.isEmpty(shapeIds)) {
            mMapId.put("shapeIds", shapeIds);
        }
        if (!TextUtils.isEmpty(categoryOther)) {
            mMapId.put("categoryOther", categoryOther);
        }
        if (!TextUtils.isEmpty(description)) {
            mMapId.put("description", description);
        }
        if (!TextUtils.isEmpty(mFolderid)) {
            mMapId.put("folderid", mFolderid);
        }
        if (!TextUtils.isEmpty(functionId)) {
            mMapId.put("functionId", functionId);
        }
        if (!TextUtils.isEmpty(mDetailsNoteId)) {
            mMapId.put("id", mDetailsNoteId);
        }

        SharedPrefrenceUtils.getString(FountNoteActivity.this, "唯一标识");
    }

    /**
     * 跳转图片选择器
     */
    private void xiangCe() {

        // The picker opens only when requestPermiss() returns true; otherwise
        // onRequestPermissionsResult calls xiangCe again once the utility reports the permissions
        // granted.
        if (PictureSelectorUtil.initInstentes(this).requestPermiss()) {
            // At most maxCont images may be chosen in this session.
            PictureSelectorUtil.initInstentes(this).noteCameraImage(PictureSelectorUtil.openGalleryOrCamera(FountNoteActivity.this, false), maxCont).forResult(new PictureSelectorUtil.OnCallbackListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    selectList = result;
                    for (int i = 0; i < selectList.size(); i++) {
                        // 有AndroidQ路径时优先使用，否则按压缩、原图、原始路径取值
                        LocalMedia media = selectList.get(i);
                        // Path choice: a non-empty Android Q copy path wins, otherwise the
                        // compressed, original or plain path depending on which flag is set,
                        // checked in that order. Each entry gets the id "photo_album" so later
                        // code treats it as local, and keeps width, height, size and realPath for
                        // the upload step.
                        if (media.isCompressed()) {
                            mImgUrlsBeanXXList.add(new DetailsNoteBean.DataBean.ImgUrlsBeanXX("photo_album", "", "", "", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getCompressPath() : media.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", media.getWidth(), media.getHeight(), media.getSize(), media.getRealPath(), media.isCompressed(), media.isCut(), media.isOriginal()));
                        } else if (media.isOriginal()) {
                            mImgUrlsBeanXXList.add(new DetailsNoteBean.DataBean.ImgUrlsBeanXX("photo_album", "", "", "", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getOriginalPath() : media.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", media.getWidth(), media.getHeight(), media.getSize(), media.getRealPath(), media.isCompressed(), media.isCut(), media.isOriginal()));
                        } else {
                            mImgUrlsBeanXXList.add(new DetailsNoteBean.DataBean.ImgUrlsBeanXX("photo_album", "", "", "", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", media.getWidth(), media.getHeight(), media.getSize(), media.getRealPath(), media.isCompressed(), media.isCut(), media.isOriginal()));
                        }


                    }
                    // After copying, only mImgUrlsBeanXXList holds the new images; selectList is
                    // emptied for the next session.
                    selectList.clear();
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showInMiddle(FountNoteActivity.this, "取消选择");
                }
            });
        }

    }

    /**
     * Add-cell callback for GridImageAdapter; it opens the picker with whatever maxCont currently
     * holds.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {

        xiangCe();

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code used by startAppendInformation; on result 1027 the screen
        // reloads tags and note details through getNote and resets the deletion and order strings,
        // whose contents were already sent with the save.
        if (requestCode == 1024 && resultCode == 1027) {
            mImgUrlList.clear();
            getNote();
            mDelPics = "";
            mPicSorts = "";
        }
    }


    /***
     * 近现代勾选
     */
    private void jxd() {
        // Checking the box empties and disables the dynasty field; unchecking re-enables it but
        // does not bring back the old text.
        if (mBinding.rcbJxd.isChecked()) {
            mBinding.retChaoDai.setEnabled(false);
            mBinding.retChaoDai.setText("");
            isJxd = true;
        } else {
            mBinding.retChaoDai.setEnabled(true);
            isJxd = false;

        }
    }

    /***
     * 显示多选
     */
    private void duoXuanUpdata() {
        // Reopens the sub-tag panel and hides the edit row that duoXuanQueDing and detailsNote
        // show.
        mBinding.llDuoXuan.setVisibility(View.VISIBLE);
        mBinding.rlUpdata.setVisibility(View.GONE);
    }

    /***
     * 多选确定
     */
    private void duoXuanQueDing() {

        // Collapses the panel back to the edit row; selections and id strings stay as they are.
        mBinding.llDuoXuan.setVisibility(View.GONE);
        mBinding.rlUpdata.setVisibility(View.VISIBLE);
    }

    /***
     * 取消选择类别
     */
    private void quXiao() {

        // Only hides the category picker; a category already chosen stays selected.
        mBinding.llLeiBie.setVisibility(View.GONE);

    }

    /***
     * 清除选择类别
     */
    private void clearLN() {
        // Resets the category and every sub-tag selection and summary, and empties the id strings
        // so the next save omits them; the function tag and functionId are left unchanged.
        mBinding.tvLeiBie.setText("");
        mBinding.etLeiBie.setText("");
        mBinding.tvXuanze.setVisibility(View.VISIBLE);
        mBinding.llLeiBie.setVisibility(View.GONE);
        mBinding.tvClear.setVisibility(View.GONE);
        mBinding.etLeiBie.setVisibility(View.GONE);
        mBinding.tvLeiBie.setVisibility(View.VISIBLE);
        mBinding.rlUpdata.setVisibility(View.GONE);
        mBinding.llDuoXuan.setVisibility(View.GONE);
        mBinding.tvCzShow.setText("");
        mBinding.tvGyShow.setText("");
        mBinding.tvKxShow.setText("");
        mBinding.tvZsShow.setText("");
        mBinding.llCaiZhiShow.setVisibility(View.GONE);
        mBinding.llGongYiShow.setVisibility(View.GONE);
        mBinding.llKuanXingShow.setVisibility(View.GONE);
        mBinding.llZhiShiShow.setVisibility(View.GONE);
        mBinding.llDuoXuanShow.setVisibility(View.GONE);
        mCategoryId = "";
        technologyIds = "";
        modeIds = "";
        materialIds = "";
        shapeIds = "";
        categoryOther = "";
        mTagCZAdapter.clearSelectedList();
        mTagGYAdapter.clearSelectedList();
        mTagKXAdapter.clearSelectedList();
        mTagZSAdapter.clearSelectedList();

    }

    /***
     * 选择类别
     */
    private void xuanZe() {
        // Shows the category picker and redraws its tags from mNoteCategoryBeanList.
        mBinding.llLeiBie.setVisibility(View.VISIBLE);
        mTagFountNoteAdapter.notifyDataChanged();
    }

    /**
     * 多选控制
     */
    private void duoXuanKongZhi() {

        // The summary row is visible exactly while the sum of selections across the four groups is
        // above zero.
        if (mCaiZhiSize > 0 || mGongYiSize > 0 || mKuanXingSize > 0 || mZhiShiSize > 0) {
            mBinding.llDuoXuanShow.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDuoXuanShow.setVisibility(View.GONE);
        }

    }

    /***
     * 编辑监听
     */
    private void editTextListener() {
        mBinding.etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description watcher shows no remaining count; it only warns once the length
                // reaches 5000.
                int cont = mBinding.etMiaoShu.getText().length();
                if (cont >= 5000) {
                    ToastUtils.showInMiddle(FountNoteActivity.this, "描述只可输入5000字！");

                }

            }
        });
        mBinding.etAuthor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int cont = mBinding.etAuthor.getText().length();
                if (cont == 0) {
                    mBinding.tvZzCount.setText("");
                } else {
                    // Remaining count is 200 minus the current length, e.g. 37 characters show 163
                    // remaining; an empty field clears the counter.
                    mBinding.tvZzCount.setText("(可输入" + (200 - cont) + "字)");
                }

                if (cont >= 200) {
                    ToastUtils.showInMiddle(FountNoteActivity.this, "作者只可输入200字！");

                }

            }
        });
        mBinding.retChaoDai.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int cont = mBinding.retChaoDai.getText().length();
                if (cont == 0) {
                    mBinding.tvCdCount.setText("");
                } else {
                    // Same counter with a limit of 100, e.g. 40 characters show 60 remaining.
                    mBinding.tvCdCount.setText("(可输入" + (100 - cont) + "字)");
                }

                if (cont >= 100) {
                    ToastUtils.showInMiddle(FountNoteActivity.this, "朝代只可输入100字！");

                }
            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int cont = mBinding.etName.getText().length();
                if (cont == 0) {
                    mBinding.tvMcCount.setText("");
                } else {
                    // Same counter with a limit of 500, e.g. 120 characters show 380 remaining.
                    mBinding.tvMcCount.setText("(可输入" + (500 - cont) + "字)");
                }
                if (cont >= 500) {
                    ToastUtils.showInMiddle(FountNoteActivity.this, "名称只可输入500字！");
                }
            }
        });


    }

    @Override
    public void initData() {
        // Both cached lists must be present to skip the network; if either is missing getNote
        // fetches both and fountLeiBie then calls getNoteData.
        String note_category = mACache.getAsString("note_category");
        String function = mACache.getAsString("function");
        if (TextUtils.isEmpty(note_category) || TextUtils.isEmpty(function)) {
            getNote();
        } else {
            List<FountTagBean.DataBean.NoteCategoryBean> noteCategoryBeans = mGson.fromJson(note_category, new TypeToken<List<FountTagBean.DataBean.NoteCategoryBean>>() {
            }.getType());
            // Cached tags are added only while the in-memory list is still empty, so a repeated
            // initData does not duplicate them.
            if (mNoteCategoryBeanList.size() <= 0) {
                mNoteCategoryBeanList.addAll(noteCategoryBeans);
            }
            mTagFountNoteAdapter.notifyDataChanged();
            List<FountTagBean.DataBean.FunctionBean> functionBeans = mGson.fromJson(function, new TypeToken<List<FountTagBean.DataBean.FunctionBean>>() {
            }.getType());
            if (mFunctionBeanList.size() <= 0) {
                mFunctionBeanList.addAll(functionBeans);
            }
            mTagGNBQAdapter.notifyDataChanged();
            // Details are requested only after the tag lists exist, because detailsNote looks up
            // the note's category and function ids in them.
            getNoteData();
        }


    }

    /***
     * 获取标签信息
     */
    private void getNote() {
        // Shows the inherited mDialog and requests categories and function tags with the stored
        // marker; fountLeiBie handles the reply and closes the dialog.
        mDialog.show();
        String mUniquemarker = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.FOUNT_LEI_BIE, "note/getCategory/", mUniquemarker);


    }

    /**
     * 获取札记详情数据
     */
    private void getNoteData() {
        String mUniquemarker2 = SharedPrefrenceUtils.getString(FountNoteActivity.this, "唯一标识");
        // A new note without an id requests nothing, so the form stays empty.
        if (!TextUtils.isEmpty(mDetailsNoteId)) {
            mPresenter.getData(ApiConfig.DETAILS_NOTE, "note/detailsNote/", TextUtils.isEmpty(mDetailsNoteId) ? "" : mDetailsNoteId, mUniquemarker2);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public FountNoteModel getModel() {
        return new FountNoteModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Only a failed batch image upload gets a message; every failure closes all three dialogs,
        // with mXpopupLoding and mDialog inherited from the base activity.
        if (requestCode == ApiConfig.FOUNT_NOTE_IMGS) {
            ToastUtils.showInMiddle(FountNoteActivity.this, "图片上传失败\n\r可能是图片过大或图片上传较多导致\n\r请取消原图选择或减少图片数量再次尝试!!");
        }
        mXpopupLoding.dismiss();
        mCreateDialog.dismiss();
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int action, Object[] results) {

        // Each ApiConfig action maps to one handler, and each handler casts results[0] to the bean
        // type of that action.
        switch (action) {
            case ApiConfig.FOUNT_LEI_BIE:
                fountLeiBie(results);
                break;
            case ApiConfig.ADD_NOTES:
                addNotes(results);
                break;
            case ApiConfig.DETAILS_NOTE:
                detailsNote(results);
                break;
            case ApiConfig.FOUNT_NOTE_IMGS:
                fountNoteImgs(results);
                break;
            case ApiConfig.UP_IMAGE_STS:
                upImageSts(results);
                break;
            case ApiConfig.NEW_NOTE_DATA:
                newNoteData(results);
                break;
            default:
                break;

        }

    }

    /***
     * 重复上传札记信息
     */
    private void newNoteData(Object[] results) {
        // Handles the save sent by newAddNoteData: on success it keeps the server's note id when
        // one is returned, moves on through startAppendInformation and clears the picture selector
        // cache; on FAIL it reports the error and closes dialogs after the delay. Other codes fall
        // through without action.
        AddNoteBean addNoteBean = ((AddNoteBean) results[0]);
        if (addNoteBean != null) {
            if (addNoteBean.getCode() == CodeConfig.SUCCESS) {
                if (!TextUtils.isEmpty(addNoteBean.getNoteid())) {
                    mDetailsNoteId = addNoteBean.getNoteid();
                }
                startAppendInformation();

                PictureSelectorUtil.clearCacheDir(this);
            } else if (addNoteBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(addNoteBean.getMsg(), addNoteBean.getCode());
                CodeConfig.errorMsg(this, addNoteBean.getError_msg(), addNoteBean.getError_code());
                timeLapse();
            }
        }
    }

    /***
     * 将图片存到oss
     *
     * @param results
     */
    private void upImageSts(Object[] results) {
        UpImgStsBean upImgStsBean = ((UpImgStsBean) results[0]);
        if (upImgStsBean != null) {
            if (upImgStsBean.getCode() == CodeConfig.SUCCESS) {
                // Builds the storage client from the temporary key id, secret and token in the
                // reply, together with a fixed endpoint and bucket name.
                OssService ossService = new OssService(FountNoteActivity.this, upImgStsBean.getAccessKeyId(), upImgStsBean.getAccessKeySecret(), upImgStsBean.getSecurityToken(), "http://oss-cn-beijing.aliyuncs.com", "cloudjane");
                // Runs off the UI thread: for each local image it makes a storage key, starts the
                // upload and records an ImageUrlsBean with the key and size data, then posts
                // newAddNoteData back to the UI thread, which sends mImgUrlList.
                mRunnable = () -> {
                    ossService.enableOSSLog();
                    ossService.initOSSClient();
                    mImgUrlList.clear();
                    for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
                        if (mImgUrlsBeanXXList.get(i).getId().equals("photo_album")) {
                            DetailsNoteBean.DataBean.ImgUrlsBeanXX imgUrlsBeanXX = mImgUrlsBeanXXList.get(i);
                            String uri = imgUrlsBeanXX.getUrl();
                            String realPath = imgUrlsBeanXX.getRealPath();
                            // Key example: a file whose realPath ends in .jpg becomes note/, then
                            // the TimeUtils.getStringDate3() value, a slash, the 32 hex digits of
                            // a random UUID with dashes removed, and .jpg; the extension is
                            // everything from the last dot of realPath.
                            imgUrl = "note/" + TimeUtils.getStringDate3() + "/" + UUID.randomUUID().toString().replaceAll("-", "") + realPath.substring(realPath.lastIndexOf("."));
                            // Uploaded under the userfileupload/ prefix, while the descriptor
                            // added next keeps the key without it.
                            ossService.beginupload(FountNoteActivity.this, "userfileupload/" + imgUrl, uri);
                            mImgUrlList.add(new ImageUrlsBean(imgUrl, "", imgUrlsBeanXX.getImgWidth(), imgUrlsBeanXX.getImgHeight(), imgUrlsBeanXX.getImgSize()));

                        }

                    }
                    runOnUiThread(() -> newAddNoteData());
                };
                // Keeping the runnable in mRunnable lets onDestroy hand it to the pool's remove.
                ThreadPoolManagerUtil.getInstance().execute(mRunnable);
            } else {
                // On a non-success code the error is reported and the dialogs close after
                // timeLapse's delay.
                CodeConfig.abnormal(upImgStsBean.getMsg(), upImgStsBean.getCode());
                CodeConfig.errorMsg(this, upImgStsBean.getError_msg(), upImgStsBean.getError_code());
                timeLapse();

            }
        }
    }

    /***
     * 重复初始化上传数据
     */
    private void newAddNoteData() {
        // next2 rebuilds mMapId from the form, then the save goes out with the uploaded image
        // list, the deletion string and the order string; the reply lands in newNoteData.
        next2();
        mPresenter.getData(ApiConfig.NEW_NOTE_DATA, "note/newModifyNote/", mMapId, mImgUrlList, mDelPics, mPicSorts);
    }

    /**
     * Fills the form from a loaded note and reselects its tags by id. The tag lists must already
     * be loaded, since category, function and sub-tag selection all search them; a category id
     * that matches no category leaves the category section as it was.
     */
    private void detailsNote(Object[] results) {
        mXpopupLoding.dismiss();
        DetailsNoteBean detailsNoteBean = ((DetailsNoteBean) results[0]);
        if (detailsNoteBean != null) {
            if (detailsNoteBean.getCode() == CodeConfig.SUCCESS) {
                if (detailsNoteBean.getData() != null) {
                    mDataBean = detailsNoteBean.getData();
                    mDetailsNoteId = mDataBean.getId();
                    if (detailsNoteBean.getData().getImgUrls() != null) {
                        // Server images replace the list only when the reply carries an image
                        // list; a null list keeps the current images.
                        mImgUrlsBeanXXList.clear();
                        mImgUrlsBeanXXList.addAll(detailsNoteBean.getData().getImgUrls());
                    }
                    mBinding.etName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
                    String currentDynasty = mDataBean.getYearDynasty();
                    if (!TextUtils.isEmpty(currentDynasty)) {
                        // The stored dynasty 近现代 is shown as the checked modern box, and jxd()
                        // then clears and disables the text field.
                        if ("近现代".equals(currentDynasty)) {
                            mBinding.rcbJxd.setChecked(true);
                            jxd();
                        } else {
                            mBinding.retChaoDai.setText(mDataBean.getYearDynasty());
                        }
                    }
                    mBinding.etAuthor.setText(TextUtils.isEmpty(mDataBean.getAuthor()) ? "" : mDataBean.getAuthor());
                    mBinding.etMiaoShu.setText(TextUtils.isEmpty(mDataBean.getDescription()) ? "" : mDataBean.getDescription());
                    if (!TextUtils.isEmpty(mDataBean.getClassFunctionId())) {
                        // Selects the function tag whose id equals the stored one, stopping at the
                        // first match.
                        for (int i = 0; i < mFunctionBeanList.size(); i++) {
                            if (mFunctionBeanList.get(i).getId().equals(mDataBean.getClassFunctionId())) {
                                mTagGNBQAdapter.setSelectedList(i);
                                functionId = TextUtils.isEmpty(mDataBean.getClassFunctionId()) ? "" : mDataBean.getClassFunctionId();
                                break;
                            }
                        }
                    }

                    String currentCategoryId = mDataBean.getCategoryId();
                    for (int i = 0; i < mNoteCategoryBeanList.size(); i++) {
                        if (mNoteCategoryBeanList.get(i).getId().equals(currentCategoryId)) {
                            FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get(i);
                            if ("R".equals(noteCategoryBean.getId())) {
                                mBinding.etLeiBie.setVisibility(View.VISIBLE);
                                mBinding.tvLeiBie.setVisibility(View.GONE);
                                mBinding.llLeiBie.setVisibility(View.GONE);
                                mBinding.etLeiBie.setText(!TextUtils.isEmpty(mDataBean.getCategoryOther()) ? mDataBean.getCategoryOther() : "");
                            } else {
                                mBinding.etLeiBie.setVisibility(View.GONE);
                                mBinding.tvLeiBie.setVisibility(View.VISIBLE);
                                mBinding.llLeiBie.setVisibility(View.GONE);
                                mBinding.tvLeiBie.setText(noteCategoryBean.getName());
                            }
                            mBinding.tvClear.setVisibility(View.VISIBLE);
                            mBinding.tvXuanze.setVisibility(View.GONE);
                            mCategoryId = currentCategoryId;
                            mSonCZCategoriesBeanList.clear();
                            mSonGYCategoriesBeanList.clear();
                            mSonKXCategoriesBeanList.clear();
                            mSonZSCategoriesBeanList.clear();

                            if (noteCategoryBean.getSonCZCategories() != null) {
                                if (noteCategoryBean.getSonCZCategories().size() > 0) {
                                    mSonCZCategoriesBeanList.addAll(noteCategoryBean.getSonCZCategories());
                                    mBinding.llCaiZhi.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llCaiZhi.setVisibility(View.GONE);
                                }
                            }
                            mTagCZAdapter.notifyDataChanged();

                            // Stored ids are split on commas and matched to list positions.
                            // Example: ids "3,8" against a sub list with ids 1, 3, 5, 8 add
                            // positions 1 and 3 to mCzSet. The id string is copied unchanged into
                            // materialIds, so a save without touching these tags resends it.
                            if (!TextUtils.isEmpty(mDataBean.getClassMaterialIds())) {
                                String[] split = mDataBean.getClassMaterialIds().split(",");
                                if (mSonCZCategoriesBeanList.size() > 0) {
                                    for (int k = 0; k < mSonCZCategoriesBeanList.size(); k++) {
                                        for (String s : split) {
                                            if (mSonCZCategoriesBeanList.get(k).getId().equals(s)) {
                                                mCzSet.add(k);
                                            }
                                        }
                                    }

                                }

                                mTagCZAdapter.setSelectedList(mCzSet);
                                materialIds = mDataBean.getClassMaterialIds();
                            }

                            if (noteCategoryBean.getSonGYCategories() != null) {
                                if (noteCategoryBean.getSonGYCategories().size() > 0) {
                                    mSonGYCategoriesBeanList.addAll(noteCategoryBean.getSonGYCategories());
                                    mBinding.llGongYi.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llGongYi.setVisibility(View.GONE);
                                }
                            }
                            mTagGYAdapter.notifyDataChanged();

                            // Same matching for technology ids, filling mGySet and technologyIds.
                            if (!TextUtils.isEmpty(mDataBean.getClassTechnologyIds())) {
                                String[] split = mDataBean.getClassTechnologyIds().split(",");
                                if (mSonGYCategoriesBeanList.size() > 0) {
                                    for (int k = 0; k < mSonGYCategoriesBeanList.size(); k++) {
                                        for (String s : split) {
                                            if (mSonGYCategoriesBeanList.get(k).getId().equals(s)) {
                                                mGySet.add(k);
                                            }
                                        }
                                    }
                                }
                                mTagGYAdapter.setSelectedList(mGySet);
                                technologyIds = mDataBean.getClassTechnologyIds();
                            }

                            if (noteCategoryBean.getSonKXCategories() != null) {
                                if (noteCategoryBean.getSonKXCategories().size() > 0) {
                                    mSonKXCategoriesBeanList.addAll(noteCategoryBean.getSonKXCategories());
                                    mBinding.llKuanXing.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llKuanXing.setVisibility(View.GONE);
                                }
                            }
                            mTagKXAdapter.notifyDataChanged();
                            // Same matching for shape ids, filling mKxSet and shapeIds.
                            if (!TextUtils.isEmpty(mDataBean.getClassShapeIds())) {
                                String[] split = mDataBean.getClassShapeIds().split(",");
                                if (mSonKXCategoriesBeanList.size() > 0) {
                                    for (int k = 0; k < mSonKXCategoriesBeanList.size(); k++) {
                                        for (String s : split) {
                                            if (mSonKXCategoriesBeanList.get(k).getId().equals(s)) {
                                                mKxSet.add(k);
                                            }
                                        }
                                    }
                                }

                                mTagKXAdapter.setSelectedList(mKxSet);
                                shapeIds = mDataBean.getClassShapeIds();
                            }

                            if (noteCategoryBean.getSonZSCategories() != null) {
                                if (noteCategoryBean.getSonZSCategories().size() > 0) {
                                    mSonZSCategoriesBeanList.addAll(noteCategoryBean.getSonZSCategories());
                                    mBinding.llZhiShi.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llZhiShi.setVisibility(View.GONE);
                                }
                            }
                            mTagZSAdapter.notifyDataChanged();
                            // Same matching for mode ids, filling mZsSet and modeIds.
                            if (!TextUtils.isEmpty(mDataBean.getClassModeIds())) {
                                String[] split = mDataBean.getClassModeIds().split(",");
                                if (mSonZSCategoriesBeanList.size() > 0) {
                                    for (int k = 0; k < mSonZSCategoriesBeanList.size(); k++) {
                                        for (String s : split) {
                                            if (mSonZSCategoriesBeanList.get(k).getId().equals(s)) {
                                                mZsSet.add(k);
                                            }
                                        }
                                    }
                                }
                                mTagZSAdapter.setSelectedList(mZsSet);
                                modeIds = mDataBean.getClassModeIds();
                            }

                            // Summaries show the names stored with the note rather than names
                            // rebuilt from the selected tags.
                            if (!TextUtils.isEmpty(mDataBean.getClassMaterial()) || !TextUtils.isEmpty(mDataBean.getClassTechnology()) || !TextUtils.isEmpty(mDataBean.getClassMode()) || !TextUtils.isEmpty(mDataBean.getClassShape())) {
                                mBinding.llDuoXuanShow.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(mDataBean.getClassMaterial())) {
                                mBinding.llCaiZhiShow.setVisibility(View.VISIBLE);
                                mBinding.tvCzShow.setText(mDataBean.getClassMaterial());
                            }
                            if (!TextUtils.isEmpty(mDataBean.getClassTechnology())) {
                                mBinding.llGongYiShow.setVisibility(View.VISIBLE);
                                mBinding.tvGyShow.setText(mDataBean.getClassTechnology());
                            }

                            if (!TextUtils.isEmpty(mDataBean.getClassShape())) {
                                mBinding.llKuanXingShow.setVisibility(View.VISIBLE);
                                mBinding.tvKxShow.setText(mDataBean.getClassShape());
                            }

                            if (!TextUtils.isEmpty(mDataBean.getClassMode())) {
                                mBinding.llZhiShiShow.setVisibility(View.VISIBLE);
                                mBinding.tvZsShow.setText(mDataBean.getClassMode());
                            }


                            // After loading, the panel is collapsed and the edit row shown, the
                            // same state duoXuanQueDing leaves.
                            mBinding.llDuoXuan.setVisibility(View.GONE);
                            mBinding.rlUpdata.setVisibility(View.VISIBLE);
                            // Only the first category with a matching id is applied.
                            break;
                        }
                    }
                }
            } else if (detailsNoteBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(detailsNoteBean.getMsg(), detailsNoteBean.getCode());
                CodeConfig.errorMsg(this, detailsNoteBean.getError_msg(), detailsNoteBean.getError_code());
            }
        }
        // Runs after every reply, so the image grid redraws even when loading failed.
        mImageAdapter.notifyDataSetChanged();
    }

    /***
     * 上传图片
     *
     * @param results
     */
    private void fountNoteImgs(Object[] results) {
        // Reply to the batch upload sent by upIms: success moves on through
        // startAppendInformation, FAIL reports the error and closes dialogs after the delay.
        SuccessBean successBean = ((SuccessBean) results[0]);
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                startAppendInformation();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
                timeLapse();
            }
        }
        // The picture selector cache is cleared after every reply, whatever its code.
        PictureSelectorUtil.clearCacheDir(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1: each granted entry clears the picture cache and each denied one shows a
        // toast. For PictureSelectorUtil.REQUEST_PERMISSION_CODE the picker is reopened when the
        // utility returns true.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case PictureSelectorUtil.REQUEST_PERMISSION_CODE:
                boolean isResult = PictureSelectorUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                if (isResult) {
                    xiangCe();
                }
                break;
            default:
                break;
        }


    }

    boolean isQuanXian = false;

    /***
     * 上传新的札记
     * @param results
     */
    private void addNotes(Object[] results) {
        // Reply to the ADD_NOTES request from next; on success it keeps any returned note id,
        // which upIms then sends so the images attach to that note.
        AddNoteBean addNoteBean = ((AddNoteBean) results[0]);
        if (addNoteBean != null) {
            if (addNoteBean.getCode() == CodeConfig.SUCCESS) {
                if (!TextUtils.isEmpty(addNoteBean.getNoteid())) {
                    mDetailsNoteId = addNoteBean.getNoteid();
                }
                upIms();
            } else if (addNoteBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(addNoteBean.getMsg(), addNoteBean.getCode());
                CodeConfig.errorMsg(this, addNoteBean.getError_msg(), addNoteBean.getError_code());

            }
        }
    }

    /***
     * 上传图片
     */
    private void upIms() {
        // Sends only the local file paths; images already on the server are referenced through
        // mPicSorts.
        mImgs.clear();
        for (int i = 0; i < mImgUrlsBeanXXList.size(); i++) {
            if (mImgUrlsBeanXXList.get(i).getId().equals("photo_album")) {
                mImgs.add(mImgUrlsBeanXXList.get(i).getUrl());
            }
        }
        String mUniquemarker3 = SharedPrefrenceUtils.getString(FountNoteActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.FOUNT_NOTE_IMGS, "upload/batchUpload/", mImgs, 1, mDetailsNoteId, mDelPics, mPicSorts, mUniquemarker3);
    }

    /**
     * Picks the next step by mode: 1 finishes through CacheActivity, 2 opens
     * AppendInformationActivity with the loaded note's id and note_infor 2, and any other value
     * opens it with mDetailsNoteId and the start marker. Both launches use request code 1024,
     * which onActivityResult watches, and the toast and delayed dialog close follow in every mode.
     */
    private void startAppendInformation() {
        if (mNoteUpdata == 1) {
            CacheActivity.finishActivity();//结束
            outAnim();
        } else if (mNoteUpdata == 2) {

            Intent intent = new Intent(this, AppendInformationActivity.class);
            intent.putExtra("note_id2", mDataBean.getId());
            intent.putExtra("note_infor", 2);
            startActivityForResult(intent, 1024);
            inAnim();
        } else {

            Intent intent = new Intent(this, AppendInformationActivity.class);
            intent.putExtra("note_id2", mDetailsNoteId);
            intent.putExtra("start_marker2", TextUtils.isEmpty(mStartMarker) ? "" : mStartMarker);
            startActivityForResult(intent, 1024);
            inAnim();
        }
        timeLapse();
        ToastUtils.showInMiddle(FountNoteActivity.this, "上传成功！");
    }

    private void timeLapse() {
        // Closes all three dialogs 500 ms later on the application handler rather than at once.
        BaseApplication.getHandler().postDelayed(() -> {
            mXpopupLoding.dismiss();
            mCreateDialog.dismiss();
            mDialog.dismiss();
        }, 500);
    }

    /**
     * Replaces both tag lists from the reply, caches each as JSON under the keys initData reads,
     * redraws the layouts and then loads note details. A null category or function list leaves
     * that list and its cache entry as they were.
     */
    private void fountLeiBie(Object[] results) {
        mXpopupLoding.dismiss();
        mDialog.dismiss();
        FountTagBean fountTagBean = ((FountTagBean) results[0]);
        if (fountTagBean != null) {
            if (fountTagBean.getCode() == CodeConfig.SUCCESS) {
                if (fountTagBean.getData() != null) {

                    if (fountTagBean.getData().getNoteCategory() != null) {
                        mNoteCategoryBeanList.clear();
                        mNoteCategoryBeanList.addAll(fountTagBean.getData().getNoteCategory());
                        String note_category = mGson.toJson(mNoteCategoryBeanList);
                        mACache.put("note_category", note_category);
                        mTagFountNoteAdapter.notifyDataChanged();
                    }
                    if (fountTagBean.getData().getFunction() != null) {
                        mFunctionBeanList.clear();
                        mFunctionBeanList.addAll(fountTagBean.getData().getFunction());
                        String function = mGson.toJson(mFunctionBeanList);
                        mACache.put("function", function);
                        mTagGNBQAdapter.notifyDataChanged();
                    }
                    getNoteData();


                }
            } else if (fountTagBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(fountTagBean.getMsg(), fountTagBean.getCode());
                CodeConfig.errorMsg(this, fountTagBean.getError_msg(), fountTagBean.getError_code());
            }
        }


    }

    /***
     * 监听text
     */
    private void editTextTouchListener() {
        // All four fields route their touches to onTouch below.
        mBinding.etMiaoShu.setOnTouchListener(this);
        mBinding.etName.setOnTouchListener(this);
        mBinding.retChaoDai.setOnTouchListener(this);
        mBinding.etAuthor.setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For a field whose text can still scroll, the parent is told not to intercept; returning
        // false lets the EditText handle the event itself as usual.
        if (v.getId() == R.id.et_miao_shu) {
            if (canVerticalScroll(mBinding.etMiaoShu)) {
                onViewEvent(v, event);
            }
        } else if (v.getId() == R.id.et_name) {
            if (canVerticalScroll(mBinding.etName)) {
                onViewEvent(v, event);
            }
        } else if (v.getId() == R.id.ret_chao_dai) {
            if (canVerticalScroll(mBinding.retChaoDai)) {
                onViewEvent(v, event);
            }
        } else if (v.getId() == R.id.et_author) {
            if (canVerticalScroll(mBinding.etAuthor)) {
                onViewEvent(v, event);
            }
        }
        return false;
    }

    private void onViewEvent(View v, MotionEvent event) {
        // Blocks the parent from taking the gesture while a finger is down and releases it on
        // ACTION_UP, so the outer layout scrolls again afterwards.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of zero means the content exactly fills the view, so there is nothing to
        // scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Example: content 300 px and visible 200 px give a difference of 100; scrollY 0 returns
        // true because 0 < 99, and scrollY 100 returns true because it is above 0. When the
        // content is shorter than the view the difference is negative, so scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public void setOnAction(OnAction onAction) {
        mOnAction = onAction;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The upload job exists only after a credentials reply, so the check guards the remove
        // call.
        if (null != mRunnable) {
            ThreadPoolManagerUtil.getInstance().remove(mRunnable);
        }

    }

    /**
     * Callback type taking a position, stored through setOnAction.
     */
    public interface OnAction {
        void onClick(int position);
    }
}
