/*
 * Builds an advanced search screen for notes, albums or folders and hands the collected filters to
 * AdvancedSearchListActivity. initData asks the presenter for category and function tags;
 * onResponse routes them to fountLeiBie, which refills the lists behind the tag flow layouts.
 * Tag-selection listeners, checkbox handlers and the radio group write shared fields (id strings,
 * mIsRelease, mIsInAlbum, mSearchType) that confirmQuery and noteParameter later read into
 * mScreenMap. getLayoutView must run before initView, since every later step uses the two bindings
 * it creates.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.TagCZAdapter2;
import com.fentazo.yunjianart.adapter.TagFountNoteAdapter2;
import com.fentazo.yunjianart.adapter.TagGNBQAdapter3;
import com.fentazo.yunjianart.adapter.TagGYAdapter2;
import com.fentazo.yunjianart.adapter.TagKXAdapter2;
import com.fentazo.yunjianart.adapter.TagZSAdapter2;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.databinding.ActivityAdvancedSearchBinding;
import com.fentazo.yunjianart.databinding.LayoutAdvancedSearchNoteBinding;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AdvancedSearchModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 高级查询界面
 */
public class AdvancedSearchActivity extends BaseMvpActivity<AdvancedSearchModel> {

    private ActivityAdvancedSearchBinding mBinding;
    /**
     * Query parameters sent to the list screen. confirmQuery clears and rebuilds it on each press,
     * and it travels as a Serializable extra, which a HashMap satisfies.
     */
    private final Map<String, Object> mScreenMap = new HashMap<>();
    private LayoutAdvancedSearchNoteBinding mNoteBinding;
    private TagFountNoteAdapter2 mTagFountNoteAdapter;
    private TagCZAdapter2 mTagCZAdapter;
    private TagGYAdapter2 mTagGYAdapter;
    private TagKXAdapter2 mTagKXAdapter;
    private TagZSAdapter2 mTagZSAdapter;
    private TagGNBQAdapter3 mTagGNBQAdapter;
    /**
     * These final lists are only cleared and refilled, never replaced. So the references given to
     * the adapters in initAdapter stay the ones later refreshed through notifyDataChanged.
     */
    private final List<FountTagBean.DataBean.FunctionBean> mFunctionBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean> mSonCZCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean> mSonGYCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean> mSonKXCategoriesBeanList = new ArrayList<>();
    private final List<FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean> mSonZSCategoriesBeanList = new ArrayList<>();
    /**
     * Set by rrbAlbum ("1"), rrbNote ("2") and rrbFolder ("3"). confirmQuery branches on it, and
     * it is forwarded as "album_search_type".
     */
    private String mSearchType = "2";
    private String categoryId;//分类ID
    private String technologyIds;//工艺子类ID
    private String modeIds;//形式子类ID
    private String materialIds;//材质子类ID
    private String shapeIds;//款式子类ID
    private String functionId;//功能标签ID

    private String mIsRelease = "2";//发布或未发布，2所有，0未发布，1已发布
    private String mIsInAlbum = "2";//本人或他人，2所有，1为本人，0为他人
    /**
     * Read from the intent with a default of 0. setIntentExtra also handles the value 3, which
     * leaves all three radio options visible with note checked.
     */
    private int mTypeNoteOrAlbum = 0; //0为笔记，1为专辑
    /**
     * "1" selects album, while "2" and "3" select note. Any non-empty value overrides the choice
     * made from mTypeNoteOrAlbum.
     */
    private String mTypeDimAdvanced;//模糊到高级进入时的搜索类型

    @Override
    public View getLayoutView() {
        mBinding = ActivityAdvancedSearchBinding.inflate(LayoutInflater.from(this));
        // The note filter section's views are reached through a second binding over the same root
        // view, so both bindings refer to one inflated hierarchy.
        mNoteBinding = LayoutAdvancedSearchNoteBinding.bind(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);
        // The intent must be read before setIntentExtra, which decides the visible radio buttons
        // and section from the two fields it fills.
        getIntentExtra();
        setIntentExtra();
        initAdapter();
    }

    /**
     * 设置默认专辑或笔记
     */
    private void setIntentExtra() {
        // rrbNote and rrbAlbum are called directly so the matching sections and mSearchType are
        // set, instead of depending on the group's change listener. Value 0 hides album, value 1
        // hides note and folder, and value 3 hides nothing.
        if (mTypeNoteOrAlbum == 3) {
            mBinding.rrbNote.setChecked(true);
            rrbNote();
        } else if (mTypeNoteOrAlbum == 0) {
            mBinding.rrbAlbum.setVisibility(View.GONE);
            mBinding.rrbNote.setChecked(true);
            rrbNote();
        } else if (mTypeNoteOrAlbum == 1) {
            mBinding.rrbNote.setVisibility(View.GONE);
            mBinding.rrbFolder.setVisibility(View.GONE);
            mBinding.rrbAlbum.setChecked(true);
            rrbAlbum();
        }
        // When the screen is entered from the fuzzy search, album and note are shown again
        // whatever was hidden above, but folder keeps its earlier visibility. Example:
        // mTypeNoteOrAlbum 1 with "2" leaves folder hidden and shows album and note, with note
        // checked and mSearchType "2".
        if (!TextUtils.isEmpty(mTypeDimAdvanced)) {
            mBinding.rrbAlbum.setVisibility(View.VISIBLE);
            mBinding.rrbNote.setVisibility(View.VISIBLE);
            if ("1".equals(mTypeDimAdvanced)) {
                mBinding.rrbAlbum.setChecked(true);
                rrbAlbum();
            } else if ("2".equals(mTypeDimAdvanced)) {
                mBinding.rrbNote.setChecked(true);
                rrbNote();
            } else if ("3".equals(mTypeDimAdvanced)) {
                mBinding.rrbNote.setChecked(true);
                rrbNote();
            }
        }
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, the default 0 makes the screen note-only.
            mTypeNoteOrAlbum = intent.getIntExtra("专辑或札记进入", 0);
            mTypeDimAdvanced = intent.getStringExtra("模糊到高级");
        }
    }

    /**
     * Each adapter starts on an empty list. The tags only appear after fountLeiBie fills the lists
     * and notifies the adapters.
     */
    private void initAdapter() {
        mTagFountNoteAdapter = new TagFountNoteAdapter2(mNoteCategoryBeanList, this);
        mNoteBinding.tflLeiBie.setAdapter(mTagFountNoteAdapter);

        mTagCZAdapter = new TagCZAdapter2(mSonCZCategoriesBeanList, this);
        mNoteBinding.tflCaiZhi.setAdapter(mTagCZAdapter);

        mTagGYAdapter = new TagGYAdapter2(mSonGYCategoriesBeanList, this);
        mNoteBinding.tflGongYi.setAdapter(mTagGYAdapter);

        mTagKXAdapter = new TagKXAdapter2(mSonKXCategoriesBeanList, this);
        mNoteBinding.tflKuanXing.setAdapter(mTagKXAdapter);

        mTagZSAdapter = new TagZSAdapter2(mSonZSCategoriesBeanList, this);
        mNoteBinding.tflZhiShi.setAdapter(mTagZSAdapter);

        mTagGNBQAdapter = new TagGNBQAdapter3(mFunctionBeanList, this);
        mNoteBinding.tflGnbq.setAdapter(mTagGNBQAdapter);
    }

    @Override
    public void initListener() {
        // Tapping the title bar's left image leaves through back(), the same path as the system
        // back key.
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });

        //高级查询确定按钮
        mBinding.tvQueding.setOnClickListener(v -> confirmQuery());

        //重置按钮点击事件
        mBinding.tvReset.setOnClickListener(v -> resetData());

        //异代或已代监听
        mNoteBinding.rcbIsModern.setOnClickListener(v -> isModernListener());

        //是否已发布
        mBinding.rcbStateHavePublished.setOnClickListener(v -> rcbStateHavePublished());

        //专辑笔记读书心得
        mBinding.rcbStateAlbumCenterReadingNotes.setOnClickListener(v -> rcbStateAlbumCenterReadingNotes());

        //位置，本人
        mBinding.rcbLocationWithin.setOnClickListener(v -> rcbLocationWithin());

        //位置，他人
        mBinding.rcbLocationOuthor.setOnClickListener(v -> rcbLocationOuthor());

        //标签流式布局
        tagFlowListener();

        // Attaches the listener that switches search type and clears the state and location
        // choices.
        mrgListener();

    }

    private void mrgListener() {
        // Unlisted ids change nothing except the reset. For every change, noChecked runs after the
        // section switch, so the state and location boxes are unticked and both flags become
        // empty. Tag selections and typed text are kept.
        mBinding.mrgSearchType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rrb_album:
                    rrbAlbum();
                    break;
                case R.id.rrb_folder:
                    rrbFolder();
                    break;
                case R.id.rrb_note:
                    rrbNote();
                    break;
            }
            noChecked();
        });
    }

    /**
     * Folder mode hides the album, state and location blocks. It leaves rtvXinXi with whichever
     * label album or note last set.
     */
    private void rrbFolder() {
        mBinding.llAdvancedSearchAlbum.setVisibility(View.GONE);
        mBinding.rlState.setVisibility(View.GONE);
        mBinding.rlLocation.setVisibility(View.GONE);
        mBinding.rlFolder.setVisibility(View.VISIBLE);
        mSearchType = "3";
    }


    /**
     * Album mode shows the album fields and the state block and labels the shared note section for
     * albums. Folder and location are hidden, so isInAlbum only comes from a location box ticked
     * before switching, and that is cleared by noChecked on the switch itself.
     */
    private void rrbAlbum() {
        mNoteBinding.rtvXinXi.setText(getText(R.string.tv_album_note_xin_xi));
        mBinding.llAdvancedSearchAlbum.setVisibility(View.VISIBLE);
        mBinding.rlFolder.setVisibility(View.GONE);
        mBinding.rlState.setVisibility(View.VISIBLE);
        mBinding.rlLocation.setVisibility(View.GONE);
        mSearchType = "1";
    }

    /**
     * Note mode shows folder, state and location, and hides the album-only fields.
     */
    private void rrbNote() {
        mNoteBinding.rtvXinXi.setText(getText(R.string.tv_note_message));
        mBinding.llAdvancedSearchAlbum.setVisibility(View.GONE);
        mBinding.rlFolder.setVisibility(View.VISIBLE);
        mBinding.rlState.setVisibility(View.VISIBLE);
        mBinding.rlLocation.setVisibility(View.VISIBLE);
        mSearchType = "2";
    }

    /**
     * The flags become "" rather than "2". noteParameter skips empty values, so after a type
     * switch isRelease and isInAlbum are left out of the query until a box is ticked again.
     */
    private void noChecked() {
        mBinding.rcbStateHavePublished.setChecked(false);
        mBinding.rcbStateAlbumCenterReadingNotes.setChecked(false);
        mBinding.rcbLocationOuthor.setChecked(false);
        mBinding.rcbLocationWithin.setChecked(false);
        mIsRelease = "";
        mIsInAlbum = "";
    }

    private void tagFlowListener() {
        // Each category change first empties categoryId and the four child id strings, because
        // child tags picked under the old category no longer apply. functionId is not touched
        // here.
        mNoteBinding.tflLeiBie.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                //当前选中的子集标签需要清空
                categoryId = "";//分类ID
                technologyIds = "";//工艺子类ID
                materialIds = "";//材质子类ID
                modeIds = "";//形式子类ID
                shapeIds = "";//款式子类ID
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        // Selected positions index into mNoteCategoryBeanList, so they must match
                        // the order in which fountLeiBie filled it.
                        FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get(next);
                        // Only the category whose id is "R" shows the free-text "other" field. Any
                        // other category hides it and clears its text, so a stale value is not
                        // sent as categoryOther.
                        if ("R".equals(noteCategoryBean.getId())) {
                            mNoteBinding.etQiTa.setVisibility(View.VISIBLE);
                        } else {
                            mNoteBinding.etQiTa.setVisibility(View.GONE);
                            mNoteBinding.etQiTa.setText("");
                        }
                        categoryId = noteCategoryBean.getId();

                        // The four child lists are cleared on every pass. If the set held several
                        // positions, the child lists and categoryId end up from the last position
                        // iterated.
                        mSonCZCategoriesBeanList.clear();
                        mSonGYCategoriesBeanList.clear();
                        mSonKXCategoriesBeanList.clear();
                        mSonZSCategoriesBeanList.clear();

                        // A null child list leaves its section's visibility as it was, though the
                        // list itself was already cleared above. An empty list hides the section.
                        if (noteCategoryBean.getSonCZCategories() != null) {
                            if (noteCategoryBean.getSonCZCategories().size() > 0) {
                                mSonCZCategoriesBeanList.addAll(noteCategoryBean.getSonCZCategories());
                                mNoteBinding.llCaiZhi.setVisibility(View.VISIBLE);
                            } else {
                                mNoteBinding.llCaiZhi.setVisibility(View.GONE);
                            }
                        }
                        if (noteCategoryBean.getSonGYCategories() != null) {
                            if (noteCategoryBean.getSonGYCategories().size() > 0) {
                                mSonGYCategoriesBeanList.addAll(noteCategoryBean.getSonGYCategories());
                                mNoteBinding.llGongYi.setVisibility(View.VISIBLE);
                            } else {
                                mNoteBinding.llGongYi.setVisibility(View.GONE);
                            }
                        }
                        if (noteCategoryBean.getSonKXCategories() != null) {
                            if (noteCategoryBean.getSonKXCategories().size() > 0) {
                                mSonKXCategoriesBeanList.addAll(noteCategoryBean.getSonKXCategories());
                                mNoteBinding.llKuanXing.setVisibility(View.VISIBLE);
                            } else {
                                mNoteBinding.llKuanXing.setVisibility(View.GONE);
                            }
                        }
                        if (noteCategoryBean.getSonZSCategories() != null) {
                            if (noteCategoryBean.getSonZSCategories().size() > 0) {
                                mSonZSCategoriesBeanList.addAll(noteCategoryBean.getSonZSCategories());
                                mNoteBinding.llZhiShi.setVisibility(View.VISIBLE);
                            } else {
                                mNoteBinding.llZhiShi.setVisibility(View.GONE);
                            }
                        }

                        // The adapters are refreshed even for cleared lists, so tags left over
                        // from the previous category disappear.
                        mTagCZAdapter.notifyDataChanged();
                        mTagGYAdapter.notifyDataChanged();
                        mTagKXAdapter.notifyDataChanged();
                        mTagZSAdapter.notifyDataChanged();

                        // The divider vShow is shown only when at least one of the four child
                        // lists is non-empty.
                        if ((noteCategoryBean.getSonCZCategories() != null && noteCategoryBean.getSonCZCategories().size() > 0)
                                || (noteCategoryBean.getSonGYCategories() != null && noteCategoryBean.getSonGYCategories().size() > 0)
                                || (noteCategoryBean.getSonKXCategories() != null && noteCategoryBean.getSonKXCategories().size() > 0)
                                || (noteCategoryBean.getSonZSCategories() != null && noteCategoryBean.getSonZSCategories().size() > 0)) {
                            mNoteBinding.vShow.setVisibility(View.VISIBLE);
                        } else {
                            mNoteBinding.vShow.setVisibility(View.GONE);
                        }

                    }
                } else {
                    // With nothing selected, every child section, the divider and the "other"
                    // field are hidden. The child lists keep their old contents, but the id
                    // strings were already emptied above.
                    mNoteBinding.llCaiZhi.setVisibility(View.GONE);
                    mNoteBinding.llGongYi.setVisibility(View.GONE);
                    mNoteBinding.llKuanXing.setVisibility(View.GONE);
                    mNoteBinding.llZhiShi.setVisibility(View.GONE);
                    mNoteBinding.vShow.setVisibility(View.GONE);
                    mNoteBinding.etQiTa.setVisibility(View.GONE);
                    mNoteBinding.etQiTa.setText("");
                }
            }
        });

        // Material ids are joined with commas in the order the set iterates, and the trailing
        // comma is trimmed. Example: ids "5" and "9" give "5,9," and then "5,9". An empty
        // selection leaves "".
        mNoteBinding.tflCaiZhi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                materialIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean sonCZCategoriesBean = mSonCZCategoriesBeanList.get(next);
                        materialIds += (sonCZCategoriesBean.getId() + ",");
                    }
                    // Whenever this branch runs, at least one id and comma were appended, so the
                    // string is non-empty and substring(length - 1) is always valid.
                    String materIds = materialIds.substring(materialIds.length() - 1);
                    if (materIds.equals(",")) {
                        materialIds = materialIds.substring(0, materialIds.length() - 1);
                    }
                }
            }
        });

        // Same joining as material, writing the tflGongYi selection into technologyIds.
        mNoteBinding.tflGongYi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                technologyIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean sonGYCategoriesBean = mSonGYCategoriesBeanList.get(next);
                        technologyIds += (sonGYCategoriesBean.getId() + ",");
                    }
                    String techIds = technologyIds.substring(technologyIds.length() - 1);
                    if (techIds.equals(",")) {
                        technologyIds = technologyIds.substring(0, technologyIds.length() - 1);
                    }
                }
            }
        });

        // Same joining, writing the tflKuanXing selection into shapeIds.
        mNoteBinding.tflKuanXing.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                shapeIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean sonKXCategoriesBean = mSonKXCategoriesBeanList.get(next);
                        shapeIds += (sonKXCategoriesBean.getId() + ",");
                    }

                    String shapeIdsReplace = shapeIds.substring(shapeIds.length() - 1);
                    if (shapeIdsReplace.equals(",")) {
                        shapeIds = shapeIds.substring(0, shapeIds.length() - 1);
                    }
                }
            }
        });

        // Same joining, writing the tflZhiShi selection into modeIds.
        mNoteBinding.tflZhiShi.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                modeIds = "";
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean sonZSCategoriesBean = mSonZSCategoriesBeanList.get(next);
                        modeIds += (sonZSCategoriesBean.getId() + ",");
                    }

                    String modeIdsReplace = modeIds.substring(modeIds.length() - 1);
                    if (",".equals(modeIdsReplace)) {
                        modeIds = modeIds.substring(0, modeIds.length() - 1);
                    }
                }
            }
        });

        // Unlike the child tags, only one function id is kept. With several positions, the last
        // non-empty id iterated wins, and tags with an empty id are skipped.
        mNoteBinding.tflGnbq.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Iterator<Integer> iterator = selectPosSet.iterator();
                functionId = "";
                if (iterator.hasNext()) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        FountTagBean.DataBean.FunctionBean functionBean = mFunctionBeanList.get(next);
                        if (!TextUtils.isEmpty(functionBean.getId())) {
                            functionId = functionBean.getId();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        getNote();
    }

    /**
     * 获取笔记分类标签
     */
    private void getNote() {
        // The progress dialog shown here is dismissed in onResponse or onError, whichever the
        // presenter calls back. The request code FOUNT_LEI_BIE is what onResponse matches to route
        // the result.
        mDialog.show();
        String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.FOUNT_LEI_BIE, "note/getCategory/", uniqueId);
    }

    @Override
    public AdvancedSearchModel getModel() {
        return new AdvancedSearchModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Only the dialog is dismissed, so on failure the tag lists keep whatever they held
        // before.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        mDialog.dismiss();
        // Responses with other request codes are ignored apart from dismissing the dialog.
        if (requestCode == ApiConfig.FOUNT_LEI_BIE) {
            fountLeiBie(o);
        }
    }

    private void fountLeiBie(Object[] o) {
        // The first element is cast to FountTagBean, so the presenter must deliver that type at
        // index 0 for this request code.
        FountTagBean fountTagBean = (FountTagBean) o[0];
        if (fountTagBean != null) {
            if (fountTagBean.getCode() == CodeConfig.SUCCESS) {
                if (fountTagBean.getData() != null) {
                    FountTagBean.DataBean data = fountTagBean.getData();
                    // A null section leaves its existing list and adapter unchanged, while a
                    // present one fully replaces the list.
                    if (data.getNoteCategory() != null) {
                        mNoteCategoryBeanList.clear();
                        mNoteCategoryBeanList.addAll(data.getNoteCategory());
                        mTagFountNoteAdapter.notifyDataChanged();
                    }
                    if (data.getFunction() != null) {
                        mFunctionBeanList.clear();
                        mFunctionBeanList.addAll(data.getFunction());
                        mTagGNBQAdapter.notifyDataChanged();
                    }
                }
            } else if (fountTagBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(fountTagBean.getMsg(), fountTagBean.getCode());
                CodeConfig.errorMsg(this, fountTagBean.getError_msg(), fountTagBean.getError_code());
            }
        }
    }

    /**
     * 返回
     */
    private void back() {
        // outAnim runs after finish so the closing transition applies to this screen's exit.
        finish();
        outAnim();
    }

    /**
     * 重置
     */
    private void resetData() {
        // Re-fetching the tags reloads the category and function lists. The child sections are
        // only hidden here, and their lists keep their contents until another category is chosen.
        getNote();
        mNoteBinding.llCaiZhi.setVisibility(View.GONE);
        mNoteBinding.llGongYi.setVisibility(View.GONE);
        mNoteBinding.llKuanXing.setVisibility(View.GONE);
        mNoteBinding.llZhiShi.setVisibility(View.GONE);
        mNoteBinding.vShow.setVisibility(View.GONE);
        mNoteBinding.etQiTa.setVisibility(View.GONE);
        mNoteBinding.etQiTa.setText("");
        functionId = "";//功能标签ID
        categoryId = "";//分类ID
        technologyIds = "";//工艺子类ID
        materialIds = "";//材质子类ID
        modeIds = "";//形式子类ID
        shapeIds = "";//款式子类ID
        mNoteBinding.etName.setText("");        //名称清空
        mNoteBinding.rcbIsModern.setChecked(false);//异代清空
        mNoteBinding.etAuthor.setText("");//作者清空
        mNoteBinding.etDescription.setText("");//描述
        mNoteBinding.etKuanShi.setText("");//款识
        mNoteBinding.etPublish.setText("");//出处
        mNoteBinding.etChaoDai.setText("");//朝代
        mNoteBinding.etWenShi.setText("");//文史
        mScreenMap.clear();
        mBinding.etAlbumName.setTextEx("");
        mBinding.etAlbumDescribe.setTextEx("");
        mBinding.rcbStateHavePublished.setChecked(false);
        mBinding.rcbStateAlbumCenterReadingNotes.setChecked(false);
        mBinding.rcbLocationOuthor.setChecked(false);
        mBinding.rcbLocationWithin.setChecked(false);
        // Reset restores "2" for both flags, unlike noChecked's "", so isRelease and isInAlbum are
        // sent again as "2". mSearchType is not changed by reset.
        mIsRelease = "2";
        mIsInAlbum = "2";
        mBinding.etFolder.setText("");
    }

    /**
     * 点击确定查询
     */
    private void confirmQuery() {
        // Clearing first keeps keys from an earlier query from leaking into this one.
        mScreenMap.clear();
        // The three modes differ only in key names. Folder mode sends the note name as "noteName",
        // note mode sends it as "name", and album mode uses the album fields for "name" and
        // "description" and the note fields for "noteName" and "noteDescription". Every branch
        // finishes with noteParameter for the shared keys.
        if (!TextUtils.isEmpty(mSearchType) && "3".equals(mSearchType)) {
            String folderName = mBinding.etFolder.getText().toString().trim();

            if (!TextUtils.isEmpty(folderName)) {
                mScreenMap.put("folderName", folderName);
            }
            String noteName = mNoteBinding.etName.getTextEx().trim();
            if (!TextUtils.isEmpty(noteName)) {
                mScreenMap.put("noteName", noteName);
            }
            String description = mNoteBinding.etDescription.getTextEx().trim();
            if (!TextUtils.isEmpty(description)) {
                mScreenMap.put("description", description);
            }
            noteParameter();
        } else if (!TextUtils.isEmpty(mSearchType) && "2".equals(mSearchType)) {//笔记
            String folderName = mBinding.etFolder.getText().toString().trim();

            if (!TextUtils.isEmpty(folderName)) {
                mScreenMap.put("folderName", folderName);
            }
            String name = mNoteBinding.etName.getTextEx().trim();
            if (!TextUtils.isEmpty(name)) {
                mScreenMap.put("name", name);
            }
            String description = mNoteBinding.etDescription.getTextEx().trim();
            if (!TextUtils.isEmpty(description)) {
                mScreenMap.put("description", description);
            }
            noteParameter();

        } else if (!TextUtils.isEmpty(mSearchType) && "1".equals(mSearchType)) {//专辑
            String albumName = mBinding.etAlbumName.getTextEx().trim();
            if (!TextUtils.isEmpty(albumName)) {
                mScreenMap.put("name", albumName);
            }
            String description = mBinding.etAlbumDescribe.getTextEx().trim();
            if (!TextUtils.isEmpty(description)) {
                mScreenMap.put("description", description);
            }
            String noteName = mNoteBinding.etName.getTextEx().trim();
            if (!TextUtils.isEmpty(noteName)) {
                mScreenMap.put("noteName", noteName);
            }
            String noteDescription = mNoteBinding.etDescription.getTextEx().trim();
            if (!TextUtils.isEmpty(noteDescription)) {
                mScreenMap.put("noteDescription", noteDescription);
            }
            noteParameter();
        }

        // The list screen receives the search type, the parameter map and the original entry type,
        // so it can tell how this screen was opened.
        Intent intent = new Intent(this, AdvancedSearchListActivity.class);
        intent.putExtra("album_search_type", mSearchType);
        intent.putExtra("专辑笔记高级查询参数", (Serializable) mScreenMap);
        intent.putExtra("专辑或札记进入", mTypeNoteOrAlbum);
        startActivity(intent);
        inAnimAlph();
        // The soft keyboard is hidden so it does not stay over the list screen.
        InPutUtils.hideInput(this);
    }

    /**
     * Adds the filters shared by all three search types. Text fields and ids are added only when
     * non-empty, with the dynasty sent under "yearDynasty".
     */
    private void noteParameter() {
        String chaoDai = mNoteBinding.etChaoDai.getTextEx().trim();//朝代
        String author = mNoteBinding.etAuthor.getTextEx().trim();//作者
        String kuanShi = mNoteBinding.etKuanShi.getTextEx().trim();//款识
        String wenShi = mNoteBinding.etWenShi.getTextEx().trim();//文史
        String publish = mNoteBinding.etPublish.getTextEx().trim();//出处
        String categoryOther = mNoteBinding.etQiTa.getTextEx().trim();//类别其它

        // isModern is always added as a Boolean, even when false, unlike the optional string keys
        // below.
        mScreenMap.put("isModern", mNoteBinding.rcbIsModern.isChecked());

        if (!TextUtils.isEmpty(mIsRelease)) {
            mScreenMap.put("isRelease", mIsRelease);
        }
        if (!TextUtils.isEmpty(mIsInAlbum)) {
            mScreenMap.put("isInAlbum", mIsInAlbum);
        }
        // searchType is also sent inside the map, alongside the separate "album_search_type"
        // extra.
        if (!TextUtils.isEmpty(mSearchType)) {
            mScreenMap.put("searchType", mSearchType);
        }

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

        if (!TextUtils.isEmpty(categoryOther)) {
            mScreenMap.put("categoryOther", categoryOther);
        }

        if (!TextUtils.isEmpty(chaoDai)) {
            mScreenMap.put("yearDynasty", chaoDai);
        }

        if (!TextUtils.isEmpty(author)) {
            mScreenMap.put("author", author);
        }

        if (!TextUtils.isEmpty(kuanShi)) {
            mScreenMap.put("kuanshi", kuanShi);
        }

        if (!TextUtils.isEmpty(wenShi)) {
            mScreenMap.put("wenshi", wenShi);
        }

        if (!TextUtils.isEmpty(publish)) {
            mScreenMap.put("publish", publish);
        }
    }

    /**
     * 异代或已代选择
     */
    private void isModernListener() {
        // Ticking the checkbox swaps the dynasty text field for vChaoDai. Both branches clear the
        // text, so a dynasty typed before toggling is never sent with the other state.
        if (mNoteBinding.rcbIsModern.isChecked()) {
            mNoteBinding.vChaoDai.setVisibility(View.VISIBLE);
            mNoteBinding.etChaoDai.setVisibility(View.GONE);
            mNoteBinding.etChaoDai.setText("");
        } else {
            mNoteBinding.vChaoDai.setVisibility(View.GONE);
            mNoteBinding.etChaoDai.setVisibility(View.VISIBLE);
            mNoteBinding.etChaoDai.setText("");
        }
    }

    /**
     * 专辑笔记读书心得点击监听
     */
    private void rcbStateAlbumCenterReadingNotes() {
        // This box and the published box are mutually exclusive. Ticking it sets "0", ticking the
        // other sets "1", and unticking either sets "2".
        if (mBinding.rcbStateAlbumCenterReadingNotes.isChecked()) {
            mBinding.rcbStateHavePublished.setChecked(false);
            mIsRelease = "0";
        } else {
            mIsRelease = "2";
        }
    }

    /**
     * 是否已发布
     */
    private void rcbStateHavePublished() {
        if (mBinding.rcbStateHavePublished.isChecked()) {
            mBinding.rcbStateAlbumCenterReadingNotes.setChecked(false);
            mIsRelease = "1";
        } else {
            mIsRelease = "2";
        }
    }

    /**
     * 他人点击监听
     */
    private void rcbLocationOuthor() {
        // This box and the "self" box are mutually exclusive. Ticked means "0" (others), the other
        // box means "1", and unticking either means "2".
        if (mBinding.rcbLocationOuthor.isChecked()) {
            mBinding.rcbLocationWithin.setChecked(false);
            mIsInAlbum = "0";
        } else {
            mIsInAlbum = "2";
        }
    }

    /**
     * 本人点击监听
     */
    private void rcbLocationWithin() {
        // Ticking sets mIsInAlbum to "1" and unticks the "others" box. Unticking restores "2".
        if (mBinding.rcbLocationWithin.isChecked()) {
            mBinding.rcbLocationOuthor.setChecked(false);
            mIsInAlbum = "1";
        } else {
            mIsInAlbum = "2";
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through back(), so it uses the same exit animation as the title
        // bar.
        back();
    }

}
