/*
 * Lists comments with the commenter's nickname, the comment and user ids, the comment text, a
 * formatted time and an avatar. Tapping the text loads the related moment by its id on a
 * background thread. If the response yields data, JSONUtil turns it into a MomentBean, which is
 * passed to MomentDetailActivity as the "momentBean" extra. The moment id is stored on the
 * ParamTextView at bind time, so a tap on a recycled view uses the id of the row that view
 * currently shows.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.CommentBean;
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

public class CommentMeAdapter extends RecyclerView.Adapter<CommentMeAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<CommentBean> data;
    private final Context context;

    public CommentMeAdapter(Context context, List<CommentBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public CommentMeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_me_item, parent, false);
        return new CommentMeAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final CommentMeAdapter.ViewHolder holder, final int position) {
        try {
            // Concatenating with "" shows a null nickname as the text "null" rather than throwing.
            holder.nickname.setText("" + data.get(position).getNickname());
            holder.id.setText("" + data.get(position).getId());
            // A null moment type throws NullPointerException here. The catch below then ends
            // binding, so this row keeps the id, the click handler and the other fields of its
            // previous binding.
            if (data.get(position).getMomentType().equals("moment")) {

                // A null comment is shown as an empty string, not as "null".
                holder.content.setText(data.get(position).getContent() == null ? "" : data.get(position).getContent());
            } else {
                holder.content.setText(data.get(position).getContent() == null ? "" : data.get(position).getContent());
            }

            // Stored on the view itself so the click handler reads the id bound to this row, not
            // one captured from a stale position.
            holder.content.setMomentId(data.get(position).getMomentId());
            holder.content.setOnClickListener(v -> {
                ParamTextView paramTextView = (ParamTextView) v;
                // load the moment by its id, then open its detail page
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        // The request is made from the new thread, which keeps the network call
                        // off the UI thread.
                        APIUtil.getInstance().getMomentById(paramTextView.getMomentId(), new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                // processData returns null when there is nothing usable, and in
                                // that case no activity is opened.
                                String data = JSONUtil.getInstance().processData(response);
                                if (data != null) {
                                    MomentBean momentBean = JSONUtil.getInstance().genMomentBeanBean(data);
                                    Intent intent = new Intent(context, MomentDetailActivity.class);
                                    // The bean travels inside the Intent, so MomentBean must be
                                    // Serializable or Parcelable for this putExtra overload to
                                    // apply.
                                    intent.putExtra("momentBean", momentBean);
                                    context.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed(String err) {
                                // Failures are only logged, so the tap then has no visible effect.
                                LogUtils.e("err", err);
                            }
                        });
                    }
                }.start();

            });
            holder.userId.setText("" + data.get(position).getUserId());
            // A null time becomes the text "null" before DateUtil trims it.
            holder.time.setText(DateUtil.substringDateString("" + data.get(position).getCreateTime()));

            String avatarStr = data.get(position).getAvatar();

            // Unlike CommentAdapter, the avatar here is only center-cropped, not made circular.
            Glide.with(context)
                    .load(avatarStr)
                    .centerCrop()
                    .into(holder.avatar);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<CommentBean> data) {
        // Replaces only the reference; the adapter is not notified here.
        this.data = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private TextView nickname;
        private ParamImageButton avatar;
        private TextView userId;
        private ParamTextView content;
        private TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.id);
            nickname = itemView.findViewById(R.id.nickname);
            avatar = itemView.findViewById(R.id.avatar);
            userId = itemView.findViewById(R.id.userId);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }

}
