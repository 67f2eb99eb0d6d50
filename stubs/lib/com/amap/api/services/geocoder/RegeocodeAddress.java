// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK; its servers can't be reached here): province, city and district of a position, and the address they make.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;

    RegeocodeAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** e.g. 广东省深圳市福田区; a municipality's name once: 上海市黄浦区 */
    public String getFormatAddress() {
        // Built here from province, city and district only; AMap returns the server's own
        // formatted address.
        return province + (city.equals(province) ? "" : city) + district;
    }
}
