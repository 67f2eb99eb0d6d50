/*
 * Serves both as a Room table row and as a Serializable data object for one moment: content,
 * address, userId, nickname and avatar, up to nine pictures, momentType and momentHtml, title,
 * cover and video, counters, int flags, coordinates and times. Room stores each private field as a
 * column through its getter and setter. The key sid is generated by Room and is separate from the
 * Long id field.
 */
package com.zalrelor.motorclub.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.zalrelor.motorclub.converters.DateConverter;

import java.io.Serializable;
import java.util.Date;

/**
 * Without an explicit tableName, Room names the table after the class, and DateConverter turns
 * createTime and updateTime into a storable form, since Room cannot store java.util.Date on its
 * own. Adding, removing or renaming any field changes the table's columns, so the database schema
 * version and its migrations must change with it.
 */
@Entity
@TypeConverters(DateConverter.class)
public class MomentBean implements Serializable {

    /**
     * autoGenerate makes Room assign sid on insert when it is 0, so a new object should keep sid
     * at 0; a nonzero sid is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int sid;
    /**
     * id is a boxed Long and may be null; it is not the primary key and Room adds no unique
     * constraint to it, so several rows may share one id.
     */
    private Long id;
    private String content;
    private String address;
    private Long userId;
    private String nickname;
    /**
     * Pictures live in nine fixed columns, pic1 to pic9, rather than a list, so at most nine fit
     * and unused ones stay null.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String pic5;
    private String pic6;
    private String pic7;
    private String pic8;
    private String pic9;
    private String avatar;
    private String momentType;
    private String momentHtml;
    /**
     * isCream is a boxed Integer and can be null, unlike the int flags below.
     */
    private Integer isCream;
    private String coverImg;
    private String title;
    private String videoUrl;
    /**
     * Primitive int and double fields become NOT NULL columns in Room and read as 0 when never
     * set, so here 0 cannot be told apart from missing.
     */
    private int commentNum;
    private int likeNum;
    private Long clubId;
    private int isLike;
    private int isFav;
    private int isFriend;
    private int viewed;
    /**
     * lat and lng default to 0.0, which is also a real coordinate, so an unset location looks the
     * same as one at 0,0.
     */
    private double lat;
    private double lng;
    /**
     * createTime and updateTime are mutable Date objects that the getters hand out without
     * copying, so changing a returned Date changes this object.
     */
    private Date createTime;
    private Date updateTime;
    private Long favId;
    /**
     * The Long timestamps sit beside the Date fields; nothing here keeps createTimestamp in step
     * with createTime, so callers must set both if both are read.
     */
    private Long createTimestamp;
    private Long updateTimestamp;
    private Long insertTimeStamp;
    /**
     * type is a primitive int, separate from the String momentType; the bean does not relate the
     * two.
     */
    private int type;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }

    public String getPic5() {
        return pic5;
    }

    public void setPic5(String pic5) {
        this.pic5 = pic5;
    }

    public String getPic6() {
        return pic6;
    }

    public void setPic6(String pic6) {
        this.pic6 = pic6;
    }

    public String getPic7() {
        return pic7;
    }

    public void setPic7(String pic7) {
        this.pic7 = pic7;
    }

    public String getPic8() {
        return pic8;
    }

    public void setPic8(String pic8) {
        this.pic8 = pic8;
    }

    public String getPic9() {
        return pic9;
    }

    public void setPic9(String pic9) {
        this.pic9 = pic9;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public String getMomentHtml() {
        return momentHtml;
    }

    public void setMomentHtml(String momentHtml) {
        this.momentHtml = momentHtml;
    }

    public Integer getIsCream() {
        return isCream;
    }

    public void setIsCream(Integer isCream) {
        this.isCream = isCream;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public Long getClubId() {
        return clubId;
    }

    public void setClubId(Long clubId) {
        this.clubId = clubId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getViewed() {
        return viewed;
    }

    public void setViewed(int viewed) {
        this.viewed = viewed;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getFavId() {
        return favId;
    }

    public void setFavId(Long favId) {
        this.favId = favId;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(Long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public Long getInsertTimeStamp() {
        return insertTimeStamp;
    }

    public void setInsertTimeStamp(Long insertTimeStamp) {
        this.insertTimeStamp = insertTimeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
