/*
 * Shows "liked" entries in a RecyclerView: id, nickname, a text snippet, the creation time and a
 * circle-cropped avatar. Tapping the snippet starts a new thread that asks APIUtil for the moment
 * by its id. On success the response is turned into a MomentBean, and MomentDetailActivity opens
 * with it. The moment id travels on the clicked view, not through the bound position. setData does
 * not refresh the list by itself.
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
import com.zalrelor.motorclub.beans.LikeBean;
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

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.ViewHolder> {

    private List<LikeBean> data;
    private final Context context;

    public LikeAdapter(Context context, List<LikeBean> data) {
        this.data = data;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ParamTextView content;
        private TextView id;
        private ParamImageButton imgBtn;
        private TextView nickname;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            imgBtn = itemView.findViewById(R.id.imgBtn);
            content = itemView.findViewById(com.zenvora.adsdk.R.id.content);
            id = itemView.findViewById(R.id.id);
            nickname = itemView.findViewById(R.id.nickname);
            time = itemView.findViewById(androidx.media.R.id.time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_me_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 绑定数据
        try {
            holder.id.setText("" + data.get(position).getId());
            holder.nickname.setText(data.get(position).getNickname());

            // Shows the title when it is non-null, otherwise the content. An empty title still
            // wins, because only null is checked.
            holder.content.setText(null != data.get(position).getTitle() ? data.get(position).getTitle() : data.get(position).getContent());
            // The bean and moment id are stored on the view itself, so the click handler reads
            // them from whichever row was actually tapped, even after recycling.
            holder.content.setLikeBean(data.get(position));
            holder.content.setMomentId(data.get(position).getMomentId());
            holder.content.setOnClickListener(view -> {
                // The cast holds because this listener is only attached to the content view, which
                // is a ParamTextView.
                ParamTextView textView = (ParamTextView) view;

                // The network request runs on a separate thread instead of the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        APIUtil.getInstance().getMomentById(textView.getMomentId(), new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                // A null result from processData skips opening the detail screen.
                                String data1 = JSONUtil.getInstance().processData(response);
                                if (data1 != null) {

                                    MomentBean momentBean = JSONUtil.getInstance().genMomentBeanBean(data1);
                                    Intent intent = new Intent(context, MomentDetailActivity.class);
                                    // The parsed bean is handed to the detail screen under the key
                                    // "momentBean".
                                    intent.putExtra("momentBean", momentBean);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed(String status) {
                                // A failure is only logged; the user sees nothing.
                                LogUtils.e("err", status);
                            }
                        });
                    }
                }.start();
            });

            // The raw creation time is passed through DateUtil.substringDateString before display.
            holder.time.setText(DateUtil.substringDateString(data.get(position).getCreateTime()));


            String avatarUrl = data.get(position).getAvatar();
            Glide.with(context)
                    .load(avatarUrl)
                    .circleCrop()
                    .into(holder.imgBtn);
        } catch (Exception e) {
            // Any binding error is printed, and the row stays partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();

    }

    /**
     * Replaces the list without notifying; the caller must refresh the RecyclerView.
     */
    public void setData(List<LikeBean> list) {
        this.data = list;
    }
}
