/*
 * Builds an advanced-search form as a RecyclerView with one row per template entry.
 * getItemViewType picks one of five row layouts from the entry's enable flag, type, style and hr
 * flag. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back to that same class, so the two switches must stay in step. Text rows go through bindText,
 * which keeps each EditText's current watcher in its tag and writes what the user types straight
 * into the entry. The list passed in therefore holds the filled form.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.DocumentationSearchBean;
import com.fentazo.yunjianart.databinding.ItemBig2Binding;
import com.fentazo.yunjianart.databinding.ItemBigHrBinding;
import com.fentazo.yunjianart.databinding.ItemFalseBinding;
import com.fentazo.yunjianart.databinding.ItemNormalHrBinding;
import com.fentazo.yunjianart.databinding.ItemNormalSearchBinding;
import com.fentazo.yunjianart.viewHolder.Big2ViewHolder;
import com.fentazo.yunjianart.viewHolder.BigHrViewHolder;
import com.fentazo.yunjianart.viewHolder.FalseViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalHrViewHolder;
import com.fentazo.yunjianart.viewHolder.NormalViewHolder;

import java.util.List;

/**
 * 文献高级检索的表单：每个模板条目一行，按 style（big/normal）、type（text）和 hr 选行样式，
 * 不可用或其它类型的条目用占位行。输入的文字随时写回条目的 tip2，列表本身保存表单内容。
 */
public class DoSearchAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. Any code that onCreateViewHolder does not match falls to the placeholder
     * row, so STYLE_FALSE and unknown codes look the same.
     */
    private static final int BIG_SEARCH = 0;
    private static final int BIG_SEARCH_HR = 1;
    private static final int NORMAL_SEARCH = 2;
    private static final int NORMAL_SEARCH_HR = 3;
    private static final int STYLE_FALSE = 4;

    /**
     * Held by reference, not copied. bindText changes each entry's tip2 as the user types, so
     * callers read the form's values back from this same list.
     */
    private final List<DocumentationSearchBean.TemplateBean> mTemplate;

    public DoSearchAdapter(Context context, List<DocumentationSearchBean.TemplateBean> template) {
        this.mTemplate = template;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case BIG_SEARCH:
                return new Big2ViewHolder(ItemBig2Binding.inflate(inflater, parent, false));
            case BIG_SEARCH_HR:
                return new BigHrViewHolder(ItemBigHrBinding.inflate(inflater, parent, false));
            case NORMAL_SEARCH:
                return new NormalViewHolder(ItemNormalSearchBinding.inflate(inflater, parent, false));
            case NORMAL_SEARCH_HR:
                return new NormalHrViewHolder(ItemNormalHrBinding.inflate(inflater, parent, false));
            default:
                return new FalseViewHolder(ItemFalseBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocumentationSearchBean.TemplateBean bean = mTemplate.get(position);
        // Placeholder rows (STYLE_FALSE) get no binding, because their layout has no title or
        // input to fill.
        switch (getItemViewType(position)) {
            case BIG_SEARCH:
                bindText(((Big2ViewHolder) holder).mTvName, ((Big2ViewHolder) holder).mEtName, bean);
                break;
            case BIG_SEARCH_HR:
                bindText(((BigHrViewHolder) holder).mTvName, ((BigHrViewHolder) holder).mEtName, bean);
                break;
            case NORMAL_SEARCH:
                bindText(((NormalViewHolder) holder).mTvName, ((NormalViewHolder) holder).mEtName, bean);
                break;
            case NORMAL_SEARCH_HR:
                bindText(((NormalHrViewHolder) holder).mTvName, ((NormalHrViewHolder) holder).mEtName, bean);
                break;
            default:
                break;
        }
    }

    /**
     * 标题、提示和已填文字；输入框换绑条目时先摘掉上一个条目的监听，输入（去掉首尾空格）写回 tip2。
     */
    private void bindText(TextView tvName, EditText etName, DocumentationSearchBean.TemplateBean bean) {
        tvName.setText(bean.getTitle());
        etName.setHint(bean.getTip());
        // Recycled holders reuse the EditText. Without this step the old watcher stays attached
        // and writes this row's text into the entry that was bound before. Removing it before
        // setText also stops setText from copying the new entry's tip2 into the old entry.
        if (etName.getTag() instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }
        // Runs before the new watcher is added, so restoring the saved text does not trigger a
        // write-back.
        etName.setText(bean.getTip2());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims on every change. For typed input "  abc " the stored value is "abc", while
                // the field still shows the spaces.
                bean.setTip2(s.toString().trim());
            }
        };
        etName.addTextChangedListener(watcher);
        // The tag holds the watcher so the next bind of this EditText can find it and remove it.
        etName.setTag(watcher);
    }

    @Override
    public int getItemViewType(int position) {
        DocumentationSearchBean.TemplateBean bean = mTemplate.get(position);
        // Disabled entries and any type other than "text" become placeholders whatever their
        // style. Example: enable true, type "text", style "big", hr true gives BIG_SEARCH_HR. The
        // same entry with style "small" reaches the final return and gives STYLE_FALSE.
        if (!bean.isEnable() || !"text".equals(bean.getType())) {
            return STYLE_FALSE;
        }
        if ("big".equals(bean.getStyle())) {
            return bean.isHr() ? BIG_SEARCH_HR : BIG_SEARCH;
        }
        if ("normal".equals(bean.getStyle())) {
            return bean.isHr() ? NORMAL_SEARCH_HR : NORMAL_SEARCH;
        }
        return STYLE_FALSE;
    }

    @Override
    public int getItemCount() {
        return mTemplate.size();
    }
}
