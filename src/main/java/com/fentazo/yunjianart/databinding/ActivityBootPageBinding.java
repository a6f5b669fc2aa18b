/*
 * Binds R.layout.activity_boot_page, whose RelativeLayout root must contain a ViewPager2 with id
 * vp. inflate builds the tree and passes it to bind, which looks up vp and either returns a
 * binding holding it or throws a NullPointerException naming the id, so vp is never null on a
 * returned binding.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentazo.yunjianart.R;

public final class ActivityBootPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 vp;

    private ActivityBootPageBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only lends LayoutParams; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_boot_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityBootPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.vp;
            ViewPager2 vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityBootPageBinding((RelativeLayout) rootView, vp);
        }
        // Only the vp lookup can break, so this message always names the vp id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
