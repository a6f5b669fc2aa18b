/*
 * Base fragment that re-applies the saved night-mode preference each time its view is created,
 * using the same flag rules as BaseActivity and BaseApplication. It also offers transition helpers
 * that act on the host activity.
 */
package com.fentazo.yunjianart.frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.fentazo.yunjianart.R;
import com.yiyatech.utils.SharedPrefrenceUtils;

public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Subclasses that override onCreateView without calling super skip this step.
        night();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void night() {
        boolean night = SharedPrefrenceUtils.getBoolean(getContext(), "night", false);
        boolean nightConstrains = SharedPrefrenceUtils.getBoolean(getContext(), "nightConstrains", false);
        if (night == true && nightConstrains == false) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (night == true && nightConstrains == true) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (night == false) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. Like the
     * activity versions, these helpers affect only the transition just started.
     */
    public void inAnim() {
        requireActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    public void outAnim() {
        requireActivity().overridePendingTransition(R.anim.zoomout_quit, R.anim.zoomin_quit);
    }

    public void outAnimAlph() {
        requireActivity().overridePendingTransition(R.anim.enter_alph_short, R.anim.next_alph_short);
    }

    public void inAnimAlph() {
        requireActivity().overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
    }
}
