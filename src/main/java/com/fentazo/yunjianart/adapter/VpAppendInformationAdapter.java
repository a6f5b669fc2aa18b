/*
 * Pager adapter whose titles are string resource ids, resolved through the context. It uses
 * BEHAVIOR_SET_USER_VISIBLE_HINT, so fragments learn that they are visible through
 * setUserVisibleHint.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 补充信息页（铭文、文史、社会地位、类比、描述）的页面适配器，标题为字符串资源 id。
 */
public class VpAppendInformationAdapter extends HomepageVpAdapter {

    public VpAppendInformationAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<Integer> titles, Context context) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles, context);
    }
}
