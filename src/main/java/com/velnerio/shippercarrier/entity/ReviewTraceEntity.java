/*
 * Read-only list of trip points in the order received. Both fields are strings, so a coordinate
 * must be split at its comma and parsed to numbers before use.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The recorded points of a waybill's trip.
 */
public class ReviewTraceEntity {

    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * curCoordinate is "lng,lat"; operateType tells start (03), way point (04) and end (05).
     */
    public static class ItemListBean {

        private String curCoordinate;
        private String operateType;

        public String getCurCoordinate() {
            return curCoordinate;
        }

        public String getOperateType() {
            return operateType;
        }
    }
}
