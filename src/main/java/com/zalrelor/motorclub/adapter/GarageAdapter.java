/*
 * Shows the user's motorcycles as cards, or a single no-data row when the first item's id is -1.
 * showButton switches edit mode, which shows a delete button and a set-current button on each
 * card. Both buttons ask for confirmation through AlertUtil and then call APIUtil. When
 * ResponseUtil.processDate reports success, they update the list or the card on the UI thread.
 * Each card shows brand, model, photo and a status line for the current cycle, a pending review or
 * a rejection.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.GlideRoundTransform;
import com.zalrelor.motorclub.ui.viewholder.NoDataViewHolder;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.ResponseUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import okhttp3.Response;

public class GarageAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CycleBean> carBeans;
    private Context context;
    /**
     * Edit-mode flag read in onBindViewHolder; false until showButton(true).
     */
    private boolean isShow;

    public GarageAdapter(Context context){
        this.context = context;
        isShow = false;
    }

    public void setData(List<CycleBean> carBeans){
        this.carBeans = carBeans;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the buttons appear or disappear all at once.
     */
    public void showButton(boolean flag){
        isShow = flag;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The choice depends only on the first item, so carBeans must be set and non-empty before
        // any holder is created.
        if(carBeans.get(0).getId().equals(-1L)){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nodata,parent,false);
            return new NoDataViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_garage,parent,false);
        ViewHolder viewHolder =  new ViewHolder(view);

        // Listeners are attached once per holder and look up the row position when tapped.
        viewHolder.delete.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            CycleBean carBean = carBeans.get(viewHolder.getAdapterPosition());
            // The dialog name joins brand and model with no space, while the set-current dialog
            // and the card title put a space between them.
            String name = carBean.getBrand() + carBean.getModel();
            AlertUtil.showDialogWithName(context, "是否删除该车辆？", name, (dialog, which) -> {
                // The delete request is sent only after the user confirms in the dialog.
                APIUtil.getInstance().deleteCycle(carBean.getId(), new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        if(ResponseUtil.processDate(response,(Activity)context,"删除成功")){
                            ((Activity)context).runOnUiThread(() -> {
                                // Removes the item at the position read when delete was tapped,
                                // then redraws every row.
                                carBeans.remove(position);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            });
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            });
        });

        viewHolder.now.setOnClickListener(v -> {

            int position = viewHolder.getAdapterPosition();
            CycleBean carBean = carBeans.get(position);
            String name = carBean.getBrand() + " " + carBean.getModel();
            AlertUtil.showDialogWithName(context, "是否切换为当前使用？", name, (dialog, which) -> {
                // The bean is marked current before the request, and updateCycle sends this whole
                // bean; other cycles' flags are not changed here.
                carBean.setIsCurrent(1);
                APIUtil.getInstance().updateCycle(carBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        if(ResponseUtil.processDate(response,(Activity)context,"更新成功")){
                            ((Activity)context).runOnUiThread(() -> {
                                dialog.dismiss();
                                // Only this card's status label is made visible; its text is set
                                // by the next bind.
                                viewHolder.nowDisplay.setVisibility(View.VISIBLE);
                            });
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                });
            });

        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The no-data row gets only its message text.
        if(holder instanceof NoDataViewHolder){
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder)holder;
            noDataViewHolder.content.setText(context.getResources().getString(R.string.noCar));
        }else if(holder instanceof ViewHolder){
            // Edit mode shows the delete and set-current buttons; outside it both are removed from
            // the layout.
            if(isShow){
                ((ViewHolder) holder).delete.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).now.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).nowDisplay.setVisibility(View.INVISIBLE);
            }else{
                ((ViewHolder) holder).now.setVisibility(View.GONE);
                ((ViewHolder) holder).delete.setVisibility(View.GONE);
            }
            CycleBean carBean = carBeans.get(position);
            // Being current takes priority over review status, so isCurrent 1 with status
            // "rejected" still shows the current-cycle label; getStatus must be non-null when
            // isCurrent is not 1.
            if (carBean.getIsCurrent() == 1) {
                ((ViewHolder) holder).nowDisplay.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).nowDisplay.setText("当前使用车辆");
            } else if (carBean.getStatus().equals("unchecked")) {
                ((ViewHolder) holder).nowDisplay.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).nowDisplay.setText("等待审核中");
            }  else if (carBean.getStatus().equals("rejected")) {
                ((ViewHolder) holder).nowDisplay.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).nowDisplay.setText("被拒绝");
            }  else {
                ((ViewHolder) holder).nowDisplay.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).name.setText(carBean.getBrand() + " " + carBean.getModel());
            // getPhoto must be non-null; an empty string falls back to the no-picture drawable.
            if (!carBean.getPhoto().isEmpty()) {
                Glide.with(context)
                        .load(carBean.getPhoto())
                        .transform(new GlideRoundTransform(context, 5))
                        .into(((ViewHolder) holder).icon);
            } else {
                Glide.with(context)
                        .load(R.drawable.nopic)
                        .transform(new GlideRoundTransform(context, 5))
                        .into(((ViewHolder) holder).icon);
            }
        }
    }

    /** The no-data row has its own view type, so its holder is never reused for a cycle. */
    @Override
    public int getItemViewType(int position) {
        // All positions get the same type, decided by the first item alone: 1 when its id is -1,
        // otherwise 0.
        return carBeans.get(0).getId().equals(-1L) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so neither onCreateViewHolder nor getItemViewType is called
        // before setData.
        return carBeans == null ? 0 : carBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView name;
        private TextView status;
        private Button delete;
        private Button now;
        private TextView nowDisplay;

        public ViewHolder(View convertView){
            super(convertView);
            name =  convertView.findViewById(R.id.item_garage_name);
            icon = convertView.findViewById(R.id.item_garage_image);
            delete = convertView.findViewById(R.id.item_garage_delete);
            now = convertView.findViewById(R.id.item_garage_now);
            nowDisplay = convertView.findViewById(R.id.item_garage_now_display);

        }
    }
}
