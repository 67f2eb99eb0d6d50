/*
 * An image button that carries data for its click handler. That data is a parameter map, a linked
 * text view, image and link strings, an ad entry, album, user, POI, moment, club, recruit and
 * conversation objects, and several flags. Apart from the selected flag, every member just stores
 * and returns its value.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import cn.leancloud.im.v2.LCIMConversation;

import com.amap.api.services.core.PoiItem;
import com.zalrelor.motorclub.beans.AlbumPicBean;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.beans.ad.BaseAdBean;

import java.util.Map;

public class ParamImageButton extends AppCompatImageButton {
    public ParamImageButton(@NonNull Context context) {
        super(context);
    }

    public ParamImageButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamImageButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Backs isSelected and setSelected below in place of the View's own selected state; false by
     * default.
     */
    public boolean isSelected;

    public Map<String, Object> params;
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * A text view linked by the caller; this class never updates it, so callers change its text
     * themselves.
     */
    public TextView numTv;

    public TextView getNumTv() {
        return numTv;
    }

    public void setNumTv(TextView numTv) {
        this.numTv = numTv;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Stores the flag only in the isSelected field and does not call super, so the View's built-in
     * selected state and drawable state are not changed by this call.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private BaseAdBean.AdsBean adsBean;

    public BaseAdBean.AdsBean getAdsBean() {
        return adsBean;
    }

    public void setAdsBean(BaseAdBean.AdsBean adsBean) {
        this.adsBean = adsBean;
    }

    /**
     * albumPicBean, bikeUserBean, poiItem, momentBean, url and clubBean are public, so assigning
     * them directly has the same effect as their setters.
     */
    public AlbumPicBean albumPicBean;

    public AlbumPicBean getAlbumPicBean() {
        return albumPicBean;
    }

    public void setAlbumPicBean(AlbumPicBean albumPicBean) {
        this.albumPicBean = albumPicBean;
    }

    public BikeUserBean bikeUserBean;

    public BikeUserBean getBikeUserBean() {
        return bikeUserBean;
    }

    public void setBikeUserBean(BikeUserBean bikeUserBean) {
        this.bikeUserBean = bikeUserBean;
    }

    public PoiItem poiItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public MomentBean momentBean;

    public MomentBean getMomentBean() {
        return momentBean;
    }

    public void setMomentBean(MomentBean momentBean) {
        this.momentBean = momentBean;
    }

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ClubBean clubBean;

    public ClubBean getClubBean() {
        return clubBean;
    }

    public void setClubBean(ClubBean clubBean) {
        this.clubBean = clubBean;
    }

    /**
     * Boxed Long, so it is null until set and callers that unbox it must check first.
     */
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * agree, isLike and checked all start false and change only through their setters.
     */
    private boolean agree = false;

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private LCIMConversation lcimConversation;

    public LCIMConversation getLcimConversation() {
        return lcimConversation;
    }

    public void setLcimConversation(LCIMConversation lcimConversation) {
        this.lcimConversation = lcimConversation;
    }

    private RecruitBean recruitBean;

    public RecruitBean getRecruitBean() {
        return recruitBean;
    }

    public void setRecruitBean(RecruitBean recruitBean) {
        this.recruitBean = recruitBean;
    }

    private boolean isLike = false;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
