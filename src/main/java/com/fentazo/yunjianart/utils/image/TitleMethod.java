/*
 * Sets a title bar's left icon, and shows or hides an optional text view, from the login and
 * membership values kept in shared preferences. Two overloads hold the same logic, one for
 * TitlebarView and one for MainTitlebar, so a change to one must be made in the other.
 */
package com.fentazo.yunjianart.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.yiyatech.utils.SharedPrefrenceUtils;

public class TitleMethod {

    public static void upDataState(Context context,TitlebarView barView, RTextView rTextView, int imageRef) {

        // Both values are read again on every call; TextUtils.isEmpty treats a missing value
        // (null) the same as an empty one.
        String uniqueId = SharedPrefrenceUtils.getString(context, "唯一标识");
        String vipGrade = SharedPrefrenceUtils.getString(context, "会员等级");

        // With no unique id the user counts as logged out: the text view is shown and the caller's
        // imageRef becomes the icon.
        if (TextUtils.isEmpty(uniqueId)) {
            // rTextView may be null and is skipped, but barView is used without a check.
            if (rTextView != null) {
                rTextView.setVisibility(View.VISIBLE);
            }
            //未登录的状态
            barView.setLiftImageIcon(ContextCompat.getDrawable(context, imageRef));
        } else {
            if (rTextView != null) {
                rTextView.setVisibility(View.GONE);
            }
            // A logged-in user with no grade gets the default home title icon.
            if (TextUtils.isEmpty(vipGrade)) {
                //暂无会员等级
                barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_home_title));
            } else {
                // Grades "1", "2" and "3" map to the register, vip and svip icons; any other
                // value, such as "4", leaves the current icon unchanged.
                if (vipGrade.equals("1")){
                    //注册
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_register));
                }else if (vipGrade.equals("2")) {
                    //vip
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_vip));
                }else if (vipGrade.equals("3")) {
                    //svip
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_svip));
                }
            }

        }

    }

    /**
     * Same steps as the TitlebarView overload, applied to a MainTitlebar.
     */
    public static void upDataState(Context context, MainTitlebar barView, RTextView rTextView, int imageRef) {

        String uniqueId = SharedPrefrenceUtils.getString(context, "唯一标识");
        String vipGrade = SharedPrefrenceUtils.getString(context, "会员等级");

        if (TextUtils.isEmpty(uniqueId)) {
            if (rTextView != null) {
                rTextView.setVisibility(View.VISIBLE);
            }
            //未登录的状态
            barView.setLiftImageIcon(ContextCompat.getDrawable(context, imageRef));
        } else {
            if (rTextView != null) {
                rTextView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(vipGrade)) {
                //暂无会员等级
                barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_home_title));
            } else {
                if (vipGrade.equals("1")){
                    //注册
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_register));
                }else if (vipGrade.equals("2")) {
                    //vip
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_vip));
                }else if (vipGrade.equals("3")) {
                    //svip
                    barView.setLiftImageIcon(ContextCompat.getDrawable(context, R.drawable.icon_yunjian_svip));
                }
            }

        }

    }


}
