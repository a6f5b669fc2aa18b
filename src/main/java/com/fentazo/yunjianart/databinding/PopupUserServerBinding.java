/*
 * Wraps the R.layout.popup_user_server tree in typed final fields: a NestedScrollView root with a
 * RadioGroup and three RRadioButton views. Both inflate overloads pass the inflated root to bind,
 * which finds the four children by ID before building the instance through the private
 * constructor.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RRadioButton;

public final class PopupUserServerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RRadioButton rtv1;

    @NonNull
    public final RRadioButton rtv2;

    @NonNull
    public final RRadioButton rtv3;

    /**
     * Only bind calls this. The three RRadioButton parameters share a type, so their order must
     * match rtv_1, rtv_2 and rtv_3, or the fields point at the wrong buttons.
     */
    private PopupUserServerBinding(@NonNull NestedScrollView rootView,
            @NonNull RadioGroup radioGroup, @NonNull RRadioButton rtv1, @NonNull RRadioButton rtv2,
            @NonNull RRadioButton rtv3) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rtv1 = rtv1;
        this.rtv2 = rtv2;
        this.rtv3 = rtv3;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupUserServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater, so attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static PopupUserServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_user_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUserServerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // findViewById searches the whole tree under the root, so the buttons are found wherever
        // they sit, not only inside radioGroup. A miss breaks out of the block with id naming that
        // view.
        missingId: {
            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rtv_1;
            RRadioButton rtv1 = rootView.findViewById(id);
            if (rtv1 == null) {
                break missingId;
            }

            id = R.id.rtv_2;
            RRadioButton rtv2 = rootView.findViewById(id);
            if (rtv2 == null) {
                break missingId;
            }

            id = R.id.rtv_3;
            RRadioButton rtv3 = rootView.findViewById(id);
            if (rtv3 == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView, or this cast throws ClassCastException.
            return new PopupUserServerBinding((NestedScrollView) rootView, radioGroup, rtv1, rtv2,
                    rtv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
