// Stand-in for com.amap.api.services.core.PoiItem (AMap search SDK; its servers can't be reached here): a place found by PoiSearch (id, name, address, position, compass direction from the search centre), parcelable to pass between screens.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps and parcels only id, position, title, snippet and direction, read back in write order;
 * AMap's PoiItem also carries city, telephone, distance and more, which this stub lacks.
 */
public class PoiItem implements Parcelable {
    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private String direction = "";

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getShopID() {
        return id;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeDouble(point.getLatitude());
        out.writeDouble(point.getLongitude());
        out.writeString(title);
        out.writeString(snippet);
        out.writeString(direction);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()), in.readString(), in.readString());
            item.direction = in.readString();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
