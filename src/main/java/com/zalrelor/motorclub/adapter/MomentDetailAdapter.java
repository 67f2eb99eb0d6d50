/*
 * Shows a list of picture URLs in a GridView. getView sizes each cell as a square from the grid's
 * width and column count and loads the URL with a placeholder. On a tap it builds an ImageInfo for
 * every URL and opens the preview at the tapped index. The parent must be a GridView and the
 * context an Activity, since both are cast.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ImageInfo;
import com.zalrelor.motorclub.utils.ImagePreviewUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a moment on its detail screen: square cells filling the grid's columns; a tap
 * opens the preview on that picture.
 */
public class MomentDetailAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Replaced, not copied, by setData; a null list shows no cells.
     */
    private List<String> data = new ArrayList<>();

    public MomentDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        // At least 1, so a zero or negative column count never leads to a division by zero.
        int columns = Math.max(1, ((GridView) parent).getNumColumns());
        // Example: a 900-pixel-wide grid with 3 columns gives 300-pixel squares. Before layout the
        // width is 0, so size is 0 and the cell falls back to wrap_content.
        int size = parent.getWidth() / columns;
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                size > 0 ? size : AbsListView.LayoutParams.WRAP_CONTENT));
        Glide.with(context).load(data.get(i)).placeholder(R.drawable.default_pic).centerCrop().into(imageView);
        imageView.setOnClickListener(v -> {
            // The whole list is passed so the preview can move between pictures, starting at i.
            ArrayList<ImageInfo> pictures = new ArrayList<>();
            for (String url : data) {
                pictures.add(new ImageInfo(url));
            }
            ImagePreviewUtil.showPictures((Activity) context, pictures, i);
        });
        return imageView;
    }
}
