// Stand-in for com.amap.api.services.geocoder.GeocodeResult (AMap search SDK; its servers can't be reached here): the answer of a forward geocoding, named by the listener interface; the app asks for none, so none is made.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses = new ArrayList<>();

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
