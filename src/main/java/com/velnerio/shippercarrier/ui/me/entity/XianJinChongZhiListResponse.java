/*
 * Maps one page of cash recharge applications with paging counts; each item gives the amount,
 * remark, review status and creation time as strings.
 */
package com.velnerio.shippercarrier.ui.me.entity;

import java.util.List;

/**
 * One page of the company's cash recharge applications.
 */
public class XianJinChongZhiListResponse {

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
     * amount is in fen; remake is the applicant's remark.
     */
    public static class ItemListBean {

        /**
         * Fen as text: "10000" is 100.00 yuan.
         */
        private String amount;
        private String remake;
        /**
         * Kept as the raw status string; nothing here maps it to a label.
         */
        private String checkStatus;
        private String createTime;

        public String getAmount() {
            return amount;
        }

        public String getRemake() {
            return remake;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
