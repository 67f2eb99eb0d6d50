/*
 * Caches the title text and image views of an article list row, so a RecyclerView adapter can fill
 * them on each bind without looking them up again.
 */
package com.zalrelor.motorclub.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorcycleclub.R;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView image;

    public ArticleViewHolder(View view){
        super(view);
        title = (TextView)view.findViewById(R.id.item_article_title);
        image = (ImageView)view.findViewById(R.id.item_article_image);
    }
}
