// Stand-in for com.amap.api.services.geocoder.GeocodeAddress (AMap search SDK; its servers can't be reached here): an entry of a forward geocoding answer (see GeocodeResult).
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private String district;

    public String getDistrict() {
        // Always null here, since nothing sets district; the AMap class returns the geocoded
        // district.
        return district;
    }
}
