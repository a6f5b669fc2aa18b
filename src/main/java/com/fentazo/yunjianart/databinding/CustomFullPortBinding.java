/*
 * Wraps the inflated custom_full_port layout and holds typed references to its nine required child
 * views, so callers reach them without doing their own lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every child by id and builds the instance through
 * the private constructor, and it can also be called directly on a tree that already exists. Once
 * built, all references are final, and getRoot returns the RelativeLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/**
 * {@link ViewBinding} class for layout <code>res/layout/custom_full_port.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class CustomFullPortBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so the layout's top element must be a RelativeLayout.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView ivLogo;

  public final @NonNull ImageView ivWeChat;

  public final @NonNull ImageView ivWeiBo;

  public final @NonNull LinearLayout ll;

  public final @NonNull LinearLayout ll2;

  public final @NonNull View titleBar;

  public final @NonNull TextView tvLogo;

  public final @NonNull RTextView tvSwidth;

  public final @NonNull View viewCenter;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWeChat, @NonNull ImageView ivWeiBo, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull View titleBar, @NonNull TextView tvLogo,
      @NonNull RTextView tvSwidth, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivWeChat = ivWeChat;
    this.ivWeiBo = ivWeiBo;
    this.ll = ll;
    this.ll2 = ll2;
    this.titleBar = titleBar;
    this.tvLogo = tvLogo;
    this.tvSwidth = tvSwidth;
    this.viewCenter = viewCenter;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // parameters are resolved against it. Attaching happens by hand just below, so with
    // attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a failed lookup breaks out with id naming the view
    // that was missing. For example, if iv_logo is found but iv_we_chat is not, the block exits
    // and the message reports the iv_we_chat resource name.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = (ImageView) rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_wei_bo;
      ImageView ivWeiBo = (ImageView) rootView.findViewById(id);
      if (ivWeiBo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = (TextView) rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_swidth;
      RTextView tvSwidth = (RTextView) rootView.findViewById(id);
      if (tvSwidth == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      return new CustomFullPortBinding((RelativeLayout) rootView, ivLogo, ivWeChat, ivWeiBo, ll, ll2,
          titleBar, tvLogo, tvSwidth, viewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
