/*
 * Binds the item_archives layout: bind looks up img, tv_content, tv_title and v_gang under the
 * RelativeLayout root and returns them as public fields. Both inflate overloads create the tree
 * and route it through bind, and the one-argument form passes no parent and never attaches.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemArchivesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGang;

  private ItemArchivesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the inflater still takes layout params from the parent;
    // the root joins parent only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below; because id is reassigned before every lookup, it
    // always holds the ID that failed.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gang;
      // vGang is typed as a plain View, so any widget carrying v_gang satisfies this lookup.
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      return new ItemArchivesBinding((RelativeLayout) rootView, img, tvContent, tvTitle, vGang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
