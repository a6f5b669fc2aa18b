/*
 * ViewPager2 adapter that returns fragments from a list by position. The list must keep its size
 * and order while the adapter is attached, because getItemCount and createFragment index it
 * directly. The given Lifecycle and FragmentManager are handed to FragmentStateAdapter, which
 * manages the pages with them.
 */
package com.fentazo.yunjianart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 我的收藏页的 ViewPager2 适配器：每页一个 Fragment，按列表顺序。
 */
public class VpCollectionAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;

    public VpCollectionAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
