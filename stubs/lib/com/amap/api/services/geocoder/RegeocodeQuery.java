// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK; its servers can't be reached here): the position to name. The radius (for roads and places around it) and the coordinate type are not used by the place table.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
