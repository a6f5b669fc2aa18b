/*
 * Inflates or binds the activity_list_inscription_search layout and holds final, typed references
 * to seven of its views. Unlike the other bindings in this package, this one binds no TitlebarView
 * or SmartRefreshLayout; it binds a RelativeLayout with separate ImageViews and a TextView
 * instead. inflate builds the tree and passes it to bind, which resolves every id in order and
 * throws on the first one that is missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ActivityListInscriptionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller, so all seven views come from the same root and
   * are non-null.
   */
  private ActivityListInscriptionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoHome, @NonNull ImageView ivVs,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGoHome = ivGoHome;
    this.ivVs = ivVs;
    this.ll = ll;
    this.rlTitleBar = rlTitleBar;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListInscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the addView call below would throw
   * a NullPointerException.
   */
  @NonNull
  public static ActivityListInscriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; parent,
    // when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_list_inscription_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven ids in a fixed order with findViewById; for example, if iv_back and iv_go_home
   * exist but iv_vs does not, the exception names iv_vs.
   */
  @NonNull
  public static ActivityListInscriptionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_home;
      ImageView ivGoHome = rootView.findViewById(id);
      if (ivGoHome == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached when every lookup succeeded; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityListInscriptionSearchBinding((LinearLayout) rootView, ivBack, ivGoHome,
          ivVs, ll, rlTitleBar, rv, tvTitle);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
