/*
 * Wraps the R.layout.popup_jg tree in typed final fields: a RelativeLayout root with one
 * XEditText, four EditText and two TextView children. Both inflate overloads end in bind, which
 * finds each child by ID and only then calls the private constructor, so an instance never holds a
 * null view.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class PopupJgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final XEditText etGy;

    @NonNull
    public final EditText etNh;

    @NonNull
    public final EditText etNl;

    @NonNull
    public final EditText etNlRu;

    @NonNull
    public final EditText etRu;

    @NonNull
    public final TextView tvQueding;

    @NonNull
    public final TextView tvReset;

    /**
     * Only bind calls this. Four parameters are plain EditText, so swapping two of them would
     * still compile but would wire the wrong views.
     */
    private PopupJgBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etGy,
            @NonNull EditText etNh, @NonNull EditText etNl, @NonNull EditText etNlRu,
            @NonNull EditText etRu, @NonNull TextView tvQueding, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.etGy = etGy;
        this.etNh = etNh;
        this.etNl = etNl;
        this.etNlRu = etNlRu;
        this.etRu = etRu;
        this.tvQueding = tvQueding;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupJgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; addView does that afterwards when attachToParent is
     * true, so parent may be null only when attachToParent is false. A non-null parent with false
     * still gives the root layout params from that parent.
     */
    @NonNull
    public static PopupJgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_jg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a RelativeLayout that carries all seven IDs somewhere in its tree. A root
     * of another type fails at the final cast with ClassCastException.
     */
    @NonNull
    public static PopupJgBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // A failed lookup jumps past the return with id still set to the ID just searched, so the
        // message below names that view.
        missingId: {
            id = R.id.et_gy;
            XEditText etGy = rootView.findViewById(id);
            if (etGy == null) {
                break missingId;
            }

            id = R.id.et_nh;
            EditText etNh = rootView.findViewById(id);
            if (etNh == null) {
                break missingId;
            }

            id = R.id.et_nl;
            EditText etNl = rootView.findViewById(id);
            if (etNl == null) {
                break missingId;
            }

            id = R.id.et_nl_ru;
            EditText etNlRu = rootView.findViewById(id);
            if (etNlRu == null) {
                break missingId;
            }

            id = R.id.et_ru;
            EditText etRu = rootView.findViewById(id);
            if (etRu == null) {
                break missingId;
            }

            id = R.id.tv_queding;
            TextView tvQueding = rootView.findViewById(id);
            if (tvQueding == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            return new PopupJgBinding((RelativeLayout) rootView, etGy, etNh, etNl, etNlRu, etRu,
                    tvQueding, tvReset);
        }
        // getResourceName gives the package:type/entry form, so a layout that lacks et_nh is
        // reported with a name ending in id/et_nh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
