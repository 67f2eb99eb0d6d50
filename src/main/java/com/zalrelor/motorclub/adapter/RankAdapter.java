/*
 * Shows a ranking list of RankBean entries, with a nickname, rank number, bike model and circular
 * image per row. When the first entry has id -1, every row is built as a no-data row from
 * item_nodata with NoDataViewHolder; otherwise every row uses item_rank. setData replaces the list
 * and redraws it. The one-argument constructor leaves the list null until setData is called.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.ui.viewholder.NoDataViewHolder;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RankBean> data;
    private final Context context; // 上下文

    public RankAdapter(Context context, List<RankBean> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * The list stays null here, so getItemCount reports zero and no row is created or bound until
     * setData runs.
     */
    public RankAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//加载item布局文件

        // a first entry with id -1 marks an empty ranking
        if (data.get(0).getId().equals(-1L)) {
            // The layout is chosen from the first entry rather than from viewType, so all rows are
            // the same kind. This runs only for a non-empty list, because an empty one reports
            // zero rows.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
            return new NoDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {//控件赋值操作
        // Dispatches on the holder class; a no-data holder only gets its placeholder text,
        // whatever the position.
        if (h instanceof NoDataViewHolder) {
            NoDataViewHolder h1 = (NoDataViewHolder) h;
            h1.content.setText("暂无好友排行");
        } else if (h instanceof ViewHolder) {
            RankBean rankBean = data.get(position);
            ViewHolder h1 = (ViewHolder) h;
            h1.name.setText(rankBean.getNickName());
            // The rank is appended to an empty string because setText with an int would be read as
            // a resource id.
            h1.rank.setText(rankBean.getRank() + "");
            h1.motorName.setText(rankBean.getBikeBrandModel());

            Glide.with(context)
                    .load(rankBean.getImg())
                    .centerCrop().circleCrop().into(h1.icon);
        }

    }

    /** The no-data row has its own view type, so its holder is never reused for a rank entry. */
    @Override
    public int getItemViewType(int position) {
        return data.get(0).getId().equals(-1L) ? 1 : 0;
    }

    @Override
    public int getItemCount() { // 总是数据的条目数量
        // A null list, as left by the one-argument constructor, counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * notifyDataSetChanged makes RecyclerView re-query counts and view types, so switching between
     * real entries and the -1 marker rebuilds every row.
     */
    public void setData(List<RankBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//控件定义
        private TextView name;
        private TextView motorName;
        private TextView distance;
        private TextView rank;
        private ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_rank_nickname);
            motorName = itemView.findViewById(R.id.item_rank_motor);
            rank = itemView.findViewById(R.id.item_rank_rank);
            rank = itemView.findViewById(R.id.item_rank_rank_display);
            icon = itemView.findViewById(R.id.item_rank_icon);
        }

    }
}
