/*
 * Shows a two-tab screen that swaps a NoteManagerFragment (tab 0) or an AlbumManagerFragment (tab
 * 1) into fl_container. initView first reads the launch extras, then builds the tab strip and both
 * fragment instances, and only then picks the starting tab from those extras. onNewIntent can
 * switch an already running screen to the album tab. mSearchPosition tracks the tab in view, and
 * both search screens receive it.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ActivityNoteManagementBinding;
import com.fentazo.yunjianart.fragment.my.note.AlbumManagerFragment;
import com.fentazo.yunjianart.fragment.my.note.NoteManagerFragment;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoteManagementActivity extends BaseMvpActivity {

    private FragmentManager mManager;
    /**
     * Index 0 holds the note fragment and index 1 the album fragment; these two instances are
     * reused for every tab switch rather than recreated.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String mZhuanJi;
    private String mType;
    private boolean mAlbumIsPublic;
    /**
     * Holds 0 or 1 to match the visible tab; it is sent as the "专辑或札记进入" extra to both search
     * activities.
     */
    private int mSearchPosition = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * mTitles2, mIconSelectIds and mIconUnselectIds are read by the same index in initFragmentTab,
     * so all three must have the same length.
     */
    private final String[] mTitles2 = {"札记", "专辑"};
    private final int[] mIconSelectIds = {
            R.mipmap.icon_launcher,R.mipmap.icon_launcher
    };
    private final int[] mIconUnselectIds = {
            R.mipmap.icon_launcher, R.mipmap.icon_launcher
    };
    private ActivityNoteManagementBinding mBinding;

    /**
     * 高级查询
     */
    private void advancedQuery() {
        // The search screen opens only when Utils.isMultiClick returns true.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, AdvancedSearchActivity.class);
            intent.putExtra("专辑或札记进入", mSearchPosition);
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 模糊查询
     */
    private void fuzzyQuery() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, DimSearchActivity.class);
            intent.putExtra("专辑或札记进入", mSearchPosition);
            startActivity(intent);
            inAnimAlph();
        }
    }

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
        mBinding = ActivityNoteManagementBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, mBinding.rlTitleBar);
        mManager = getSupportFragmentManager();
        // Extras must be read and mFragments filled before showFragment(), which branches on the
        // extras and indexes the list.
        getDataExtra();
        initFragmentTab();

        showFragment();
    }

    private void showFragment() {
        // Example: zhuan_ji "album_one" with album_ispublic true does a plain replace with the
        // album fragment, while false goes through showFragment2 so the fragment receives
        // arguments; both cases select tab 1.
        if (!TextUtils.isEmpty(mZhuanJi) && mZhuanJi.equals("album_one")) {
            if (mAlbumIsPublic) {
                showFragment(1);
                mBinding.tabLayout.setCurrentTab(1);
            } else {
                showFragment2(1);
                mBinding.tabLayout.setCurrentTab(1);
            }
            mSearchPosition = 1;
        } else if (!TextUtils.isEmpty(mType) && mType.equals("快速发布")) {
            showFragment2(1);
            mBinding.tabLayout.setCurrentTab(1);
            mSearchPosition = 1;
        } else {
            // Default path: notes tab, and mSearchPosition stays 0.
            showFragment(0);
        }
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mZhuanJi = intent.getStringExtra("zhuan_ji");
            mType = intent.getStringExtra("type");
            // A missing album_ispublic extra counts as false.
            mAlbumIsPublic = intent.getBooleanExtra("album_ispublic", false);
        }
    }

    private void initFragmentTab() {
        // Clearing first avoids duplicate tab entries if the tab data is rebuilt.
        mTabEntities.clear();
        for (int i = 0; i < mTitles2.length; i++) {
            mTabEntities.add(new TabEntity(mTitles2[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBinding.tabLayout.setTabData(mTabEntities);
        mFragments.add(new NoteManagerFragment());
        mFragments.add(new AlbumManagerFragment());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The values are read from the new intent passed in; getIntent() still returns the launch
        // intent. Only a "快速发布" type or a "生成专辑" album_type changes anything; any other intent
        // leaves the screen as it is.
        String type = intent.getStringExtra("type");
        String album_type = intent.getStringExtra("album_type");
        if (!TextUtils.isEmpty(type) && type.equals("快速发布")) {
            mAlbumIsPublic = intent.getBooleanExtra("album_ispublic", false);
            showFragment2(1);
            mBinding.tabLayout.setCurrentTab(1);
            mSearchPosition = 1;
        } else if (!TextUtils.isEmpty(album_type) && album_type.equals("生成专辑")) {
            mAlbumIsPublic = intent.getBooleanExtra("album_ispublic", false);
            showFragment2(1);
            mBinding.tabLayout.setCurrentTab(1);
            mSearchPosition = 1;
        }
    }

    /**
     * The cast means position must point at the AlbumManagerFragment (index 1). A fresh Bundle
     * replaces any earlier arguments, carrying the "传入到专辑" marker and the current public flag.
     */
    private void showFragment2(int position) {
        FragmentTransaction transaction = mManager.beginTransaction();
        AlbumManagerFragment albumManagerFragment = (AlbumManagerFragment) mFragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("传入到专辑", "区分");
        bundle.putBoolean("album_ispublic", mAlbumIsPublic);
        albumManagerFragment.setArguments(bundle);
        transaction.replace(R.id.fl_container, albumManagerFragment);
        transaction.commit();
    }

    /**
     * No back-stack entry is added, so the back button never steps between tabs and goes straight
     * to back().
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.replace(R.id.fl_container, mFragments.get(position));
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            back();
        });
        mBinding.rtvSearch.setOnClickListener(v -> {
            advancedQuery();
        });
        mBinding.llSearch.setOnClickListener(v -> {
            fuzzyQuery();
        });
        tabLayoutListener();
    }

    /**
     * 切换页面
     */
    private void tabLayoutListener() {
        // A manual tab switch uses the plain replace, so the album fragment keeps whatever
        // arguments it last received.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
                mSearchPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onError(int what, Throwable e) {

    }

    @Override
    public void onResponse(int what, Object[] data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
