/*
 * Binds the activity_asecurity layout, with twenty-three child views, to final fields so an
 * activity reaches its rows, switches and labels without searching the tree. inflate builds the
 * views and bind resolves them one id at a time in the constructor's parameter order, returning a
 * new object only when every lookup succeeds. Nothing is cached between calls: each bind call
 * repeats all the lookups, and each inflate call creates a fresh tree. The first missing id ends
 * the search and is reported by name in a NullPointerException.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityAsecurityBinding implements ViewBinding {
  /**
   * rootView is the view passed to bind, cast to LinearLayout, and is what getRoot returns; it is
   * private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivR1;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final LinearLayout llDeviceId;

  @NonNull
  public final LinearLayout llMac;

  @NonNull
  public final RelativeLayout rlMyPhone;

  @NonNull
  public final RelativeLayout rlMyPsw;

  @NonNull
  public final RelativeLayout rlUserServer;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final RelativeLayout rlXinLang;

  @NonNull
  public final Switch sMyNotify;

  @NonNull
  public final Switch sXinLang;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvMyPsw;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserServer;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatName;

  @NonNull
  public final TextView tvXinLang;

  @NonNull
  public final TextView tvXinLangName;

  private ActivityAsecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivR1,
      @NonNull ImageView ivR2, @NonNull LinearLayout llDeviceId, @NonNull LinearLayout llMac,
      @NonNull RelativeLayout rlMyPhone, @NonNull RelativeLayout rlMyPsw,
      @NonNull RelativeLayout rlUserServer, @NonNull RelativeLayout rlWeChat,
      @NonNull RelativeLayout rlXinLang, @NonNull Switch sMyNotify, @NonNull Switch sXinLang,
      @NonNull TitlebarView titleBar, @NonNull TextView tv, @NonNull TextView tvDeviceId,
      @NonNull TextView tvMac, @NonNull TextView tvMyPhone, @NonNull TextView tvMyPsw,
      @NonNull TextView tvPhone, @NonNull TextView tvUserServer, @NonNull TextView tvWeChat,
      @NonNull TextView tvWeChatName, @NonNull TextView tvXinLang, @NonNull TextView tvXinLangName) {
    this.rootView = rootView;
    this.ivR1 = ivR1;
    this.ivR2 = ivR2;
    this.llDeviceId = llDeviceId;
    this.llMac = llMac;
    this.rlMyPhone = rlMyPhone;
    this.rlMyPsw = rlMyPsw;
    this.rlUserServer = rlUserServer;
    this.rlWeChat = rlWeChat;
    this.rlXinLang = rlXinLang;
    this.sMyNotify = sMyNotify;
    this.sXinLang = sXinLang;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvDeviceId = tvDeviceId;
    this.tvMac = tvMac;
    this.tvMyPhone = tvMyPhone;
    this.tvMyPsw = tvMyPsw;
    this.tvPhone = tvPhone;
    this.tvUserServer = tvUserServer;
    this.tvWeChat = tvWeChat;
    this.tvWeChatName = tvWeChatName;
    this.tvXinLang = tvXinLang;
    this.tvXinLangName = tvXinLangName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be turned into layout params, so
    // they are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params even though attachment is deferred;
    // attaching by hand keeps root as the layout's own top view, and a true attachToParent with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_asecurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and the first null breaks out with id naming it; if only tv_mac is
    // absent, the fourteen views before it are found, id becomes R.id.tv_mac, and the eight views
    // after it are never searched.
    missingId: {
      id = R.id.iv_r1;
      ImageView ivR1 = rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = R.id.iv_r2;
      ImageView ivR2 = rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = R.id.ll_device_id;
      LinearLayout llDeviceId = rootView.findViewById(id);
      if (llDeviceId == null) {
        break missingId;
      }

      id = R.id.ll_mac;
      LinearLayout llMac = rootView.findViewById(id);
      if (llMac == null) {
        break missingId;
      }

      id = R.id.rl_my_phone;
      RelativeLayout rlMyPhone = rootView.findViewById(id);
      if (rlMyPhone == null) {
        break missingId;
      }

      id = R.id.rl_my_psw;
      RelativeLayout rlMyPsw = rootView.findViewById(id);
      if (rlMyPsw == null) {
        break missingId;
      }

      id = R.id.rl_user_server;
      RelativeLayout rlUserServer = rootView.findViewById(id);
      if (rlUserServer == null) {
        break missingId;
      }

      id = R.id.rl_we_chat;
      RelativeLayout rlWeChat = rootView.findViewById(id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.rl_xin_lang;
      RelativeLayout rlXinLang = rootView.findViewById(id);
      if (rlXinLang == null) {
        break missingId;
      }

      // Both Switch views are required like the rest; reordering these blocks changes only which
      // id is reported when several views are absent.
      id = R.id.s_my_notify;
      Switch sMyNotify = rootView.findViewById(id);
      if (sMyNotify == null) {
        break missingId;
      }

      id = R.id.s_xin_lang;
      Switch sXinLang = rootView.findViewById(id);
      if (sXinLang == null) {
        break missingId;
      }

      // R.id.titleBar uses a capital B, a different resource from R.id.titlebar, so the layout
      // must declare exactly this spelling.
      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_my_phone;
      TextView tvMyPhone = rootView.findViewById(id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_my_psw;
      TextView tvMyPsw = rootView.findViewById(id);
      if (tvMyPsw == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_server;
      TextView tvUserServer = rootView.findViewById(id);
      if (tvUserServer == null) {
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_name;
      TextView tvWeChatName = rootView.findViewById(id);
      if (tvWeChatName == null) {
        break missingId;
      }

      id = R.id.tv_xin_lang;
      TextView tvXinLang = rootView.findViewById(id);
      if (tvXinLang == null) {
        break missingId;
      }

      // After this last check no break remains, so on success the block can only end with the
      // return below and the throw after it is not reached.
      id = R.id.tv_xin_lang_name;
      TextView tvXinLangName = rootView.findViewById(id);
      if (tvXinLangName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new ActivityAsecurityBinding((LinearLayout) rootView, ivR1, ivR2, llDeviceId, llMac,
          rlMyPhone, rlMyPsw, rlUserServer, rlWeChat, rlXinLang, sMyNotify, sXinLang, titleBar, tv,
          tvDeviceId, tvMac, tvMyPhone, tvMyPsw, tvPhone, tvUserServer, tvWeChat, tvWeChatName,
          tvXinLang, tvXinLangName);
    }
    // getResourceName converts the saved id into its package:type/entry name so the message
    // identifies the layout view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
