/*
 * Read-only holder of a waybill's assessments. Each item holds both sides, pairing the car owner's
 * score, comment and time with the shipper's.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The assessments of a waybill, from the car owner and from the shipper.
 */
public class EvaluateDatailEntity {

    private int itemCount;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class ItemListBean {

        /**
         * Scores are ints and times are strings as received; no score range or date format is
         * checked here.
         */
        private int fromCarownerScore;
        private String fromCarownerComment;
        private String carownerTime;
        private int fromShipperScore;
        private String fromShipperComment;
        private String shipperTime;

        public int getFromCarownerScore() {
            return fromCarownerScore;
        }

        public String getFromCarownerComment() {
            return fromCarownerComment;
        }

        public String getCarownerTime() {
            return carownerTime;
        }

        public int getFromShipperScore() {
            return fromShipperScore;
        }

        public String getFromShipperComment() {
            return fromShipperComment;
        }

        public String getShipperTime() {
            return shipperTime;
        }
    }
}
