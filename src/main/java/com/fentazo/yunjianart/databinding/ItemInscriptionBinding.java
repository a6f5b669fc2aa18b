/*
 * Holds the four required views of the item_inscription layout, found once by id and kept in final
 * fields. The inflate overloads create the tree and delegate to bind. bind checks the ids in order
 * and builds the binding only when all of them resolve. Any missing id ends in a
 * NullPointerException that names it.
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
 * View binding for item_inscription, one 落款 entry.
 */
public final class ItemInscriptionBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind only checks that some view carries this id, whatever its
   * class.
   */
  @NonNull
  public final View vGang;

  /**
   * Only bind calls this, and it does so after all four lookups have succeeded.
   */
  private ItemInscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root itself when asked. A null
   * parent is only valid when attachToParent is false.
   */
  @NonNull
  public static ItemInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A missing view breaks out of this block to the throw; reaching the return means all four
    // were found.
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
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class fails at this cast with a
      // ClassCastException.
      return new ItemInscriptionBinding((LinearLayout) rootView, img, tvContent, tvTitle, vGang);
    }
    // id still holds the failed lookup's id. For example, a layout without tv_title stops at the
    // third step and reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
