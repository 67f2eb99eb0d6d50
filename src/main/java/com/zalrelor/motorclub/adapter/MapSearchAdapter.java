/*
 * Lists AMap POI search results for MapSearchActivity. Each row shows the POI title, its direction
 * and its shop id. The "go" button carries its PoiItem, and tapping it hands that item back
 * through activity.finishInput. The adapter therefore works only with that activity, and setData
 * needs a separate refresh.
 */
package com.zalrelor.motorclub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.discover.MapSearchActivity;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class MapSearchAdapter extends RecyclerView.Adapter<MapSearchAdapter.ViewHolder> {

    private List<PoiItem> data;
    private MapSearchActivity activity;

    public MapSearchAdapter(MapSearchActivity activity, List<PoiItem> data) {
        this.data = data;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView detail;
        private TextView id;
        private ParamImageButton go;


        public ViewHolder(View itemView) {
            super(itemView);


            // The title id comes from a library's R class, so the row layout must use that same
            // id.
            id = itemView.findViewById(R.id.id);
            title = itemView.findViewById(androidx.media.R.id.title);
            detail = itemView.findViewById(R.id.detail);
            go = itemView.findViewById(R.id.go);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_search_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据
        try {
            // The "" prefix forces text, so a null field shows as "null".
            holder.title.setText("" + data.get(position).getTitle());
            holder.detail.setText("" + data.get(position).getDirection());
            holder.id.setText("" + data.get(position).getShopID());

            // Attaching the PoiItem to the button lets the click handler read it from the tapped
            // view instead of depending on the position.
            holder.go.setPoiItem(data.get(position));
            holder.go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParamImageButton paramImageButton = (ParamImageButton) view;
                    // The chosen POI goes straight back to the owning activity.
                    activity.finishInput(paramImageButton.getPoiItem());
                }
            });
        } catch (Exception e) {
            // A binding error is printed, and the row is left partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return data == null ? 0 : data.size();

    }

    /**
     * Only swaps the reference; the RecyclerView redraws only after a notify call.
     */
    public void setData(List<PoiItem> list) {
        this.data = list;
    }


}
