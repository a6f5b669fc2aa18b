/*
 * Shows five tabbed fragments for one note and then either closes the flow or moves on to the
 * visibility screen. The fragments sit in a ViewPager and the tabs in a TabLayout, each kept in
 * step with the other by listeners. initView reads the note id, launch marker and mode from the
 * intent. It builds the fragment and title lists before the tabs and adapter that read them. Back
 * and the title bar's left icon return result 1027. The right text either finishes the activities
 * cached in CacheActivity (modes 1 and 2) or opens NoteVisibleActivity with the note id and
 * marker.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.VpAppendInformationAdapter;
import com.fentazo.yunjianart.databinding.ActivityAppendInformationBinding;
import com.fentazo.yunjianart.fragment.my.note.AnalogyFragment;
import com.fentazo.yunjianart.fragment.my.note.DescriptionFragment;
import com.fentazo.yunjianart.fragment.my.note.InscriptionsFragment;
import com.fentazo.yunjianart.fragment.my.note.SocialStatusFragment;
import com.fentazo.yunjianart.fragment.my.note.WenShiFragment;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class AppendInformationActivity extends BaseMvpActivity {
    private ActivityAppendInformationBinding mBinding;
    private List<Integer> mTitles;
    private List<Fragment> mFragments;
    private VpAppendInformationAdapter mVpAppendInformationAdapter;
    //记录 添加信息界面  编辑 创建界面Note_id
    private String mNoteId;
    /**
     * Launch-source marker from "start_marker2"; nextView forwards it and derives the
     * "note_visible_public" flag from it.
     */
    private String mStartMarker;
    /**
     * Mode from "note_infor", 0 when the extra is missing; 1 and 2 both switch the right text to
     * "完 成" and make nextView finish instead of navigating.
     */
    private int mNoteInfor;

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResponse(int requestCode, Object[] params) {

    }

    @Override
    public void onError(int requestCode, Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_information;
    }

    private void back() {
        // The launching activity receives result code 1027; the intent carries no extras.
        setResult(1027, new Intent(AppendInformationActivity.this, FountNoteActivity.class));
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through back() too, so it sets the same result and exit
        // animation as the title bar icon.
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAppendInformationBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Swipe-back is turned off, so leaving goes through back() or nextView().
        getSwipeBackLayout().setEnableGesture(false);
        // Registers this activity with CacheActivity, whose finishActivity() nextView calls in
        // modes 1 and 2.
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            mNoteId = intent.getStringExtra("note_id2");
            mStartMarker = intent.getStringExtra("start_marker2");
            mNoteInfor = intent.getIntExtra("note_infor", 0);
        }
        // Any mode other than 1 or 2, including the default 0, keeps the right text from the
        // layout.
        if (mNoteInfor == 1) {
            mBinding.titlebar.setRightText("完 成");
        } else if (mNoteInfor == 2) {
            mBinding.titlebar.setRightText("完 成");
        }
        // Order matters: initTab reads mTitles and initVp passes both lists, so those lists must
        // be built first. Both lists use the same order, so tab i matches page i.
        initFragments();
        initTitles();
        initTab();
        initVp();
    }

    private void initVp() {
        mVpAppendInformationAdapter = new VpAppendInformationAdapter(getSupportFragmentManager(), mFragments, mTitles, this);
        mBinding.vp.setAdapter(mVpAppendInformationAdapter);
    }

    private void initTab() {
        // Clears any existing tabs so the tab count equals mTitles.size(), which is 5.
        mBinding.tab.removeAllTabs();
        for (int i = 0; i < mTitles.size(); i++) {
            View view = View.inflate(this, R.layout.tab_item_view, null);
            TextView tv = view.findViewById(R.id.tv);
            view.findViewById(R.id.view);
            tv.setText(mTitles.get(i));
            // The tag stores the index, which matches the page index.
            TabLayout.Tab tab = mBinding.tab.newTab().setCustomView(view).setTag(i);
            mBinding.tab.addTab(tab);
        }
    }

    private void initTitles() {
        mTitles = new ArrayList<>();
        mTitles.add(R.string.inscriptions);
        mTitles.add(R.string.wen_shi);
        mTitles.add(R.string.social_status);
        mTitles.add(R.string.analogy);
        mTitles.add(R.string.description);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // One Bundle instance is shared by all five fragments. A null or empty id is stored as ""
        // so every fragment sees a non-null "inscriptions_id".
        bundle.putString("inscriptions_id", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
        InscriptionsFragment inscriptionsFragment = new InscriptionsFragment();
        inscriptionsFragment.setArguments(bundle);
        mFragments.add(inscriptionsFragment);
        WenShiFragment wenShiFragment = new WenShiFragment();
        wenShiFragment.setArguments(bundle);
        mFragments.add(wenShiFragment);
        SocialStatusFragment socialStatusFragment = new SocialStatusFragment();
        socialStatusFragment.setArguments(bundle);
        mFragments.add(socialStatusFragment);
        AnalogyFragment analogyFragment = new AnalogyFragment();
        analogyFragment.setArguments(bundle);
        mFragments.add(analogyFragment);
        DescriptionFragment descriptionFragment = new DescriptionFragment();
        descriptionFragment.setArguments(bundle);
        mFragments.add(descriptionFragment);
    }

    @Override
    public void initListener() {
        titlebarListener();
        tabListener();
        vpListener();
    }

    private void vpListener() {
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages selects the matching tab; tabListener handles the other direction.
                // getTabAt returns null for an out-of-range position, hence the check.
                TabLayout.Tab tab = mBinding.tab.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void tabListener() {
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab scrolls the pager to the same index with smooth-scroll animation.
                mBinding.vp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void nextView() {

        // Modes 1 and 2 finish the cached activities and stop here; no next screen is opened.
        if (mNoteInfor == 1 || mNoteInfor == 2) {
            CacheActivity.finishActivity();
            outAnim();
        } else {
            Intent intent = new Intent(this, NoteVisibleActivity.class);
            // Empty strings replace null for the id and marker, so the extras are never null.
            intent.putExtra("note_visible_id", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
            intent.putExtra("start_marker3", !TextUtils.isEmpty(mStartMarker) ? mStartMarker : "");
            // "marker_home" yields true, and the three list or setting markers yield false. Any
            // other or empty marker adds no flag, leaving NoteVisibleActivity's default.
            if (!TextUtils.isEmpty(mStartMarker)) {
                if (mStartMarker.equals("marker_home")) {
                    intent.putExtra("note_visible_public", true);
                } else if (mStartMarker.equals("marker_note_list") || mStartMarker.equals("marker_setting") || mStartMarker.equals("note_list")) {
                    intent.putExtra("note_visible_public", false);
                }
            }
            startActivity(intent);
            inAnim();
        }
    }

    private void titlebarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {
                // nextView runs only when Utils.isMultiClick() returns true.
                if (Utils.isMultiClick()) {
                    nextView();
                }
            }
        });
    }
}
