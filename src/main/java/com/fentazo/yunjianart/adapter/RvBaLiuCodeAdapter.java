/*
 * Shows groups of code entries, each group as one row that holds its own nested vertical
 * RecyclerView filled by a HotAdapter. getSortLettersFirstPosition finds which group row a letter
 * index should jump to. The group list is kept by reference from the caller.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.BaLiuCodeBean;

import java.util.List;

public class RvBaLiuCodeAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<BaLiuCodeBean.DataBean> mList;

    public RvBaLiuCodeAdapter(Context context, List<BaLiuCodeBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout parameters from
        // hot_father_layout are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.hot_father_layout,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new layout manager and HotAdapter are built on every bind, so a recycled row always
        // shows only the content of the group at this position.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewHolder.mRecyclerView.setLayoutManager(manager);
        HotAdapter hotAdapter = new HotAdapter(mList.get(position).getContent(),mContext);
        viewHolder.mRecyclerView.setAdapter(hotAdapter);
        // Turning off nested scrolling leaves scrolling to the outer list instead of the inner
        // one.
        viewHolder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView mRecyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRecyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Returns the index of the first group whose titles contain sortLetter, or -1 when the list is
     * null, empty or has no match. For example, with titles "A", "B", "C" and the letter "B", the
     * loop stops at 1. This is a substring test, so a title "AB" also matches "B".
     */
    public int getSortLettersFirstPosition(String sortLetter){
        int position = -1;
        if (mList == null || mList.isEmpty()) {
            return position;
        }
        for (int i = 0; i < mList.size(); i++) {
            String titles = mList.get(i).getTitles();

            if (titles.contains(sortLetter)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
