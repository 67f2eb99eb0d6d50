/*
 * Backs a grid of badges. setData swaps in a list and tells the grid to redraw, and getView fills
 * a recycled or newly inflated cell from the bean at that position. The listener is read at tap
 * time, so setListener may be called before or after the data arrives.
 */
package com.zalrelor.motorclub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of the badge wall per BadgeBean: its drawable (earned or greyed, as the bean's resId
 * says); a tap hands the bean to the listener.
 */
public class MetalViewAdapter extends BaseAdapter {
    /**
     * Starts empty. setData may set null, which getCount treats as no cells.
     */
    private List<BadgeBean> data = new ArrayList<>();
    private BadgeListener listener;

    public MetalViewAdapter() {
    }

    public void setData(List<BadgeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(BadgeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup g) {
        // Reuses the cell the grid hands back and inflates only when there is none.
        if (v == null) {
            v = LayoutInflater.from(g.getContext()).inflate(R.layout.item_badge, g, false);
        }
        BadgeBean bean = data.get(i);
        ImageView badge = v.findViewById(R.id.item_badge);
        badge.setImageResource(bean.getResId());
        badge.setContentDescription(bean.getRemark());
        // Set again on every bind, so a recycled cell reports its current bean rather than the one
        // it first showed.
        v.setOnClickListener(view -> {
            // Without a listener, a tap does nothing.
            if (listener != null) {
                listener.onBadgeClick(bean);
            }
        });
        return v;
    }

    public interface BadgeListener {
        void onBadgeClick(BadgeBean bean);
    }
}
