/*
 * Shows mentions of the user in a RecyclerView: id, nickname, a snippet, the creation time and a
 * circle-cropped avatar. The snippet depends on the mention's moment type. Tapping it fetches the
 * moment by id on a new thread via APIUtil, parses the response into a MomentBean and opens
 * MomentDetailActivity with it. The moment id is read from the tapped view, so recycled rows open
 * the right moment. setData does not refresh the list on its own.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import okhttp3.Response;

public class MentionAdapter extends RecyclerView.Adapter<MentionAdapter.ViewHolder> {

    private List<MentionBean> data;
    private final Context context;

    public MentionAdapter(Context context, List<MentionBean> data) {
        this.data = data;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ParamTextView content;
        private TextView id;
        private TextView nickname;
        private TextView tag;
        private ParamTextView time;
        private ParamImageButton imgBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            // Some ids come from library R classes, so the mention layout must declare those same
            // ids.
            content = itemView.findViewById(com.zenvora.adsdk.R.id.content);
            id = itemView.findViewById(R.id.id);
            nickname = itemView.findViewById(R.id.nickname);
            tag = itemView.findViewById(R.id.tag);
            time = itemView.findViewById(androidx.media.R.id.time);
            imgBtn = itemView.findViewById(R.id.imgBtn);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mention_me_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据
        try {
            holder.id.setText("" + data.get(position).getId());
            holder.nickname.setText(data.get(position).getNickname());

            // When the type is exactly "moment" the row shows the content; any other value shows
            // the title. A null type throws here, and the catch below leaves the rest of the row
            // unbound.
            if (data.get(position).getMomentType().equals("moment")) {
                holder.content.setText(data.get(position).getContent());
            } else {
                holder.content.setText(data.get(position).getTitle());
            }
            // The bean and moment id ride on the view, so the click handler does not depend on the
            // bound position.
            holder.content.setMentionBean(data.get(position));

            holder.content.setMomentId(data.get(position).getMomentId());
            holder.content.setOnClickListener(view -> {
                // The cast holds because the listener is only set on the content view, a
                // ParamTextView.
                ParamTextView controlView = (ParamTextView) view;

                // The request runs on a new thread rather than the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        APIUtil.getInstance().getMomentById(controlView.getMomentId(), new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                // When processData returns null, no detail screen opens.
                                String data1 = JSONUtil.getInstance().processData(response);
                                if (data1 != null) {

                                    MomentBean momentBean = JSONUtil.getInstance().genMomentBeanBean(data1);
                                    Intent intent = new Intent(context, MomentDetailActivity.class);
                                    intent.putExtra("momentBean", momentBean);
                                    // The detail screen gets the parsed bean under the
                                    // "momentBean" key.
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed(String status) {
                                // A failed request is only logged.
                                LogUtils.e("err", status);
                            }
                        });
                    }
                }.start();
            });

            // The stored creation time is passed through DateUtil.substringDateString for display.
            holder.time.setText(DateUtil.substringDateString(data.get(position).getCreateTime()));


            // The avatar URL is loaded with a circle crop into the image button.
            String avatarUrl = data.get(position).getAvatar();
            Glide.with(context)
                    .load(avatarUrl)
                    .circleCrop()
                    .into(holder.imgBtn);
        } catch (Exception e) {
            // Exceptions during binding are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();

    }

    /**
     * Replaces the list without notifying; the caller must refresh the RecyclerView.
     */
    public void setData(List<MentionBean> list) {
        this.data = list;
    }
}
