package com.zalrelor.motorclub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;

/**
 * The rows of CustomPopupWindow's common pop-up: one text per option; a tap hands the row's
 * TextView to the listener, which reads the chosen text from it.
 */
public class PopupwindowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> data = new ArrayList<>();
    private View.OnClickListener listener;

    public PopupwindowItemAdapter() {
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int t) {
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_popupwindow_item, p, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int p) {
        TextView content = ((ViewHolder) h).content;
        content.setText(data.get(p));
        content.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.item_popupwindow_content);
        }
    }
}
