/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real name, sex,
 * self-introduction and birthday. Each time the screen resumes, it asks for the full profile with
 * the stored token and fills the views in allInfor. Nickname, real name and introduction are
 * edited in UpdataInforActivity, which is opened with intent extras naming the field. Sex and
 * birthday are picked on this screen and sent at once as UPDATA requests, built from the shared
 * header map, query map and JSON body. The avatar is picked through PictureSelectorUtil, uploaded
 * as Base64, and its returned URL cached in shared preferences; every reply is routed by request
 * code in onResponse.
 */
package com.fentazo.yunjianart.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.AllInforBean;
import com.fentazo.yunjianart.bean.HeadBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityMyInforBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.MyInforModel;
import com.fentazo.yunjianart.utils.Base64Util;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.PictureSelectorUtil;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的个人信息
 */
public class MyInforActivity extends BaseMvpActivity<MyInforModel> {

  /**
   * Set in getLayoutView; every other method reaches the views through it.
   */
  private ActivityMyInforBinding mBinding;

  /**
   * Request headers for UPDATA calls: the stored token, when one exists, and a JSON content type.
   */
  private Map<String, String> mMap = new HashMap<>();
  /**
   * Query parameters for UPDATA calls; it is cleared before each edit, so it carries only the
   * field just chosen.
   */
  private Map<String, String> mQueryMap = new HashMap<>();
  /**
   * JSON body for UPDATA calls. It is never cleared, so a key set by an earlier edit on this
   * screen is sent again with later edits.
   */
  private JSONObject mJSONObject = new JSONObject();

  /**
   * Replaced by the server's profile each time allInfor succeeds.
   */
  private AllInforBean.UserDetailBean mDetailBean = new AllInforBean.UserDetailBean();

  /**
   * 时间
   */
  private TimePickerView mPickerView;

  /**
   * 选择生日时间
   */
  private void birthday() {
    // The picker is built once, on first use, and then reused; its listener and dialog settings
    // stay in effect for later calls.
    if (mPickerView == null) {
      mPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
          // Reads the same preference key used by onResume and the avatar upload.
          String token = SharedPrefrenceUtils.getString(MyInforActivity.this, "唯一标识");
          if (!TextUtils.isEmpty(token)) {
            mMap.put("token", token);
          }
          mMap.put("Content-Type", "application/json");

          mQueryMap.clear();
          // getTime never returns empty for a real Date, so these guards pass in practice; each
          // call formats the date again.
          if (!TextUtils.isEmpty(getTime(date))) {
            mQueryMap.put("birthday", getTime(date));
          }
          //request
          try {
            if (!TextUtils.isEmpty(getTime(date))) {
              mJSONObject.put("birthday", getTime(date));
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          // The birthday is sent in the Chinese date pattern from getTime, which is also the text
          // shown in tvShengRi2.
          mPresenter.getData(ApiConfig.UPDATA, "user/", mMap, mJSONObject, mQueryMap);
          // The label changes before the server replies; upData only shows a toast and does not
          // revert it on failure.
          mBinding.tvShengRi2.setText(getTime(date));
          // This is the inherited loading dialog. The local mDialog declared below holds the
          // picker's own dialog and is not in scope inside this listener.
          mDialog.show();
        }
      }).setType(new boolean[]{true, true, true, false, false, false})
          .setTitleText("选择出生日期")
          .setCancelColor(getResources().getColor(R.color.c_app_grey))
          .isDialog(true)
          .build();

      // The picker's own dialog; the steps below stretch its content to full width and show it
      // from the bottom of the screen.
      Dialog mDialog = mPickerView.getDialog();
      if (mDialog != null) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM);

        params.leftMargin = 0;
        params.rightMargin = 0;
        mPickerView.getDialogContainerLayout().setLayoutParams(params);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
          dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
          dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
          dialogWindow.setDimAmount(0.1f);
        }
      }
    }
    mPickerView.show();
  }

  /**
   * Formats as year年month月day日 with zero padding; for example, 5 March 1990 becomes "1990年03月05日".
   */
  private String getTime(Date date) {//可根据需要自行截取数据显示
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    return format.format(date);
  }

  /**
   * Opens the introduction editor with the current text. The extra "type" is set only here, and
   * unlike the name editors there is no Utils.isMultiClick check.
   */
  private void inforContent() {
    //个人简介
    Intent intent = new Intent(this, UpdataInforActivity.class);
    // The "修改个人信息" extra tells UpdataInforActivity which field it is editing; the other two
    // editors pass "修改姓名" and "修改昵称".
    intent.putExtra("修改个人信息", "修改个人信息");
    String content = mBinding.tvContent.getText().toString().trim();

    // Passes an empty string when the view is blank, so the editor always gets a non-null extra.
    intent.putExtra("infor_content", TextUtils.isEmpty(content) ? "" : content);//数据
    intent.putExtra("type", "修改自我介绍");
    startActivity(intent);
    inAnim();
  }

  /**
   * 性别
   */
  private void mySex() {
    // Index 0 maps to sex code "1" and index 1 to "2", the same codes that allInfor turns back
    // into these labels.
    final String[] names = new String[]{
        "男", "女"
    };
    new AlertView("修改用户性别", "请选择性别", "暂不修改",
        null, names,

        this,
        AlertView.Style.ActionSheet, new OnItemClickListener() {
      @Override
      public void onItemClick(Object o, int position) {
        // Position -1 is skipped, leaving sex and the label unchanged.
        if (position != -1) {
          String token;
          if (names[position].equals("男")) {
            token = SharedPrefrenceUtils.getString(MyInforActivity.this, "唯一标识");
            if (!TextUtils.isEmpty(token)) {
              mMap.put("token", token);
            }
            mMap.put("Content-Type", "application/json");

            mQueryMap.clear();
            mQueryMap.put("sex", "1");
            //request
            try {
              mJSONObject.put("sex", "1");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            mPresenter.getData(ApiConfig.UPDATA, "user/", mMap, mJSONObject,
                mQueryMap);
            mDialog.show();

          } else if (names[position].equals("女")) {
            token = SharedPrefrenceUtils.getString(MyInforActivity.this, "唯一标识");
            if (!TextUtils.isEmpty(token)) {
              mMap.put("token", token);
            }
            mMap.put("Content-Type", "application/json");

            mQueryMap.clear();
            mQueryMap.put("sex", "2");
            //request
            try {
              mJSONObject.put("sex", "2");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            mPresenter.getData(ApiConfig.UPDATA, "user/", mMap, mJSONObject,
                mQueryMap);

            mDialog.show();
          }
          // As with birthday, the label is updated before the server confirms the change.
          mBinding.tvMySex2.setText(names[position]);
        }
      }
    }).setCancelable(true).show();

  }

  /**
   * Opens the real-name editor; it proceeds only when Utils.isMultiClick returns true.
   */
  private void myNames() {
    if (!Utils.isMultiClick()) {
      return;
    }
    //真实姓名
    Intent intent = new Intent(this, UpdataInforActivity.class);
    intent.putExtra("修改个人信息", "修改姓名");
    String name = mBinding.tvMyNames2.getText().toString().trim();

    intent.putExtra("infor_content", TextUtils.isEmpty(name) ? "" : name);//数据
    startActivity(intent);
    inAnim();
  }

  /**
   * Opens the nickname editor; it is guarded by Utils.isMultiClick like myNames.
   */
  private void myName() {
    if (!Utils.isMultiClick()) {
      return;
    }
    //修改昵称
    Intent intent = new Intent(this, UpdataInforActivity.class);
    intent.putExtra("修改个人信息", "修改昵称");
    String name = mBinding.tvMyName.getText().toString().trim();

    intent.putExtra("infor_content", TextUtils.isEmpty(name) ? "" : name);//数据
    startActivity(intent);
    inAnim();
  }

  private void back() {
    finish();
    outAnim();
  }

  @Override
  public void onBackPressed() {
    back();
  }

  /**
   * Holds the last picture-selector result; only its first item is uploaded.
   */
  List<LocalMedia> selectList;

  /**
   * Shows the avatar source options. The chosen type opens the gallery or camera, and a non-empty
   * result is uploaded as INFOR_HEAD.
   */
  private void myZl() {

    PictureSelectorUtil.initInstentes(this)
        .applyRight(PictureSelectorUtil.UP_HEAD)
        .setOnClickListener(type -> {
          PictureSelectorUtil.initInstentes(
              MyInforActivity.this)
              .upHeadCameraImage(PictureSelectorUtil.openGalleryOrCamera(this, type))
              .forResult(new PictureSelectorUtil.OnCallbackListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                  selectList = result;
                  if (selectList.size() > 0) {
                    // Prefers the cropped file and falls back to the original path when the cut
                    // path is empty; the Base64 text of that file is the upload body.
                    String base64Image = Base64Util.imageToBase64(
                        TextUtils.isEmpty(selectList.get(0).getCutPath()) ? selectList.get(0)
                            .getOriginalPath() : selectList.get(0).getCutPath());
                    String token = SharedPrefrenceUtils
                        .getString(
                            MyInforActivity.this, "唯一标识");
                    // Sent with the token alone, unlike the UPDATA calls, which use the header
                    // map.
                    mPresenter.getData(ApiConfig.INFOR_HEAD, "user/uploadPhoto/",
                        base64Image, token);
                    mDialog.show();
                  }
                }

                @Override
                public void onCancel() {
                  ToastUtils.showInMiddle(MyInforActivity.this, "取消选择");
                }
              });
        });
  }

  /**
   * When PictureSelectorUtil reports the result handled, the avatar option sheet opens again so
   * the user can continue the action that needed the permission.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // 权限申请回调
    if (PictureSelectorUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
      //出现弹框选项
      myZl();
    }
  }

  @Override
  public void initView() {

  }

  @Override
  public View getLayoutView() {
    // The binding must exist before initListener and initData run, since both read its views.
    mBinding = ActivityMyInforBinding.inflate(LayoutInflater.from(this));

    return mBinding.getRoot();
  }

  @Override
  public void initListener() {
    // The title bar's left image leads to the same back() path as the system back key, which
    // finishes with the exit animation.
    mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
      @Override
      public void liftImageClick(View view) {
        back();
      }
    });

    mBinding.rlMyZl.setOnClickListener(v -> myZl());

    mBinding.rlMyName.setOnClickListener(v -> myName());

    mBinding.rlMyNames.setOnClickListener(v -> myNames());

    mBinding.rlMySex.setOnClickListener(v -> mySex());

    mBinding.tvContent.setOnClickListener(v -> inforContent());

    mBinding.rlShengRi.setOnClickListener(v -> birthday());
  }

  /**
   * Shows the cached avatar URL right away, before the profile request started in onResume returns
   * a fresher one.
   */
  @Override
  public void initData() {
    //加载图片
    String url = SharedPrefrenceUtils.getString(this, "小头像");

    RequestOptions options = new RequestOptions().
        circleCrop().//加载圆形头像
        placeholder(R.drawable.icon_header);

    // Full http or https URLs are loaded as they are; any other value is treated as a path on
    // NetConfig.BaseImageUrl, so "a/b.jpg" loads BaseImageUrl + "a/b.jpg". An empty value keeps
    // the layout's own image.
    if (!TextUtils.isEmpty(url)) {
      boolean isTrue = url.contains("http://");

      boolean isTrues = url.contains("https://");

      if (isTrue) {
        Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
      } else {
        if (isTrues) {
          Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
        } else {
          Glide.with(this).load(NetConfig.BaseImageUrl + url).apply(options)
              .into(mBinding.ivHeader);
        }
      }
    }
  }

  /**
   * Runs on every return to this screen, including after an editor activity finishes, so edits
   * made there show up here.
   */
  @Override
  protected void onResume() {
    super.onResume();
    mXpopupLoding.show();

    String token = SharedPrefrenceUtils.getString(this, "唯一标识");
    mPresenter.getData(ApiConfig.ALL_INFOR, "user/detail/", token);
  }

  @Override
  public MyInforModel getModel() {
    return new MyInforModel();
  }

  /**
   * Closes both the loading popup and the request dialog so neither stays open after a failed
   * call.
   */
  @Override
  public void onError(int requestCode, Throwable ex) {
    mXpopupLoding.dismiss();
    mDialog.dismiss();
  }

  @Override
  public void onResponse(int requestCode, Object[] result) {
    mDialog.dismiss();

    // Each handler reads the reply bean from result[0] and casts it to the type its request
    // returns.
    switch (requestCode) {
      case ApiConfig.INFOR_HEAD:

        inforHead(result);

        break;
      case ApiConfig.ALL_INFOR:

        allInfor(result);

        break;
      case ApiConfig.UPDATA:

        upData(result);

        break;
      default:
        break;

    }

    // Runs after every branch, including unknown request codes.
    mXpopupLoding.dismiss();
  }

  /**
   * Fills the views from a successful profile reply; a null reply or a code that is neither
   * SUCCESS nor FAIL changes nothing.
   */
  private void allInfor(Object[] result) {
    Object response = result[0];
    if (response != null) {
      AllInforBean bean = (AllInforBean) response;
      if (bean.getCode() == CodeConfig.SUCCESS) {

        if (bean.getUserDetail() != null) {
          mDetailBean = bean.getUserDetail();

          if (mDetailBean.getSmallPicUrl() != null) {
            // Uses the same URL rule as initData, but does not write the URL into the "小头像"
            // preference.
            String smallHeader = mDetailBean.getSmallPicUrl();

            RequestOptions options = new RequestOptions().
                circleCrop().//加载圆形头像
                placeholder(R.drawable.icon_header);

            if (!TextUtils.isEmpty(smallHeader)) {
              boolean isTrue = smallHeader.contains("http://");

              boolean isTrues = smallHeader.contains("https://");

              if (isTrue) {
                Glide.with(this).load(smallHeader).apply(options).into(mBinding.ivHeader);
              } else {
                if (isTrues) {
                  Glide.with(this).load(smallHeader).apply(options).into(mBinding.ivHeader);
                } else {
                  Glide.with(this).load(NetConfig.BaseImageUrl + smallHeader).apply(options)
                      .into(mBinding.ivHeader);
                }
              }
            }
          }

          //昵称
          if (!TextUtils.isEmpty(mDetailBean.getNickname())) {
            mBinding.tvMyName.setText(mDetailBean.getNickname());
          } else {
            mBinding.tvMyName.setText("");
          }
          //真实姓名
          if (!TextUtils.isEmpty(mDetailBean.getRealname())) {
            mBinding.tvMyNames2.setText(mDetailBean.getRealname());
          } else {
            mBinding.tvMyNames2.setText("");
          }
          //性别
          if (mDetailBean.getSex() == 1) {
            mBinding.tvMySex2.setText("男");
          } else if (mDetailBean.getSex() == 2) {
            mBinding.tvMySex2.setText("女");
          } else {
            mBinding.tvMySex2.setText("");
          }
          //简介
          if (!TextUtils.isEmpty(mDetailBean.getIntro())) {
            mBinding.tvContent.setText(mDetailBean.getIntro());
          }
          //生日
          if (!TextUtils.isEmpty(mDetailBean.getBirthday())) {
            mBinding.tvShengRi2.setText(mDetailBean.getBirthday());
          } else {
            mBinding.tvShengRi2.setText("");
          }
        }
      } else if (bean.getCode() == CodeConfig.FAIL) {
        CodeConfig.abnormal(bean.getMsg(), bean.getCode());
        CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
      }
    }
  }

  /**
   * Only reports the outcome; the fields were already updated on screen when the user picked them.
   */
  private void upData(Object[] result) {
    Object response = result[0];
    if (response != null) {
      SuccessBean bean = (SuccessBean) response;
      if (bean.getCode() == CodeConfig.SUCCESS) {
        ToastUtils.showInMiddle(this, "修改成功");
      } else if (bean.getCode() == CodeConfig.FAIL) {
        CodeConfig.abnormal(bean.getMsg(), bean.getCode());
        CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
      }
    }
  }

  /**
   * 小头像数据处理
   */
  private void inforHead(Object[] result) {
    Object response = result[0];
    if (response != null) {
      HeadBean bean = (HeadBean) response;
      if (bean.getCode() == CodeConfig.SUCCESS) {
        // Without a new URL, the value read back below is the previously cached avatar, so the
        // view keeps showing it.
        if (bean.getSubUrl() != null) {
          SharedPrefrenceUtils.saveString(this, "小头像", bean.getSubUrl());
        }

        String url = SharedPrefrenceUtils.getString(this, "小头像");

        RequestOptions options = new RequestOptions().
            circleCrop().//加载圆形头像
            placeholder(R.drawable.icon_header);

        // Same URL rule as initData, applied to the value now cached.
        if (!TextUtils.isEmpty(url)) {
          boolean isTrue = url.contains("http://");

          boolean isTrues = url.contains("https://");

          if (isTrue) {
            Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
          } else {
            if (isTrues) {
              Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
            } else {
              Glide.with(this).load(NetConfig.BaseImageUrl + url).apply(options)
                  .into(mBinding.ivHeader);
            }
          }
        }
      } else if (bean.getCode() == CodeConfig.FAIL) {
        CodeConfig.abnormal(bean.getMsg(), bean.getCode());
        CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
      }
    }
    // Runs after every avatar reply, even a null or failed one.
    clearCache();
  }

  /**
   * Deletes the picture library's cache files when write permission is granted; otherwise it only
   * requests the permission with request code 1 and deletes nothing on this call.
   */
  private void clearCache() {
    // 这里要保证申请SD卡权限
    if (PermissionChecker
        .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      PictureFileUtils.deleteAllCacheDirFile(this);
    } else {
      PermissionChecker.requestPermissions(this,
          new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
          1);
    }
  }
}
