/*
 * Shows three child fragments as pages of a ViewPager under a TabLayout whose tabs use a custom
 * view. initView fills two parallel lists (title string resources and fragments), builds one tab
 * per title, then hands both lists to VpBooksAdapter. initListener then links tabs and pages in
 * both directions and makes the title bar's left image close the host activity.
 */
package com.fentazo.yunjianart.fragment.books;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.VpBooksAdapter;
import com.fentazo.yunjianart.databinding.FragmentBooksBinding;
import com.fentazo.yunjianart.fragment.my.MyBooksFragment;
import com.fentazo.yunjianart.fragment.my.MyCollectionFragment;
import com.fentazo.yunjianart.fragment.my.RecentBrowsingFragment;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class BooksFragment extends BaseMvpFragment {

    /**
     * Title string resource IDs. Entry i labels both tab i and page i, so this list must keep the
     * same order and length as mFragments.
     */
    private List<Integer> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentBooksBinding mBinding;
    
    @Override
    public View getLayoutView() {
        mBinding = FragmentBooksBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        
        // Both lists must be filled before the adapter is built, since VpBooksAdapter receives
        // them at construction.
        initFragment();
        initTitle();
        initTab();
        VpBooksAdapter vpBooksAdapter = new VpBooksAdapter(getChildFragmentManager(), mTitles, mFragments, getContext());
        mBinding.vp.setAdapter(vpBooksAdapter);
        // There are three pages, so a limit of 3 keeps every page's fragment alive while swiping,
        // and none is rebuilt when the user returns to it.
        mBinding.vp.setOffscreenPageLimit(3);
    }

    private void initTitle() {
        
        mTitles.add(R.string.Recent_browsing);
        mTitles.add(R.string.my_collection2);
        mTitles.add(R.string.my_books2);
    }

    private void initTab() {
        
        // Each tab inflates tab_item_view and shows title i in its tv. Its tag holds the position
        // i.
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < mTitles.size(); i++) {
            View view = View.inflate(getContext(), R.layout.tab_item_view, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(mTitles.get(i));
            View viewById = view.findViewById(R.id.view);
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(view).setTag(i));
        }
    }

    private void initFragment() {
        
        mFragments.add(new RecentBrowsingFragment());
        mFragments.add(new MyCollectionFragment());
        mFragments.add(new MyBooksFragment());
        
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        tabListener();
        vpListener();
    }

    private void vpListener() {
        
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                
            }

            @Override
            public void onPageSelected(int i) {
                // Selects the tab of the swiped page. onTabSelected then asks for the page that is
                // already current, so the swipe is not bounced back.
                TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void tabListener() {
        
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smoothly scrolls the pager to the tapped tab's position. Tab positions line up
                // with page indexes because the tabs are built from mTitles in order.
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

    private void back() {
        // Finishes the whole host activity, not just this fragment, then calls outAnim.
        requireActivity().finish();
        outAnim();
    }

    @Override
    public Object getModel() {
        // This screen uses no model, and its request callbacks below are left empty.
        return null;
    }

    @Override
    public void initData() {
        

    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] data) {

    }
}
