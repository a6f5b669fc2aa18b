/*
 * Binds the dialog_updataversion layout. inflate builds the tree from that resource and hands its
 * root to bind, which resolves five required children by id and wraps them, with the LinearLayout
 * root, in one immutable instance. A lookup that comes back empty stops binding and raises an
 * exception naming the absent id, so a partly bound instance never exists.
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
 * {@link ViewBinding} class for layout <code>res/layout/dialog_updataversion.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class DialogUpdataversionBinding implements ViewBinding {

  private final @NonNull LinearLayout rootView;

  public final @NonNull LinearLayout dialogSure;

  public final @NonNull ImageView ivClose;

  public final @NonNull TextView updataversionMsg;

  public final @NonNull TextView updataversionTitle;

  public final @NonNull TextView updataversioncode;

  private DialogUpdataversionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogSure,
      @NonNull ImageView ivClose, @NonNull TextView updataversionMsg,
      @NonNull TextView updataversionTitle, @NonNull TextView updataversioncode) {
    this.rootView = rootView;
    this.dialogSure = dialogSure;
    this.ivClose = ivClose;
    this.updataversionMsg = updataversionMsg;
    this.updataversionTitle = updataversionTitle;
    this.updataversioncode = updataversioncode;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  public static @NonNull DialogUpdataversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogUpdataversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updataversion, parent, false);
    // Attachment is done by addView after inflation, so the inflated root joins parent as its last
    // child. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DialogUpdataversionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one exit: break leaves the block with id
    // still set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.dialog_sure;
      LinearLayout dialogSure = (LinearLayout) rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.updataversion_msg;
      TextView updataversionMsg = (TextView) rootView.findViewById(id);
      if (updataversionMsg == null) {
        break missingId;
      }

      id = R.id.updataversion_title;
      TextView updataversionTitle = (TextView) rootView.findViewById(id);
      if (updataversionTitle == null) {
        break missingId;
      }

      id = R.id.updataversioncode;
      TextView updataversioncode = (TextView) rootView.findViewById(id);
      if (updataversioncode == null) {
        break missingId;
      }

      return new DialogUpdataversionBinding((LinearLayout) rootView, dialogSure, ivClose,
          updataversionMsg, updataversionTitle, updataversioncode);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message, using the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
