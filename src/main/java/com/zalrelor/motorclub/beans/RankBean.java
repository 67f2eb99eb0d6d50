/*
 * Mutable data holder for one ranked entry: an id, nickname, rank, image string, mileage and bike
 * brand/model, each with a plain getter and setter. Every field is a boxed type, so any of them
 * stays null until it is set.
 */
package com.zalrelor.motorclub.beans;

public class RankBean {

    private Long id;
    private String nickName;
    /**
     * Boxed Integer, like mileage: unboxing either while it is still null throws
     * NullPointerException.
     */
    private Integer rank;
    private String img;
    private Integer mileage;
    private String bikeBrandModel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public String getBikeBrandModel() {
        return bikeBrandModel;
    }

    public void setBikeBrandModel(String bikeBrandModel) {
        this.bikeBrandModel = bikeBrandModel;
    }
}
