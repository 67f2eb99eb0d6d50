/*
 * Shows a list of FriendBean rows (followed users, followers or clubs, chosen by the type given to
 * the constructor) and opens a profile or club screen when a row is tapped. setData replaces the
 * list and redraws everything. Click listeners are attached once per holder in onCreateViewHolder
 * and read the adapter position at click time, while onBindViewHolder fills the text, avatar and
 * button style of each row. In the follower list the row button calls the follow or unfollow API
 * through APIUtil. Once ResponseUtil.processDate accepts the response, the button restyles itself
 * on the UI thread and a sticky RefreshFocusEvent is posted so other screens reload.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.GlideRoundTransform;
import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.events.RefreshFocusEvent;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.moment.ClubMomentActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.ResponseUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> {
    /**
     * Used for Glide, resources and starting activities; the network callbacks cast it to
     * Activity, so it must be an Activity whenever the follow button can be tapped.
     */
    private Context context;
    private View.OnClickListener listener;
    /**
     * Null until setData is called, in which case getItemCount reports 0 rows.
     */
    private List<FriendBean> data;
    private int type;  // 0代表关注列表 ，1 代表粉丝列表 2 代表俱乐部列表

    public FocusAdapter(Context context,int type){
        this.context = context;
        this.type = type;
    }

    /**
     * The caller's list is kept by reference, so later changes to it are shown only after another
     * notify call.
     */
    public void setData(List<FriendBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    private void setListener(View.OnClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_focus,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Handlers are attached only if data already holds rows when the holder is created, and
        // data must be non-null by then; holders created while the list is empty get no click
        // handling, even if they are reused later.
        if (!data.isEmpty()) {
            viewHolder.itemView.setOnClickListener(v -> {
                // The position is read when the row is tapped, not captured here, so the click
                // follows the holder after it is rebound to another row.
                int position = viewHolder.getAdapterPosition();

                switch(type){
                    case 0:
                        // In the follow list the profile to open is friendId, with the relation
                        // row id passed second; in the fan list (case 1) the other person is
                        // userId instead.
                        Long id = data.get(position).getFriendId();
                        Long friendId = data.get(position).getId();
                        PersonalHomeActivity.actionBar(parent.getContext(), id, friendId);
                        break;
                    case 1:
                        Long userI = data.get(position).getUserId();
                        Long userFriendId = data.get(position).getId();
                        PersonalHomeActivity.actionBar(parent.getContext(), userI, userFriendId);
                        break;
                    default:
                        // Type 2, and any other value, opens the club's moments screen with the
                        // club id taken from userId.
                        Intent intent = new Intent(context, ClubMomentActivity.class);
                        intent.putExtra("clubId", data.get(position).getUserId());
                        context.startActivity(intent);
                }
            });
            // Only the fan list handles taps on the button; in the other lists the button is
            // styled but does nothing when tapped.
            if (type == 1) {
                viewHolder.button.setOnClickListener(v -> {
                    // The bean is read from the button, where initView stored it, so the handler
                    // acts on whatever row is currently bound to this holder.
                    ParamButton paramButton = (ParamButton) v;
                    FriendBean friendBean = paramButton.getFriendBean();
                    if (friendBean == null) return;
                    // Status 1, or status 0 on the user's own entry, means not yet followed back,
                    // so a tap follows; any other status unfollows using the row id.
                    if (friendBean.getStatus() == 1 || (friendBean.getStatus() == 0
                            && friendBean.getFriendId().equals(StoreUtil.getInstance().getLongUserId()))) {
                        // Following sends the other person's userId, while unfollowing below sends
                        // the relation row's id.
                        APIUtil.getInstance().addFriend(friendBean.getUserId(), new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                // The restyle happens only when processDate reports success, and
                                // it is posted with runOnUiThread because views must be changed on
                                // the main thread.
                                if (ResponseUtil.processDate(response, (Activity) context, "关注成功")) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        // Only the button changes and the bean's status stays as
                                        // it was, so if the row is rebound before the list
                                        // reloads, it shows the old style again.
                                        paramButton.setText("已关注");
                                        paramButton.setTextColor(Color.parseColor("#9D9D9F"));
                                        paramButton.setBackgroundResource(R.drawable.roundedrectangle_gray_r5);
                                        // 发送粘性数据，刷新关注列表
                                        EventBus.getDefault().postSticky(new RefreshFocusEvent());
                                    });

                                }
                            }

                            // A failed request leaves the button unchanged.
                            @Override
                            public void onFailed(String msg) {

                            }
                        });
                    } else {
                        APIUtil.getInstance().deleteFriend(friendBean.getId(), new NetDataCallback() {
                            @Override
                            public void onSuccess(Response response) {
                                if (ResponseUtil.processDate(response, (Activity) context, "操作成功")) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        paramButton.setText("关注");
                                        paramButton.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                                        paramButton.setBackgroundResource(R.drawable.roundedrectangle_yellow_r5);
                                        // 发送粘性数据，刷新关注列表
                                        EventBus.getDefault().postSticky(new RefreshFocusEvent());
                                    });

                                }
                            }

                            @Override
                            public void onFailed(String msg) {

                            }
                        });
                    }
                });
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        initView(holder, position);
    }

    /**
     * Name falls back from nickname to name, and the picture from avatar to symbol, so user rows
     * and club rows share one layout; if both picture fields are null, the default drawable is
     * loaded.
     */
    private void initView(ViewHolder viewHolder, int position) {

        // Storing the bean on the button is how the click handler from onCreateViewHolder finds
        // its row.
        viewHolder.button.setFriendBean(data.get(position));
        String name = data.get(position).getNickname();
        if (name == null || name.isEmpty()) name = data.get(position).getName();
        String signContent = data.get(position).getSignature();
        String icon = data.get(position).getAvatar();
        if (icon == null || icon.isEmpty()) icon = data.get(position).getSymbol();
        viewHolder.name.setText(name);
        viewHolder.sign.setText(signContent);
        initButtonStyle(viewHolder, position);
        if (icon != null) {
            // CenterCrop runs first so the image fills the view before GlideRoundTransform
            // (argument 5) is applied.
            Glide.with(context)
                    .load(icon)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 5))
                    .into(viewHolder.icon);
        } else {
            Glide.with(context)
                    .load(R.drawable.default_pic)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 5))
                    .into(viewHolder.icon);
        }

    }


    /**
     * Club rows (type 2) always get the followed style and are never re-enabled here. Other rows
     * follow the bean status: 0 is followed unless the row belongs to the current user, 1 offers a
     * follow and 2 shows mutual follow. Any other status leaves the button as the recycled holder
     * last had it.
     */
    private void initButtonStyle(ViewHolder viewHolder, int position) {
        int status;
        if (type == 2) {
            viewHolder.button.setText("已关注");
            viewHolder.button.setTextColor(Color.parseColor("#9D9D9F"));
            viewHolder.button.setBackgroundResource(R.drawable.roundedrectangle_gray_r5);
        } else {
            status = data.get(position).getStatus();
            switch (status) {
                case 0:
                    // 自己的条目显示为可关注样式
                    if (data.get(position).getFriendId().equals(StoreUtil.getInstance().getLongUserId())) {
                        viewHolder.button.setEnabled(true);
                        viewHolder.button.setText("关注");
                        viewHolder.button.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                        viewHolder.button.setBackgroundResource(R.drawable.roundedrectangle_yellow_r5);
                    } else {
                        viewHolder.button.setEnabled(true);
                        viewHolder.button.setText("已关注");
                        viewHolder.button.setTextColor(Color.parseColor("#9D9D9F"));
                        viewHolder.button.setBackgroundResource(R.drawable.roundedrectangle_gray_r5);
                    }
                    break;
                case 1:
                    // 关注
                    viewHolder.button.setEnabled(true);
                    viewHolder.button.setText("关注");
                    viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.button.setBackgroundResource(R.drawable.roundedrectangle_slightyellow_stroke_yellow_r5);
                    break;
                case 2:
                    // 相互关注
                    viewHolder.button.setEnabled(true);
                    viewHolder.button.setText("相互关注");
                    viewHolder.button.setTextColor(Color.parseColor("#606060"));
                    viewHolder.button.setBackgroundResource(R.drawable.roundedrectangle_gray_r5);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the four views of item_focus so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView name;
        private TextView sign;
        private ParamButton button;

        public ViewHolder(View convertView){
            super(convertView);
            name =  convertView.findViewById(R.id.item_focus_name);
            icon = convertView.findViewById(R.id.item_focus_icon);
            sign = convertView.findViewById(R.id.item_focus_sign);
            button = convertView.findViewById(R.id.item_focus_bt);
        }
    }


}
