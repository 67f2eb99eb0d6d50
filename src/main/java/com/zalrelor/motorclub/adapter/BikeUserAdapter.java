/*
 * Backs an AdapterView with rows of bike users, each showing the user id, the model and an image
 * button. Every getView call inflates a fresh row. The row's bean is stored on the image button. A
 * row whose bean has an ad attached shows the ad image and sends clicks to ADManager with that ad.
 * Any other row shows the avatar and opens UserPageActivity on click.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.ad.ADManager;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.user.UserPageActivity;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class BikeUserAdapter extends BaseAdapter {

    LayoutInflater inflter;
    List<BikeUserBean> list;
    Activity activity;

    /**
     * Keeps the caller's list by reference, so later changes to it show up on the next redraw;
     * getCount calls size on it, so it must not be null.
     */
    public BikeUserAdapter(Activity activity, List<BikeUserBean> commedityItemBeans) {
        this.activity=activity;
        list = commedityItemBeans;
        inflter = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is not used; each call inflates a new row with no parent.
        View view2=inflter.inflate(R.layout.bike_user_item, null);
        TextView contract = view2.findViewById(R.id.userId);
        // Concatenating with a string makes setText receive a CharSequence rather than a number.
        contract.setText(""+list.get(i).getUserId());

        TextView commodityPrice = view2.findViewById(R.id.model);
        commodityPrice.setText(""+list.get(i).getModel());

        ParamImageButton userImg = view2.findViewById(R.id.imgBtn);
        // The bean is attached to the button itself, so the row's data travels with the view.
        userImg.setBikeUserBean(list.get(i));
        // An attached ad bean takes priority over the avatar: the ad image is shown in its place
        // and the ad is also stored on the button for the click handler.
        if(list.get(i).getAdsBean()!=null){
            Glide.with(activity).load(""+list.get(i).getAdsBean().getAdm()).into(userImg);
            userImg.setAdsBean(list.get(i).getAdsBean());
            userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is read back from the clicked view rather than captured by index, so
                    // the handler uses whatever ad this button currently holds.
                    ParamImageButton param = (ParamImageButton) v;
                    ADManager.getInstance().dealADCallBack(activity,param.getAdsBean());
                }
            });
        }else{
            Glide.with(activity).load(list.get(i).getAvatar()).into(userImg);
            userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamImageButton btn = (ParamImageButton) v;
                    // Starts the user page screen from the hosting activity.
                    Intent intent = new Intent(activity, UserPageActivity.class);
                    activity.startActivity(intent);
                }
            });
        }


        return view2;
    }
}
