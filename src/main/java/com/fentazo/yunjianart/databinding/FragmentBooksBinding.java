/*
 * Gives typed access to the TabLayout, TitlebarView and ViewPager of the fragment_books layout,
 * under a LinearLayout root. The inflate overloads create the tree from R.layout.fragment_books
 * and call bind. bind resolves the three children by id and returns an instance holding them. A
 * missing child makes bind throw a NullPointerException naming its id. This keeps every field
 * non-null for as long as the instance is used.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class FragmentBooksBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so fragment_books must have a LinearLayout as its outer
     * element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final ViewPager vp;

    private FragmentBooksBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TitlebarView titleBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so its layout params fit that
        // container whether or not it is added below.
        View root = inflater.inflate(R.layout.fragment_books, parent, false);
        if (attachToParent) {
            // parent is dereferenced without a check, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBooksBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tabLayout, titleBar, vp. The first one returning null breaks out with id left
        // on it. For example, a layout without R.id.vp reports vp.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The view under R.id.titleBar must be a TitlebarView, or the cast throws
            // ClassCastException instead of the missing-view error.
            TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new FragmentBooksBinding((LinearLayout) rootView, tabLayout, titleBar, vp);
        }
        // Builds the exception text from the name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
