/*
 * Response holder for one page of cards: itemCount, pageSize and this page's cards. It has only
 * getters, so its values come only from the parsed response.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * One page of the user's bank cards.
 */
public class BankListEntity {

    /**
     * Both counts are kept as the server sends them; the class does no paging arithmetic.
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

    /**
     * One bank card; defaultStatus marks the card chosen for withdrawals.
     */
    public static class ItemListBean {

        private String id;
        private String bankType;
        private String cardNum;
        private boolean defaultStatus;

        public String getId() {
            return id;
        }

        public String getBankType() {
            return bankType;
        }

        public String getCardNum() {
            return cardNum;
        }

        public boolean isDefaultStatus() {
            return defaultStatus;
        }
    }
}
