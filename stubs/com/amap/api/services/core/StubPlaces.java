// Not an AMap class: the place list that the stand-ins of AMap's web search service (geocode, reverse
// geocode, POI search) answer from, since that service can't be reached here. It is read once from
// places.tsv beside this class on the class path (stubs/com/amap/api/services/core/places.tsv): one place a
// line, tab-separated name, street address, province, city, district, adcode, latitude, longitude
// (GCJ-02); lines starting with '#' are comments.
package com.amap.api.services.core;

import android.location.Location;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubPlaces {

    private static List<PoiItem> places;

    private StubPlaces() {
    }

    /**
     * Places whose name or full address contains the keyword, in file order; a non-empty city keeps
     * those whose city name contains it or whose adcode equals it.
     */
    public static List<PoiItem> search(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : all()) {
            boolean inCity = city == null || city.isEmpty()
                    || place.getCityName().contains(city) || place.getAdCode().equals(city);
            if (inCity && (place.getTitle().contains(keyword) || formatAddress(place).contains(keyword))) {
                found.add(place);
            }
        }
        return found;
    }

    /** The place nearest to the point if it lies within maxMetres of it, else null. */
    public static PoiItem nearest(LatLonPoint point, double maxMetres) {
        PoiItem nearest = null;
        double best = maxMetres;
        float[] distance = new float[1];
        for (PoiItem place : all()) {
            Location.distanceBetween(point.getLatitude(), point.getLongitude(),
                    place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude(), distance);
            if (distance[0] <= best) {
                best = distance[0];
                nearest = place;
            }
        }
        return nearest;
    }

    /** Province, city (left out when it repeats the province, as for Beijing), district and street address. */
    public static String formatAddress(PoiItem place) {
        String city = place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName();
        return place.getProvinceName() + city + place.getAdName() + place.getSnippet();
    }

    private static synchronized List<PoiItem> all() {
        if (places == null) {
            List<PoiItem> read = new ArrayList<>();
            try (InputStream in = StubPlaces.class.getResourceAsStream("places.tsv")) {
                if (in == null) {
                    throw new IllegalStateException("places.tsv is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    read.add(new PoiItem(f[0], f[1], f[2], f[3], f[4], f[5],
                            new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7]))));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read places.tsv", e);
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }
}
