/*
 * Parsed page of drivers: total itemCount, pageSize and this page's drivers, each with id, name,
 * mobile and password as the server sends them.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * One page of the car owner's drivers.
 */
public class DriverListEntity {

    /**
     * Both values are kept as received; nothing here derives a page count from them.
     */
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

    public static class ItemListBean {

        private String id;
        private String name;
        private String mobile;
        private String password;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }
    }
}
