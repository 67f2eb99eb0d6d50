/*
 * Binds RecruitBean entries to recruit_item rows. Each row shows the recruiter, the trip dates
 * formatted by DateUtil.substringNReplaceDateString, the title, the description, a
 * joined-to-wanted count and a horizontal strip of members rendered by RecruitMemberAdapter.
 * Tapping the flag button or the title opens ChatMultipleActivity and passes both the conversation
 * id and the whole recruit bean, read from the bean stored on the tapped view. setData swaps the
 * list without notifying.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class RecruitAdapter extends RecyclerView.Adapter<RecruitAdapter.ViewHolder> {

    private List<RecruitBean> data;
    private final Context context; // 上下文

    public RecruitAdapter(Context context, List<RecruitBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//加载item布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recruit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//控件赋值操作
        // Any exception while binding is printed and swallowed, leaving that row partly filled
        // while the rest of the list still binds.
        try {
            RecruitBean recruitBean = data.get(position);
            List<BikeUserInfoBean> recruitMemberBeans = recruitBean.getRecruitMemberBeans();
            // When the member list is null the nested list is cleared of any previous recruit's
            // member adapter.
            if (recruitMemberBeans != null) {
                // A fresh layout manager and member adapter are made on each bind because the
                // holder moves between recruits, and a RecyclerView cannot share its layout
                // manager.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rv.setLayoutManager(manager);
                RecruitMemberAdapter adapter = new RecruitMemberAdapter(context, recruitMemberBeans);
                holder.rv.setAdapter(adapter);
            } else {
                holder.rv.setAdapter(null);
            }
            holder.nickname.setText("招募人:" + recruitBean.getNickname());
            holder.id.setText(recruitBean.getId() + "");
            // Both dates go through substringNReplaceDateString and are joined with a dash after
            // the time label.
            holder.time.setText("摩旅时间" + DateUtil.substringNReplaceDateString(recruitBean.getStartTime()) + "-"
                    + DateUtil.substringNReplaceDateString(recruitBean.getEndTime()));
            holder.title.setText(recruitBean.getTitle() + "");
            holder.flag.setRecruitBean(recruitBean);
            holder.flag.setOnClickListener(v -> {
                ParamImageButton v1 = (ParamImageButton) v;
                Intent it = new Intent(context, ChatMultipleActivity.class);
                it.putExtra("convId", v1.getRecruitBean().getConvId());
                // Putting the bean into the Intent requires RecruitBean to be Serializable or
                // Parcelable, the only forms in which putExtra takes a custom object.
                it.putExtra("recruitBean", v1.getRecruitBean());
                context.startActivity(it);
            });
            // The title listener matches the flag's, so both views must get the current recruit on
            // every bind.
            holder.title.setRecruitBean(recruitBean);
            holder.title.setOnClickListener(v -> {
                ParamTextView v1 = (ParamTextView) v;
                Intent it = new Intent(context, ChatMultipleActivity.class);
                it.putExtra("convId", v1.getRecruitBean().getConvId());
                it.putExtra("recruitBean", v1.getRecruitBean());
                context.startActivity(it);
            });
            holder.userId.setText(recruitBean.getUserId() + "");
            // The joined count is the member list size, or 1 when the list is null. Four members
            // against a recruit number of 6 show (4/6); a null list shows (1/6).
            int cur = 1;
            if (recruitMemberBeans != null) {
                cur = recruitMemberBeans.size();
            }
            holder.recruitNum.setText("(" + cur + "/" + recruitBean.getRecruitNum() + ")");
            holder.des.setText(recruitBean.getContent() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() { // 总是数据的条目数量
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Only swaps the list reference; rows change after the caller notifies the adapter.
     */
    public void setData(List<RecruitBean> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {//控件定义
        private TextView time;
        private TextView nickname;
        private TextView recruitNum;
        private ParamTextView title;
        private TextView id;
        private TextView userId;
        private TextView des;
        private RecyclerView rv;
        private ParamImageButton flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            nickname = itemView.findViewById(R.id.nickname);
            // The joined-count text uses the view with id num, and the title uses the view with id
            // recruitTitle.
            recruitNum = itemView.findViewById(R.id.num);
            title = itemView.findViewById(R.id.recruitTitle);
            id = itemView.findViewById(R.id.id);
            userId = itemView.findViewById(R.id.userId);
            des = itemView.findViewById(R.id.des);
            rv = itemView.findViewById(R.id.rv);
            flag = itemView.findViewById(R.id.flag);
        }
    }
}
