/*
 * Runs a search screen in one of three modes, picked by the int extra "区分搜索功能" on the launching
 * intent: 114 sets up 典籍, 113 sets up 文献 and 112 sets up 工具. initView stores the mode's endpoint
 * path and history category, loads that category's saved history, and builds a three-column grid
 * of filter choices above a two-column history grid. Tapping a filter toggles a single selection,
 * kept in mSearchNameId and mName or in mToolSearchName. The keyboard's search action calls
 * searchList, which checks the text, opens a result screen chosen from the mode and selection, and
 * then records the query. History is kept newest first, one entry per name, and is saved to shared
 * preferences under a key for each category after every change.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.activity.homepage.CostumeActivity;
import com.fentazo.yunjianart.adapter.RvContentAdapter;
import com.fentazo.yunjianart.adapter.RvHomeLiShiAdapter;
import com.fentazo.yunjianart.adapter.RvLContentAdapter;
import com.fentazo.yunjianart.adapter.RvToolContentAdapter;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.bean.HomeLiShiBean;
import com.fentazo.yunjianart.bean.LiteratureContentBean;
import com.fentazo.yunjianart.bean.ToolSearchBean;
import com.fentazo.yunjianart.databinding.ActivityHomeSearchBinding;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.divideritem.GridSpacingItemDecoration;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseMvpActivity {
    private ActivityHomeSearchBinding mBinding;
    /**
     * Only case 114 fills this list, from a parcelable extra, so it stays null in the other modes.
     * A null value is what keeps the classics grid and booksIntent from running.
     */
    private ArrayList<ClassicsListBean.DataBean> mListContent;
    private RvHomeLiShiAdapter mLiShiAdapter;
    /**
     * Holds 典籍, 文献 or 工具 once initView's switch runs, and stays null for a missing or unknown
     * mode. Each history method picks its preferences key by comparing this value.
     */
    private String mLiShiJiLu;
    /**
     * Endpoint path for the current mode. It is passed to result screens and also saved inside
     * each history entry.
     */
    private String mSearchUrl;//搜索的接口
    /**
     * One list instance backs the history adapter, so it is changed in place (clear, add, remove)
     * and never replaced. Reassigning it would leave the adapter showing a stale list.
     */
    private List<HomeLiShiBean> mLiShiList = new ArrayList<>();
    private List<LiteratureContentBean> mLiteratureContentBeans = new ArrayList<>();
    private List<ToolSearchBean> mToolContentBeans = new ArrayList<>();
    private RvContentAdapter mAdapter;
    private RvLContentAdapter mRvLContentAdapter;
    private RvToolContentAdapter mRvToolContentAdapter;
    /**
     * Name of the selected tool filter. Null or empty means no tool is selected, and searchList
     * then takes the generic list path.
     */
    private String mToolSearchName;
    /**
     * Id of the selected classic or document filter. The empty string means nothing is selected,
     * and booksIntent checks this to choose between its two target screens.
     */
    private String mSearchNameId = "";
    /**
     * Name of the selected classic, which booksIntent sends as the "title" extra.
     */
    private String mName;

    /**
     * Writes the emptied list back under the current category's key, so the history stays empty
     * after the screen is reopened, not just on screen. The adapter is then refreshed and the
     * history block hidden.
     */
    private void liShiClear() {
        if (mLiShiJiLu.equals("典籍")) {
            mLiShiList.clear();
            SharedPrefrenceUtils.putSerializableList(this, "dian_ji_list", mLiShiList);
        } else if (mLiShiJiLu.equals("文献")) {
            mLiShiList.clear();
            SharedPrefrenceUtils.putSerializableList(this, "wen_xian_list", mLiShiList);
        } else if (mLiShiJiLu.equals("工具")) {
            mLiShiList.clear();
            SharedPrefrenceUtils.putSerializableList(this, "gong_ju_list", mLiShiList);
        }
        mLiShiAdapter.notifyDataSetChanged();
        mBinding.llLiShi.setVisibility(mLiShiList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is trimmed before checking its length, so "a " becomes "a", has length 1, is
     * rejected by the two-character minimum, and shows a toast.
     */
    private void searchList() {
        String name = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showInMiddle(this, "请输入要搜索的内容");
            return;
        } else if (name.length() < 2) {
            ToastUtils.showInMiddle(this, "查询关键字需最少两个字以上！");
            return;
        }
        // No tool is selected here, which covers the 典籍 and 文献 modes and also mode 112 with
        // nothing picked. Each mode fills only its own data source, so only one of the three
        // checks below can pass.
        if (TextUtils.isEmpty(mToolSearchName)) {
            if (mListContent != null) {
                booksIntent(name);

            }
            if (mLiteratureContentBeans.size() > 0) {
                literatureIntent(name);

            }

            if (mToolContentBeans.size() > 0) {
                toolIntent(name);

            }
            // The history entry is given a null id even when a filter was chosen, so only the
            // text, the endpoint and the tool name are stored.
            liShiJiLu(name, mSearchUrl, null, null);
            InPutUtils.hideInput(this);

        } else {
            if ("印鉴".equals(mToolSearchName)) {
                seal(name);
            } else if ("落款".equals(mToolSearchName)) {
                inscribe(name);
            } else if ("官职".equals(mToolSearchName)) {
                officialTitles(name);
            } else if ("地名".equals(mToolSearchName)) {
                place(name);
            } else if ("书画家".equals(mToolSearchName)) {
                artist(name);
            } else if ("避讳字".equals(mToolSearchName)) {
                taboo(name);
            }
            liShiJiLu(name, mSearchUrl, null, mToolSearchName);
            InPutUtils.hideInput(this);
        }
    }

    private void Costume(String name) {
        Intent intent = new Intent(this, CostumeActivity.class);
        intent.putExtra("搜的内容", name);
        startActivity(intent);
        inAnim();
    }

    /**
     * Opens the generic list screen in its 工具列表 mode. The endpoint and id extras are added only
     * when they are set, so the receiving screen must cope when those keys are absent.
     */
    private void toolIntent(String name) {
        Intent intent1 = new Intent(this, SearchListActivity.class);
        intent1.putExtra("搜索列表区分", "工具列表");
        if (mSearchUrl != null) {
            intent1.putExtra("搜索的接口", mSearchUrl);
        }
        intent1.putExtra("搜的内容", name);
        if (!TextUtils.isEmpty(mSearchNameId)) {
            intent1.putExtra("对应的内容", mSearchNameId);
        }
        startActivity(intent1);
        inAnimAlph();
    }

    /**
     * Same route as toolIntent but tagged 文献列表. Here the id extra carries the chosen document
     * filter's id.
     */
    private void literatureIntent(String name) {
        Intent intent1 = new Intent(this, SearchListActivity.class);
        intent1.putExtra("搜索列表区分", "文献列表");
        if (mSearchUrl != null) {
            intent1.putExtra("搜索的接口", mSearchUrl);
        }
        intent1.putExtra("搜的内容", name);
        if (!TextUtils.isEmpty(mSearchNameId)) {
            intent1.putExtra("对应的内容", mSearchNameId);
        }
        startActivity(intent1);
        inAnimAlph();
    }

    /**
     * When a classic is selected, opens DetailsSearchListActivity with its id and title and hides
     * the keyboard. Otherwise it falls back to the generic list screen tagged 典籍列表.
     */
    private void booksIntent(String name) {
        if (!TextUtils.isEmpty(mSearchNameId)) {
            Intent intent2 = new Intent(this, DetailsSearchListActivity.class);
            intent2.putExtra("搜索的接口", mSearchUrl);
            intent2.putExtra("搜的内容", name);
            intent2.putExtra("对应的内容", mSearchNameId);
            intent2.putExtra("title", mName);
            startActivity(intent2);
            inAnim();
            InPutUtils.hideInput(this);
        } else if (TextUtils.isEmpty(mSearchNameId)) {
            Intent intent1 = new Intent(this, SearchListActivity.class);
            intent1.putExtra("搜索列表区分", "典籍列表");
            if (mSearchUrl != null) {
                intent1.putExtra("搜索的接口", mSearchUrl);
            }
            intent1.putExtra("搜的内容", name);
            if (!TextUtils.isEmpty(mSearchNameId)) {
                intent1.putExtra("对应的内容", mSearchNameId);
            }
            startActivity(intent1);
            inAnimAlph();

        }
    }

    /**
     * Closes the screen before playing the exit fade. onBackPressed and the cancel button both
     * come through here, so both exits look the same.
     */
    private void back() {
        finish();
        outAnimAlph();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        // Creates the binding that every other method reads through mBinding.
        mBinding = ActivityHomeSearchBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(HomeSearchActivity.this, mBinding.rlTitleBar);
        Intent intent = getIntent();
        if (intent != null) {
            // The default of 0 skips the switch, so no endpoint, category or filter data is set,
            // and none of the content grids below gets built.
            int searchKind = intent.getIntExtra("区分搜索功能", 0);
            if (searchKind > 0) {
                switch (searchKind) {
                    case 114:
                        mListContent = intent.getParcelableArrayListExtra("搜索内容");
                        mSearchUrl = "booksClassic/search/";
                        mLiShiJiLu = "典籍";
                        break;
                    case 113:
                        // Builds two fixed document filters here instead of taking them from the
                        // intent. Their ids come from each bean's getId in the click handler.
                        mLiteratureContentBeans.add(new LiteratureContentBean("宫廷档案", "Archive"));
                        mLiteratureContentBeans.add(new LiteratureContentBean("文献资料", "Literature"));
                        mSearchUrl = "search/doc/";
                        mLiShiJiLu = "文献";
                        break;
                    case 112:
                        setToolContent();
                        mSearchUrl = "search/tools/";
                        mLiShiJiLu = "工具";
                        break;
                    default:
                        break;
                }
            }
        }

        // Must run after the switch, because getLiShi picks its preferences key from mLiShiJiLu.
        getLiShi();

        // Builds the classics grid, three columns with 20 spacing. The document and tool blocks
        // below follow the same pattern, and at most one of the three runs.
        if (mListContent != null) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
            mAdapter = new RvContentAdapter(this, mListContent);
            mBinding.rvContent.setAdapter(mAdapter);
            mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        }

        if (mLiteratureContentBeans.size() > 0) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
            mRvLContentAdapter = new RvLContentAdapter(this, mLiteratureContentBeans);
            mBinding.rvContent.setAdapter(mRvLContentAdapter);
            mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        }

        if (mToolContentBeans.size() > 0) {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
            mRvToolContentAdapter = new RvToolContentAdapter(this, mToolContentBeans);
            mBinding.rvContent.setAdapter(mRvToolContentAdapter);
            mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        }

        // The history grid has two columns and shares mLiShiList with its adapter, so in-place
        // edits show once notifyDataSetChanged is called.
        mBinding.rvLiShiSouSuo.setLayoutManager(new GridLayoutManager(this, 2));
        mLiShiAdapter = new RvHomeLiShiAdapter(this, mLiShiList);
        mBinding.rvLiShiSouSuo.setAdapter(mLiShiAdapter);
        mBinding.rvLiShiSouSuo.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));

        initEditJD();
    }

    /**
     * Waits 500 ms on the application handler before focusing the box and showing the keyboard.
     * Filter taps call this again so the keyboard comes back after the grid refreshes.
     */
    private void initEditJD() {
        BaseApplication.getHandler().postDelayed(() -> {
            mBinding.etSearch.setFocusable(true);
            mBinding.etSearch.setFocusableInTouchMode(true);
            mBinding.etSearch.setCursorVisible(true);
            mBinding.etSearch.requestFocus();
            InPutUtils.showInput(mBinding.etSearch, HomeSearchActivity.this);// 显示键盘
        }, 500);
    }

    /**
     * Clears before addAll so that reloading cannot double the entries. A null stored list leaves
     * the history empty and hidden.
     */
    private void getLiShi() {
        if (mLiShiJiLu != null) {
            if (mLiShiJiLu.equals("典籍")) {
                List<HomeLiShiBean> dianJiList = SharedPrefrenceUtils.getSerializableList(this, "dian_ji_list");
                mLiShiList.clear();
                if (dianJiList != null) mLiShiList.addAll(dianJiList);
            } else if (mLiShiJiLu.equals("文献")) {
                List<HomeLiShiBean> wenXianList = SharedPrefrenceUtils.getSerializableList(this, "wen_xian_list");
                mLiShiList.clear();
                if (wenXianList != null) mLiShiList.addAll(wenXianList);
            } else if (mLiShiJiLu.equals("工具")) {
                List<HomeLiShiBean> gongJuList = SharedPrefrenceUtils.getSerializableList(this, "gong_ju_list");
                mLiShiList.clear();
                if (gongJuList != null) mLiShiList.addAll(gongJuList);
            }
            mBinding.llLiShi.setVisibility(mLiShiList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Adds six tool filters, all unchecked. Their names are the exact strings searchList compares
     * against.
     */
    private void setToolContent() {
        mToolContentBeans.add(new ToolSearchBean("印鉴", false));
        mToolContentBeans.add(new ToolSearchBean("落款", false));
        mToolContentBeans.add(new ToolSearchBean("官职", false));
        mToolContentBeans.add(new ToolSearchBean("地名", false));
        mToolContentBeans.add(new ToolSearchBean("书画家", false));
        mToolContentBeans.add(new ToolSearchBean("避讳字", false));
    }

    /**
     * Attaches listeners only to adapters that initView created. Any adapter that is still null,
     * because its mode is not active, gets no listener.
     */
    @Override
    public void initListener() {

        mBinding.tvCancle.setOnClickListener(v -> back());

        mBinding.tvLiShiClear.setOnClickListener(v -> liShiClear());

        if (mAdapter != null) {
            // Single-select toggle. With items 0, 1 and 2 where 1 is checked, tapping 2 unchecks
            // 1, checks 2 and stores item 2's id and name. Tapping 2 again clears both fields to
            // empty.
            mAdapter.setOnClickListener(position -> {
                ClassicsListBean.DataBean dataBean = mListContent.get(position);
                for (int i = 0; i < mListContent.size(); i++) {
                    if (i == position) {
                        if (dataBean.isChecked()) {
                            dataBean.setChecked(false);
                            mSearchNameId = "";
                            mName = "";
                        } else {
                            dataBean.setChecked(true);
                            mSearchNameId = mListContent.get(position).getId();
                            mName = mListContent.get(position).getName();
                        }
                    } else {
                        mListContent.get(i).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                initEditJD();
            });
        }

        if (mRvLContentAdapter != null) {
            // Same toggle as for classics, but it keeps only the id, since documents carry no
            // title.
            mRvLContentAdapter.setOnClickListener(position -> {
                LiteratureContentBean dataBean = mLiteratureContentBeans.get(position);
                for (int i = 0; i < mLiteratureContentBeans.size(); i++) {
                    if (i == position) {
                        if (dataBean.isChecked()) {
                            dataBean.setChecked(false);
                            mSearchNameId = "";
                        } else {
                            dataBean.setChecked(true);
                            mSearchNameId = mLiteratureContentBeans.get(position).getId();
                        }
                    } else {
                        mLiteratureContentBeans.get(i).setChecked(false);
                    }
                }
                mRvLContentAdapter.notifyDataSetChanged();
                initEditJD();
            });
        }

        if (mRvToolContentAdapter != null) {
            mRvToolContentAdapter.setOnClickListener(position -> {
                ToolSearchBean dataBean = mToolContentBeans.get(position);
                mToolSearchName = dataBean.getName();
                for (int i = 0; i < mToolContentBeans.size(); i++) {
                    if (i == position) {
                        // Deselecting stores the empty string, which sends searchList's next
                        // search down the generic 工具列表 path.
                        if (dataBean.isChecked()) {
                            dataBean.setChecked(false);
                            mToolSearchName = "";
                        } else {
                            dataBean.setChecked(true);
                            mToolSearchName = dataBean.getName();
                        }
                    } else {
                        mToolContentBeans.get(i).setChecked(false);
                    }
                }
                mRvToolContentAdapter.notifyDataSetChanged();
                initEditJD();
            });
        }

        if (mLiShiAdapter != null) {
            // Puts the entry's text in the box with the cursor at the end and moves the entry to
            // the front, without running a search.
            mLiShiAdapter.setOnClickListener(position -> {
                String name = mLiShiList.get(position).getName();

                mBinding.etSearch.setText(name);
                mBinding.etSearch.setSelection(name.length());

                // Adds a copy at the front first, which shifts the old entry to position + 1
                // before it is removed. For example, [A, B, C] with a tap on 2 becomes [C, A, B,
                // C] and then [C, A, B].
                mLiShiList.add(0, mLiShiList.get(position));
                mLiShiList.remove(position + 1);

                mLiShiAdapter.notifyDataSetChanged();
                if (mLiShiJiLu.equals("典籍")) {
                    SharedPrefrenceUtils.putSerializableList(this, "dian_ji_list", mLiShiList);
                } else if (mLiShiJiLu.equals("文献")) {
                    SharedPrefrenceUtils.putSerializableList(this, "wen_xian_list", mLiShiList);
                } else if (mLiShiJiLu.equals("工具")) {
                    SharedPrefrenceUtils.putSerializableList(this, "gong_ju_list", mLiShiList);
                }
                InPutUtils.showInput(mBinding.etSearch, HomeSearchActivity.this);// 显示键盘
            });
        }

        // Only the keyboard's search action starts a search. Returning false for any other action
        // leaves it to the default handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchList();
                return true;
            }
            return false;
        });
    }

    /**
     * Each tool route builds a bundle with a 查询 code, a 列表 label, an endpoint path and the query
     * text, then opens its own list screen.
     */
    private void artist(String name) {
        Intent intent = new Intent(this, ListBookDrawHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "书画家列表");
        bundle.putString("url", "artists/");
        // The artist, taboo, inscription and seal routes pass the query under "name1". The place
        // and official-title routes use "name" instead.
        bundle.putString("name1", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    private void taboo(String name) {
        Intent intent = new Intent(this, ListTabooWordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "避讳字列表");
        bundle.putString("url", "taboos/");
        bundle.putString("name1", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * Place and official-title searches open the same screen, ListPliceNameActivity. Only the 查询
     * value (1003 or 1004), the label and the endpoint path tell them apart.
     */
    private void place(String name) {
        Intent intent = new Intent(this, ListPliceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1003);
        bundle.putString("列表", "地名列表");
        bundle.putString("url", "places/");
        bundle.putString("name", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    private void officialTitles(String name) {
        Intent intent = new Intent(this, ListPliceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1004);
        bundle.putString("列表", "官职列表");
        bundle.putString("url", "officialpositions/");
        bundle.putString("name", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    private void inscribe(String name) {
        Intent intent = new Intent(this, ListInscriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "落款列表");
        bundle.putString("url", "inscribes/");
        bundle.putString("name1", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    private void seal(String name) {
        Intent intent = new Intent(this, ListPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1001);
        bundle.putString("列表", "印鉴列表");
        bundle.putString("url", "seals/");
        bundle.putString("name1", name);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * Returns no model. The empty callbacks below receive nothing, because this screen only routes
     * to other screens.
     */
    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResponse(int tag, Object[] data) {

    }

    @Override
    public void onError(int tag, Throwable e) {

    }

    /**
     * The last parameter hides the field of the same name, so the value saved is whatever
     * searchList passes in, which is null outside tool searches. The third parameter likewise
     * hides nothing but is always passed null.
     */
    private void liShiJiLu(String name, String url, String mNameId, String mToolSearchName) {
        if (mLiShiJiLu.equals("典籍")) {
            if (mLiShiList.size() > 0) {
                for (int i = 0; i < mLiShiList.size(); i++) {
                    String name1 = mLiShiList.get(i).getName();

                    // Entries are matched by name alone, so returning here leaves the list, its
                    // order and the saved copy untouched. Searching "ab" after the list is ["cd",
                    // "ab"] keeps that order and does not move "ab" to the front.
                    if (name1.equals(name)) {
                        return;
                    }
                }
                // New entries go to index 0, so the list stays newest first. Nothing here limits
                // how many entries build up.
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));
            } else {
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));
            }
            mLiShiAdapter.notifyDataSetChanged();
            SharedPrefrenceUtils.putSerializableList(this, "dian_ji_list", mLiShiList);
        } else if (mLiShiJiLu.equals("文献")) {
            if (mLiShiList.size() > 0) {
                for (int i = 0; i < mLiShiList.size(); i++) {
                    String name1 = mLiShiList.get(i).getName();
                    if (name1.equals(name)) {
                        return;
                    }
                }
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));

            } else {
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));
            }
            mLiShiAdapter.notifyDataSetChanged();
            SharedPrefrenceUtils.putSerializableList(this, "wen_xian_list", mLiShiList);
        } else if (mLiShiJiLu.equals("工具")) {
            if (mLiShiList.size() > 0) {
                for (int i = 0; i < mLiShiList.size(); i++) {
                    String name1 = mLiShiList.get(i).getName();
                    if (name1.equals(name)) {
                        return;
                    }
                }
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));

            } else {
                mLiShiList.add(0, new HomeLiShiBean(name, url, mNameId, mToolSearchName));
            }
            mLiShiAdapter.notifyDataSetChanged();
            SharedPrefrenceUtils.putSerializableList(this, "gong_ju_list", mLiShiList);
        }

        // Shows the history block once the first entry is added. This is reached only when the
        // name is new, because a duplicate returns early.
        mBinding.llLiShi.setVisibility(mLiShiList.size() > 0 ? View.VISIBLE : View.GONE);
    }

}
