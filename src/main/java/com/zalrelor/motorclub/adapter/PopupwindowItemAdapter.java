/*
 * Turns a list of strings into text rows. setData replaces the list and redraws, and each bind
 * sets the one shared click listener on the row's text view.
 */
package com.zalrelor.motorclub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorcycleclub.databinding.ItemPopupwindowItemBinding;

import java.util.ArrayList;

/**
 * The options of a common pop-up, one text row each. The click listener is set on the row's
 * TextView, so the listener receives the TextView and can read the chosen option's text.
 */
public class PopupwindowItemAdapter extends RecyclerView.Adapter<PopupwindowItemAdapter.ViewHolder> {
    /**
     * Starts empty; a null list from setData shows no rows.
     */
    private ArrayList<String> data = new ArrayList<>();
    private View.OnClickListener listener;

    public void setData(ArrayList<String> data) {
        this.data = data;
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPopupwindowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content.setText(data.get(position));
        // The listener is read at bind time, so rows bound before setListener keep the old
        // listener, or none, until they are bound again. One listener serves all rows and tells
        // them apart by the clicked view.
        holder.content.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView content;

        public ViewHolder(ItemPopupwindowItemBinding binding) {
            super(binding.getRoot());
            content = binding.itemPopupwindowContent;
        }
    }
}
