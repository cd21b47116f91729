// Stand-in for AMap's geocode request (com.amap.api.services.geocoder.GeocodeQuery): the place or address
// text and the city to look in (null or empty for the whole country).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
