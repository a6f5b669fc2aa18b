/*
 * Wraps the fragment_note_manager layout: a LinearLayout root with an RTextView, a RecyclerView
 * and a SmartRefreshLayout. The inflate methods inflate the layout and then call bind. bind
 * resolves the three children and either returns a binding holding all of them or throws naming
 * the first id it could not find.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNoteManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvAddNotes;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Reached only from bind, which passes only views it has found.
   */
  private FragmentNoteManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvAddNotes, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rtvAddNotes = rtvAddNotes;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater. A true attachToParent with
    // a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_note_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one is
      // reported. For example, with both rtv_add_notes and srl absent, the message names
      // rtv_add_notes.
      id = R.id.rtv_add_notes;
      RTextView rtvAddNotes = rootView.findViewById(id);
      if (rtvAddNotes == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // bind accepts any View, but this cast needs a LinearLayout root or it throws
      // ClassCastException.
      return new FragmentNoteManagerBinding((LinearLayout) rootView, rtvAddNotes, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
