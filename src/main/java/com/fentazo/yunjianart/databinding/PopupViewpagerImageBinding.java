/*
 * Wraps the R.layout.popup_viewpager_image tree, a LinearLayout root with one ViewPager, in typed
 * final fields. Both inflate overloads end in bind, which looks up the pager by ID and builds the
 * instance only if it is found.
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

import com.fentazo.yunjianart.R;

public final class PopupViewpagerImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager imgViewpager;

    private PopupViewpagerImageBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager imgViewpager) {
        this.rootView = rootView;
        this.imgViewpager = imgViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewpagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it when attachToParent is true, so a null parent
     * is valid only with false.
     */
    @NonNull
    public static PopupViewpagerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_viewpager_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewpagerImageBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, it is reported below.
        int id;
        missingId: {
            id = R.id.img_viewpager;
            ViewPager imgViewpager = rootView.findViewById(id);
            if (imgViewpager == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new PopupViewpagerImageBinding((LinearLayout) rootView, imgViewpager);
        }
        // Reached only when img_viewpager was not found; id still holds that ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
