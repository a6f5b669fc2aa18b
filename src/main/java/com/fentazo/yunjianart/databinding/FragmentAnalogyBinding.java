/*
 * Binds fragment_analogy, a LinearLayout root with one required RecyclerView. inflate creates the
 * tree and passes it to bind, which finds that child by id and wraps it with the root, or throws
 * naming the id when it is absent.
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

/**
 * {@link ViewBinding} class for layout <code>res/layout/fragment_analogy.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class FragmentAnalogyBinding implements ViewBinding {

  private final @NonNull LinearLayout rootView;

  public final @NonNull RecyclerView rv;

  private FragmentAnalogyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  public static @NonNull FragmentAnalogyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentAnalogyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analogy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentAnalogyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold rv when the break is taken.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentAnalogyBinding((LinearLayout) rootView, rv);
    }
    // Converts the id to its resource name so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
