// Stand-in for AMap's reverse-geocoded address (com.amap.api.services.geocoder.RegeocodeAddress): the
// address parts of the stand-in place found, all empty when none is near.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;

    RegeocodeAddress(PoiItem place) {
        formatAddress = place == null ? "" : StubPlaces.formatAddress(place);
        province = place == null ? "" : place.getProvinceName();
        city = place == null ? "" : place.getCityName();
        district = place == null ? "" : place.getAdName();
        adCode = place == null ? "" : place.getAdCode();
    }

    public String getFormatAddress() {
        return formatAddress;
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

    public String getAdCode() {
        return adCode;
    }
}
