/*
 * Binds the dialog_view layout, whose LinearLayout root must contain two required children, an
 * image view and a text view, found by id. inflate creates the tree and defers to bind, which
 * checks each lookup in turn and either returns the complete binding or throws, naming the first
 * missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * {@link ViewBinding} class for layout <code>res/layout/dialog_view.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class DialogViewBinding implements ViewBinding {

  private final @NonNull LinearLayout rootView;

  public final @NonNull ImageView animationIv;

  public final @NonNull TextView tvcontent;

  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationIv,
      @NonNull TextView tvcontent) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.tvcontent = tvcontent;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation and, when attachToParent is true,
   * as the container the root is added to.
   */
  public static @NonNull DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DialogViewBinding bind(@NonNull View rootView) {
    int id;
    // animation_iv is looked up before tvcontent, so if both are missing the exception names
    // animation_iv.
    missingId: {
      id = R.id.animation_iv;
      ImageView animationIv = (ImageView) rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.tvcontent;
      TextView tvcontent = (TextView) rootView.findViewById(id);
      if (tvcontent == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, animationIv, tvcontent);
    }
    // Only a break reaches here, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
