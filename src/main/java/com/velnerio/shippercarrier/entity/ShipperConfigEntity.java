/*
 * Parsed configuration list whose items carry the default receipt deposit and a nested shipperInfo
 * holding the authentication status.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The shipper's configuration, with the shipper's authentication status.
 */
public class ShipperConfigEntity {

    private int itemCount;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * receiptAmount is the default receipt deposit in fen.
     */
    public static class ItemListBean {

        /**
         * A double counted in fen, so 5000 means 50 yuan; divide by 100 to show yuan.
         */
        private double receiptAmount;
        private ShipperInfoBean shipperInfo;

        public double getReceiptAmount() {
            return receiptAmount;
        }

        public ShipperInfoBean getShipperInfo() {
            return shipperInfo;
        }

        /**
         * authStatus: -1 not authenticated, 0 pending, 1 passed, 2 rejected.
         */
        public static class ShipperInfoBean {

            /**
             * A string, so compare it with "1", not with the number 1.
             */
            private String authStatus;

            public String getAuthStatus() {
                return authStatus;
            }
        }
    }
}
