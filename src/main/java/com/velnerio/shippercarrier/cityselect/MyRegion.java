/*
 * Immutable pair of a region code and name, built by CityUtils with the id taken from dictValue
 * and the name from dictName.
 */
package com.velnerio.shippercarrier.cityselect;

/**
 * One administrative region: its division code (id) and name.
 */
public class MyRegion {

    private final String id;
    private final String name;

    public MyRegion(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
