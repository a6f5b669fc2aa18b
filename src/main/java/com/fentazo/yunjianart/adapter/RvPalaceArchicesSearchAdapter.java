/*
 * Renders form rows described by template beans. getItemViewType picks each row's layout from the
 * bean's enable flag, style and type, and for multi rows from its first two controls.
 * onCreateViewHolder turns each of the seven type codes into a binding and holder.
 * onBindViewHolder fills that holder and wires its inputs so that typed text or a picked option is
 * written back into tip2 on the TemplateBean or ControlBean. The list passed in is kept by
 * reference, so the caller reads the entered values from its own beans. The listener set through
 * setOnClickListener is called from one place only: taps on the big row's extra view.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.bean.ExtendJson;
import com.fentazo.yunjianart.databinding.ItemBigBinding;
import com.fentazo.yunjianart.databinding.ItemFalseBinding;
import com.fentazo.yunjianart.databinding.ItemMuitlBinding;
import com.fentazo.yunjianart.databinding.ItemNormalHrBinding;
import com.fentazo.yunjianart.databinding.ItemNormalSearchBinding;
import com.fentazo.yunjianart.databinding.ItemNormalSelectBinding;
import com.fentazo.yunjianart.databinding.ItemTwoMuitlBinding;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.viewHolder.BigViewHolder;
import com.fentazo.yunjianart.viewHolder.FalseViewHolder;
import com.fentazo.yunjianart.viewHolder.MuitlViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalHrViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalSelectViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalTwoViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalViewHolder;

import java.util.List;

public class RvPalaceArchicesSearchAdapter extends RecyclerView.Adapter{

    /**
     * View type codes returned by getItemViewType and used by both onCreateViewHolder and
     * onBindViewHolder; STYLE_FALSE is the fallback for any row that matches no rule.
     */
    private static final int BIG_SEARCH = 0;
    private static final int NORMAL_SEARCH = 1;
    private static final int NORMAL_SEARCH_HR = 2;
    private static final int NORMAL_SELECT = 3;
    private static final int STYLE_FALSE = 4;
    private static final int MUITL_TYPE = 5;
    private static final int MUITL_NORMAL = 6;
    /**
     * Held as an Activity and handed to AlertView and InPutUtils.hideInput when a select row is
     * tapped.
     */
    private Activity mContext;
    /**
     * Not copied: binding writes tip2 values into these same bean objects, and that is how entered
     * data reaches the caller.
     */
    private final List<ExtendJson.TemplateBean> mTemplate;
    private OnClickListener mOnClickListener;

    public RvPalaceArchicesSearchAdapter(Activity mContext, List<ExtendJson.TemplateBean> mTemplate) {
        this.mContext = mContext;
        this.mTemplate = mTemplate;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each listed code maps to one holder class; any other code, which in practice is
        // STYLE_FALSE, falls through to FalseViewHolder.
        if (viewType == BIG_SEARCH){
            return new BigViewHolder(ItemBigBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == NORMAL_SEARCH){
            return new NormalViewHolder(ItemNormalSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == NORMAL_SEARCH_HR){
            return new NormalHrViewHolder(ItemNormalHrBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == NORMAL_SELECT){
            return new NormalSelectViewHolder(ItemNormalSelectBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == MUITL_TYPE){
            return new MuitlViewHolder(ItemMuitlBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == MUITL_NORMAL){
            return new NormalTwoViewHolder(ItemTwoMuitlBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new FalseViewHolder(ItemFalseBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed with the same rules that onCreateViewHolder was given, so each
        // cast below matches the holder built for this row while its bean is unchanged.
        // STYLE_FALSE rows match no branch and get no binding.
        int itemType = getItemViewType(position);
        if (itemType == BIG_SEARCH) {
            BigViewHolder bigViewHolder = (BigViewHolder) holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);
            bigViewHolder.mTvName.setText(templateBean.getTitle());
            bigViewHolder.mEtName.setHint(templateBean.getTip());
            // The extra view in the big row reports -1 rather than a row index.
            bigViewHolder.mTvDyz.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(-1);
                }
            });
            bigViewHolder.mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit stores the trimmed text, so '  ab ' is saved as 'ab' while the
                    // field itself keeps the spaces.
                    templateBean.setTip2(bigViewHolder.mEtName.getText().toString().trim());
                }
            });
            // Runs after the watcher is attached, so it fires afterTextChanged at once. The stored
            // tip2 is saved again in trimmed form, and a null tip2 shows an empty field and is
            // stored back as an empty string.
            bigViewHolder.mEtName.setText(templateBean.getTip2());
        } else if (itemType == NORMAL_SEARCH) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);
            normalViewHolder.mTvName.setText(templateBean.getTitle());

            normalViewHolder.mEtName.setHint(templateBean.getTip());

            normalViewHolder.mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    templateBean.setTip2(normalViewHolder.mEtName.getText().toString().trim());
                }
            });
            // Same order as the big row: the watcher is attached before the text is restored, so
            // restoring also writes the value back trimmed.
            normalViewHolder.mEtName.setText(templateBean.getTip2());
        } else if (itemType == NORMAL_SEARCH_HR) {
            // Bound exactly like the plain text row; only the layout differs, and getItemViewType
            // chooses it through isHr.
            NormalHrViewHolder normalHrViewHolder = (NormalHrViewHolder) holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);

            normalHrViewHolder.mTvName.setText(templateBean.getTitle());
            normalHrViewHolder.mEtName.setHint(templateBean.getTip());

            normalHrViewHolder.mEtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    templateBean.setTip2(normalHrViewHolder.mEtName.getText().toString().trim());
                }
            });
            normalHrViewHolder.mEtName.setText(templateBean.getTip2());
        } else if (itemType == NORMAL_SELECT) {
            NormalSelectViewHolder normalSelectViewHolder = (NormalSelectViewHolder) holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);

            normalSelectViewHolder.mTvName.setText(templateBean.getTitle());
            normalSelectViewHolder.mTvName2.setHint(templateBean.getTip());
            // The stored choice is kept across binds; the label shown at the end of this branch
            // is looked up from it.
            normalSelectViewHolder.mRlSearch.setOnClickListener(view -> {
                // Built on each tap from the current data, so names[i] and values[i] stay paired
                // by index; an empty data list opens a sheet with no entries.
                String[] names = new String[templateBean.getData().size()];
                String[] values = new String[templateBean.getData().size()];
                for (int i = 0; i < templateBean.getData().size(); i++) {
                    names[i] = templateBean.getData().get(i).getText();
                    values[i] = templateBean.getData().get(i).getValue();
                }
                AlertView alertView;
                // Action sheet titled with the row's tip, a cancel button and one entry per name;
                // setCancelable below lets the sheet be dismissed without a pick.
                alertView = new AlertView(templateBean.getTip(), null, "取消",
                        null,
                        names,
                        mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // A position of -1 is skipped, so only picking an entry changes the label
                        // and the stored value; picking index 1, for example, shows names[1] and
                        // stores values[1].
                        if (position != -1) {
                            normalSelectViewHolder.mTvName2.setText(names[position]);
                            templateBean.setTip2(values[position]);
                        }
                    }
                });
                alertView.setCancelable(true).show();
                InPutUtils.hideInput(mContext);
            });
            String shownName = "";
            // Finds the label for the stored value by scanning data. The loop does not stop at the
            // first match, so with duplicate values the last match wins, and a value with no match
            // leaves the label empty.
            if (!TextUtils.isEmpty(templateBean.getTip2())) {
                for (int i = 0; i < templateBean.getData().size(); i++) {
                    if (TextUtils.equals(templateBean.getData().get(i).getValue(), templateBean.getTip2())) {
                        shownName = templateBean.getData().get(i).getText();
                    }
                }
            }
            normalSelectViewHolder.mTvName2.setText(shownName);
        } else if (itemType == MUITL_TYPE) {
            MuitlViewHolder holder1 = (MuitlViewHolder) holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);

            holder1.mTvName.setText(templateBean.getTitle());
            // Control 0 is the select and control 1 the number field, matching what
            // getItemViewType checked; values go into each ControlBean's tip2, not the template's.
            ExtendJson.TemplateBean.ControlBean controlBean = templateBean.getControl().get(0);
            holder1.mTvGang.setText(controlBean.getAfterTitle());
            holder1.mTvShow.setHint(controlBean.getTip());
            // As in the single select, the stored choice is kept and its label is shown on bind.
            holder1.mRlSearchXz.setOnClickListener(view -> {
                String[] names = new String[controlBean.getData().size()];
                for (int i = 0; i < controlBean.getData().size(); i++) {
                    names[i] = controlBean.getData().get(i).getText();
                }
                new AlertView(controlBean.getTip(), null, "取消", null, names,
                        mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position != -1) {
                            holder1.mTvShow.setText(names[position]);
                            // The stored value is read from controlBean's data when the pick
                            // happens, while the label comes from the names array built when the
                            // sheet opened.
                            controlBean.setTip2(controlBean.getData().get(position).getValue());
                        }
                    }
                }).setCancelable(true).show();
                InPutUtils.hideInput(mContext);
            });
            String shownName = "";
            // Same label lookup as the single select, run against control 0's data: the last
            // matching value wins, and an unmatched value shows an empty label.
            if (!TextUtils.isEmpty(controlBean.getTip2())) {
                for (int i = 0; i < controlBean.getData().size(); i++) {
                    if (TextUtils.equals(controlBean.getData().get(i).getValue(), controlBean.getTip2())) {
                        shownName = controlBean.getData().get(i).getText();
                    }
                }
            }
            holder1.mTvShow.setText(shownName);

            ExtendJson.TemplateBean.ControlBean controlBeanList = templateBean.getControl().get(1);
            holder1.mEtSearch.setHint(controlBeanList.getTip());
            holder1.mEtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    controlBeanList.setTip2(holder1.mEtSearch.getText().toString().trim());
                }
            });
            // Restored after the watcher is attached, so the value is immediately saved again,
            // trimmed, on control 1.
            holder1.mEtSearch.setText(controlBeanList.getTip2());
            holder1.mTvYear.setText(controlBeanList.getAfterTitle());
        }else if (itemType==MUITL_NORMAL){
            NormalTwoViewHolder holder3= (NormalTwoViewHolder)   holder;
            ExtendJson.TemplateBean templateBean = mTemplate.get(position);
            holder3.mTvName.setText(templateBean.getTitle());

            // Both controls of this row are number fields, and each one writes only to its own
            // ControlBean's tip2.
            ExtendJson.TemplateBean.ControlBean controlBeanOne = templateBean.getControl().get(0);

            holder3.mEtSearch.setHint(controlBeanOne.getTip());
            holder3.mEtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    controlBeanOne.setTip2(holder3.mEtSearch.getText().toString().trim());
                }
            });
            holder3.mEtSearch.setText(controlBeanOne.getTip2());
            holder3.mTvYue.setText(controlBeanOne.getAfterTitle());

            ExtendJson.TemplateBean.ControlBean controlBeanTwo = templateBean.getControl().get(1);

            holder3.mEtSearch2.setHint(controlBeanTwo.getTip());
            holder3.mEtSearch2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    controlBeanTwo.setTip2(holder3.mEtSearch2.getText().toString().trim());
                }
            });
            holder3.mEtSearch2.setText(controlBeanTwo.getTip2());
            holder3.mTvYear.setText(controlBeanTwo.getAfterTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rules are tried in order and the first match wins. The HR rule comes before the plain
        // normal-text rule because both require style normal and type text. For example, enable
        // true, style normal, type text and isHr true gives NORMAL_SEARCH_HR (2), while the same
        // bean with isHr false gives NORMAL_SEARCH (1). Every rule requires isEnable, so a
        // disabled row always ends as STYLE_FALSE.
        if (mTemplate.get(position).isEnable() && mTemplate.get(position).getStyle() != null && mTemplate.get(position).getStyle().equals("big") && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("text")) {
            return BIG_SEARCH;
        } else if (mTemplate.get(position).isEnable() && mTemplate.get(position).getStyle() != null && mTemplate.get(position).getStyle().equals("normal") && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("text") && mTemplate.get(position).isHr()) {
            return NORMAL_SEARCH_HR;
        } else if (mTemplate.get(position).isEnable() && mTemplate.get(position).getStyle() != null && mTemplate.get(position).getStyle().equals("normal") && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("text")) {
            return NORMAL_SEARCH;
        } else if (mTemplate.get(position).isEnable() && mTemplate.get(position).getStyle() != null && mTemplate.get(position).getStyle().equals("normal") && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("select")) {
            return NORMAL_SELECT;
        } else if (mTemplate.get(position).isEnable() && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("multi") &&
                mTemplate.get(position).getControl().get(0).getStyle() != null && mTemplate.get(position).getControl().get(0).getStyle().equals("small") && mTemplate.get(position).getControl().get(0).getType() != null && mTemplate.get(position).getControl().get(0).getType().equals("select") && mTemplate.get(position).getControl().get(1) != null && mTemplate.get(position).getControl().get(1).getType() != null && mTemplate.get(position).getControl().get(1).getType().equals("number") && mTemplate.get(position).getControl().get(1).getStyle() != null && mTemplate.get(position).getControl().get(1).getStyle().equals("small")) {
            // The multi rules ignore the template's own style. Once the type is multi, they call
            // getControl().get(0) and get(1) unguarded, so such a row needs a non-null control
            // list with at least two entries. This rule matches when control 0 is a small select
            // and control 1 a small number.
            return MUITL_TYPE;
        }else if (mTemplate.get(position).isEnable() && mTemplate.get(position).getType() != null && mTemplate.get(position).getType().equals("multi") &&
                mTemplate.get(position).getControl().get(0).getStyle() != null && mTemplate.get(position).getControl().get(0).getStyle().equals("small") && mTemplate.get(position).getControl().get(0).getType() != null && mTemplate.get(position).getControl().get(0).getType().equals("number") && mTemplate.get(position).getControl().get(1) != null && mTemplate.get(position).getControl().get(1).getType() != null && mTemplate.get(position).getControl().get(1).getType().equals("number") && mTemplate.get(position).getControl().get(1).getStyle() != null && mTemplate.get(position).getControl().get(1).getStyle().equals("small")) {
            // Same checks as MUITL_TYPE except that control 0 must be a number, which gives the
            // two-number layout; a multi row matching neither rule becomes STYLE_FALSE.
            return MUITL_NORMAL;
        }
        return STYLE_FALSE;
    }

    @Override
    public int getItemCount() {
        return mTemplate.size();
    }

    /**
     * Called only from the big row's extra view, and always with -1.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * May be set at any time; each tap reads the field at that moment, so while it is null the tap
     * is ignored.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
