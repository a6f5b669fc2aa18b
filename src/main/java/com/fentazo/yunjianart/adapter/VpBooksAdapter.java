/*
 * Pager adapter with string resource id titles and BEHAVIOR_SET_USER_VISIBLE_HINT. The constructor
 * takes titles before fragments, unlike the other Vp adapters, and reorders them for the parent.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 书架页（最近浏览、我的收藏、我的书签）的页面适配器，标题为字符串资源 id。
 */
public class VpBooksAdapter extends HomepageVpAdapter {

    public VpBooksAdapter(@NonNull FragmentManager fm, List<Integer> titles, List<Fragment> fragments, Context context) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles, context);
    }
}
