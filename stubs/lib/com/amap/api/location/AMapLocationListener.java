// Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK; its servers can't be reached here): receives each result of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
