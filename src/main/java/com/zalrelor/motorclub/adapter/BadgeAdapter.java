/*
 * Shows badge images in a RecyclerView, or a single placeholder row when the list is a sentinel.
 * setData replaces the backing list and redraws. The view type, the holder created and the binding
 * all depend on whether the first element has id -1. With that sentinel at the head, the rows use
 * the no-data layout with fixed text. Any other list loads each item's image URL through Glide,
 * cropped to a circle. getItemCount reports zero until setData is called, so no rows are created
 * before then.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.ui.viewholder.NoDataViewHolder;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

/**
 * 勋章适配器
 */
public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BadgeBean> list;
    private Context context;

    /**
     * Replaces the list wholesale and triggers a full rebind; the sentinel check reads index 0 of
     * this list, so whatever the caller puts first decides which layout the rows use.
     */
    public void setData(List<BadgeBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public BadgeAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //没有勋章的兼容逻辑
        if (list.get(0).getId() == -1L){
            // Reached only when getItemCount is nonzero, so index 0 exists here; a -1 id at the
            // head selects the empty-state layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
            return new NoDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NoDataViewHolder){
            NoDataViewHolder nodataholder = (NoDataViewHolder)holder;
            nodataholder.content.setText("暂无获得勋章");
        } else if (holder instanceof ViewHolder){
            ViewHolder viewholder = (ViewHolder)holder;
            // Positions map directly to list indices; centerCrop followed by circleCrop gives a
            // round thumbnail.
            Glide.with(context).load(list.get(position).getImgUrl()).centerCrop().circleCrop().into(viewholder.badge);
        }
    }

    /** The no-data row has its own view type, so its holder is never reused for a badge. */
    @Override
    public int getItemViewType(int position) {
        return list.get(0).getId() == -1L ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, reports zero rows, so onCreateViewHolder is not called
        // while there is no list to read index 0 from.
        return list==null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView badge;
        public ViewHolder(View itemView) {
            super(itemView);
            badge = itemView.findViewById(R.id.item_badge);
        }
    }
}
