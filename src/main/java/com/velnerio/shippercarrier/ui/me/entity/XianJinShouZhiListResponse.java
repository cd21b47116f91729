/*
 * Maps one page of cash account movements with paging counts; each item holds the amount, the kind
 * of movement and the creation time.
 */
package com.velnerio.shippercarrier.ui.me.entity;

import java.util.List;

/**
 * One page of cash account records.
 */
public class XianJinShouZhiListResponse {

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
     * recodeType: in, out, freeze or thaw; amount is in fen.
     */
    public static class ItemListBean {

        private String amount;
        /**
         * Screens that show these records need a case for each of the four kinds, not just a sign
         * for in and out.
         */
        private String recodeType;
        private String createTime;

        public String getAmount() {
            return amount;
        }

        public String getRecodeType() {
            return recodeType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
