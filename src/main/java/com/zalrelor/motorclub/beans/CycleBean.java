/*
 * Mutable bean for one record linked to a userId, with brand, model, photo, licence and
 * licencePlate strings, a status string and an isCurrent marker, and no logic beyond its
 * accessors.
 */
package com.zalrelor.motorclub.beans;

public class CycleBean {

    private Long id;
    private Long userId;
    private String brand;
    private String model;
    private String photo;
    private String licence;
    private String licencePlate;
    /**
     * status is a free String; nothing here limits which values it may take.
     */
    private String status;
    /**
     * isCurrent is a boxed Integer, so it may be null as well as any number; unboxing it without a
     * null check throws NullPointerException.
     */
    private Integer isCurrent;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Integer isCurrent) {
        this.isCurrent = isCurrent;
    }
}
