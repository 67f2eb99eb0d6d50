/*
 * Shows a grid of photos from a list of file paths. Each cell loads its file with Glide as a
 * center-cropped image and shows a delete button. The adapter keeps a reference to the caller's
 * list, not a copy. A delete erases the file from disk, removes its path from that same list,
 * redraws the grid, and then passes the shortened list to DeleteListener. setListener must be
 * called before any delete button can be tapped, because the click handler calls the listener
 * directly.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorcycleclub.R;

import java.io.File;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> datas;
    private int maxImages = 9;

    private DeleteListener listener;

    public GridViewAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    private void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    /**
     * Swaps in a new list reference and redraws the grid; later deletes change this new list.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One cell per path; no extra "add photo" cell is counted.
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift after every deletion.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and caches a holder only for a new cell; a recycled cell reuses the holder kept
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_photo, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binds only when the position is inside the list; otherwise the recycled cell keeps its
        // old contents.
        if (datas != null && i < datas.size()) {


            final File file = new File(datas.get(i));
            Glide.with(context)
                    .load(file)
                    .centerCrop()
                    .into(viewHolder.imageView);


            viewHolder.button.setVisibility(View.VISIBLE);

            // Deleting removes the file from disk as well as from the list
            viewHolder.button.setOnClickListener(v -> {
                if (file.exists())
                    file.delete();
                // remove(int) removes by index, using the index captured when the cell was bound.
                // For example, with [a,b,c] a tap on b removes index 1, leaving [a,c]. The redraw
                // then rebinds c at index 1, so its handler gets the new index.
                datas.remove(i);
                notifyDataSetChanged();
                listener.nowNum(datas);
            });

        }
        return convertView;
    }

    /**
     * Holds the cell's image and delete button so recycled cells skip repeated findViewById calls.
     */
    class ViewHolder {
        private ImageView imageView;
        private ImageButton button;

        public ViewHolder(View rootView) {
            this.imageView = rootView.findViewById(R.id.item_selected_img);
            this.button = rootView.findViewById(R.id.item_selected_bt);
        }
    }

    /**
     * Receives the same list instance after a path has been removed from it.
     */
    public interface DeleteListener {
        void nowNum(List<String> datas);
    }

}
