/*
 * Drives a multi-field search form: a dynasty that is picked from a popup or typed, era fields,
 * emperor fields and a gan-zhi value chosen from a second popup. The start and end years for a
 * dynasty are filled from a list that initData parses from an asset file and that the text watcher
 * on etYearName searches. The click handlers, the popup pick callbacks and the dismiss callbacks
 * keep each checkbox and its label in step with whether its field holds a value. queryList
 * validates the fields, builds mMap from the non-empty ones and opens the year list screen; a
 * successful server check reply also ends in queryList.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.YearListActivity;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.ChinaPopupBean;
import com.fentazo.yunjianart.databinding.FragmentChinaBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.CheckModel;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.Popup.ChinaDynastyPopupView;
import com.fentazo.yunjianart.view.Popup.DryBranchPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChinaFragment extends BaseMvpFragment<CheckModel> {

    private FragmentChinaBinding mBinding;
    /**
     * Dynasty entries read from PopupData.json; the list is empty until the background load in
     * initData finishes, so lookups made before then find nothing.
     */
    private List<ChinaPopupBean> mList = new ArrayList<>();
    /**
     * Search parameters; queryList clears the map before filling it and again after launching the
     * next screen.
     */
    private Map<String, String> mMap = new HashMap<>();

    @Override
    public View getLayoutView() {
        mBinding = FragmentChinaBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        /*
         * 年代复选框
         * */
        mBinding.rcbYearTime.setOnClickListener(v -> isCheckedYt());
        /*
         * 查询
         * */
        mBinding.tvQuery.setOnClickListener(v -> queryList());
        /*
         * 是否选项的监听
         * */
        mBinding.rcbSelect.setOnClickListener(v -> isCheckedGz());
        /*
         * 干支的监听事件是否已经选择执行内容的具体监听事件
         * */
        mBinding.tvGz.setOnClickListener(v -> gzListener());
        /*
         * 重置
         * */
        mBinding.tvReset.setOnClickListener(v -> resetContent());
        /*
         * 年号对应的起止公元年
         * */
        mBinding.etYearName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String title = mBinding.etYearName.getText().toString().trim();
                // An empty title changes nothing, so any code that empties the name must blank the
                // year fields itself, as chaoDaiClear and resetContent do.
                if (!TextUtils.isEmpty(title)) {
                    // The list is scanned in order: each non-matching entry blanks both year
                    // fields, and the first match fills them from getWidth and getHeight and
                    // stops. For example, with a match at index 2, entries 0 and 1 blank the
                    // fields and entry 2 fills them. An unmatched title leaves both blank, and an
                    // empty list leaves them unchanged.
                    for (int i = 0; i < mList.size(); i++) {
                        if (title.equals(mList.get(i).getThtle())) {
                            mBinding.tvBeginAD.setText(mList.get(i).getWidth());
                            mBinding.tvEndAD.setText(mList.get(i).getHeight());
                            break;
                        } else {
                            mBinding.tvBeginAD.setText("");
                            mBinding.tvEndAD.setText("");
                        }
                    }
                }
            }
        });
    }

    /*
     * 加载数据,将json中的数据保存到集合中
     * */
    @Override
    public void initData() {
        // The file is read on the pool thread; parsing and the list update run on the UI thread,
        // the same thread that runs the text watcher reading mList.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            String json = getJson("PopupData.json");
            requireActivity().runOnUiThread(() -> {
                Gson gson = new Gson();
                List<ChinaPopupBean> chinaPopupBeans = gson.fromJson(json, new TypeToken<List<ChinaPopupBean>>() {
                }.getType());
                // Cleared before adding, so a repeated initData replaces the entries instead of
                // duplicating them.
                mList.clear();
                mList.addAll(chinaPopupBeans);
            });
        });
    }

    //读取assets中的文件内容
    public String getJson(String fileName) {
        // Lines are appended without separators, so the result is the file content with its line
        // breaks removed.
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = requireActivity().getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /*
     * 干支
     * */
    private void gzListener() {
        // Tapping the gan-zhi text flips the checkbox by hand and then runs the same handler as a
        // checkbox click, so both entry points behave alike.
        if (mBinding.rcbSelect.isChecked()) {
            mBinding.rcbSelect.setChecked(false);
        } else {
            mBinding.rcbSelect.setChecked(true);
        }
        isCheckedGz();
    }

    private void isCheckedYt() {
        // A checked box turns its label to the clear text and opens the dynasty popup; an
        // unchecked box restores the select label and empties the dynasty fields.
        if (mBinding.rcbYearTime.isChecked()) {
            mBinding.rcbYearTime.setText(getText(R.string.tv_clear));
            yearTime();
        } else {
            mBinding.rcbYearTime.setText(getText(R.string.tv_select));
            chaoDaiClear();
        }
        InPutUtils.hideInput(getActivity());
    }

    private void isCheckedGz() {
        // Same pattern for gan-zhi: a checked box opens the picker, and an unchecked box empties
        // tvGz.
        if (mBinding.rcbSelect.isChecked()) {
            mBinding.rcbSelect.setText(getText(R.string.tv_clear));
            selectList();
        } else {
            mBinding.rcbSelect.setText(getText(R.string.tv_select));
            mBinding.tvGz.setText("");
        }
        InPutUtils.hideInput(getActivity());
    }

    private void chaoDaiClear() {
        // Emptying etYearName fires the watcher, which ignores empty titles, so the two year
        // fields must be cleared explicitly after it.
        mBinding.etYearName.setText("");
        mBinding.tvBeginAD.setText("");
        mBinding.tvEndAD.setText("");
        // tvZhiShow becomes visible only after a pick in the dynasty popup and is hidden again on
        // any clear.
        mBinding.tvZhiShow.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns every input, both checkboxes and their labels to the starting state; mMap and mList
     * are left untouched.
     */
    private void resetContent() {
        mBinding.etYearName.setText("");
        mBinding.etNameYear.setText("");
        mBinding.etDataYear.setText("");
        mBinding.etEmperorName.setText("");
        mBinding.etEmperorNumber.setText("");
        mBinding.tvGz.setText("");
        mBinding.tvBeginAD.setText("");
        mBinding.tvEndAD.setText("");
        mBinding.tvZhiShow.setVisibility(View.INVISIBLE);
        mBinding.rcbSelect.setChecked(false);
        mBinding.rcbSelect.setText(getText(R.string.tv_select));
        mBinding.rcbYearTime.setChecked(false);
        mBinding.rcbYearTime.setText(getText(R.string.tv_select));
    }

    /*
     * 干支的弹出选择框
     * */
    private void selectList() {
        // The popup is shown before its listener is attached, and picks reach the fragment only
        // through that listener.
        DryBranchPopupView inputConfirmPopupView = new DryBranchPopupView(getContext());
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // Whatever happened inside the popup, closing it sets the checkbox from
                        // tvGz: text present means checked with the clear label, otherwise
                        // unchecked with the select label. Closing without a pick therefore
                        // unticks the box.
                        if (mBinding.tvGz.getText().length() > 0) {
                            mBinding.rcbSelect.setChecked(true);
                            mBinding.rcbSelect.setText(getText(R.string.tv_clear));
                        } else {
                            mBinding.rcbSelect.setText(getText(R.string.tv_select));
                            mBinding.rcbSelect.setChecked(false);
                        }
                    }
                })
                .asCustom(inputConfirmPopupView)
                .show();
        inputConfirmPopupView.setOnClickListener(new DryBranchPopupView.OnClickListener() {
            @Override
            public void onClick(String gan, String zhi) {
                // gan and zhi are stored joined together, and this combined string is what
                // queryList sends as ganZhi.
                mBinding.tvGz.setText(gan + zhi);
                mBinding.rcbSelect.setChecked(true);
                mBinding.rcbSelect.setText(getText(R.string.tv_clear));
            }

            @Override
            public void onClear() {
                // onClear only resets the checkbox and its label and does not empty tvGz; the
                // dismiss callback sets both again from the content of tvGz.
                mBinding.rcbSelect.setText(getText(R.string.tv_select));
                mBinding.rcbSelect.setChecked(false);
            }
        });
    }

    private void check() {
        String yearName = mBinding.etYearName.getText().toString().trim();
        String beginAD = mBinding.tvBeginAD.getText().toString().trim();
        String endAD = mBinding.tvEndAD.getText().toString().trim();
        String nameYear = mBinding.etNameYear.getText().toString().trim();
        String dataYear = mBinding.etDataYear.getText().toString().trim();
        String emperorName = mBinding.etEmperorName.getText().toString().trim();
        String emperorNumber = mBinding.etEmperorNumber.getText().toString().trim();
        String gzContent = mBinding.tvGz.getText().toString().trim();
        mMap.put("region", "1");
        mMap.put("dynasty", yearName);
        mMap.put("beginAD", beginAD);
        mMap.put("endAD", endAD);
        mMap.put("eraName", nameYear);
        mMap.put("calendarEra", dataYear);
        mMap.put("emperorName", emperorName);
        mMap.put("emperorTempleTitle", emperorNumber);
        mMap.put("ganZhi", gzContent);
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.SEARCH_CHECK, "years/check/", mMap, token);
        mXpopupLoding.show();
    }

    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // On failure only the loading popup is dismissed.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        mXpopupLoding.dismiss();
        if (i == ApiConfig.SEARCH_CHECK) {
            searchCheck(objects);
        }
    }

    /*
     * 查询校验的结果
     * */
    private void searchCheck(Object[] objects) {
        // SUCCESS leads to queryList, which re-reads the form and applies its own checks; FAIL is
        // reported through CodeConfig; other codes and a null bean are ignored.
        CheckBean checkBean = (CheckBean) objects[0];
        if (checkBean != null) {
            if (checkBean.getCode() == CodeConfig.SUCCESS) {
                queryList();
            } else if (checkBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                CodeConfig.errorMsg(getActivity(), checkBean.getError_msg(), checkBean.getError_code());
            }
        }
    }

    /*
     * 查询结果
     * */
    private void queryList() {
        // Runs only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            String yearName = mBinding.etYearName.getText().toString().trim();
            String beginAD = mBinding.tvBeginAD.getText().toString().trim();
            String endAD = mBinding.tvEndAD.getText().toString().trim();
            String nameYear = mBinding.etNameYear.getText().toString().trim();
            String dataYear = mBinding.etDataYear.getText().toString().trim();
            String emperorName = mBinding.etEmperorName.getText().toString().trim();
            String emperorNumber = mBinding.etEmperorNumber.getText().toString().trim();
            String gzContent = mBinding.tvGz.getText().toString().trim();
            // Each check shows a toast and returns before mMap is touched. This first check
            // rejects a gan-zhi value when every other field is blank, because gan-zhi cannot be
            // searched alone.
            if (!TextUtils.isEmpty(gzContent) && TextUtils.isEmpty(emperorNumber) && TextUtils.isEmpty(emperorName) && TextUtils.isEmpty(dataYear) && TextUtils.isEmpty(nameYear) && TextUtils.isEmpty(endAD) && TextUtils.isEmpty(beginAD) && TextUtils.isEmpty(yearName)) {
                ToastUtils.showInMiddle(getContext(), "干支查询项无法单独查询，请输入其他查询项配合查询！");
                return;
            }
            // Rejects a form on which every field, gan-zhi included, is blank.
            if (TextUtils.isEmpty(yearName) && TextUtils.isEmpty(beginAD) && TextUtils.isEmpty(endAD) && TextUtils.isEmpty(nameYear) && TextUtils.isEmpty(dataYear) && TextUtils.isEmpty(emperorName) && TextUtils.isEmpty(emperorNumber) && TextUtils.isEmpty(gzContent)) {
                ToastUtils.showInMiddle(getContext(), "请输入查询项！");
                return;
            }
            // A calendar year without an era name is refused; an era name on its own is allowed.
            if (TextUtils.isEmpty(nameYear) && !TextUtils.isEmpty(dataYear)) {
                ToastUtils.showInMiddle(getContext(), "请输入正确的年号！");
                return;
            }
            // The bounds are parsed only when both are present. Without a dynasty name the span
            // may be at most 200 years: 100 to 300 gives 200 and passes, while 100 to 301 gives
            // 201 and is refused. With a dynasty name any span is accepted.
            if (!TextUtils.isEmpty(beginAD) && !TextUtils.isEmpty(endAD)) {
                int b = Integer.parseInt(beginAD);
                int e = Integer.parseInt(endAD);
                if (TextUtils.isEmpty(yearName) && (e - b) > 200) {
                    ToastUtils.showInMiddle(getContext(), "只查询公元年区间需要小于等于200年！");
                    return;
                }
            }
            mMap.clear();
            String region = "1";
            // region is fixed at "1", so this test always passes.
            if (!TextUtils.isEmpty(region)) {
                mMap.put("region", region);
            }
            if (!TextUtils.isEmpty(yearName)) {
                mMap.put("dynasty", yearName);
            }
            if (!TextUtils.isEmpty(beginAD)) {
                // The start year is sent under the "startAD" key.
                mMap.put("startAD", beginAD);
            }
            if (!TextUtils.isEmpty(endAD)) {
                mMap.put("endAD", endAD);
            }
            if (!TextUtils.isEmpty(nameYear)) {
                mMap.put("eraName", nameYear);
            }
            if (!TextUtils.isEmpty(dataYear)) {
                mMap.put("calendarEra", dataYear);
            }
            if (!TextUtils.isEmpty(emperorName)) {
                mMap.put("emperorName", emperorName);
            }
            if (!TextUtils.isEmpty(emperorNumber)) {
                mMap.put("emperorTempleTitle", emperorNumber);
            }
            if (!TextUtils.isEmpty(gzContent)) {
                mMap.put("ganZhi", gzContent);
            }
            // The next screen receives request code 1000, region "1" and the map; mMap is cleared
            // right after the launch.
            Intent intent = new Intent(getContext(), YearListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("查询", 1000);
            bundle.putString("region", "1");
            bundle.putSerializable("map", (Serializable) mMap);
            intent.putExtras(bundle);
            startActivity(intent);
            inAnim();
            mMap.clear();
        }
    }

    /*
     * 朝代的选择
     * */
    private void yearTime() {
        ChinaDynastyPopupView inputConfirmPopupView = new ChinaDynastyPopupView(requireContext(), getActivity());
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // Closing the popup sets the checkbox from etYearName: a name, whether
                        // typed or picked, keeps it checked with the clear label, and an empty
                        // name unchecks it.
                        if (mBinding.etYearName.getText().length() > 0) {
                            mBinding.rcbYearTime.setChecked(true);
                            mBinding.rcbYearTime.setText(getText(R.string.tv_clear));
                        } else {
                            mBinding.rcbYearTime.setChecked(false);
                            mBinding.rcbYearTime.setText(getText(R.string.tv_select));
                        }
                    }
                })
                .asCustom(inputConfirmPopupView)
                .show();
        inputConfirmPopupView.setOnClickListener(new ChinaDynastyPopupView.OnClickListener() {
            @Override
            public void onClick(String title, String beginAD, String endAD) {
                // Setting the title first fires the watcher, which may fill or blank the year
                // fields from mList; the popup's own start and end years are written next, so they
                // are the values that remain.
                mBinding.etYearName.setText(title);
                mBinding.tvBeginAD.setText(beginAD);
                mBinding.tvEndAD.setText(endAD);
                mBinding.tvZhiShow.setVisibility(View.VISIBLE);
                mBinding.rcbYearTime.setChecked(true);
                mBinding.rcbYearTime.setText(getText(R.string.tv_clear));
            }

            @Override
            public void onClear() {
                mBinding.rcbYearTime.setChecked(false);
                mBinding.rcbYearTime.setText(getText(R.string.tv_select));
                // After the checkbox is reset, chaoDaiClear empties the name and both year fields
                // and hides tvZhiShow.
                chaoDaiClear();
            }
        });
    }
}
