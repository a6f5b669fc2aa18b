/*
 * Binds the activity_year layout to nine views: six RadioButtons, the RadioGroup rg, a
 * TitlebarView and a ViewPager. Both inflate overloads end in bind, which finds each view by ID,
 * stops at the first one missing and reports it by resource name, and otherwise builds the binding
 * whose root is the LinearLayout it was given.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityYearBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBritain;

  @NonNull
  public final RadioButton rbChina;

  @NonNull
  public final RadioButton rbConversion;

  @NonNull
  public final RadioButton rbFrance;

  @NonNull
  public final RadioButton rbJapan;

  @NonNull
  public final RadioButton rbKorea;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Kept private so that every instance has been through bind's null checks.
   */
  private ActivityYearBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBritain,
      @NonNull RadioButton rbChina, @NonNull RadioButton rbConversion, @NonNull RadioButton rbFrance,
      @NonNull RadioButton rbJapan, @NonNull RadioButton rbKorea, @NonNull RadioGroup rg,
      @NonNull TitlebarView titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rbBritain = rbBritain;
    this.rbChina = rbChina;
    this.rbConversion = rbConversion;
    this.rbFrance = rbFrance;
    this.rbJapan = rbJapan;
    this.rbKorea = rbKorea;
    this.rg = rg;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the optional addView below is the only place the
    // root is attached; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, which is what lets the code after the block report
    // which view was missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each RadioButton is found from
      // the root no matter whether it sits inside rg.
      id = R.id.rb_britain;
      RadioButton rbBritain = rootView.findViewById(id);
      if (rbBritain == null) {
        break missingId;
      }

      // Lookups stop at the first null; if rb_china and rb_korea were both absent, the error names
      // rb_china.
      id = R.id.rb_china;
      RadioButton rbChina = rootView.findViewById(id);
      if (rbChina == null) {
        break missingId;
      }

      id = R.id.rb_conversion;
      RadioButton rbConversion = rootView.findViewById(id);
      if (rbConversion == null) {
        break missingId;
      }

      id = R.id.rb_france;
      RadioButton rbFrance = rootView.findViewById(id);
      if (rbFrance == null) {
        break missingId;
      }

      id = R.id.rb_japan;
      RadioButton rbJapan = rootView.findViewById(id);
      if (rbJapan == null) {
        break missingId;
      }

      id = R.id.rb_korea;
      RadioButton rbKorea = rootView.findViewById(id);
      if (rbKorea == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root element is one; otherwise
      // ClassCastException is thrown here.
      return new ActivityYearBinding((LinearLayout) rootView, rbBritain, rbChina, rbConversion,
          rbFrance, rbJapan, rbKorea, rg, titleBar, vp);
    }
    // getResourceName converts the stored numeric ID to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
