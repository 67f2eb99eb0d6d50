/*
 * Lists motorcycle brands grouped under index headers, showing a header on a row only when its
 * index differs from the row above. Tapping a brand name opens MotorModelActivity with that name.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.beans.BrandBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.me.garage.MotorModelActivity;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class MotorBrandAdapter extends RecyclerView.Adapter<MotorBrandAdapter.ViewHolder> {

    private static final String TAG = "BrandAdapter";

    private List<BrandBean> brandBeans;
    private Context context;

    public MotorBrandAdapter(Context context, List<BrandBean> datas) {
        this.brandBeans = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so the layout's root size attributes are not
        // applied from a parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.brand_list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        BrandBean brand = brandBeans.get(i);

        LogUtils.e(TAG,"onBindViewHolder: index:" + brand.getIndex());
        // The list must be sorted by index for this to group correctly; for indexes A, A, B,
        // headers show on rows 0 and 2 only. A null index throws here.
        if( i== 0 || !brandBeans.get(i-1).getIndex().equals(brand.getIndex())) { // 首个元素或索引变化时显示
            viewHolder.tvIndex.setVisibility(View.VISIBLE);
            viewHolder.tvIndex.setText(brand.getIndex());
        }else {
            viewHolder.tvIndex.setVisibility(View.GONE); //与前一个元素索引相同时隐藏
            viewHolder.tvName.setName(brand.getName());
        }

        // The avatar is hidden on every row, so rows show only the header and the name.
        viewHolder.ivAvatar.setVisibility(View.GONE);
        viewHolder.tvName.setText(brand.getName());
        // The name is stored on the view so the listener reads the current brand when clicked,
        // even after the view is recycled.
        viewHolder.tvName.setName(brand.getName());
        viewHolder.tvName.setOnClickListener(view -> {
            final ParamTextView paramName = ((ParamTextView) view);
            MotorModelActivity.actionBar(context, paramName.getName());
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, or this throws.
        return brandBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;
        ParamImageButton ivAvatar;
        ParamTextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            ivAvatar = (ParamImageButton) itemView.findViewById(R.id.iv_avatar);
            tvName = (ParamTextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
