/*
 * Pager adapter whose titles are string resource ids, resolved through the given context. It
 * passes BEHAVIOR_SET_USER_VISIBLE_HINT, so visibility reaches the fragments through
 * setUserVisibleHint calls.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 专辑管理页（公开、私密、空专辑）的页面适配器，标题为字符串资源 id。
 */
public class VpAlbumAdapter extends HomepageVpAdapter {

    public VpAlbumAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<Integer> titles, Context context) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles, context);
    }
}
