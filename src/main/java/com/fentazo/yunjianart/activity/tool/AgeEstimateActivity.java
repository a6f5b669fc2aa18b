/*
 * Shows the life span of one person passed in by intent, and lets the user look up individual
 * years within it. initView reads up to three serializable person beans, fills the header from
 * them and binds two lists. initData then requests a year-by-year chronology from the birth year
 * to the death year. The response fills mDataBeans, which is shown whole in rv2. Four search
 * buttons (AD year, era name and year, age range, sexagenary gan-zhi) filter mDataBeans into
 * mBeanList, which is shown in rv. The AD-year and era searches fall back to single-year server
 * lookups when nothing matches locally, and nigs turns each returned year into a row with an age
 * computed against the person's birth and death years.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.RvNlgsAdapter;
import com.fentazo.yunjianart.adapter.RvScnbAdapter;
import com.fentazo.yunjianart.bean.AgeEstimateBean;
import com.fentazo.yunjianart.bean.BookDrawHomeBean;
import com.fentazo.yunjianart.bean.DetailsSHJBean;
import com.fentazo.yunjianart.bean.NigsBean;
import com.fentazo.yunjianart.databinding.ActivityAgeEstimateBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AgeEstimateModel;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.Popup.DryBranchPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO　年龄估算
 */
public class AgeEstimateActivity extends BaseMvpActivity<AgeEstimateModel> {
    private ActivityAgeEstimateBinding mBinding;
    /**
     * Full chronology from the AGE_ESTIMATE response, shown unfiltered in rv2 and scanned by all
     * four local searches; it is replaced only when a successful response carries non-null data.
     */
    private List<AgeEstimateBean.DataBean> mDataBeans = new ArrayList<>();
    private RvNlgsAdapter mAdapter;
    private RvScnbAdapter mAdapter2;
    /**
     * Scratch holder for the latest single-year lookup; nigs clears and refills it on success and
     * reads it only to build rows for mBeanList.
     */
    private List<NigsBean.DataBean> mList = new ArrayList<>();
    /**
     * Person passed under the intent key 估算; mDataBean2 and mDataBean3 come from the two other
     * keys, and any combination of the three may be null.
     */
    private BookDrawHomeBean.DataBean mDataBean;
    private DetailsSHJBean.DataBean mDataBean2;
    private DetailsSHJBean.DataReplenishBean mDataBean3;
    private PopupWindow mPopupWindow2;
    /**
     * Search results shown in rv; local searches clear and refill it, and a server fallback clears
     * it before the request so that nigs can append the returned rows.
     */
    private List<AgeEstimateBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Fragments of the life-span label: birth 1900 and death 1950 give (公元1900年-公元1950年), while a
     * birth or death year of zero or less is replaced by (? or -?) respectively, for example
     * (?-公元1950年).
     */
    private static final String WEI_ZHI = "(?";
    private static final String GONG_YUAN = "(公元";
    private static final String WEI_ZHI2 = "-?)";
    private static final String GONG_YUAN2 = "-公元";
    private static final String YEAR = "年";
    private static final String YEAR2 = "年)";

    @Override
    public View getLayoutView() {
        mBinding = ActivityAgeEstimateBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Each of the three extras is read on its own; a missing key leaves its field null, and
        // the matching block below is then skipped.
        if (getIntent() != null) {
            Intent intent = getIntent();
            mDataBean = (BookDrawHomeBean.DataBean) intent.getSerializableExtra("估算");
            mDataBean2 = (DetailsSHJBean.DataBean) intent.getSerializableExtra("详情估算");
            mDataBean3 = (DetailsSHJBean.DataReplenishBean) intent.getSerializableExtra("详情更多估算");
        }
        // The three blocks write the same header views, so when more than one bean is present the
        // later block wins, with mDataBean3 applied last.
        if (mDataBean != null) {
            if (!TextUtils.isEmpty(mDataBean.getName())) {
                mBinding.tvNameTou.setText(mDataBean.getName());
            }
            if (!TextUtils.isEmpty(mDataBean.getName())) {
                mBinding.tvName.setText(mDataBean.getName());
            }
            // Only a positive year is printed; zero or a negative value falls back to the (?
            // placeholder, and the death year below works the same way with -?).
            if (mDataBean.getBirthDay() > 0) {
                mBinding.tvGongyuan2.setText(GONG_YUAN + mDataBean.getBirthDay() + YEAR);
            } else {
                mBinding.tvGongyuan2.setText(WEI_ZHI);
            }
            if (mDataBean.getDeathDay() > 0) {
                mBinding.tvGongyuan.setText(GONG_YUAN2 + mDataBean.getDeathDay() + YEAR2);
            } else {
                mBinding.tvGongyuan.setText(WEI_ZHI2);
            }
            // The heading joins both halves into one string, so an unknown birth and a death in
            // 1950 read (?-公元1950年).
            mBinding.tvGongyuanTou.setText((mDataBean.getBirthDay() > 0 ? GONG_YUAN + mDataBean.getBirthDay() + YEAR : WEI_ZHI)
                    + (mDataBean.getDeathDay() > 0 ? GONG_YUAN2 + mDataBean.getDeathDay() + YEAR2 : WEI_ZHI2));
            if (mDataBean.getDynasty() != null) {
                mBinding.tvQing.setText(mDataBean.getDynasty());
            }
            // A null or empty remark or clan is written as an empty string rather than skipped, so
            // it replaces whatever text the view held before.
            mBinding.tvGongyan2.setText(TextUtils.isEmpty(mDataBean.getBirthDeathRemark()) ? "" : mDataBean.getBirthDeathRemark());
            mBinding.tvClan.setText(TextUtils.isEmpty(mDataBean.getClan()) ? "" : mDataBean.getClan());
        }
        if (mDataBean2 != null) {
            if (!TextUtils.isEmpty(mDataBean2.getName())) {
                mBinding.tvNameTou.setText(mDataBean2.getName());
            }
            if (!TextUtils.isEmpty(mDataBean2.getName())) {
                mBinding.tvName.setText(mDataBean2.getName());
            }
            if (mDataBean2.getBirthDay() > 0) {
                mBinding.tvGongyuan2.setText(GONG_YUAN + mDataBean2.getBirthDay() + YEAR);
            } else {
                mBinding.tvGongyuan2.setText(WEI_ZHI);
            }
            if (mDataBean2.getDeathDay() > 0) {
                mBinding.tvGongyuan.setText(GONG_YUAN2 + mDataBean2.getDeathDay() + YEAR2);
            } else {
                mBinding.tvGongyuan.setText(WEI_ZHI2);
            }
            mBinding.tvGongyuanTou.setText((mDataBean2.getBirthDay() > 0 ? GONG_YUAN + mDataBean2.getBirthDay() + YEAR : WEI_ZHI)
                    + (mDataBean2.getDeathDay() > 0 ? GONG_YUAN2 + mDataBean2.getDeathDay() + YEAR2 : WEI_ZHI2));
            if (mDataBean2.getDynasty() != null) {
                mBinding.tvQing.setText(mDataBean2.getDynasty());
            }
            mBinding.tvGongyan2.setText(TextUtils.isEmpty(mDataBean2.getBirthDeathRemark()) ? "" : mDataBean2.getBirthDeathRemark());
            mBinding.tvClan.setText(TextUtils.isEmpty(mDataBean2.getClan()) ? "" : mDataBean2.getClan());
        }
        if (mDataBean3 != null) {
            if (!TextUtils.isEmpty(mDataBean3.getName())) {
                mBinding.tvNameTou.setText(mDataBean3.getName());
            }
            if (!TextUtils.isEmpty(mDataBean3.getName())) {
                mBinding.tvName.setText(mDataBean3.getName());
            }
            if (mDataBean3.getBirthDay() > 0) {
                mBinding.tvGongyuan2.setText(GONG_YUAN + mDataBean3.getBirthDay() + YEAR);
            } else {
                mBinding.tvGongyuan2.setText(WEI_ZHI);
            }
            if (mDataBean3.getDeathDay() > 0) {
                mBinding.tvGongyuan.setText(GONG_YUAN2 + mDataBean3.getDeathDay() + YEAR2);
            } else {
                mBinding.tvGongyuan.setText(WEI_ZHI2);
            }
            mBinding.tvGongyuanTou.setText((mDataBean3.getBirthDay() > 0 ? GONG_YUAN + mDataBean3.getBirthDay() + YEAR : WEI_ZHI)
                    + (mDataBean3.getDeathDay() > 0 ? GONG_YUAN2 + mDataBean3.getDeathDay() + YEAR2 : WEI_ZHI2));
            if (mDataBean3.getDynasty() != null) {
                mBinding.tvQing.setText(mDataBean3.getDynasty());
            }
            mBinding.tvGongyan2.setText(TextUtils.isEmpty(mDataBean3.getBirthDeathRemark()) ? "" : mDataBean3.getBirthDeathRemark());
            mBinding.tvClan.setText(TextUtils.isEmpty(mDataBean3.getClan()) ? "" : mDataBean3.getClan());
        }
        // rv lists search results from mBeanList and rv2 lists the whole chronology from
        // mDataBeans; both lists are afterwards changed in place and followed by
        // notifyDataSetChanged, and are never handed to the adapters again.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvNlgsAdapter(this, mBeanList);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv2.setLayoutManager(new LinearLayoutManager(this));
        mAdapter2 = new RvScnbAdapter(this, mDataBeans);
        mBinding.rv2.setAdapter(mAdapter2);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                //返回
                back();
            }

            @Override
            public void rightImageClick(View v) {
                //返回主页MainActivity
                goHome();
            }
        });
        //点击右上角滚动至头部【返回顶部】
        mBinding.rlYearVisible.setOnClickListener(view -> yearGoHot());
        //干支选择
        mBinding.tvGz.setOnClickListener(view -> gzChecked());
        //点击箭头加
        mBinding.ivJiaClick.setOnClickListener(view -> {
            gongYuanJia();
        });
        //点击箭头减
        mBinding.ivJianClick.setOnClickListener(view -> {
            gongYuanJian();
        });
        //点击公元估算
        mBinding.tvGusuan1.setOnClickListener(view -> {
            // Each search button restyles the four buttons to mark itself as selected, then runs
            // its search, then hides the soft keyboard.
            guSuan1();
            gongYuanGuSuan();
            Utils.inVisibleKeyBard((AgeEstimateActivity.this));
        });
        //点击年号估算
        mBinding.tvGusuan2.setOnClickListener(view -> {
            guSuan2();
            nianHaoGuSuan();
            Utils.inVisibleKeyBard(( AgeEstimateActivity.this));
        });
        //点击年龄估算
        mBinding.tvGusuan3.setOnClickListener(view -> {
            guSuan3();
            nianLingGuSuan();
            Utils.inVisibleKeyBard((AgeEstimateActivity.this));
        });
        //点击干支估算
        mBinding.tvGusuan4.setOnClickListener(view -> {
            guSuan4();
            ganZhiGuSuan();
            Utils.inVisibleKeyBard((AgeEstimateActivity.this));
        });
        //点击干支选框
        mBinding.rcbSelect.setOnClickListener(view -> isCheckedGz());
        //点击底部单选框
        mBinding.rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored, so only these two buttons switch panels.
                switch (checkedId) {
                    case R.id.rb_age://年龄估算
                        rbAgeGs();
                        break;
                    case R.id.rb_sc://年表
                        rbSCNB();
                        break;
                    default:
                        break;
                }
            }
        });
        // One-element array so that the anonymous listener can update the flag; a captured local
        // variable cannot be reassigned from inside it.
        final boolean[] isName = {false};
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the floating
        // name bar is never toggled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is converted to px and back to dp before the comparison; once the
                    // result passes 180 the name bar rlNameVisible is shown, and at 180 or below
                    // it is hidden again.
                    int dip2px = DensityTool.dip2px(AgeEstimateActivity.this, scrollY);
                    int size = DensityTool.px2dp(AgeEstimateActivity.this, dip2px);
                    //判断SrcollView是否滑过headTv
                    if (size > 180) {
                        isName[0] = true;
                    } else {
                        isName[0] = false;
                    }
                    if (isName[0]) {
                        mBinding.rlNameVisible.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlNameVisible.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * TODO 点击年龄估算
     */
    private void rbAgeGs() {
        // Re-checking the button is a no-op when called from the group's listener, because the
        // button is already checked.
        mBinding.rbAge.setChecked(true);
        selectStyle(mBinding.rbAge, mBinding.rbSc, mBinding.llNianbiaoShow, mBinding.llGusuanShow);
    }

    /**
     * TODO 点击年表
     */
    private void rbSCNB() {
        mBinding.rbSc.setChecked(true);
        selectStyle(mBinding.rbSc, mBinding.rbAge, mBinding.llGusuanShow, mBinding.llNianbiaoShow);
    }

    /**
     * The chosen button gets the sp_16 bold style and the other one sp_15 normal; ll1 is hidden
     * and ll2 is shown, so the age button shows the estimate panel and the chronology button shows
     * the chronology panel.
     */
    private void selectStyle(RadioButton select1, RadioButton select2, LinearLayout ll1, LinearLayout ll2) {
        select1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
        select1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        select2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
        select2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        //按出生和去世年份获取公元年表，去世年份未知时取出生后100年
        boolean sent = false;
        if (mDataBean != null) {
            if (mDataBean.getBirthDay() > 0 && mDataBean.getDeathDay() > 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean.getBirthDay(), "/to/", mDataBean.getDeathDay());
                sent = true;
            } else if (mDataBean.getBirthDay() > 0 && mDataBean.getDeathDay() == 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean.getBirthDay(), "/to/", mDataBean.getBirthDay() + 100);
                sent = true;
            }
        }
        if (mDataBean2 != null) {
            if (mDataBean2.getBirthDay() > 0 && mDataBean2.getDeathDay() > 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean2.getBirthDay(), "/to/", mDataBean2.getDeathDay());
                sent = true;
            } else if (mDataBean2.getBirthDay() > 0 && mDataBean2.getDeathDay() == 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean2.getBirthDay(), "/to/", mDataBean2.getBirthDay() + 100);
                sent = true;
            }
        }
        if (mDataBean3 != null) {
            if (mDataBean3.getBirthDay() > 0 && mDataBean3.getDeathDay() > 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean3.getBirthDay(), "/to/", mDataBean3.getDeathDay());
                sent = true;
            } else if (mDataBean3.getBirthDay() > 0 && mDataBean3.getDeathDay() == 0) {
                mPresenter.getData(ApiConfig.AGE_ESTIMATE, "years/ad/begin/", mDataBean3.getBirthDay(), "/to/", mDataBean3.getBirthDay() + 100);
                sent = true;
            }
        }
        // The loading dialog appears only when at least one request went out. With no request,
        // ageEstimate never runs and both lists stay empty.
        if (sent) {
            mXpopupLoding.show();
        }
    }


    @Override
    public AgeEstimateModel getModel() {
        return new AgeEstimateModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // The loading dialog is dismissed 500 ms later on the application handler; nothing else is
        // reset, so lists keep their previous contents.
        BaseApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //隐藏加载框
                mXpopupLoding.dismiss();
            }
        }, 500);
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // Both single-year lookups, by AD year and by era name, share the same row builder,
        // because each returns a NigsBean.
        switch (requestCode) {
            case ApiConfig.AGE_ESTIMATE://（公元XX年-公元XX年）
                ageEstimate(t);
                break;
            case ApiConfig.NIGS://（年表-公元）
                nigs(t);
                break;
            case ApiConfig.NIGS_YEAR://（年表-年号）
                nigs(t);
                break;
        }
        // The dialog is dismissed after every response, including request codes that match no
        // case.
        mXpopupLoding.dismiss();
    }

    /**
     * TODO 单年查询结果拼接年龄
     */
    private void nigs(Object[] t) {
        // Rows are appended to mBeanList without clearing it; the fallback callers clear it before
        // sending the request. mList is cleared only when the code is SUCCESS.
        NigsBean bean = (NigsBean) t[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                mList.clear();
                if (bean.getData() != null) {
                    mList.addAll(bean.getData());
                    for (int i = 0; i < mList.size(); i++) {
                        NigsBean.DataBean dataBean = mList.get(i);
                        String mEraAd = dataBean.getEraAd();
                        String mEraTianGanDiZi = dataBean.getEraTianGanDiZi();
                        String mEraShengXiao = dataBean.getEraShengXiao();
                        String mEraDynastyName = dataBean.getDynastyName();
                        String mEraEraName = dataBean.getEraEraName();
                        String mEraCalendarEra = dataBean.getEraCalendarEra();
                        // Both the AD year and the calendar-era year must be decimal integer
                        // strings, since Integer.parseInt throws on anything else.
                        int eraAd = Integer.parseInt(dataBean.getEraAd());
                        int birthAge = 0;
                        // Here the first non-null bean wins (mDataBean, then mDataBean2, then
                        // mDataBean3), which is the reverse of the header, where the last bean
                        // wins.
                        if (mDataBean != null) {
                            birthAge = mDataBean.getBirthDay();
                        } else if (mDataBean2 != null) {
                            birthAge = mDataBean2.getBirthDay();
                        } else if (mDataBean3 != null) {
                            birthAge = mDataBean3.getBirthDay();
                        }
                        int deathAge = 0;
                        if (mDataBean != null) {
                            deathAge = mDataBean.getDeathDay();
                        } else if (mDataBean2 != null) {
                            deathAge = mDataBean2.getDeathDay();
                        } else if (mDataBean3 != null) {
                            deathAge = mDataBean3.getDeathDay();
                        }
                        //计算年龄
                        int bAgeAll = eraAd - birthAge;
                        //计算去世后的年数
                        int dAgeAll = eraAd - deathAge;
                        // dAgeAll equals eraAd only when deathAge is 0, that is, when the death
                        // year is unknown; resetting it keeps such a person from ever being marked
                        // as deceased.
                        if (dAgeAll == eraAd) {
                            dAgeAll = 0;
                        }
                        String maxTest = "";
                        // Birth 1900 and death 1950 traced through: year 1960 gives bAgeAll 60 and
                        // dAgeAll 10, so the suffix is (已故10年); year 1890 gives bAgeAll -10 and
                        // the suffix (未出生); years from 1900 to 1950 get no suffix.
                        if (dAgeAll > 0) {
                            //拼接
                            maxTest = "(已故" + dAgeAll + "年)";
                        } else if (bAgeAll < 0) {
                            maxTest = "(未出生)";
                        } else {
                            maxTest = "";
                        }
                        // A positive difference is raised by one, so 1960 shows 61岁 and 1901 shows
                        // 2岁, while the birth year itself shows 0岁 and earlier years show negative
                        // ages such as -10岁(未出生).
                        int maxDataAll = bAgeAll > 0 ? bAgeAll + 1 : bAgeAll;
                        String age = maxDataAll + "岁" + maxTest;
                        // The AD year is kept as the original string, while the calendar-era year
                        // is parsed to an int for the row.
                        mBeanList.add(new AgeEstimateBean.DataBean(mEraAd, mEraTianGanDiZi, mEraShengXiao, mEraDynastyName, mEraEraName,
                                Integer.parseInt(mEraCalendarEra), age));
                    }
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // On FAIL, the response's message and error fields are passed to CodeConfig; any
                // other code is silently ignored.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Runs even for a null or failed response, so the list is redrawn and the dialog is
        // dismissed in every case.
        mAdapter.notifyDataSetChanged();
        mXpopupLoding.dismiss();
    }

    /**
     * TODO 第一个接口数据获取
     */
    private void ageEstimate(Object[] t) {
        // Each present bean hands its birth year to both adapters, so when several are present the
        // last call wins, with mDataBean3 last.
        AgeEstimateBean bean = (AgeEstimateBean) t[0];
        if (mDataBean != null) {
            mAdapter.setData(mDataBean.getBirthDay());
            mAdapter2.setData(mDataBean.getBirthDay());
        }
        if (mDataBean2 != null) {
            mAdapter.setData(mDataBean2.getBirthDay());
            mAdapter2.setData(mDataBean2.getBirthDay());
        }
        if (mDataBean3 != null) {
            mAdapter.setData(mDataBean3.getBirthDay());
            mAdapter2.setData(mDataBean3.getBirthDay());
        }
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (bean.getData() != null) {
                    // The list is replaced only when data is non-null; a successful response with
                    // null data keeps the previous chronology.
                    mDataBeans.clear();
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        yanShiVisible();
    }

    private void yanShiVisible() {
        // Once the chronology arrives, the chronology panel is hidden 500 ms later rather than at
        // once, and stays visible until then.
        BaseApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //隐藏年表布局
                mBinding.llNianbiaoShow.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * TODO 年龄估算
     */
    private void nianLingGuSuan() {
        // Clears the inputs and gan-zhi selection of the other three searches, so only the age
        // range remains filled in.
        mBinding.EtJiajianShow.setText("");
        mBinding.etNianhaoShow.setText("");
        mBinding.etShijianShow.setText("");
        mBinding.tvGz.setText("");
        mBinding.rcbSelect.setText(getText(R.string.tv_select));
        mBinding.rcbSelect.setChecked(false);
        String age1 = mBinding.etAgeShow1.getText().toString().trim();
        String age2 = mBinding.EtAgeShow2.getText().toString().trim();
        // At least one bound is required; a single bound runs one of the open-ended branches
        // below.
        if (TextUtils.isEmpty(age1) && TextUtils.isEmpty(age2)) {
            ToastUtils.showInMiddle(this, "请输入要查询的年龄范围！");
        } else {
            // Cleared before the bounds are parsed, so a reversed range such as 5 to 3 leaves an
            // empty result list.
            mBeanList.clear();
            if (!TextUtils.isEmpty(age1) && !TextUtils.isEmpty(age2)) {
                //判断大小
                int year1 = Integer.parseInt(age1);
                int year2 = Integer.parseInt(age2);
                if (year1 > year2) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                //年龄范围1到年龄范围2
                boolean aBoolean = false;
                // Rows are collected from the first row whose age reads age1 followed by 岁,
                // through the row whose age reads age2 followed by 岁, both included. From 3 to 5
                // this gives the rows 3岁, 4岁 and 5岁; when the bounds are equal, that single row is
                // kept because it is added before the stop check.
                for (int i = 0; i < mDataBeans.size(); i++) {
                    String age = mDataBeans.get(i).getAge();
                    String ages = age1 + "岁";
                    // The match is exact string equality on the raw input, so 03 never matches 3岁,
                    // and a row whose age text has anything after 岁 can neither start nor stop the
                    // range. If age1 never matches, nothing is collected; if age2 never matches,
                    // collection runs to the end.
                    if (age.equals(ages)) {
                        aBoolean = true;
                    }
                    if (aBoolean) {
                        mBeanList.add(mDataBeans.get(i));
                    }
                    String age3 = age2 + "岁";
                    if (age.equals(age3)) {
                        aBoolean = false;
                    }
                }
                //只有年龄1：年龄1到最大年龄
            } else if (!TextUtils.isEmpty(age1) && TextUtils.isEmpty(age2)) {
                //校验年龄1为数字
                Integer.parseInt(age1);
                // The parse above serves only as a check: its result is unused, and it throws
                // NumberFormatException on non-integer text. From the first row matching age1 to
                // the last row of the chronology.
                boolean aBoolean = false;
                for (int i = 0; i < mDataBeans.size(); i++) {
                    String age = mDataBeans.get(i).getAge();
                    String ages = age1 + "岁";
                    if (age.equals(ages)) {
                        aBoolean = true;
                    }
                    if (aBoolean) {
                        mBeanList.add(mDataBeans.get(i));
                    }
                }
                //只有年龄2：最小年龄到年龄2
            } else if (!TextUtils.isEmpty(age2) && TextUtils.isEmpty(age1)) {
                //校验年龄2为数字
                Integer.parseInt(age2);
                // Collection starts at the first row and stops after the first row matching age2;
                // if none matches, every row is returned.
                boolean aBoolean = true;
                for (int i = 0; i < mDataBeans.size(); i++) {
                    String age = mDataBeans.get(i).getAge();
                    if (aBoolean) {
                        mBeanList.add(mDataBeans.get(i));
                    }
                    String ages = age2 + "岁";
                    if (age.equals(ages)) {
                        aBoolean = false;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * TODO 年号估算
     */
    private void nianHaoGuSuan() {
        // Clears the inputs of the other searches; both the era name and its year are required,
        // and an era name must be at least two characters long.
        mBinding.EtJiajianShow.setText("");
        mBinding.etAgeShow1.setText("");
        mBinding.EtAgeShow2.setText("");
        mBinding.tvGz.setText("");
        mBinding.rcbSelect.setText(getText(R.string.tv_select));
        mBinding.rcbSelect.setChecked(false);
        String nianHao = mBinding.etNianhaoShow.getText().toString().trim();
        String shiJian = mBinding.etShijianShow.getText().toString().trim();
        if (TextUtils.isEmpty(nianHao) || TextUtils.isEmpty(shiJian) || nianHao.length() <= 1) {
            ToastUtils.showInMiddle(this, "请输入完整的年号!");
        } else {
            mBeanList.clear();
            for (int i = 0; i < mDataBeans.size(); i++) {
                String eraName = mDataBeans.get(i).getEraName();
                int calendarEra = mDataBeans.get(i).getCalendarEra();
                // Thanks to short-circuit evaluation, shiJian is parsed only once an era name
                // matches, so with no matching name a non-numeric year goes on to the server
                // request unchecked.
                if (eraName.equals(nianHao) && calendarEra == Integer.parseInt(shiJian)) {
                    mBeanList.add(mDataBeans.get(i));
                    break;
                }
            }
            // Only the first matching row is kept. With no local match, the era name and year are
            // sent as a NIGS_YEAR lookup, and nigs appends the answer to the list cleared above.
            if (mBeanList.size() > 0) {
                mAdapter.notifyDataSetChanged();
            } else {
                //本地没有时按年号查询
                mPresenter.getData(ApiConfig.NIGS_YEAR, "years/", nianHao, shiJian);
                mXpopupLoding.show();
            }
            // The heading is updated whether or not a match was found, for example 康熙 and 5 give
            // 康熙5年.
            mBinding.tvNameYear.setText(nianHao + shiJian + YEAR);
        }
    }

    /**
     * TODO 公元估算
     */
    private void gongYuanGuSuan() {
        // Clears the inputs of the other searches and the gan-zhi selection, then reads the AD
        // year typed into the plus/minus field.
        mBinding.etNianhaoShow.setText("");
        mBinding.etShijianShow.setText("");
        mBinding.etAgeShow1.setText("");
        mBinding.EtAgeShow2.setText("");
        mBinding.tvGz.setText("");
        mBinding.rcbSelect.setText(getText(R.string.tv_select));
        mBinding.rcbSelect.setChecked(false);
        String nianJia = mBinding.EtJiajianShow.getText().toString().trim();
        if (TextUtils.isEmpty(nianJia)) {
            ToastUtils.showInMiddle(this, "请输入要查询的值");
        } else {
            // Text that is not an integer, for example a lone "-", is treated like an empty value.
            int year;
            try {
                year = Integer.parseInt(nianJia);
            } catch (NumberFormatException e) {
                ToastUtils.showInMiddle(this, "请输入要查询的值");
                return;
            }
            mBeanList.clear();
            for (int i = 0; i < mDataBeans.size(); i++) {
                // Only the first row whose AD value equals the parsed year is kept.
                if (mDataBeans.get(i).getAd().equals(year)) {
                    mBeanList.add(mDataBeans.get(i));
                    break;
                }
            }
            // With no local match, the year is sent as an NIGS lookup, and the result is appended
            // by nigs.
            if (mBeanList.size() > 0) {
                mAdapter.notifyDataSetChanged();
            } else {
                //本地没有时按公元年份查询
                mPresenter.getData(ApiConfig.NIGS, "years/ad/", year);
                mXpopupLoding.show();
            }
        }
    }

    /**
     * TODO 点击加号
     */
    private void gongYuanJia() {
        // Focus is dropped before the field is rewritten, so the value comes from the buttons
        // rather than the cursor.
        mBinding.EtJiajianShow.clearFocus();
        String value = mBinding.EtJiajianShow.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showInMiddle(this, "请输入要查询的值");
        } else {
            // Goes up by one except across year zero: -1 becomes 1, and 5 becomes 6. The field
            // must hold an integer, or parseInt throws.
            int intV = Integer.parseInt(value);
            //跳过公元0年
            if (intV == -1) {
                mBinding.EtJiajianShow.setText(1 + "");
            } else {
                mBinding.EtJiajianShow.setText(++intV + "");
            }
        }
    }

    /**
     * TODO 点击减号
     */
    private void gongYuanJian() {
        mBinding.EtJiajianShow.clearFocus();
        String value = mBinding.EtJiajianShow.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showInMiddle(this, "请输入要查询的值");
        } else {
            // Goes down by one except across year zero: 1 becomes -1, while 0 still becomes -1
            // through the plain decrement.
            int intV = Integer.parseInt(value);
            //跳过公元0年
            if (intV == 1) {
                mBinding.EtJiajianShow.setText(-1 + "");
            } else {
                mBinding.EtJiajianShow.setText(--intV + "");
            }
        }
    }

    /**
     * TODO 干支估算
     */
    private void ganZhiGuSuan() {
        // Unlike the other searches, this one keeps tvGz and the checkbox, because tvGz holds the
        // gan-zhi being searched for.
        mBinding.EtJiajianShow.setText("");
        mBinding.etNianhaoShow.setText("");
        mBinding.etShijianShow.setText("");
        mBinding.etAgeShow1.setText("");
        mBinding.EtAgeShow2.setText("");
        String content = mBinding.tvGz.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            mBeanList.clear();
            // Every matching row is kept, not only the first, since one gan-zhi repeats every
            // sixty years; there is no server fallback, so no match shows an empty list.
            for (int i = 0; i < mDataBeans.size(); i++) {
                //干支
                String tianGanDiZhi = mDataBeans.get(i).getTianGanDiZhi();
                if (tianGanDiZhi.equals(content)) {
                    mBeanList.add(mDataBeans.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showInMiddle(this, "请输入要查询的内容");
        }
    }

    /**
     * TODO 点击干支选框
     */
    private void isCheckedGz() {
        // Called after the box's checked state has already flipped: checked opens the picker,
        // unchecked clears the chosen gan-zhi.
        if (mBinding.rcbSelect.isChecked()) {
            mBinding.rcbSelect.setText(getText(R.string.tv_clear));
            selectList();
        } else {
            mBinding.rcbSelect.setText(getText(R.string.tv_select));
            mBinding.tvGz.setText("");
        }
        //键盘消失
        InPutUtils.hideInput(AgeEstimateActivity.this);
    }

    private void selectList() {
        DryBranchPopupView dryBranchPopupView = new DryBranchPopupView(AgeEstimateActivity.this);
        // The picker opens without the soft keyboard. On dismissal the checkbox is synced to
        // whether tvGz holds text, so closing the picker without a choice unchecks it again.
        new XPopup.Builder(AgeEstimateActivity.this).autoOpenSoftInput(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        if (mBinding.tvGz.getText().length() > 0) {
                            mBinding.rcbSelect.setChecked(true);
                            mBinding.rcbSelect.setText(getText(R.string.tv_clear));
                        } else {
                            mBinding.rcbSelect.setText(getText(R.string.tv_select));
                            mBinding.rcbSelect.setChecked(false);
                        }
                    }
                }).asCustom(dryBranchPopupView).show();
        // The pick listener is attached right after show(); a pick writes gan followed by zhi into
        // tvGz and marks the box as checked, and a clear empties it.
        dryBranchPopupView.setOnClickListener(new DryBranchPopupView.OnClickListener() {
            @Override
            public void onClick(String gan, String zhi) {
                mBinding.tvGz.setText(gan + zhi);
                mBinding.rcbSelect.setChecked(true);
                mBinding.rcbSelect.setText(getText(R.string.tv_clear));
            }

            @Override
            public void onClear() {
                mBinding.tvGz.setText("");
                mBinding.rcbSelect.setText(getText(R.string.tv_select));
                mBinding.rcbSelect.setChecked(false);
            }
        });
    }

    private void clearGz() {
        mBinding.rcbSelect.setText(getText(R.string.tv_select));
        mBinding.rcbSelect.setChecked(true);
        mBinding.tvGz.setText("");
    }

    /**
     * TODO 选中第四个估算按钮
     */
    private void guSuan4() {
        isCheckedGuSuan(mBinding.tvGusuan4, mBinding.tvGusuan2, mBinding.tvGusuan3, mBinding.tvGusuan1);
    }

    /**
     * TODO 选中第三个估算按钮
     */
    private void guSuan3() {
        isCheckedGuSuan(mBinding.tvGusuan3, mBinding.tvGusuan2, mBinding.tvGusuan1, mBinding.tvGusuan4);
    }

    /**
     * TODO 选中第二个估算按钮
     */
    private void guSuan2() {
        isCheckedGuSuan(mBinding.tvGusuan2, mBinding.tvGusuan1, mBinding.tvGusuan3, mBinding.tvGusuan4);
    }

    /**
     * TODO 选中第一个估算按钮
     */
    private void guSuan1() {
        isCheckedGuSuan(mBinding.tvGusuan1, mBinding.tvGusuan2, mBinding.tvGusuan3, mBinding.tvGusuan4);
    }

    /**
     * select1 gets the outlined drawable with accent-coloured text; the other three get a solid
     * accent background with white text. Callers pass the tapped button first.
     */
    private void isCheckedGuSuan(TextView select1, TextView select2, TextView select3, TextView select4) {
        select1.setBackground(getDrawable(R.drawable.bg_gs_kuang));
        select1.setTextColor(getColor(R.color.c_ff6eb7ae));
        select2.setBackground(getDrawable(R.color.c_ff6eb7ae));
        select2.setTextColor(getColor(R.color.white));
        select3.setBackground(getDrawable(R.color.c_ff6eb7ae));
        select3.setTextColor(getColor(R.color.white));
        select4.setBackground(getDrawable(R.color.c_ff6eb7ae));
        select4.setTextColor(getColor(R.color.white));
    }

    /**
     * TODO 点击名字右上角年份滚动至头部
     */
    private void yearGoHot() {
        // Jumps straight back to the top of the scroll view, without animation.
        mBinding.scrollView.scrollTo(0, 0);
    }

    /**
     * TODO 点击回到主页MainActivity
     */
    private void goHome() {
        // Starts MainActivity without finishing this screen, then applies the base class's
        // outAnim.
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * TODO 返回
     */
    private void back() {
        // finish comes before outAnim, the same order used for the title-bar back icon.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through back() so that it gets the same exit animation as the
        // title bar.
        back();
    }

    /**
     * TODO 点击干支选框
     */
    private void gzChecked() {
        // Tapping the gan-zhi text flips the checkbox by hand and then runs the same handling as
        // tapping the box itself.
        if (mBinding.rcbSelect.isChecked()) {
            mBinding.rcbSelect.setChecked(false);
        } else {
            mBinding.rcbSelect.setChecked(true);
        }
        //rcbox状态改变
        isCheckedGz();
    }
}
