/*
 * Holds typed references to the fragment_opinion_feedback layout: a LinearLayout root with an
 * EditText, a TitlebarView and two TextViews. Either inflate method builds the tree and passes it
 * on; bind can also take a tree inflated elsewhere. bind checks all four children in order and
 * throws on the first one missing. The binding only stores the views and adds no listeners or
 * state of its own.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class FragmentOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuery;

  /**
   * Private so that each field is set only after bind has checked the view.
   */
  private FragmentOpinionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TitlebarView titleBar, @NonNull TextView tvCount,
      @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_opinion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks go et_content, titleBar, tv_count, tv_query. With both titleBar and tv_query
      // missing, the error names titleBar.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentOpinionFeedbackBinding((LinearLayout) rootView, etContent, titleBar,
          tvCount, tvQuery);
    }
    // The id still holds the last lookup that failed, so the name reported is that view's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
