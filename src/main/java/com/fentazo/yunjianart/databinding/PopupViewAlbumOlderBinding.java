/*
 * Wraps the R.layout.popup_view_album_older tree in typed final fields: a RelativeLayout root with
 * twelve RadioButton views and two RadioGroup views. The buttons form two sets of six; the second
 * set's IDs end in 2, as does the second group's. Both inflate overloads end in bind, which looks
 * up all fourteen children by ID in a fixed order and passes them to the private constructor. The
 * first ID not found raises an exception instead of yielding a partly filled binding.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class PopupViewAlbumOlderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton rbCreateDateDao;

    @NonNull
    public final RadioButton rbCreateDateDao2;

    @NonNull
    public final RadioButton rbCreateDateZheng;

    @NonNull
    public final RadioButton rbCreateDateZheng2;

    @NonNull
    public final RadioButton rbNameOlderDao;

    @NonNull
    public final RadioButton rbNameOlderDao2;

    @NonNull
    public final RadioButton rbNameOlderZheng;

    @NonNull
    public final RadioButton rbNameOlderZheng2;

    @NonNull
    public final RadioButton rbUpdataDateDao;

    @NonNull
    public final RadioButton rbUpdataDateDao2;

    @NonNull
    public final RadioButton rbUpdataDateZheng;

    @NonNull
    public final RadioButton rbUpdataDateZheng2;

    /**
     * Both groups are looked up from the root like the buttons, so nothing here ties a particular
     * button to either group.
     */
    @NonNull
    public final RadioGroup rgSelect;

    @NonNull
    public final RadioGroup rgSelect2;

    /**
     * Only bind calls this. All twelve button parameters are RadioButton, so the compiler cannot
     * catch two swapped arguments; the argument list in bind must follow this parameter order
     * exactly.
     */
    private PopupViewAlbumOlderBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton rbCreateDateDao, @NonNull RadioButton rbCreateDateDao2,
            @NonNull RadioButton rbCreateDateZheng, @NonNull RadioButton rbCreateDateZheng2,
            @NonNull RadioButton rbNameOlderDao, @NonNull RadioButton rbNameOlderDao2,
            @NonNull RadioButton rbNameOlderZheng, @NonNull RadioButton rbNameOlderZheng2,
            @NonNull RadioButton rbUpdataDateDao, @NonNull RadioButton rbUpdataDateDao2,
            @NonNull RadioButton rbUpdataDateZheng, @NonNull RadioButton rbUpdataDateZheng2,
            @NonNull RadioGroup rgSelect, @NonNull RadioGroup rgSelect2) {
        this.rootView = rootView;
        this.rbCreateDateDao = rbCreateDateDao;
        this.rbCreateDateDao2 = rbCreateDateDao2;
        this.rbCreateDateZheng = rbCreateDateZheng;
        this.rbCreateDateZheng2 = rbCreateDateZheng2;
        this.rbNameOlderDao = rbNameOlderDao;
        this.rbNameOlderDao2 = rbNameOlderDao2;
        this.rbNameOlderZheng = rbNameOlderZheng;
        this.rbNameOlderZheng2 = rbNameOlderZheng2;
        this.rbUpdataDateDao = rbUpdataDateDao;
        this.rbUpdataDateDao2 = rbUpdataDateDao2;
        this.rbUpdataDateZheng = rbUpdataDateZheng;
        this.rbUpdataDateZheng2 = rbUpdataDateZheng2;
        this.rgSelect = rgSelect;
        this.rgSelect2 = rgSelect2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left detached for the
     * caller to place.
     */
    @NonNull
    public static PopupViewAlbumOlderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach; when attachToParent is true, addView does it
     * afterwards, so a null parent is valid only with false. A non-null parent with false still
     * supplies layout params for the root.
     */
    @NonNull
    public static PopupViewAlbumOlderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_album_older, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a RelativeLayout that holds all fourteen IDs somewhere in its
     * tree. A root of a different type passes every lookup and then fails at the cast.
     */
    @NonNull
    public static PopupViewAlbumOlderBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // Lookups run in the order written, so when several IDs are missing the earliest one is
        // reported. A layout lacking both rb_name_older_dao and rg_select is reported for
        // rb_name_older_dao, the fifth lookup, and rg_select, the thirteenth, is never tried.
        missingId: {
            id = R.id.rb_create_date_dao;
            RadioButton rbCreateDateDao = rootView.findViewById(id);
            if (rbCreateDateDao == null) {
                break missingId;
            }

            id = R.id.rb_create_date_dao2;
            RadioButton rbCreateDateDao2 = rootView.findViewById(id);
            if (rbCreateDateDao2 == null) {
                break missingId;
            }

            id = R.id.rb_create_date_zheng;
            RadioButton rbCreateDateZheng = rootView.findViewById(id);
            if (rbCreateDateZheng == null) {
                break missingId;
            }

            id = R.id.rb_create_date_zheng2;
            RadioButton rbCreateDateZheng2 = rootView.findViewById(id);
            if (rbCreateDateZheng2 == null) {
                break missingId;
            }

            id = R.id.rb_name_older_dao;
            RadioButton rbNameOlderDao = rootView.findViewById(id);
            if (rbNameOlderDao == null) {
                break missingId;
            }

            id = R.id.rb_name_older_dao2;
            RadioButton rbNameOlderDao2 = rootView.findViewById(id);
            if (rbNameOlderDao2 == null) {
                break missingId;
            }

            id = R.id.rb_name_older_zheng;
            RadioButton rbNameOlderZheng = rootView.findViewById(id);
            if (rbNameOlderZheng == null) {
                break missingId;
            }

            id = R.id.rb_name_older_zheng2;
            RadioButton rbNameOlderZheng2 = rootView.findViewById(id);
            if (rbNameOlderZheng2 == null) {
                break missingId;
            }

            id = R.id.rb_updata_date_dao;
            RadioButton rbUpdataDateDao = rootView.findViewById(id);
            if (rbUpdataDateDao == null) {
                break missingId;
            }

            id = R.id.rb_updata_date_dao2;
            RadioButton rbUpdataDateDao2 = rootView.findViewById(id);
            if (rbUpdataDateDao2 == null) {
                break missingId;
            }

            id = R.id.rb_updata_date_zheng;
            RadioButton rbUpdataDateZheng = rootView.findViewById(id);
            if (rbUpdataDateZheng == null) {
                break missingId;
            }

            id = R.id.rb_updata_date_zheng2;
            RadioButton rbUpdataDateZheng2 = rootView.findViewById(id);
            if (rbUpdataDateZheng2 == null) {
                break missingId;
            }

            // Because the groups come last, a layout missing only a group still runs all twelve
            // button lookups first.
            id = R.id.rg_select;
            RadioGroup rgSelect = rootView.findViewById(id);
            if (rgSelect == null) {
                break missingId;
            }

            id = R.id.rg_select2;
            RadioGroup rgSelect2 = rootView.findViewById(id);
            if (rgSelect2 == null) {
                break missingId;
            }

            // The arguments repeat the constructor's parameter order one for one. Reordering the
            // lookups above needs no change here, but reordering this list does.
            return new PopupViewAlbumOlderBinding((RelativeLayout) rootView, rbCreateDateDao,
                    rbCreateDateDao2, rbCreateDateZheng, rbCreateDateZheng2, rbNameOlderDao,
                    rbNameOlderDao2, rbNameOlderZheng, rbNameOlderZheng2, rbUpdataDateDao,
                    rbUpdataDateDao2, rbUpdataDateZheng, rbUpdataDateZheng2, rgSelect, rgSelect2);
        }
        // Here id holds the last ID assigned before the break, which is the one not found.
        // getResourceName turns it into a package:type/entry name, for example one ending in
        // id/rg_select2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
