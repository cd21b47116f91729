/*
 * Read-only list of customers, each with an id and a display name as parsed from a response.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The shipper's customers.
 */
public class CustomerInfoListEntity {

    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class ItemListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
