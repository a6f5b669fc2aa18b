/*
 * Pager adapter that serves fragments from a fixed list in order, with optional titles. The public
 * constructor passes no titles, so getPageTitle returns null for every page. Subclasses use the
 * protected constructor. An Integer title is read as a string resource through the context; any
 * other title goes through String.valueOf.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：每页一个 Fragment，按列表顺序。其它 Vp*Adapter 继承它并带上标题：
 * 标题是字符串资源 id（Integer，经 Context 取文字）或直接是文字。
 */
public class HomepageVpAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<?> mTitles;
    private final Context mContext;

    public HomepageVpAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        this(fm, behavior, fragments, null, null);
    }

    protected HomepageVpAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments,
                                @Nullable List<?> titles, @Nullable Context context) {
        super(fm, behavior);
        mFragments = fragments;
        mTitles = titles;
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or one shorter than the fragment list, gives null for that page
        // instead of throwing.
        if (mTitles == null || position >= mTitles.size()) {
            return null;
        }
        Object title = mTitles.get(position);
        // An Integer with a null context falls through to String.valueOf and shows the id as
        // digits.
        if (title instanceof Integer && mContext != null) {
            return mContext.getString((Integer) title);
        }
        // A null entry in the list becomes the text "null".
        return String.valueOf(title);
    }
}
