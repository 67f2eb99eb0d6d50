/*
 * Carries a url, an optional bounds Rect and an optional videoUrl for one preview item, and
 * rebuilds itself from a Parcel through CREATOR.
 */
package com.zalrelor.motorclub.beans;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture (or video) for the preview screens (GPreviewBuilder / MyPreviewBuilder). The preview
 * library hands the list to its activity through a Bundle, so the item is Parcelable.
 */
public class ImageInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;
    private String videoUrl;

    /**
     * Only url is set here; bounds and videoUrl stay null until their setters run.
     */
    public ImageInfo(String url) {
        this.url = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (url, bounds, videoUrl);
     * changing either side alone scrambles the values.
     */
    protected ImageInfo(Parcel in) {
        this.url = in.readString();
        // The Rect class loader lets readParcelable rebuild the Rect, and a null bounds written by
        // writeParcelable reads back as null.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
