/*
 * Binds layout fragment_standard_books and exposes seven of its children as non-null fields, among
 * them a Banner, a MainTitlebar, a SmartRefreshLayout and two RecyclerViews. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the ids one at a time and either
 * builds the binding or throws, so an instance never holds a missing view. getRoot gives back the
 * RelativeLayout the tree was bound from.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.fentazo.yunjianart.view.smartView.LastHeader2;
import com.fentazo.yunjianart.view.smartView.NextFooder2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentStandardBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LastHeader2 lastHeader;

  @NonNull
  public final NextFooder2 nextFolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MainTitlebar titleBar;

  private FragmentStandardBooksBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LastHeader2 lastHeader, @NonNull NextFooder2 nextFolder,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout srl, @NonNull MainTitlebar titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.lastHeader = lastHeader;
    this.nextFolder = nextFolder;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout_ attributes cannot be turned into LayoutParams,
    // so a caller that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params, and attaching happens in the next step, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standard_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields, so when several views are missing the exception
    // reports the earliest one, e.g. banner before titleBar.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.last_header;
      LastHeader2 lastHeader = rootView.findViewById(id);
      if (lastHeader == null) {
        break missingId;
      }

      id = R.id.next_folder;
      NextFooder2 nextFolder = rootView.findViewById(id);
      if (nextFolder == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // rv_list and rv_tab are separate ids, so the two RecyclerView fields hold different views.
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MainTitlebar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; anything else throws
      // ClassCastException before a binding exists.
      return new FragmentStandardBooksBinding((RelativeLayout) rootView, banner, lastHeader,
          nextFolder, rvList, rvTab, srl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
