/*
 * Fills a RecyclerView with browse-history entries, one row per item. Each row shows the entry's
 * content as the title, the owner's nickname and the creation time after DateUtil.timeDifference.
 * setData swaps in a new list and redraws; until then the count is zero. Rows are bound directly
 * from the list by position, with no empty-state row.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.beans.HistoryBean;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

/**
 * 作用：浏览历史列表适配器
 */
public class BrowseHistoryAdapter extends RecyclerView.Adapter<BrowseHistoryAdapter.ViewHolder> {
    private List<HistoryBean> data;
    private Context context;

    public BrowseHistoryAdapter(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the list directly; setData is always called before any bind, because
        // the count stays zero until then.
        HistoryBean bean = data.get(position);
        holder.titleTv.setText(bean.getContent());
        holder.ownerTv.setText(bean.getMomentUserNickname());
        // The creation time goes through DateUtil.timeDifference before display instead of being
        // shown raw.
        holder.timeTv.setText(DateUtil.timeDifference(bean.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs before setData.
        return data==null?0:data.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{
        private TextView timeTv;
        private TextView titleTv;
        private TextView ownerTv;
        public ViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.item_browse_history_time);
            titleTv = itemView.findViewById(R.id.item_browse_history_title);
            ownerTv = itemView.findViewById(R.id.item_browse_history_owner);
        }
    }

    /**
     * Replaces the whole list without copying it and rebinds every row.
     */
    public void setData(List<HistoryBean> data){
        this.data = data;
        notifyDataSetChanged();
    }
}
