/*
 * Keeps the text view of a placeholder list row, found once when built, so an adapter can set its
 * message on each bind.
 */
package com.zalrelor.motorclub.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorcycleclub.R;

public class NoDataViewHolder extends RecyclerView.ViewHolder {

    public TextView content;

    public NoDataViewHolder(View view) {
        super(view);
        content = (TextView)view.findViewById(R.id.item_no_data_content);
    }
}
