/*
 * Gives typed access to the four required views of the item_list_doc layout. Both inflate
 * overloads produce a view tree and send it to bind. bind looks up ivShow, tvAuthor, tvBookName
 * and tvChaoDai in that order and then calls the private constructor. The first absent id aborts
 * with a NullPointerException that carries its resource name.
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
 * View binding for item_list_doc, one document card of the waterfall list.
 */
public final class ItemListDocBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChaoDai;

  /**
   * Private; reachable only through bind, after every lookup has succeeded.
   */
  private ItemListDocBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookName, @NonNull TextView tvChaoDai) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvChaoDai = tvChaoDai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added with addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ItemListDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDocBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null result from any lookup leaves this block through the break; otherwise the block
    // returns the finished binding.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chao_dai;
      TextView tvChaoDai = rootView.findViewById(id);
      if (tvChaoDai == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemListDocBinding((LinearLayout) rootView, ivShow, tvAuthor, tvBookName,
          tvChaoDai);
    }
    // id names the first view not found. With tv_book_name missing, for example, ivShow and
    // tvAuthor were found and the message reports tv_book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
