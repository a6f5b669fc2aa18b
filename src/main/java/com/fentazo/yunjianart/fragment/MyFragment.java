/*
 * Drives the personal-center screen: each row wired in initListener() passes a repeat-click guard,
 * and most also require a non-empty stored "唯一标识" string before opening their target activity,
 * otherwise SkipUtils.firstLogin is called instead. On resume, on becoming visible again and
 * through nitifyLogin(), the presenter requests ApiConfig.BASIC_INFOR, and onResponse() routes the
 * reply to basicInfor(). basicInfor() refreshes the header, nickname and app badge, writes the
 * user fields back to shared preferences, and then lets vipGrade() pick the membership card style
 * that setVipShow() applies. Shared preferences are the state these paths share: onResume() paints
 * from the cached values before the reply arrives, and a failed reply clears the login keys so
 * later clicks take the login route.
 */
package com.fentazo.yunjianart.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.activity.my.MyNewsActivity;
import com.fentazo.yunjianart.activity.my.SettingActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.activity.my.note.DimSearchActivity;
import com.fentazo.yunjianart.activity.my.note.FountNoteActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.bean.BasicInforBean;
import com.fentazo.yunjianart.bean.MyNewsBean;
import com.fentazo.yunjianart.databinding.FragmentMyBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.MyModel;
import com.fentazo.yunjianart.utils.BadgenumberUtil;
import com.fentazo.yunjianart.utils.GetVersion;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.night.DownLoadUtil;
import com.fentazo.yunjianart.view.Popup.NewVersionPopupView;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseMvpFragment<MyModel> {
    private static MyFragment sFragment;
    private FragmentMyBinding mBinding;
    /**
     * Holds the message list from the latest MY_NEWS reply; myNews() clears it before refilling,
     * so entries from two replies are never mixed.
     */
    private final List<MyNewsBean.DataBean> mList = new ArrayList<>();
    /**
     * Starts as an empty bean so vipGrade() can read a rank before any reply; basicInfor()
     * replaces it only when a reply with code 0 carries a user, so a code-0 reply without a user
     * leaves the previous values in place.
     */
    private BasicInforBean.UserBean mUserBean = new BasicInforBean.UserBean();

    /**
     * 说明:模糊查询
     */
    private void fuzzyQuery() {
        // Proceeds only when Utils.isMultiClick() returns true, the guard every handler here
        // shares except collection(); an empty stored "唯一标识" sends the user to
        // SkipUtils.firstLogin instead of the search screen.
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {

                Intent intent = new Intent(getContext(), DimSearchActivity.class);
                intent.putExtra("专辑或札记进入", 3);
                startActivity(intent);
                inAnim();
            }

        }
    }

    /**
     * 操作秘籍
     */
    private void operationCheats() {
        // Unlike most entries this one has no login check, so it opens even when "唯一标识" is empty.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(getContext(), ArticalWebViewActivity.class);
            intent.putExtra("webview", "操作秘籍");
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 说明: 札记管理
     */
    private void noteManagement() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            }else {
                Intent intent = new Intent(getContext(), NoteManagementActivity.class);
                // With CLEAR_TOP and SINGLE_TOP together, an existing NoteManagementActivity in
                // the task is brought forward with the activities above it removed, instead of a
                // second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                inAnim();
            }
        }
    }


    /**
     * 说明: 符
     */
    private void fount() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {
                Intent intent = new Intent(getContext(), FountNoteActivity.class);
                intent.putExtra("start_marker", "marker_setting");
                startActivity(intent);
                inAnim();
            }

        }
    }

    /**
     * 说明: 消息
     */
    private void scan() {
        // Opens the message list; the unread dot next to this row is set by basicInfor() and
        // myNews(), not here.
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            }else {
                startActivity(new Intent(getContext(), MyNewsActivity.class));
                inAnim();
            }
        }
    }

    private void vipActivity() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {
                startActivity(new Intent(getContext(), VipActivity.class));
                inAnim();
            }
        }
    }

    /**
     * 说明: 设置
     */
    private void setting() {
        if (Utils.isMultiClick()) {
            // No login check; the settings screen is started for a result, which comes back to
            // this fragment under request code 1000.
            startActivityForResult(new Intent(getContext(), SettingActivity.class),1000);
            inAnim();
        }
    }

    /**
     * 说明: 收藏
     */
    private void collection() {
        // Guarded by Utils.isMultiClick2() rather than the isMultiClick() guard the other handlers
        // use.
        if (Utils.isMultiClick2()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {

                Intent intent = new Intent(getContext(), MyAboutCloudJianActivity.class);
                // MyAboutCloudJianActivity serves three rows told apart by the "列表" extra: 23
                // here, 22 from myBooks() and 21 from opinionFeedback().
                intent.putExtra("列表", 23);
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 说明: 我的书籍
     */
    private void myBooks() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {

                Intent intent = new Intent(getContext(), MyAboutCloudJianActivity.class);
                intent.putExtra("列表", 22);
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 说明: 意见反馈
     */
    private void opinionFeedback() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {

                Intent intent = new Intent(getContext(), MyAboutCloudJianActivity.class);
                intent.putExtra("列表", 21);
                // Only the feedback row adds "反馈分类", and it is passed as the string "0", not an
                // int.
                intent.putExtra("反馈分类", "0");
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 说明: 去个人中心
     */
    private void goToMyHomePage() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());

            } else {
                startActivity(new Intent(getContext(), MyHomePageActivity.class));
                inAnim();
            }
        }
    }


    /**
     * Builds a fresh fragment on each call.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View getLayoutView() {
        // mBinding is assigned only here, so every method that touches a view relies on this
        // having run first.
        mBinding = FragmentMyBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }


    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(getContext(), mBinding.rivHeaderBg);
        StatusBarUtil.setStatusBar(getContext(), mBinding.rivHeaderBack);
        StatusBarUtil.setStatusBar(getContext(), mBinding.vStatusBar);
        // Loading and refreshing are switched off while pure-scroll mode and over-scroll bounce
        // and drag stay on, so the layout gives only an elastic pull effect around the content.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    /**
     * 添加监听
     */
    @Override
    public void initListener() {
        // Most rows route through the private methods above, so their click guards and login
        // checks apply; the share row calls ShareDate.fengXiangYunJian directly with a fixed link
        // and title and has no guard.
        mBinding.rlVersion.setOnClickListener(view -> {
            // 判断是否需要更新
            versionUp();
        });
        mBinding.rlMessage.setOnClickListener(view -> scan());
        mBinding.rlSetting.setOnClickListener(view -> setting());
        mBinding.rlLogin.setOnClickListener(view -> goToMyHomePage());
        mBinding.rlOpinionFeedback.setOnClickListener(view -> opinionFeedback());
        mBinding.rlMyBooks.setOnClickListener(view -> myBooks());
        mBinding.rlCollection.setOnClickListener(view -> collection());
        mBinding.rlFengxiangYunjian.setOnClickListener(view ->
                ShareDate.fengXiangYunJian(getActivity(), "https://m.app.example", "示例应用 Sample App", null));
        mBinding.rlVip.setOnClickListener(view -> vipActivity());
        mBinding.rtvAlbum.setOnClickListener(view -> noteManagement());
        mBinding.rtvOperationCheats.setOnClickListener(view -> operationCheats());
        mBinding.rtvNoteSearch.setOnClickListener(view -> fuzzyQuery());
        // The permissions row and the permission text on the VIP card open the same page through
        // jurisdiction().
        mBinding.rlMyJurisdiction.setOnClickListener(view -> jurisdiction());
        mBinding.tvVipJurisdiction.setOnClickListener(view -> jurisdiction());
    }

    /**
     * 说明：版本更新判断
     */
    private void versionUp() {
        // "new_version", "badgenumberIsUp" and "up_url" are only read in this file, never written.
        String newVersion = SharedPrefrenceUtils.getString(getContext(), "new_version", "2.0.0");
        boolean badgenumberIsUp = SharedPrefrenceUtils.getBoolean(getContext(), "badgenumberIsUp", false);

        int i = GetVersion.compareVersion(newVersion, GetVersion.getLocalVersionName(requireActivity()));

        // The download path runs only when the stored flag is set and compareVersion returns 1
        // (the stored version is newer), as MainActivity's dot test. In every other case the popup is shown.
        if (badgenumberIsUp && i == 1) {
            String up_url = SharedPrefrenceUtils.getString(getContext(), "up_url");
            // The app's own package name is passed to DownLoadUtil.isAvilible, which picks between
            // the detail-page route and loading the stored "up_url" directly.
            if (DownLoadUtil.isAvilible(getContext(), getContext().getPackageName())) {
                DownLoadUtil.launchAppDetail(getContext(), getContext().getPackageName(), up_url);
            } else {
                DownLoadUtil.urlLoad(getContext(), up_url);
            }
        } else {
            new XPopup.Builder(getContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new NewVersionPopupView(getContext())).show();
        }
    }

    private void jurisdiction() {
        // No login check, so the permissions page also opens for a signed-out user.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(getContext(), ArticalWebViewActivity.class);
            intent.putExtra("webview", "我的权限");
            // The level is the rank string basicInfor() saved, so rank 2 arrives as "2"; after a
            // failed reply it is an empty string.
            intent.putExtra("level", SharedPrefrenceUtils.getString(getContext(), "会员等级"));
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paints the header from cached preferences at once, so the saved avatar and nickname show
        // while the BASIC_INFOR request below is still pending.
        if (!TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
            String smallHeader = SharedPrefrenceUtils.getString(getContext(), "小头像");
            RequestOptions apply = new RequestOptions().circleCrop().placeholder(R.drawable.icon_header);
            if (!TextUtils.isEmpty(smallHeader) && !smallHeader.contains("http://") && !smallHeader.contains("https://")) {
                smallHeader = NetConfig.BaseImageUrl + smallHeader;
            }
            Glide.with(this).load(smallHeader).apply(apply).into(mBinding.ivHeader);
            String nickName = SharedPrefrenceUtils.getString(getContext(), "昵称");
            // Sets the hint, not the text; basicInfor() later sets the text and clears this hint
            // when the reply carries a nickname.
            mBinding.tvLoginName.setHint(nickName);
            SharedPrefrenceUtils.getString(getContext(), "简介");
        }
        // Requested on every resume, whether or not "唯一标识" is empty.
        mPresenter.getData(ApiConfig.BASIC_INFOR, "user/");
        String newVersion = SharedPrefrenceUtils.getString(getContext(), "new_version", "2.0.0");
        boolean badgenumberIsUp = SharedPrefrenceUtils.getBoolean(getContext(), "badgenumberIsUp", false);

        // The new-version dot is recomputed on each resume, using the same test as versionUp().
        // Both the update flag and a compareVersion result of 1 are required. Before any version
        // has been stored, "2.0.0" is compared.
        int i = GetVersion.compareVersion(newVersion, GetVersion.getLocalVersionName(requireActivity()));
        if (badgenumberIsUp && i == 1) {
            mBinding.ivNewUp.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivNewUp.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * 隐藏-显示变化
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called when the host shows or hides this fragment; only becoming visible triggers the
        // BASIC_INFOR refresh.
        if (!hidden) {

            mPresenter.getData(ApiConfig.BASIC_INFOR, "user/");
        }
    }

    public void nitifyLogin() {
        // Public entry that lets other code trigger the same BASIC_INFOR refresh used by
        // onResume() and onHiddenChanged().
        mPresenter.getData(ApiConfig.BASIC_INFOR, "user/");
    }


    @Override
    public void initData() {

    }

    @Override
    public MyModel getModel() {
        return new MyModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Only the loading popup is dismissed; the views keep whatever the last successful reply
        // or the cached preferences put there.
        mXpopupLoding.dismiss();

    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        // Each reply is routed by the request code it was issued with, and the loading popup is
        // dismissed after the switch whatever the code.
        switch (requestCode) {
            // 基本信息
            case ApiConfig.BASIC_INFOR:
                basicInfor(response);

                break;
            // 消息
            case ApiConfig.MY_NEWS:
                myNews(response);
                break;
            default:
                break;
        }
        mXpopupLoding.dismiss();
    }

    private void myNews(Object[] response) {
        // response[0] is cast without a type check, so a MY_NEWS reply must carry a MyNewsBean in
        // the first slot; a null result leaves the dot unchanged.
        MyNewsBean result = (MyNewsBean) response[0];
        if (result != null) {
            int code = result.getCode();
            if (code == 0) {
                mList.clear();
                if (result.getData() != null) {
                    mList.addAll(result.getData());
                }
                // The dot shows as soon as one entry has status 0: for statuses 1, 0, 1 the first
                // pass hides it, the second shows it and breaks. An empty or null list, or a
                // non-zero code, hides it.
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getStatus() == 0) {
                            mBinding.rightHint.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            mBinding.rightHint.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    mBinding.rightHint.setVisibility(View.INVISIBLE);
                }
            } else {
                mBinding.rightHint.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 说明: 处理基本的信息
     * @param response
     */
    private void basicInfor(Object[] response) {
        // Like myNews(), the first slot is cast to BasicInforBean, and a null result changes
        // nothing, not even the VIP card.
        BasicInforBean result = (BasicInforBean) response[0];
        if (result != null) {
            int code = result.getCode();
            if (code == 0) {
                if (result.getUser() != null) {
                    mUserBean = result.getUser();
                    // The app badge adds 1 for a pending update when "badgenumberIsUp" is set: 3
                    // unread with the flag gives 4, without it 3; no unread gives 1 or 0.
                    if (mUserBean.getMessageUnreadCount()<=0){
                        mBinding.rightHint.setVisibility(View.INVISIBLE);
                        boolean badgenumberIsUp = SharedPrefrenceUtils.getBoolean(getContext(), "badgenumberIsUp", false);

                        if (badgenumberIsUp){
                            BadgenumberUtil.setBadgenumberUtil(getActivity(), 1);
                        } else{
                            BadgenumberUtil.setBadgenumberUtil(getActivity(), 0);
                        }

                    }else {
                        mBinding.rightHint.setVisibility(View.VISIBLE);
                        boolean badgenumberIsUp = SharedPrefrenceUtils.getBoolean(getContext(), "badgenumberIsUp", false);

                        if (badgenumberIsUp){
                            BadgenumberUtil.setBadgenumberUtil(getActivity(), mUserBean.getMessageUnreadCount()+1);
                        } else{
                            BadgenumberUtil.setBadgenumberUtil(getActivity(), mUserBean.getMessageUnreadCount());
                        }
                    }


                    // 头像
                    if (TextUtils.isEmpty(mUserBean.getPicUrl())) {
                        // An empty picture URL is stored as "", so a stale avatar from a previous
                        // account does not survive in "头像".
                        SharedPrefrenceUtils.saveString(getContext(), "头像", "");
                    } else {
                        SharedPrefrenceUtils.saveString(getContext(), "头像", mUserBean.getPicUrl());
                    }
                    // 小头像
                    if (TextUtils.isEmpty(mUserBean.getSmallPicUrl())) {
                        SharedPrefrenceUtils.saveString(getContext(), "小头像", "");
                    } else {
                        String smallHeader = mUserBean.getSmallPicUrl();
                        RequestOptions apply = new RequestOptions().circleCrop().placeholder(R.drawable.icon_header);
                        if (!TextUtils.isEmpty(smallHeader)) {
                            boolean isHttp = smallHeader.contains("http://");
                            boolean isHttps = smallHeader.contains("https://");

                            // Absolute http or https URLs load as given into both the header and
                            // the header background; any other value is treated as a path under
                            // NetConfig.BaseImageUrl.
                            if (isHttp) {
                                Glide.with(this).load(smallHeader).apply(apply).into(mBinding.ivHeader);
                                Glide.with(this).load(smallHeader).apply(apply).into(mBinding.rivHeaderBg);
                            } else if (isHttps) {
                                Glide.with(this).load(smallHeader).apply(apply).into(mBinding.ivHeader);
                                Glide.with(this).load(smallHeader).apply(apply).into(mBinding.rivHeaderBg);
                            } else {
                                Glide.with(this).load(NetConfig.BaseImageUrl + smallHeader).apply(apply).into(mBinding.ivHeader);
                                Glide.with(this).load(NetConfig.BaseImageUrl + smallHeader).apply(apply).into(mBinding.rivHeaderBg);
                            }
                            // The raw value is stored without the base prefix, and onResume()
                            // adds the prefix to relative paths before loading it.
                            SharedPrefrenceUtils.saveString(getContext(), "小头像", smallHeader);

                        }

                    }
                    // 昵称
                    if (TextUtils.isEmpty(mUserBean.getNickname())) {
                        // Without a nickname the placeholder string tv_wmmyh is shown and an empty
                        // nickname is cached.
                        mBinding.tvLoginName.setText(getText(R.string.tv_wmmyh));
                        SharedPrefrenceUtils.saveString(getContext(), "昵称", "");
                    } else {
                        mBinding.tvLoginName.setText(mUserBean.getNickname());
                        // Clears the cached-nickname hint set in onResume(), so it cannot reappear
                        // if the text is later emptied.
                        mBinding.tvLoginName.setHint("");
                        SharedPrefrenceUtils.saveString(getContext(), "昵称", mUserBean.getNickname());
                    }

                    // 简介
                    if (TextUtils.isEmpty(mUserBean.getIntro())) {
                        SharedPrefrenceUtils.saveString(getContext(), "简介", "");
                    } else {
                        SharedPrefrenceUtils.saveString(getContext(), "简介", mUserBean.getIntro());
                    }
                    // 会员等级
                    SharedPrefrenceUtils.saveString(getContext(), "会员等级", "" + mUserBean.getRank());
                    // 会员到期时间
                    if (TextUtils.isEmpty(mUserBean.getRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(getContext(), "会员过期日期", "");
                    } else {
                        SharedPrefrenceUtils.saveString(getContext(), "会员过期日期", mUserBean.getRankExpiryDate());
                    }

                    if (TextUtils.isEmpty(mUserBean.getTotalRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(getContext(), "总会员过期日期", "");
                    } else {
                        SharedPrefrenceUtils.saveString(getContext(), "总会员过期日期", mUserBean.getTotalRankExpiryDate());
                    }

                    // The go-home marker is shown only on this success path; the failure branch
                    // below hides it with GONE.
                    mBinding.tvGoHome.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero code is handled as signed out: the badge keeps only the
                // pending-update count of 1 or 0, and the header and name fall back to their
                // defaults.
                boolean badgenumberIsUp = SharedPrefrenceUtils.getBoolean(getContext(), "badgenumberIsUp", false);

                if (badgenumberIsUp){
                    BadgenumberUtil.setBadgenumberUtil(getActivity(), 1);
                } else{
                    BadgenumberUtil.setBadgenumberUtil(getActivity(), 0);
                }
                mBinding.ivHeader.setImageResource(R.drawable.icon_header);
                mBinding.rivHeaderBg.setImageResource(R.drawable.icon_header);
                mBinding.tvLoginName.setText(getText(R.string.login_is_register));
                // Clearing "唯一标识" makes every login-checked click go to SkipUtils.firstLogin and
                // makes vipGrade() below choose the signed-out card. "简介" and the expiry-date keys
                // are not cleared here.
                SharedPrefrenceUtils.saveString(getContext(), "唯一标识", "");
                SharedPrefrenceUtils.saveString(getContext(), "小头像", "");
                SharedPrefrenceUtils.saveString(getContext(), "头像", "");
                SharedPrefrenceUtils.saveString(getContext(), "昵称", "");
                SharedPrefrenceUtils.saveString(getContext(), "会员等级", "");
                mBinding.tvGoHome.setVisibility(View.GONE);
            }
            // Runs for every non-null result, after the preferences above have been updated,
            // because vipGrade() reads "唯一标识" back from them.
            vipGrade();
        }
    }

    /**
     * 说明:vip 等级展示
     **/
    private void vipGrade() {
        // Reads the login state from preferences rather than from mUserBean, so a failed reply
        // that just cleared "唯一标识" selects the signed-out style even though mUserBean still holds
        // the last user.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
            setVipShow(R.color.white,
                    R.string.tv_vip_hint1, R.string.tv_vip_hint2,
                    R.string.tv_vip_hint4, R.drawable.icon_home_1,
                    getText(R.string.tv_vip_hint3),
                    R.dimen.sp_13, R.color.c_FFEEBA, R.drawable.bg_vip_date,
                    R.dimen.dp_11, R.color.c_dc484c);
        } else {
            // Rank 1 and any rank other than 2 or 3 share texts and colors and differ only in the
            // date background, bg_vip_date2 versus bg_vip_date.
            if (mUserBean.getRank() == 1) {
                setVipShow(R.color.white,
                        R.string.tv_vip_hint5, R.string.tv_vip_hint6,
                        R.string.tv_vip_hint4, R.drawable.icon_home_2,
                        getText(R.string.tv_vip_hint3),
                        R.dimen.sp_13, R.color.black, R.drawable.bg_vip_date2,
                        R.dimen.dp_11, R.color.black);
            } else if (mUserBean.getRank() == 2) {
                // Ranks 2 and 3 show tv_vip_hint9 followed by the expiry date, or an empty string
                // when the date is empty, and use a smaller 11sp date text on a transparent
                // background.
                setVipShow(R.drawable.icon_vip,
                        R.string.tv_vip_hint7, R.string.tv_vip_hint8,
                        R.string.tv_vip_hint10, R.drawable.icon_home_3,
                        TextUtils.isEmpty(mUserBean.getRankExpiryDate()) ? "" : getText(R.string.tv_vip_hint9) + mUserBean.getRankExpiryDate(),
                        R.dimen.sp_11, R.color.c_613905, R.color.c_00ffffff,
                        R.dimen.dp_11, R.color.c_613905);
            } else if (mUserBean.getRank() == 3) {
                setVipShow(R.drawable.icon_vip_year,
                        R.string.tv_vip_hint11, R.string.tv_vip_hint12,
                        R.string.tv_vip_hint13, R.drawable.icon_home_4,
                        TextUtils.isEmpty(mUserBean.getRankExpiryDate()) ? "" : getText(R.string.tv_vip_hint9) + mUserBean.getRankExpiryDate(),
                        R.dimen.sp_11, R.color.c_FFEEBA, R.color.c_00ffffff,
                        R.dimen.dp_11, R.color.c_FFEEBA);
            } else {
                setVipShow(R.color.white,
                        R.string.tv_vip_hint5, R.string.tv_vip_hint6,
                        R.string.tv_vip_hint4, R.drawable.icon_home_2,
                        getText(R.string.tv_vip_hint3),
                        R.dimen.sp_13, R.color.black, R.drawable.bg_vip_date,
                        R.dimen.dp_11, R.color.black);
            }
        }
    }


    /**
     * Every argument is a resource id except vipsText, which is the ready date text; vipMainColor
     * colors the title, hint and permission text, and vipTimeColor colors only the date.
     */
    private void setVipShow(int bgColor, int vipTitle, int vipText,
                            int vipManer, int vipIcono, CharSequence vipsText,
                            int vipTextSize, int vipMainColor, int vipTimeBack,
                            int paddingSize, int vipTimeColor) {
        mBinding.tvVipLogin.setText(getText(vipTitle));
        mBinding.tvVipHint.setText(getText(vipText));
        mBinding.tvVipJurisdiction.setText(getText(vipManer));
        // The rank-specific icon drawable becomes the whole VIP card's background.
        mBinding.rlVip.setBackground(ContextCompat.getDrawable(requireContext(), vipIcono));
        mBinding.tvVipDate.setText(vipsText);
        // The dimension is already converted to pixels, so it is applied with COMPLEX_UNIT_PX to
        // avoid being scaled a second time.
        mBinding.tvVipDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(vipTextSize));
        mBinding.tvVipDate.setTextColor(ContextCompat.getColor(requireContext(), vipTimeColor));
        mBinding.tvVipLogin.setTextColor(ContextCompat.getColor(requireContext(), vipMainColor));
        mBinding.tvVipHint.setTextColor(ContextCompat.getColor(requireContext(), vipMainColor));
        mBinding.tvVipJurisdiction.setTextColor(ContextCompat.getColor(requireContext(), vipMainColor));
        // vipTimeBack may be a color resource, as ranks 2 and 3 pass c_00ffffff;
        // ContextCompat.getDrawable turns it into a color drawable.
        mBinding.tvVipDate.setBackground(ContextCompat.getDrawable(requireContext(), vipTimeBack));
        // Only horizontal padding is set from paddingSize; top and bottom are forced to 0.
        mBinding.tvVipDate.setPadding(getResources().getDimensionPixelSize(paddingSize), 0, getResources().getDimensionPixelSize(paddingSize), 0);
    }


    private void titleBarListener() {

    }


}
