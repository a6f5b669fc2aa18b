/*
 * Holds typed, non-null references to the views of the activity_age_estimate layout, so callers
 * can reach them without doing their own lookups. Either inflate method builds the view tree and
 * hands it to bind. bind finds every required id in a fixed order and passes the results to the
 * private constructor; it can also be called directly on a tree that is already inflated. The
 * binding keeps no state besides these final references, all fixed at construction, and a missing
 * id makes bind throw instead of returning a partly filled binding.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;

public final class ActivityAgeEstimateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the coordinator field holds this same object,
   * because bind casts the root itself instead of looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once by the constructor, and bind constructs
   * only after each lookup succeeded, so none is null on a returned binding.
   */
  @NonNull
  public final EditText EtAgeShow2;

  @NonNull
  public final EditText EtJiajianShow;

  /**
   * Not found by id: bind stores the root view here, so coordinator and getRoot() are the same
   * object for any binding built by bind.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final EditText etAgeShow1;

  @NonNull
  public final EditText etNianhaoShow;

  @NonNull
  public final EditText etShijianShow;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJiaClick;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivJianClick;

  @NonNull
  public final LinearLayout llGusuanShow;

  @NonNull
  public final LinearLayout llNianbiaoShow;

  @NonNull
  public final RadioButton rbAge;

  @NonNull
  public final RadioButton rbSc;

  /**
   * Declared as the project's RCheckBox; the assignment in bind casts the found view to this type,
   * so a view of another class under rcb_select fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final RCheckBox rcbSelect;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RelativeLayout rlNameVisible;

  @NonNull
  public final RelativeLayout rlYearVisible;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * As with rcbSelect, a view under titleBar that is not a TitlebarView fails at the cast in bind,
   * not at the null check.
   */
  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvClan;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvGongyan2;

  @NonNull
  public final TextView tvGongyuan;

  @NonNull
  public final TextView tvGongyuan2;

  @NonNull
  public final TextView tvGongyuanFanhui;

  @NonNull
  public final TextView tvGongyuanTou;

  @NonNull
  public final TextView tvGusuan1;

  @NonNull
  public final TextView tvGusuan2;

  @NonNull
  public final TextView tvGusuan3;

  @NonNull
  public final TextView tvGusuan4;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNianhao;

  @NonNull
  public final TextView tvNameTou;

  @NonNull
  public final TextView tvNameYear;

  @NonNull
  public final TextView tvQing;

  /**
   * Private, so bindings come only from bind, which guarantees each argument was found; it only
   * stores the references, in parameter order.
   */
  private ActivityAgeEstimateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EtAgeShow2, @NonNull EditText EtJiajianShow,
      @NonNull RelativeLayout coordinator, @NonNull EditText etAgeShow1,
      @NonNull EditText etNianhaoShow, @NonNull EditText etShijianShow,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivJia, @NonNull ImageView ivJiaClick,
      @NonNull ImageView ivJian, @NonNull ImageView ivJianClick,
      @NonNull LinearLayout llGusuanShow, @NonNull LinearLayout llNianbiaoShow,
      @NonNull RadioButton rbAge, @NonNull RadioButton rbSc, @NonNull RCheckBox rcbSelect,
      @NonNull RadioGroup rgSelect, @NonNull RelativeLayout rlNameVisible,
      @NonNull RelativeLayout rlYearVisible, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull NestedScrollView scrollView, @NonNull TitlebarView titleBar,
      @NonNull TextView tvClan, @NonNull TextView tvGan, @NonNull TextView tvGongyan2,
      @NonNull TextView tvGongyuan, @NonNull TextView tvGongyuan2,
      @NonNull TextView tvGongyuanFanhui, @NonNull TextView tvGongyuanTou,
      @NonNull TextView tvGusuan1, @NonNull TextView tvGusuan2, @NonNull TextView tvGusuan3,
      @NonNull TextView tvGusuan4, @NonNull TextView tvGz, @NonNull TextView tvName,
      @NonNull TextView tvNameNianhao, @NonNull TextView tvNameTou, @NonNull TextView tvNameYear,
      @NonNull TextView tvQing) {
    this.rootView = rootView;
    this.EtAgeShow2 = EtAgeShow2;
    this.EtJiajianShow = EtJiajianShow;
    this.coordinator = coordinator;
    this.etAgeShow1 = etAgeShow1;
    this.etNianhaoShow = etNianhaoShow;
    this.etShijianShow = etShijianShow;
    this.flContainer = flContainer;
    this.ivJia = ivJia;
    this.ivJiaClick = ivJiaClick;
    this.ivJian = ivJian;
    this.ivJianClick = ivJianClick;
    this.llGusuanShow = llGusuanShow;
    this.llNianbiaoShow = llNianbiaoShow;
    this.rbAge = rbAge;
    this.rbSc = rbSc;
    this.rcbSelect = rcbSelect;
    this.rgSelect = rgSelect;
    this.rlNameVisible = rlNameVisible;
    this.rlYearVisible = rlYearVisible;
    this.rv = rv;
    this.rv2 = rv2;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvClan = tvClan;
    this.tvGan = tvGan;
    this.tvGongyan2 = tvGongyan2;
    this.tvGongyuan = tvGongyuan;
    this.tvGongyuan2 = tvGongyuan2;
    this.tvGongyuanFanhui = tvGongyuanFanhui;
    this.tvGongyuanTou = tvGongyuanTou;
    this.tvGusuan1 = tvGusuan1;
    this.tvGusuan2 = tvGusuan2;
    this.tvGusuan3 = tvGusuan3;
    this.tvGusuan4 = tvGusuan4;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvNameNianhao = tvNameNianhao;
    this.tvNameTou = tvNameTou;
    this.tvNameYear = tvNameYear;
    this.tvQing = tvQing;
  }

  /**
   * Returns the stored root typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityAgeEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAgeEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the inflater can create
    // matching layout params, and inflating with true would return the parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_age_estimate, parent, false);
    // Attaching after inflation keeps root as the inflated view itself; addView puts it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the same missing-id check applies in both
    // cases.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a RelativeLayout; findViewById searches the root and
   * all its descendants, so the ids may sit at any depth. A root of another class fails with
   * ClassCastException at the coordinator cast, unless an earlier lookup has already failed.
   */
  @NonNull
  public static ActivityAgeEstimateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each findViewById so that, after a
    // break, it identifies the view that was not found.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the error code after the
    // block, and only a full pass reaches the return inside it. Example: if tv_gan is absent, id
    // is R.id.tv_gan at the break, the lookups from tv_gongyan2 on are skipped, and the thrown
    // message names tv_gan.
    missingId: {
      id = R.id.Et_age_show2;
      EditText EtAgeShow2 = rootView.findViewById(id);
      if (EtAgeShow2 == null) {
        break missingId;
      }

      id = R.id.Et_jiajian_show;
      EditText EtJiajianShow = rootView.findViewById(id);
      if (EtJiajianShow == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, and it sits between lookups, so a root that is not a
      // RelativeLayout throws here only after Et_age_show2 and Et_jiajian_show were both found.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.et_age_show1;
      EditText etAgeShow1 = rootView.findViewById(id);
      if (etAgeShow1 == null) {
        break missingId;
      }

      id = R.id.et_nianhao_show;
      EditText etNianhaoShow = rootView.findViewById(id);
      if (etNianhaoShow == null) {
        break missingId;
      }

      id = R.id.et_shijian_show;
      EditText etShijianShow = rootView.findViewById(id);
      if (etShijianShow == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jia_click;
      ImageView ivJiaClick = rootView.findViewById(id);
      if (ivJiaClick == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_jian_click;
      ImageView ivJianClick = rootView.findViewById(id);
      if (ivJianClick == null) {
        break missingId;
      }

      id = R.id.ll_gusuan_show;
      LinearLayout llGusuanShow = rootView.findViewById(id);
      if (llGusuanShow == null) {
        break missingId;
      }

      id = R.id.ll_nianbiao_show;
      LinearLayout llNianbiaoShow = rootView.findViewById(id);
      if (llNianbiaoShow == null) {
        break missingId;
      }

      id = R.id.rb_age;
      RadioButton rbAge = rootView.findViewById(id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.rb_sc;
      RadioButton rbSc = rootView.findViewById(id);
      if (rbSc == null) {
        break missingId;
      }

      id = R.id.rcb_select;
      RCheckBox rcbSelect = rootView.findViewById(id);
      if (rcbSelect == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.rl_name_visible;
      RelativeLayout rlNameVisible = rootView.findViewById(id);
      if (rlNameVisible == null) {
        break missingId;
      }

      id = R.id.rl_year_visible;
      RelativeLayout rlYearVisible = rootView.findViewById(id);
      if (rlYearVisible == null) {
        break missingId;
      }

      // Lookups run in the order listed, so when several ids are absent only the first one in this
      // order is reported.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clan;
      TextView tvClan = rootView.findViewById(id);
      if (tvClan == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = rootView.findViewById(id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_gongyan2;
      TextView tvGongyan2 = rootView.findViewById(id);
      if (tvGongyan2 == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan;
      TextView tvGongyuan = rootView.findViewById(id);
      if (tvGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan2;
      TextView tvGongyuan2 = rootView.findViewById(id);
      if (tvGongyuan2 == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan_fanhui;
      TextView tvGongyuanFanhui = rootView.findViewById(id);
      if (tvGongyuanFanhui == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan_tou;
      TextView tvGongyuanTou = rootView.findViewById(id);
      if (tvGongyuanTou == null) {
        break missingId;
      }

      id = R.id.tv_gusuan1;
      TextView tvGusuan1 = rootView.findViewById(id);
      if (tvGusuan1 == null) {
        break missingId;
      }

      id = R.id.tv_gusuan2;
      TextView tvGusuan2 = rootView.findViewById(id);
      if (tvGusuan2 == null) {
        break missingId;
      }

      id = R.id.tv_gusuan3;
      TextView tvGusuan3 = rootView.findViewById(id);
      if (tvGusuan3 == null) {
        break missingId;
      }

      id = R.id.tv_gusuan4;
      TextView tvGusuan4 = rootView.findViewById(id);
      if (tvGusuan4 == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_nianhao;
      TextView tvNameNianhao = rootView.findViewById(id);
      if (tvNameNianhao == null) {
        break missingId;
      }

      id = R.id.tv_name_tou;
      TextView tvNameTou = rootView.findViewById(id);
      if (tvNameTou == null) {
        break missingId;
      }

      id = R.id.tv_name_year;
      TextView tvNameYear = rootView.findViewById(id);
      if (tvNameYear == null) {
        break missingId;
      }

      id = R.id.tv_qing;
      TextView tvQing = rootView.findViewById(id);
      if (tvQing == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, giving the
      // same object as coordinator. Arguments are positional, so adding a view means keeping this
      // list, the constructor parameters and the assignments in the same order.
      return new ActivityAgeEstimateBinding((RelativeLayout) rootView, EtAgeShow2, EtJiajianShow,
          coordinator, etAgeShow1, etNianhaoShow, etShijianShow, flContainer, ivJia, ivJiaClick,
          ivJian, ivJianClick, llGusuanShow, llNianbiaoShow, rbAge, rbSc, rcbSelect, rgSelect,
          rlNameVisible, rlYearVisible, rv, rv2, scrollView, titleBar, tvClan, tvGan, tvGongyan2,
          tvGongyuan, tvGongyuan2, tvGongyuanFanhui, tvGongyuanTou, tvGusuan1, tvGusuan2, tvGusuan3,
          tvGusuan4, tvGz, tvName, tvNameNianhao, tvNameTou, tvNameYear, tvQing);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable; this needs the id to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning null, so callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
