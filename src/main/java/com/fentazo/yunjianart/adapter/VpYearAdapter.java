/*
 * Pager adapter with plain text titles. It passes a null context, so an Integer title would show
 * as digits rather than resolve. It uses BEHAVIOR_SET_USER_VISIBLE_HINT.
 */
package com.fentazo.yunjianart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 纪年换算页（中国、朝鲜、日本、英国、法国、公元换算）的页面适配器，标题为文字。
 */
public class VpYearAdapter extends HomepageVpAdapter {

    public VpYearAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles, null);
    }
}
