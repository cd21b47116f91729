/*
 * Parsed page of vehicle lines; each line has start and end province, city and region names plus
 * the region codes. Only ItemListBean is Serializable, so a single line, not the whole page, can
 * go into an Intent.
 */
package com.velnerio.shippercarrier.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the car owner's vehicle lines.
 */
public class LineListEntity {

    private int itemCount;
    private int pageSize;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * One line; it is handed to the line editor as a Serializable extra.
     */
    public static class ItemListBean implements Serializable {

        /**
         * Fixed at 1 so a serialized line stays readable after the class is recompiled; change it
         * only when the serialized form changes incompatibly.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Every field is a String, which Java serialization handles without extra code; any new
         * field must also be serializable.
         */
        private String id;
        private String startCity;
        private String endCity;
        private String startProvince;
        private String startRegion;
        private String startRegionCode;
        private String endProvince;
        private String endRegion;
        private String endRegionCode;

        public String getId() {
            return id;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public String getStartRegion() {
            return startRegion;
        }

        public String getStartRegionCode() {
            return startRegionCode;
        }

        public String getEndProvince() {
            return endProvince;
        }

        public String getEndRegion() {
            return endRegion;
        }

        public String getEndRegionCode() {
            return endRegionCode;
        }
    }
}
