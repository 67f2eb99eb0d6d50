// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK; its positioning servers can't be reached here): the position is the device's own, the newest last known fix of Android's LocationManager (and, unless onceLocation, each later fix); with needAddress its province and city come from reverse geocoding (GeocodeSearch). No fix yet: errorCode 13. Results arrive on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        // The reported fix can be of any age, since it is the newest cached one; the AMap SDK
        // obtains a new position instead.
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        report(newest);
        if (!option.onceLocation) {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
    }

    private void report(Location fix) {
        if (fix == null) {
            main.post(() -> listener.onLocationChanged(new AMapLocation(13, "no position from the device yet")));
            return;
        }
        // The coordinates are the device's own WGS-84 values, whereas the AMap SDK reports GCJ-02
        // inside China, so positions can differ by a few hundred metres.
        AMapLocation location = new AMapLocation(fix);
        if (!option.needAddress) {
            main.post(() -> listener.onLocationChanged(location));
            return;
        }
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                location.province = result.getRegeocodeAddress().getProvince();
                location.city = result.getRegeocodeAddress().getCity();
                listener.onLocationChanged(location);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 200, GeocodeSearch.AMAP));
    }
}
