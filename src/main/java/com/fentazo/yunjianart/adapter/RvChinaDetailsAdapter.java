/*
 * Renders a vertical list of year and dynasty records, followed by one extra footer row, in a
 * RecyclerView. getItemViewType picks one of three layouts for each position: the footer at index
 * mList.size(), a nested-list row when a record carries a non-empty child list, and a detail row
 * otherwise. onBindViewHolder then fills the matching holder. Year strings are turned into
 * readable ranges by one rule throughout: a leading "-" marks a year before the common era, and an
 * end year later than mCurrentYear is shown as an open-ended string resource. The footer text and
 * its click code come from the flags in mBean, which setData can replace, and taps go to the one
 * OnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.RvChinaDetailsBinding;
import com.fentazo.yunjianart.databinding.RvRibenDetailsBinding;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.ChinaViewHolder;
import com.fentazo.yunjianart.viewHolder.RiBenViewHolder;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onCreateViewHolder and onBindViewHolder receive the
 * base ViewHolder and cast it according to getItemViewType.
 */
public class RvChinaDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Record rows, held by reference exactly as passed to the constructor; the adapter never adds
     * or removes entries, and getItemCount and getItemViewType both read its current size.
     */
    private final List<YearListBean.DataBean> mList;
    /**
     * May stay null; every click handler checks for null before calling it, so taps before
     * setOnClickListener do nothing.
     */
    private OnClickListener mOnClickListener;
    private final Context mContext;
    /**
     * Current year as an int, parsed once at construction so every row compares end years against
     * the same value; a non-numeric result from TimeUtils would make Integer.parseInt throw here.
     */
    private final int mCurrentYear;

    /**
     * The list and the bean are separate inputs: mList drives the rows, while bean only supplies
     * the footer's login, count and level flags.
     */
    public RvChinaDetailsAdapter(Context context, List<YearListBean.DataBean> list, YearListBean bean) {
        mContext = context;
        mList = list;
        mBean = bean;
        mCurrentYear = Integer.parseInt(TimeUtils.getCurrentYear());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; ITEM has no branch of its own and falls to the
        // final else, which builds a ChinaViewHolder.
        if (viewType == ITEM_LIST) {
            return new RiBenViewHolder(RvRibenDetailsBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new ChinaViewHolder(RvChinaDetailsBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nested-list row, reached only for records whose child list is non-empty, so
        // childNianHaoList below always has entries here.
        if(getItemViewType(position) == ITEM_LIST){
            RiBenViewHolder viewHolder = (RiBenViewHolder) holder;
            YearListBean.DataBean itemData = mList.get(position);
            //名字
            viewHolder.mTvName.setText(TextUtils.isEmpty(itemData.getDynastyName()) ? ""
                    : itemData.getDynastyName());
            //朝代日期
            String time = "";
            //开始时间
            if(!TextUtils.isEmpty(itemData.getDynastyStartDay())){
                //判断是否是公元前
                if (itemData.getDynastyStartDay().substring(0, 1).equals("-")) {
                    //公元前，截取-
                    time = "公元前" + itemData.getDynastyStartDay().substring(1) + "年";
                } else {
                    // Start year formatting: a value such as "-221" loses its sign and becomes
                    // "公元前221年", while "618" becomes "公元618年"; an empty start leaves time as "".
                    time = "公元" + itemData.getDynastyStartDay() + "年";
                }
            }
            //结束时间
            if (!TextUtils.isEmpty(itemData.getDynastyEndDay())){
                //判断是否是当前年
                if (Integer.parseInt(itemData.getDynastyEndDay()) > mCurrentYear) {
                    //当前时间加至今
                    time += mContext.getText(R.string.tv_zhi_jin);
                } else {
                    //结束时间不为当前时间
                    if (itemData.getDynastyEndDay().substring(0, 1).equals("-")) {
                        //公元前，截取-后面的内容
                        time += "-" + "公元前" + itemData.getDynastyEndDay().substring(1) + "年";
                    } else {
                        time += "-" + "公元" + itemData.getDynastyEndDay() + "年";
                    }
                }
            }
            // The end year must parse as an integer, or Integer.parseInt throws. With a current
            // year of 2024, start "618" and end "907" give "公元618年-公元907年". An end of "-206" is
            // not above 2024, so "-公元前206年" is added. An end of "9999" is above 2024, so the
            // tv_zhi_jin text is appended with no dash.
            viewHolder.mTvDynastyStartEndDay.setText(time);
            //节日
            viewHolder.mTvJieRi.setText(TextUtils.isEmpty(itemData.getName()) ? ""
                    : itemData.getName());
            //item列表
            List<YearListBean.DataBean.ChildNianHaoListBean> childNianHaoList = itemData.getChildNianHaoList();
            // A fresh layout manager and child adapter are created on every bind, so a recycled
            // holder always shows the child list of the record at this position.
            viewHolder.mRvItemList.setLayoutManager(new LinearLayoutManager(mContext));
            RvChinaItemAdapter adapter = new RvChinaItemAdapter(mContext, childNianHaoList);
            viewHolder.mRvItemList.setAdapter(adapter);
        }else if(getItemViewType(position) == LOGIN){
            //底栏
            ButtomYjViewHolder viewHolder = (ButtomYjViewHolder) holder;
            // Each append below colours only the text it adds, because SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps the span from growing onto later appends.
            SpannableStringBuilder sp = new SpannableStringBuilder();
            // Hidden by default, and only a branch that appends text makes it visible again; with
            // an empty list, or with no matching flags, the footer hint stays gone.
            viewHolder.mTvHint.setVisibility(View.GONE);
            if (mList.size() > 0) {
                //展示maxCount 展示
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount())
                        && mBean.getIsShowMaxCount().equals("true")) {
                    // Example: a getMaxCount() of 50 gives "亲～ 您的权限只能显示 50 条\n"; a count of 0 or
                    // less appends an empty string, yet the hint is still made visible.
                    String maxCountLevel = mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "";
                    sp.append(maxCountLevel,
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                //是否登录（会员）
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    // The login, search-count and top-level flags are strings compared with "true"
                    // and "false"; any other value leaves the footer without a login line and
                    // leaves mP unchanged.
                    if (mBean.isLogin().equals("true")) {
                        //是否展示信息
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount())
                                && mBean.isShowSearchCount().equals("true")) {
                            //判断此等级为最高级别
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {
                                    // Example: a getSearchCount() of "120" gives "检索到 120 条数据 ";
                                    // an empty count leaves two spaces between the words.
                                    String maxTopLevel = "检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount())
                                            ? mBean.getSearchCount() : "") + " 条数据 ";
                                    sp.append(maxTopLevel,
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    viewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    // mP is the code handed to onButtomClick: 2 for this top-level
                                    // case, 3 for the upgrade prompt below, and 1 for the login
                                    // prompt.
                                    mP = 2;
                                } else {
                                    // Same count text as the top-level case, followed by two more
                                    // segments; the middle one uses the c_ff6eb7ae colour, so it
                                    // stands apart from the grey text around it.
                                    String maxExceptTopLevelLevel = "检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ";
                                    sp.append(maxExceptTopLevelLevel,
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    sp.append("提升会员等级",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    sp.append("显示更多",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    viewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {
                        //不是会员，显示登录提升展示
                        if (mList.size() > 0) {
                            sp.append("登录 ",
                                    new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.append("显示更多",
                                    new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            viewHolder.mTvHint.setVisibility(View.VISIBLE);
                            // Because mP is a field, a bind that reaches none of these assignments
                            // keeps the code from an earlier bind, or 0 before any.
                            mP = 1;
                        }
                    }
                }
            }
            // The text is set even when the builder is empty, so a recycled footer never keeps
            // text from an earlier bind.
            viewHolder.mTvHint.setText(sp);
            // The lambda reads mP when tapped, not when bound, so it reports whatever value the
            // field holds at that moment.
            viewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        } else {
            //中国年号
            ChinaViewHolder viewHolder = (ChinaViewHolder) holder;
            // Detail row, filled according to getType(). "region" and "country" set nothing in
            // this block. "dynasty", "emperor" and "ad" each fill the header, and the last two
            // also fill the detail area. An empty or unknown type goes straight to the emperor
            // fields below.
            YearListBean.DataBean bean = mList.get(position);
            //判断类型
            if (!TextUtils.isEmpty(bean.getType())) {
                //区域
                if (bean.getType().equals("region")){

                } else if (bean.getType().equals("dynasty")){
                    //1.判断朝代名称是否为空
                    if (!TextUtils.isEmpty(bean.getName())) {
                        viewHolder.mTvName.setText(bean.getName());
                        viewHolder.mTvName.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvName.setVisibility(View.GONE);
                    }
                    //2.朝代开始和结束时间
                    //开始时间
                    String time = "";
                    if(!TextUtils.isEmpty(bean.getStartDay())){
                        if (bean.getStartDay().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            time = "公元前" + bean.getStartDay().substring(1) + "年";
                        } else {
                            time = "公元" + bean.getStartDay() + "年";
                        }
                        // mLlHuangdiClick is set once from the start day and again from the end
                        // day, so the end day decides its final visibility; a start with no end
                        // leaves it gone.
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    //结束时间
                    if (!TextUtils.isEmpty(bean.getEndDay())) {
                        if (Integer.parseInt(bean.getEndDay()) > mCurrentYear) {
                            time += mContext.getText(R.string.tv_zhi_jin);
                        } else {
                            //结束时间不为当前时间
                            if (bean.getEndDay().substring(0, 1).equals("-")) {
                                //公元前，截取-后面的内容
                                time += "-" + "公元前" + bean.getEndDay().substring(1) + "年";
                            } else {
                                time += "-" + "公元" + bean.getEndDay() + "年";
                            }
                        }
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    // time stays "" when both days are empty, which clears any range text a
                    // recycled holder still showed.
                    viewHolder.mTvDynastyStartEndDay.setText(time);
                    // Dynasty rows show only the header name and range; the detail block is
                    // hidden.
                    viewHolder.mLlDetails.setVisibility(View.GONE);
                } else if (bean.getType().equals("country")) {
                    //国家数

                }else if (bean.getType().equals("emperor")) {
                    //皇帝
                    //1.判断朝代名称是否为空
                    if (!TextUtils.isEmpty(bean.getDynastyName())) {
                        // Emperor rows take the header from the getDynasty* fields and fill the
                        // detail block from getName, getStartDay and getEndDay, using the same
                        // year rules as the header.
                        viewHolder.mTvName.setText(bean.getDynastyName());
                        viewHolder.mTvName.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvName.setVisibility(View.GONE);
                    }
                    //2.朝代开始和结束时间
                    //开始时间
                    String time = "";
                    if(!TextUtils.isEmpty(bean.getDynastyStartDay())){
                        if (bean.getDynastyStartDay().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            time = "公元前" + bean.getDynastyStartDay().substring(1) + "年";
                        } else {
                            time = "公元" + bean.getDynastyStartDay() + "年";
                        }
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    //结束时间
                    if (!TextUtils.isEmpty(bean.getDynastyEndDay())) {
                        if (Integer.parseInt(bean.getDynastyEndDay()) > mCurrentYear) {
                            time += mContext.getText(R.string.tv_zhi_jin);
                        } else {
                            //结束时间不为当前时间
                            if (bean.getDynastyEndDay().substring(0, 1).equals("-")) {
                                //公元前，截取-后面的内容
                                time += "-" + "公元前" + bean.getDynastyEndDay().substring(1) + "年";
                            } else {
                                time += "-" + "公元" + bean.getDynastyEndDay() + "年";
                            }
                        }
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    viewHolder.mTvDynastyStartEndDay.setText(time);
                    //3.判断具体朝代是否为空
                    String dynastyTime = "";//朝代时间
                    if (!TextUtils.isEmpty(bean.getName())) {
                        viewHolder.mTvChaodai.setText(bean.getName());
                        viewHolder.mTvChaodai.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvChaodai.setVisibility(View.GONE);
                    }
                    //开始时间
                    if (!TextUtils.isEmpty(bean.getStartDay())){
                        if (bean.getStartDay().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            dynastyTime = "公元前" + bean.getStartDay().substring(1) + "年";
                        } else {
                            dynastyTime = "公元" + bean.getStartDay() + "年";
                        }
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getEndDay())) {
                        if (Integer.parseInt(bean.getEndDay()) > mCurrentYear) {
                            dynastyTime += mContext.getText(R.string.tv_zhi_jin);
                        } else {
                            //结束时间不为当前时间
                            if (bean.getEndDay().substring(0, 1).equals("-")) {
                                //公元前，截取-后面的内容
                                dynastyTime += "-" + "公元前" + bean.getEndDay().substring(1) + "年";
                            } else {
                                dynastyTime += "-" + "公元" + bean.getEndDay() + "年";
                            }
                        }
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    // mLlChaoDaiShow is set by the range code above and again by the two checks
                    // below; the last check, on getEndDay, fixes its final visibility.
                    viewHolder.mTvStartEndDay.setText(dynastyTime);
                    if (!TextUtils.isEmpty(bean.getStartDay())) {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getEndDay())) {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    // Emperor rows show the detail block but hide the era section held in mLlAd.
                    viewHolder.mLlDetails.setVisibility(View.VISIBLE);
                    viewHolder.mLlAd.setVisibility(View.GONE);
                } else if (bean.getType().equals("ad")) {
                    //公元号数
                    //1.朝代名称
                    if (!TextUtils.isEmpty(bean.getDynastyName())) {
                        // "ad" rows repeat the emperor layout, then add the era name, calendar
                        // year, common-era year, stem-branch and zodiac fields, and show mLlAd.
                        viewHolder.mTvName.setText(bean.getDynastyName());
                        viewHolder.mTvName.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvName.setVisibility(View.GONE);
                    }
                    //2.朝代开始和结束时间
                    //开始时间
                    String time = "";
                    if(!TextUtils.isEmpty(bean.getDynastyStartDay())){
                        if (bean.getDynastyStartDay().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            time = "公元前" + bean.getDynastyStartDay().substring(1) + "年";
                        } else {
                            time = "公元" + bean.getDynastyStartDay() + "年";
                        }
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    //结束时间
                    if (!TextUtils.isEmpty(bean.getDynastyEndDay())) {
                        if (Integer.parseInt(bean.getDynastyEndDay()) > mCurrentYear) {
                            time += mContext.getText(R.string.tv_zhi_jin);
                        } else {
                            //结束时间不为当前时间
                            if (bean.getDynastyEndDay().substring(0, 1).equals("-")) {
                                //公元前，截取-后面的内容
                                time += "-" + "公元前" + bean.getDynastyEndDay().substring(1) + "年";
                            } else {
                                time += "-" + "公元" + bean.getDynastyEndDay() + "年";
                            }
                        }
                        viewHolder.mLlHuangdiClick.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlHuangdiClick.setVisibility(View.GONE);
                    }
                    viewHolder.mTvDynastyStartEndDay.setText(time);
                    //3.朝代名字
                    String dynastyName = "";
                    if (!TextUtils.isEmpty(bean.getName())) {
                        viewHolder.mTvChaodai.setText(bean.getName());
                        viewHolder.mTvChaodai.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvChaodai.setVisibility(View.GONE);
                    }
                    //朝代开始时间
                    if (!TextUtils.isEmpty(bean.getStartDay())){
                        if (bean.getStartDay().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            dynastyName = "公元前" + bean.getStartDay().substring(1) + "年";
                        } else {
                            dynastyName = "公元" + bean.getStartDay() + "年";
                        }
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getEndDay())) {
                        if (Integer.parseInt(bean.getEndDay()) > mCurrentYear) {
                            dynastyName += mContext.getText(R.string.tv_zhi_jin);
                        } else {
                            //结束时间不为当前时间
                            if (bean.getEndDay().substring(0, 1).equals("-")) {
                                //公元前，截取-后面的内容
                                dynastyName += "-" + "公元前" + bean.getEndDay().substring(1) + "年";
                            } else {
                                dynastyName += "-" + "公元" + bean.getEndDay() + "年";
                            }
                        }
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    viewHolder.mTvStartEndDay.setText(dynastyName);
                    if (!TextUtils.isEmpty(bean.getStartDay())) {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getEndDay())) {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mLlChaoDaiShow.setVisibility(View.GONE);
                    }
                    //公元号数的名字
                    if (!TextUtils.isEmpty(bean.getEraEraName())) {
                        viewHolder.mTvNameYear.setText(bean.getEraEraName());
                        viewHolder.mTvNameYear.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvNameYear.setVisibility(View.GONE);
                    }
                    //对应公元纪年
                    if (!TextUtils.isEmpty(bean.getEndDay())
                            && Integer.parseInt(bean.getEndDay()) > mCurrentYear) {
                        // When the end day lies after the current year, the calendar-era text is
                        // cleared and its visibility left as it was; otherwise getEraCalendarEra
                        // gets "年" appended, so "3" shows as "3年".
                        viewHolder.mTvNameYear2.setText("");
                    } else {
                        if (!TextUtils.isEmpty(bean.getEraCalendarEra())) {
                            viewHolder.mTvNameYear2.setText(bean.getEraCalendarEra() + "年");
                            viewHolder.mTvNameYear2.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mTvNameYear2.setVisibility(View.GONE);
                        }
                    }
                    //对应公元年份
                    String era = "";
                    if (!TextUtils.isEmpty(bean.getEraAd())) {
                        if (bean.getEraAd().substring(0, 1).equals("-")) {
                            //公元前，截取-
                            era = "公元前" + bean.getEraAd().substring(1) + "年";
                        } else {
                            era = "公元" + bean.getEraAd() + "年";
                        }
                        viewHolder.mTvEraAd.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvEraAd.setVisibility(View.GONE);
                    }
                    // getEraAd follows the same sign rule as the ranges: "-140" shows "公元前140年",
                    // "25" shows "公元25年", and an empty value hides the view with empty text.
                    viewHolder.mTvEraAd.setText(era);
                    //天干地支
                    if (!TextUtils.isEmpty(bean.getEraTianGanDiZi())) {
                        viewHolder.mTvEraTianGanDiZi.setText(bean.getEraTianGanDiZi());
                        viewHolder.mTvEraTianGanDiZi.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvEraTianGanDiZi.setVisibility(View.GONE);
                    }
                    //生肖
                    if (!TextUtils.isEmpty(bean.getEraShengXiao())) {
                        viewHolder.mTvEraShengXiao.setText(bean.getEraShengXiao());
                        viewHolder.mTvEraShengXiao.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvEraShengXiao.setVisibility(View.GONE);
                    }
                    // Ad rows are the only type that shows both the detail block and the era
                    // section.
                    viewHolder.mLlDetails.setVisibility(View.VISIBLE);
                    viewHolder.mLlAd.setVisibility(View.VISIBLE);

                }

            }
            // 在位皇帝
            //判断当前皇帝名字是否为空
            if (!TextUtils.isEmpty(bean.getNameEmperor())) {
                // These emperor fields are filled for every detail row, whatever its type,
                // including "region", "country" and empty types.
                viewHolder.mTvNameHl.setText(bean.getNameEmperor());
                viewHolder.mTvNameHl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvNameHl.setVisibility(View.GONE);
            }
            //判断当前皇帝庙号是否为空
            if (!TextUtils.isEmpty(bean.getEmperorTemple())) {
                viewHolder.mTvHongliName.setText(bean.getEmperorTemple());
                viewHolder.mTvHongliName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvHongliName.setVisibility(View.GONE);
            }

            // The flags 106, 107 and 108 tell the listener which part of the row was tapped; each
            // lambda captures the position as it was at bind time.
            viewHolder.mRlName.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position, 106);
                }
            });

            viewHolder.mLlDetails.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position, 107);
                }
            });
            viewHolder.mTvDuiyin.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position, 108);
                }
            });
        }
    }

    /**
     * Last footer click code; written only in the footer branch of onBindViewHolder and read by
     * the footer's click handler.
     */
    private int mP = 0;
    /**
     * View-type codes returned by getItemViewType; LOGIN marks the footer row.
     */
    private static final int LOGIN = 1;
    private static final int ITEM = 2;//非底栏
    private static final int ITEM_LIST = 3;//二级列表
    /**
     * Assigned in the constructor and replaced by setData; the footer branch calls its getters
     * without a null check.
     */
    private YearListBean mBean;

    @Override
    public int getItemCount() {
        // With an empty list the count is 1 and the only row is the footer, which then stays blank
        // because the footer code requires mList.size() > 0.
        return mList.size() + 1; // 加 1 是为了底部展示 登录或者显示更多

    }

    //添加数据
    public void setData(YearListBean bean) {
        // Only the footer flags change and mList keeps its rows, but notifyDataSetChanged rebinds
        // every row, so the footer picks up the new flags.
        mBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last record, so this test must come before
        // mList.get(position), which would be out of range at that index.
        if (position == mList.size()) {
            return LOGIN;
        } else {
            if (mList != null
                    && mList.get(position).getChildNianHaoList() != null
                    && mList.get(position).getChildNianHaoList().size() > 0) {
                // Any record with at least one child entry uses the nested-list layout, whatever
                // its type.
                return ITEM_LIST;
            }
            return ITEM;
        }
    }


    /**
     * Callback for row taps: onClick carries the adapter position and a part flag, and
     * onButtomClick carries the footer code mP.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int flag);

        void onButtomClick(int buttonType);
    }

    /**
     * Replaces any earlier listener; passing null makes every handler do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
