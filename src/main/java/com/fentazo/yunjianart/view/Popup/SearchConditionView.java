/*
 * Builds a full-screen search popup for notes. The host passes tag data through setData and the
 * starting release and album codes through setPublicAndIn. The user then picks a category, its
 * child tags, a function tag, state check boxes and free-text fields. Picking a category refills
 * the four child tag lists and shows only the sections that have entries, while child and function
 * picks are held as id strings in fields. The search button packs the non-empty choices into one
 * map for OnNormalData, and reset restores the tag lists from the stored data, blanks the inputs
 * and also reports to the listener.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.TagCZAdapter;
import com.fentazo.yunjianart.adapter.TagFountNoteAdapter;
import com.fentazo.yunjianart.adapter.TagGNBQAdapter2;
import com.fentazo.yunjianart.adapter.TagGYAdapter;
import com.fentazo.yunjianart.adapter.TagKXAdapter;
import com.fentazo.yunjianart.adapter.TagZSAdapter;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 笔记界面搜索界面
 */
public class SearchConditionView extends FullScreenPopupView implements View.OnClickListener {

    /**
     * 笔记列表
     */
    private TagFlowLayout mTflLeiBie;
    /**
     * 功能标签
     */
    private TagFlowLayout mTflGnbq;
    /**
     * 材质
     */
    private LinearLayout mLlCaiZhi;
    /**
     * Its selections build materialIds from mSonCZCategoriesBeanList; the enclosing mLlCaiZhi is
     * shown only when the selected category has such children.
     */
    private TagFlowLayout mTflCaiZhi;
    /**
     * 工艺
     */
    private LinearLayout mLlGongYi;
    /**
     * Its selections build technologyIds from mSonGYCategoriesBeanList; mLlGongYi is shown only
     * when the selected category has such children.
     */
    private TagFlowLayout mTflGongYi;
    /**
     * 款型
     */
    private LinearLayout mLlKuanXing;
    /**
     * Its selections build shapeIds from mSonKXCategoriesBeanList; mLlKuanXing is shown only when
     * the selected category has such children.
     */
    private TagFlowLayout mTflKuanXing;
    /**
     * 纹饰
     */
    private LinearLayout mLlZhiShi;
    /**
     * Its selections build modeIds from mSonZSCategoriesBeanList; mLlZhiShi is shown only when the
     * selected category has such children.
     */
    private TagFlowLayout mTflZhiShi;
    /**
     * 名称
     */
    private XEditText mEtName;
    /**
     * 作者
     */
    private XEditText mEtAuthor;
    /**
     * 描述
     */
    private XEditText mEtDescription;
    /**
     * 款识
     */
    private XEditText mEtKuanShi;
    /**
     *  纹饰
     */
    private XEditText mEtWenShi;
    /**
     * 其他
     */
    private XEditText mEtQiTa;
    /**
     * 搜索
     */
    private TextView mTvQueDing;
    /**
     * 重置
     */
    private TextView mTvReset;
    /**
     * 时代类型
     */
    private XEditText mEtChaoDai;
    /**
     * Clicking it dismisses the popup without reporting anything to the listener.
     */
    private View mV;
    /**
     * Visible only while the selected category has at least one non-empty child list; hidden on
     * reset and on an empty category selection.
     */
    private View mVShow;
    /**
     * Reused for every search and reset: it is cleared and refilled in place, so a listener that
     * keeps this reference sees it emptied by the next search or reset.
     */
    private Map<String, Object> mScreenMap = new HashMap<>();
    /**
     * Receives results from search and reset; both calls are skipped while it is null.
     */
    private OnNormalData mOnNormalData;
    /**
     * Folder id given at construction; sent as "folderid" when non-empty and also passed alone to
     * the second callback.
     */
    private final String mNoteHolderId;
    /**
     * 功能
     */
    private String functionId;
    /**
     * 类别
     */
    private String categoryId;
    /**
     * 材质
     */
    private String materialIds;
    /**
     * 工艺标签
     */
    private String technologyIds;
    /**
     * Comma-joined ids picked in mTflZhiShi, as built by its select listener; sent as "modeIds".
     */
    private String modeIds;
    /**
     * Comma-joined ids picked in mTflKuanXing; sent as "shapeIds".
     */
    private String shapeIds;
    /**
     * Last bean given to setData; getNote reloads the category and function lists from it on
     * reset. Starts as a new bean so it is non-null before setData.
     */
    private FountTagBean.DataBean mDataBean = new FountTagBean.DataBean();
    /**
     * The six lists here back the tag adapters; this class only refills them in place with clear
     * and addAll and then notifies the adapter, and never reassigns them.
     */
    private List<FountTagBean.DataBean.FunctionBean> mFunctionBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList = new ArrayList<>();
    /**
     * Filled from the selected category's child lists; positions reported by the child flow
     * layouts index into these.
     */
    private List<FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean> mSonCZCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean> mSonGYCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean> mSonKXCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean> mSonZSCategoriesBeanList = new ArrayList<>();
    /**
     * Created in initTagAdapter during onCreate; setData, getNote and the category listener notify
     * them after changing their lists.
     */
    private TagFountNoteAdapter mTagFountNoteAdapter;
    private TagCZAdapter mTagCZAdapter;
    private TagGYAdapter mTagGYAdapter;
    private TagKXAdapter mTagKXAdapter;
    private TagZSAdapter mTagZSAdapter;
    private TagGNBQAdapter2 mTagGNBQAdapter;
    /**
     * Shown in place of mEtChaoDai while mRcbIsModern is checked; hidden otherwise and on reset.
     */
    private View mVChaoDai;
    /**
     * 是否是近代
     */
    private boolean IsModern = false;
    /**
     * 发布状态
     */
    private String mIsRelease = "2";
    /**
     * 是否在同一专辑
     */
    private String mIsInAlbum = "2";
    /**
     * Toggles IsModern and swaps mEtChaoDai for mVChaoDai while checked.
     */
    private RCheckBox mRcbIsModern;
    /**
     * 藏家笔记
     */
    private RCheckBox mRcbStateHavePublished;
    /**
     * 相册专辑藏品
     */
    private RCheckBox mRcbStateAlbumCenterReadingNotes;
    /**
     * 本专辑内
     */
    private RCheckBox mRcbLocationWithin;
    /**
     * 本专辑外
     */
    private RCheckBox mRcbLocationOuthor;
    /**
     * Trimmed text is sent as "publish" when non-empty.
     */
    private XEditText mEtPublish;


    /**
     * Only stores the folder id; views and adapters come into being later in onCreate.
     */
    public SearchConditionView(Context context, String noteHolderId) {
        super(context);
        mNoteHolderId = noteHolderId;
    }


    /**
     * Order matters: initView must run first because every later step uses the views it finds, and
     * initData reads mIsRelease and mIsInAlbum at this point, so setPublicAndIn must be called
     * before creation for the boxes to start checked.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
        initTagAdapter();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // "0" checks mRcbStateAlbumCenterReadingNotes and "1" checks mRcbStateHavePublished; "2"
        // or any other value leaves both boxes as they are.
        if ("0".equals(mIsRelease)) {
            mRcbStateAlbumCenterReadingNotes.setChecked(true);
            mRcbStateHavePublished.setChecked(false);
        } else if ("1".equals(mIsRelease)) {
            mRcbStateAlbumCenterReadingNotes.setChecked(false);
            mRcbStateHavePublished.setChecked(true);
        }

        // "0" checks mRcbLocationOuthor and "1" checks mRcbLocationWithin; any other value leaves
        // both as they are.
        if ("0".equals(mIsInAlbum)) {
            mRcbLocationOuthor.setChecked(true);
            mRcbLocationWithin.setChecked(false);
        } else if ("1".equals(mIsInAlbum)) {
            mRcbLocationOuthor.setChecked(false);
            mRcbLocationWithin.setChecked(true);
        }
    }

    private void initTagAdapter() {
        // Each adapter is given the list field it draws from; the lists start empty and are filled
        // later by setData, getNote or the category listener.
        mTagFountNoteAdapter = new TagFountNoteAdapter(mNoteCategoryBeanList, getContext());
        mTflLeiBie.setAdapter(mTagFountNoteAdapter);

        mTagCZAdapter = new TagCZAdapter(mSonCZCategoriesBeanList, getContext());
        mTflCaiZhi.setAdapter(mTagCZAdapter);

        mTagGYAdapter = new TagGYAdapter(mSonGYCategoriesBeanList, getContext());
        mTflGongYi.setAdapter(mTagGYAdapter);

        mTagKXAdapter = new TagKXAdapter(mSonKXCategoriesBeanList, getContext());
        mTflKuanXing.setAdapter(mTagKXAdapter);

        mTagZSAdapter = new TagZSAdapter(mSonZSCategoriesBeanList, getContext());
        mTflZhiShi.setAdapter(mTagZSAdapter);

        mTagGNBQAdapter = new TagGNBQAdapter2(mFunctionBeanList, getContext());
        mTflGnbq.setAdapter(mTagGNBQAdapter);
    }


    /**
     * mV and the four state check boxes go through onClick below; the other controls get their own
     * anonymous listeners.
     */
    private void initListener() {
        mV.setOnClickListener(this);
        mRcbLocationOuthor.setOnClickListener(this);
        mRcbLocationWithin.setOnClickListener(this);
        mRcbStateAlbumCenterReadingNotes.setOnClickListener(this);
        mRcbStateHavePublished.setOnClickListener(this);
        isModernListener();
        tagFlowListener();
        resetListener();
        queryListener();

    }



    private void queryListener() {
        mTvQueDing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All inputs are trimmed, so whitespace-only text counts as empty and is left out
                // of the map.
                String name = mEtName.getText().toString().trim();
                String chaodai = mEtChaoDai.getText().toString().trim();
                String author = mEtAuthor.getText().toString().trim();
                String description = mEtDescription.getText().toString().trim();
                String kuanshi = mEtKuanShi.getText().toString().trim();
                String wenshi = mEtWenShi.getText().toString().trim();
                String publish = mEtPublish.getText().toString().trim();
                String qita = mEtQiTa.getText().toString().trim();

                // The map is rebuilt from scratch on each search, so a filter cleared since the
                // last search does not linger.
                mScreenMap.clear();
                // mIsRelease and mIsInAlbum default to "2", which is non-empty, so these keys are
                // sent even when no state box is checked.
                if (!TextUtils.isEmpty(mIsRelease)) {
                    mScreenMap.put("isRelease", mIsRelease);
                }
                if (!TextUtils.isEmpty(mIsInAlbum)) {
                    mScreenMap.put("isInAlbum", mIsInAlbum);
                }

                if (!TextUtils.isEmpty(mNoteHolderId)) {
                    mScreenMap.put("folderid", mNoteHolderId);
                }
                // Tag id fields are null before any selection and "" after a deselect or reset;
                // TextUtils.isEmpty skips both.
                if (!TextUtils.isEmpty(functionId)) {
                    mScreenMap.put("functionId", functionId);
                }
                if (!TextUtils.isEmpty(categoryId)) {
                    mScreenMap.put("categoryId", categoryId);
                }
                if (!TextUtils.isEmpty(technologyIds)) {
                    mScreenMap.put("technologyIds", technologyIds);
                }
                if (!TextUtils.isEmpty(modeIds)) {
                    mScreenMap.put("modeIds", modeIds);
                }
                if (!TextUtils.isEmpty(materialIds)) {
                    mScreenMap.put("materialIds", materialIds);
                }
                if (!TextUtils.isEmpty(shapeIds)) {
                    mScreenMap.put("shapeIds", shapeIds);
                }
                if (!TextUtils.isEmpty(qita)) {
                    mScreenMap.put("categoryOther", qita);
                }
                // isModern is the one entry added unconditionally, and it goes in as a Boolean
                // rather than a String.
                mScreenMap.put("isModern",  IsModern);
                if (!TextUtils.isEmpty(name)) {
                    mScreenMap.put("name", name);
                }


                if (!TextUtils.isEmpty(chaodai)) {
                    mScreenMap.put("yearDynasty", chaodai);
                }
                if (!TextUtils.isEmpty(author)) {
                    mScreenMap.put("author", author);
                }
                if (!TextUtils.isEmpty(description)) {
                    mScreenMap.put("description", description);
                }
                if (!TextUtils.isEmpty(kuanshi)) {
                    mScreenMap.put("kuanshi", kuanshi);
                }
                if (!TextUtils.isEmpty(wenshi)) {
                    mScreenMap.put("wenshi", wenshi);
                }

                if (!TextUtils.isEmpty(publish)) {
                    mScreenMap.put("publish", publish);
                }
                // The map goes first, then the folder id; both calls use the same listener.
                if (mOnNormalData != null) {
                    mOnNormalData.onNormal(mScreenMap);
                }

                if (mOnNormalData != null) {
                    mOnNormalData.onNormal(mNoteHolderId);
                }

                // The popup closes only after both callbacks have returned.
                dismiss();
            }
        });
    }

    private void resetListener() {
        mTvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the category and function tag lists from the last setData bean before
                // the child sections are hidden.
                getNote();
                mLlCaiZhi.setVisibility(View.GONE);
                mLlGongYi.setVisibility(View.GONE);
                mLlKuanXing.setVisibility(View.GONE);
                mLlZhiShi.setVisibility(View.GONE);
                mVShow.setVisibility(View.GONE);
                mEtQiTa.setVisibility(View.GONE);
                mEtQiTa.setText("");
                // Set to "" rather than null; the search treats both as absent.
                functionId = "";
                categoryId = "";
                technologyIds = "";
                modeIds = "";
                materialIds = "";
                shapeIds = "";
                mEtName.setText("");
                mRcbIsModern.setChecked(false);
                IsModern = false;
                mVChaoDai.setVisibility(View.GONE);
                mEtChaoDai.setVisibility(View.VISIBLE);
                mEtAuthor.setText("");
                mEtDescription.setText("");
                mEtKuanShi.setText("");
                mEtPublish.setText("");
                mEtChaoDai.setText("");
                mEtWenShi.setText("");
                // The listener gets the emptied map and the folder id, as after a search, but the
                // popup stays open.
                mScreenMap.clear();
                if (mOnNormalData != null) {
                    mOnNormalData.onNormal(mScreenMap);
                }

                if (mOnNormalData != null) {
                    mOnNormalData.onNormal(mNoteHolderId);
                }
                // The state boxes and codes are reset only after the callbacks, so the map passed
                // above carries no state keys.
                mRcbStateHavePublished.setChecked(false);
                mRcbStateAlbumCenterReadingNotes.setChecked(false);
                mRcbLocationOuthor.setChecked(false);
                mRcbLocationWithin.setChecked(false);
                mIsRelease = "2";
                mIsInAlbum = "2";

            }
        });
    }

    private void tagFlowListener() {
        // Any change of category first clears the category and all child id strings, since child
        // ids belong to the category they were picked under.
        mTflLeiBie.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                categoryId = "";
                technologyIds = "";
                materialIds = "";
                modeIds = "";
                shapeIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        // Positions index into mNoteCategoryBeanList. With several positions
                        // selected, each pass overwrites categoryId and clears the child lists, so
                        // only the last category in iteration order survives: selecting {1, 3}
                        // leaves categoryId and the child sections from position 3.
                        FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get(iterator.next());
                        // A category whose id is "R" shows mEtQiTa, whose text is sent as
                        // "categoryOther"; any other category hides it and empties it.
                        if("R".equals(noteCategoryBean.getId())){
                            mEtQiTa.setVisibility(View.VISIBLE);
                        }else{
                            mEtQiTa.setVisibility(View.GONE);
                            mEtQiTa.setText("");
                        }
                        categoryId = noteCategoryBean.getId();
                        mSonCZCategoriesBeanList.clear();
                        mSonGYCategoriesBeanList.clear();
                        mSonKXCategoriesBeanList.clear();
                        mSonZSCategoriesBeanList.clear();

                        // A null child list leaves its section's visibility as it was, though its
                        // backing list was already cleared above; an empty list hides the section.
                        if (noteCategoryBean.getSonCZCategories() != null) {

                            if (noteCategoryBean.getSonCZCategories().size() > 0) {
                                mSonCZCategoriesBeanList.addAll(noteCategoryBean.getSonCZCategories());
                                mLlCaiZhi.setVisibility(View.VISIBLE);
                            } else {
                                mLlCaiZhi.setVisibility(View.GONE);
                            }
                        }

                        if (noteCategoryBean.getSonGYCategories() != null) {
                            if (noteCategoryBean.getSonGYCategories().size() > 0) {
                                mSonGYCategoriesBeanList.addAll(noteCategoryBean.getSonGYCategories());
                                mLlGongYi.setVisibility(View.VISIBLE);
                            } else {
                                mLlGongYi.setVisibility(View.GONE);
                            }
                        }

                        if (noteCategoryBean.getSonKXCategories() != null) {
                            if (noteCategoryBean.getSonKXCategories().size() > 0) {
                                mSonKXCategoriesBeanList.addAll(noteCategoryBean.getSonKXCategories());
                                mLlKuanXing.setVisibility(View.VISIBLE);
                            } else {
                                mLlKuanXing.setVisibility(View.GONE);
                            }
                        }

                        if (noteCategoryBean.getSonZSCategories() != null) {
                            if (noteCategoryBean.getSonZSCategories().size() > 0) {
                                mSonZSCategoriesBeanList.addAll(noteCategoryBean.getSonZSCategories());
                                mLlZhiShi.setVisibility(View.VISIBLE);
                            } else {
                                mLlZhiShi.setVisibility(View.GONE);
                            }
                        }

                        // Notified after all four lists are refilled, so each child flow layout
                        // redraws from the new category.
                        mTagCZAdapter.notifyDataChanged();
                        mTagGYAdapter.notifyDataChanged();
                        mTagKXAdapter.notifyDataChanged();
                        mTagZSAdapter.notifyDataChanged();

                        // mVShow appears when at least one of the four child lists is non-empty;
                        // for example, a category with only two GY children shows mVShow and
                        // mLlGongYi.
                        if ((noteCategoryBean.getSonCZCategories() != null && noteCategoryBean.getSonCZCategories().size() > 0)
                                || (noteCategoryBean.getSonGYCategories() != null && noteCategoryBean.getSonGYCategories().size() > 0)
                                || (noteCategoryBean.getSonKXCategories() != null && noteCategoryBean.getSonKXCategories().size() > 0)
                                || (noteCategoryBean.getSonZSCategories() != null && noteCategoryBean.getSonZSCategories().size() > 0)) {
                            mVShow.setVisibility(View.VISIBLE);
                        } else {
                            mVShow.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty selection hides all child sections and mEtQiTa, and the id strings
                    // were already cleared above.
                    mLlCaiZhi.setVisibility(View.GONE);
                    mLlGongYi.setVisibility(View.GONE);
                    mLlKuanXing.setVisibility(View.GONE);
                    mLlZhiShi.setVisibility(View.GONE);
                    mVShow.setVisibility(View.GONE);
                    mEtQiTa.setVisibility(View.GONE);
                    mEtQiTa.setText("");
                }
            }
        });
        mTflCaiZhi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Joins the ids at the selected positions with commas in the set's iteration
                // order, then drops the trailing comma: ids "5" and "9" give "5,9," and then
                // "5,9". An empty set leaves materialIds as "".
                Iterator<Integer> iterator = selectPosSet.iterator();
                materialIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean sonCZCategoriesBean = mSonCZCategoriesBeanList.get(iterator.next());
                        materialIds += sonCZCategoriesBean.getId() + ",";
                    }
                    // The loop appends a comma after each id, so the string is non-empty here and
                    // substring(length - 1) cannot go out of range.
                    String lastStr = materialIds.substring(materialIds.length() - 1);
                    if (",".equals(lastStr)) {
                        materialIds = materialIds.substring(0, materialIds.length() - 1);
                    }
                }
            }
        });

        // Same joining as the material listener, over mSonGYCategoriesBeanList, stored in
        // technologyIds.
        mTflGongYi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                technologyIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean sonGYCategoriesBean = mSonGYCategoriesBeanList.get(iterator.next());
                        technologyIds += sonGYCategoriesBean.getId() + ",";
                    }
                    String lastStr = technologyIds.substring(technologyIds.length() - 1);
                    if (",".equals(lastStr)) {
                        technologyIds = technologyIds.substring(0, technologyIds.length() - 1);
                    }
                }
            }
        });

        // Same joining over mSonKXCategoriesBeanList, stored in shapeIds.
        mTflKuanXing.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                shapeIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean sonKXCategoriesBean = mSonKXCategoriesBeanList.get(iterator.next());
                        shapeIds += sonKXCategoriesBean.getId() + ",";
                    }
                    String lastStr = shapeIds.substring(shapeIds.length() - 1);
                    if (",".equals(lastStr)) {
                        shapeIds = shapeIds.substring(0, shapeIds.length() - 1);
                    }
                }
            }
        });
        // Same joining over mSonZSCategoriesBeanList, stored in modeIds.
        mTflZhiShi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                modeIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean sonZSCategoriesBean = mSonZSCategoriesBeanList.get(iterator.next());
                        modeIds += sonZSCategoriesBean.getId() + ",";
                    }
                    String lastStr = modeIds.substring(modeIds.length() - 1);
                    if (",".equals(lastStr)) {
                        modeIds = modeIds.substring(0, modeIds.length() - 1);
                    }
                }
            }
        });
        // Keeps a single id: each selected function with a non-empty id overwrites functionId, so
        // the last in iteration order wins, and a selection of only empty ids leaves it as "".
        mTflGnbq.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                functionId = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        FountTagBean.DataBean.FunctionBean functionBean = mFunctionBeanList.get(iterator.next());
                        if (!TextUtils.isEmpty(functionBean.getId())) {
                            functionId = functionBean.getId();
                        }
                    }
                }
            }
        });
    }

    private void isModernListener() {
        mRcbIsModern.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches empty mEtChaoDai, so a typed era is dropped whenever the box is
                // toggled, and yearDynasty stays out of the search until it is typed again.
                if (mRcbIsModern.isChecked()) {
                    IsModern = true;
                    mVChaoDai.setVisibility(View.VISIBLE);
                    mEtChaoDai.setVisibility(View.GONE);
                    mEtChaoDai.setText("");
                } else {
                    IsModern = false;
                    mVChaoDai.setVisibility(View.GONE);
                    mEtChaoDai.setVisibility(View.VISIBLE);
                    mEtChaoDai.setText("");
                }

            }
        });
    }

    /**
     * Every view the listeners use is assigned here, and none is null-checked later, so each id
     * must exist in the layout from getImplLayoutId.
     */
    private void initView() {
        mV = findViewById(R.id.v);
        mTflLeiBie = findViewById(R.id.tfl_lei_bie);
        mEtQiTa = findViewById(R.id.et_qi_ta);
        mTflGnbq = findViewById(R.id.tfl_gnbq);
        mVShow = findViewById(R.id.v_show);
        mLlCaiZhi = findViewById(R.id.ll_cai_zhi);
        mTflCaiZhi = findViewById(R.id.tfl_cai_zhi);
        mLlGongYi = findViewById(R.id.ll_gong_yi);
        mTflGongYi = findViewById(R.id.tfl_gong_yi);
        mLlKuanXing = findViewById(R.id.ll_kuan_xing);
        mTflKuanXing = findViewById(R.id.tfl_kuan_xing);
        mLlZhiShi = findViewById(R.id.ll_zhi_shi);
        mTflZhiShi = findViewById(R.id.tfl_zhi_shi);
        mEtName = findViewById(R.id.et_name);
        mEtChaoDai = findViewById(R.id.et_chao_dai);
        mRcbIsModern = findViewById(R.id.rtv_is_modern);
        mEtAuthor = findViewById(R.id.et_author);
        mEtDescription = findViewById(R.id.et_description);
        mEtKuanShi = findViewById(R.id.et_kuan_shi);
        mEtWenShi = findViewById(R.id.et_wen_shi);
        mEtPublish = findViewById(R.id.et_publish);
        mTvReset = findViewById(R.id.tv_reset);
        mTvQueDing = findViewById(R.id.tv_queding);
        mVChaoDai = findViewById(R.id.v_chao_dai);
        mRcbStateHavePublished = findViewById(R.id.rcb_state_have_published);
        mRcbStateAlbumCenterReadingNotes = findViewById(R.id.rcb_state_album_center_reading_notes);
        mRcbLocationWithin = findViewById(R.id.rcb_location_within);
        mRcbLocationOuthor = findViewById(R.id.rcb_location_outhor);
    }

    /**
     * Same refill as setData but from the stored mDataBean; a list whose source is null keeps its
     * current content.
     */
    private void getNote(){
        if (mDataBean.getNoteCategory() != null) {
            mNoteCategoryBeanList.clear();
            mNoteCategoryBeanList.addAll(mDataBean.getNoteCategory());
            mTagFountNoteAdapter.notifyDataChanged();
        }
        if (mDataBean.getFunction() != null) {
            mFunctionBeanList.clear();
            mFunctionBeanList.addAll(mDataBean.getFunction());
            mTagGNBQAdapter.notifyDataChanged();
        }
    }

    /**
     * Stores the bean for later resets and refills the category and function lists. It notifies
     * adapters created in onCreate, so it expects the popup to exist already. Child lists are left
     * alone here and fill only when a category is picked.
     */
    public void setData(FountTagBean.DataBean dataBeanData) {
        mDataBean = dataBeanData;
        if (mDataBean.getNoteCategory() != null) {
            mNoteCategoryBeanList.clear();
            mNoteCategoryBeanList.addAll(mDataBean.getNoteCategory());
            mTagFountNoteAdapter.notifyDataChanged();
        }
        if (mDataBean.getFunction() != null) {
            mFunctionBeanList.clear();
            mFunctionBeanList.addAll(mDataBean.getFunction());
            mTagGNBQAdapter.notifyDataChanged();
        }

    }

    /**
     * Only stores the two codes: before creation, initData checks the matching boxes; after
     * creation they change what the next search sends but not the boxes.
     */
    public void setPublicAndIn(String isRelease, String isInAlbum) {
        mIsRelease = isRelease;
        mIsInAlbum = isInAlbum;

    }

    /**
     * Layout XPopup inflates as this popup's content; initView looks up its ids.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_search_condition;
    }


    /**
     * onNormal(Map) gets the filter map and onNormal(String) gets the folder id; search and reset
     * each call both, in that order.
     */
    public interface OnNormalData {
        void onNormal(Map<String, Object> screenMap);
        void onNormal(String noteHolderId);
    }

    /**
     * May be null; each call site checks before calling.
     */
    public void setOnNormalData(OnNormalData onNormalData) {
        mOnNormalData = onNormalData;
    }

    /**
     * Handles mV and the four state check boxes registered in initListener; any other id falls
     * through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v:
                dismiss();
                break;
            case R.id.rcb_location_outhor:
                rcbLocationOuthor();
                break;
            case R.id.rcb_location_within:
                rcbLocationWithin();
                break;
            case R.id.rcb_state_album_center_reading_notes:
                rcbStateAlbumCenterReadingNotes();
                break;
            case R.id.rcb_state_have_published:
                rcbStateHavePublished();
                break;


        }

    }

    /**
     * The two location boxes act as a pair: checking one unchecks the other and sets mIsInAlbum to
     * "0" for mRcbLocationOuthor or "1" for mRcbLocationWithin, and unchecking gives "2".
     */
    private void rcbLocationOuthor() {
        if (mRcbLocationOuthor.isChecked()) {
            mRcbLocationWithin.setChecked(false);
            mIsInAlbum = "0";
        } else {
            mIsInAlbum = "2";
        }
    }

    /**
     * Mirror of rcbLocationOuthor, with "1" for this box.
     */
    private void rcbLocationWithin() {
        if (mRcbLocationWithin.isChecked()) {
            mRcbLocationOuthor.setChecked(false);
            mIsInAlbum = "1";
        } else {
            mIsInAlbum = "2";
        }
    }

    /**
     * State pair: mRcbStateAlbumCenterReadingNotes gives mIsRelease "0" and mRcbStateHavePublished
     * gives "1". Checking one unchecks the other through setChecked, which does not fire its click
     * listener, so only the clicked box's code is written.
     */
    private void rcbStateAlbumCenterReadingNotes() {
        if (mRcbStateAlbumCenterReadingNotes.isChecked()) {
            mRcbStateHavePublished.setChecked(false);
            mIsRelease = "0";
        } else {
            mIsRelease = "2";
        }
    }

    /**
     * Mirror of rcbStateAlbumCenterReadingNotes, with "1" for this box.
     */
    private void rcbStateHavePublished() {
        if (mRcbStateHavePublished.isChecked()) {
            mRcbStateAlbumCenterReadingNotes.setChecked(false);
            mIsRelease = "1";
        } else {
            mIsRelease = "2";
        }
    }

}
