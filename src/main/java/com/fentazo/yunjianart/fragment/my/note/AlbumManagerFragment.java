/*
 * Hosts three child fragments, AlbumOpenFragment, AlbumPrivateFragment and AlbumEmptyFragment, in
 * a ViewPager kept in sync with a segment tab layout. It sends sort and refresh commands to them.
 * The children are reached only through their static OnClickListener fields, so the null checks
 * skip a tab that has not registered. The sort popup's choice goes to every tab as OnClick. A
 * finished add-album screen or the static OnShowClick hook sends OnRefresh to every tab, and the
 * arguments can ask onResume once to jump to page 0 or page 1.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.AddAlbumActivity;
import com.fentazo.yunjianart.adapter.VpAlbumAdapter;
import com.fentazo.yunjianart.databinding.FragmentAlbumManagerBinding;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.Popup.AlbumOlderPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class AlbumManagerFragment extends BaseMvpFragment {
    private FragmentAlbumManagerBinding mBinding;
    /**
     * Created once in initView and reused each time the popup is shown.
     */
    private AlbumOlderPopupView mOlderPopupView;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * String resource ids for the ViewPager titles, in the same order as mFragments.
     */
    private List<Integer> mTitles = new ArrayList<>();
    private VpAlbumAdapter mAdapter;
    private boolean mAlbumIsPublic;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab labels; initTab indexes both icon arrays with the same index, so all three arrays must
     * have the same length.
     */
    private String[] mTitles2 = {"公开", "私密", "空专辑"};
    private int[] mIconSelectIds = {
            R.mipmap.icon_launcher, R.mipmap.icon_launcher,
            R.mipmap.icon_launcher};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_launcher, R.mipmap.icon_launcher,
            R.mipmap.icon_launcher};
    /**
     * Static hook used to switch page or refresh all tabs, for example from AlbumEmptyFragment; it
     * is set in initListener and cleared in onDestroy.
     */
    public static OnShowClick mOnShowClick;
    /**
     * Kept so onResume can read the jump request and then blank it.
     */
    private Bundle mBundle;
    private String mAlbum;

    public AlbumManagerFragment() {

    }

    private void albumOlder2() {
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .atView(mBinding.ivAlbumOlder)
                .asCustom(mOlderPopupView)
                .show();
    }

    private void addAlbum() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(getContext(), AddAlbumActivity.class);
            // Request code 10105 is matched with result 10106 in onActivityResult to refresh all
            // tabs.
            intent.putExtra("album_ispublic", "0");
            startActivityForResult(intent, 10105);
            inAnim();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10105 && resultCode == 10106) {
            onRefresh();
        }
    }


    @Override
    public View getLayoutView() {
        mBinding = FragmentAlbumManagerBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBundle = getArguments();
        if (mBundle != null) {
            mAlbumIsPublic = mBundle.getBoolean("album_ispublic");
        }
        initFragment();
        initTitle();
        initTab();
        mAdapter = new VpAlbumAdapter(getChildFragmentManager(), mFragments, mTitles, getContext());
        mBinding.vp.setAdapter(mAdapter);
        // A limit of 3 on three pages keeps every page's fragment created once it is built, rather
        // than tearing down far pages.
        mBinding.vp.setOffscreenPageLimit(3);
        mOlderPopupView = new AlbumOlderPopupView(getContext());
        // The first argument equals the sort value "1" that AlbumEmptyFragment starts with.
        mOlderPopupView.setChecked("1", "0");
    }

    private void initTab() {
        mTabEntities.clear();
        for (int i = 0; i < mTitles2.length; i++) {
            mTabEntities.add(new TabEntity(mTitles2[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }
        mBinding.sTabLayout.setTabData(mTabEntities);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBundle != null) {
            // The bundle is re-read on every resume, but the jump happens once, because the value
            // is blanked after switching.
            mAlbum = mBundle.getString("传入到专辑");
        }
        if (!TextUtils.isEmpty(mAlbum)) {
            // Only this marker value triggers the jump: to page 0 when album_ispublic was true,
            // otherwise to page 1.
            if (mAlbum.equals("区分")) {
                if (mBinding.vp != null) {
                    if (mAlbumIsPublic) {
                        mBinding.vp.setCurrentItem(0);
                    } else {
                        mBinding.vp.setCurrentItem(1);
                    }
                    // Blanking the value lets later resumes keep the page the user is on.
                    mBundle.putString("传入到专辑", "");
                }
            }
        }
    }

    private void initTitle() {
        mTitles.add(R.string.album_open);
        mTitles.add(R.string.album_private);
        mTitles.add(R.string.album_empty);
    }

    private void initFragment() {
        mFragments.add(new AlbumOpenFragment());
        mFragments.add(new AlbumPrivateFragment());
        mFragments.add(new AlbumEmptyFragment());
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivAlbumOlder.setOnClickListener(v -> {
            albumOlder2();
        });
        mBinding.rtvAddAlbum.setOnClickListener(v -> {
            addAlbum();
        });
        tablayoutSelectListener();
        viewpagerChangeListener();
        viewpagerShowClickListener();
        olderPopupviewListener();
    }

    private void olderPopupviewListener() {
        // Sends the chosen sort value to every registered tab; the popup's second value is not
        // used here.
        mOlderPopupView.setOnClickListener((older, ordType1) -> {
            if (AlbumOpenFragment.mOnClickListener != null) {
                AlbumOpenFragment.mOnClickListener.OnClick(older);
            }
            if (AlbumPrivateFragment.mOnClickListener != null) {
                AlbumPrivateFragment.mOnClickListener.OnClick(older);
            }
            if (AlbumEmptyFragment.mOnClickListener != null) {
                AlbumEmptyFragment.mOnClickListener.OnClick(older);
            }
        });
    }

    /**
     * 切换到公开或私密专辑页并刷新列表
     */
    private void viewpagerShowClickListener() {
        // Switches without animation to page 0 when isPublic is true and page 1 otherwise, then
        // refreshes all tabs, not only the visible one.
        setOnShowClick(new OnShowClick() {
            @Override
            public void onShowClick(boolean isPublic) {
                if (mBinding.vp != null) {
                    if (isPublic) {
                        mBinding.vp.setCurrentItem(0, false);
                    } else {
                        mBinding.vp.setCurrentItem(1, false);
                    }
                    onRefresh();
                }
            }

            @Override
            public void onRefreshClick() {
                onRefresh();
            }
        });
    }

    /**
     * Each registered tab handles OnRefresh; AlbumEmptyFragment, for example, scrolls to the top
     * and starts its pull-to-refresh.
     */
    private void onRefresh() {
        if (AlbumOpenFragment.mOnClickListener != null) {
            AlbumOpenFragment.mOnClickListener.OnRefresh();
        }
        if (AlbumPrivateFragment.mOnClickListener != null) {
            AlbumPrivateFragment.mOnClickListener.OnRefresh();
        }
        if (AlbumEmptyFragment.mOnClickListener != null) {
            AlbumEmptyFragment.mOnClickListener.OnRefresh();
        }
    }

    private void viewpagerChangeListener() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes, while tablayoutSelectListener covers
                // taps in the other direction.
                mBinding.sTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void tablayoutSelectListener() {
        mBinding.sTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public static void setOnShowClick(OnShowClick onShowClick) {
        mOnShowClick = onShowClick;
    }

    /**
     * No model is needed because this fragment issues no requests of its own, which is also why
     * the response callbacks below are empty.
     */
    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(int what, Throwable e) {
    }

    @Override
    public void onResponse(int what, Object[] o) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static hook so the anonymous listener no longer keeps this destroyed fragment
        // reachable.
        mOnShowClick = null;
    }

    /**
     * Callback contract behind mOnShowClick: switch to the public or private page and refresh, or
     * only refresh.
     */
    public interface OnShowClick {
        void onShowClick(boolean isPublic);

        void onRefreshClick();
    }
}
