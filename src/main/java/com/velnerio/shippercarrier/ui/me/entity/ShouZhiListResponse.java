/*
 * Maps one page of account records: the item count, the page size and the records, each with a
 * direction flag and nested account details of balance, account kind and creation time.
 */
package com.velnerio.shippercarrier.ui.me.entity;

import java.util.List;

/**
 * One page of income and expense records of the shipper's accounts.
 */
public class ShouZhiListResponse {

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
     * inOut "1" is an expense, anything else income.
     */
    public static class ItemListBean {

        private String inOut;
        private AccountInfoBean accountInfo;

        /**
         * Compare with equals("1"); any other value, null included, counts as income.
         */
        public String getInOut() {
            return inOut;
        }

        public AccountInfoBean getAccountInfo() {
            return accountInfo;
        }

        public static class AccountInfoBean {

            /**
             * Balance as text; parse it before any arithmetic.
             */
            private String balance;
            private String accType;
            private String createTime;

            public String getBalance() {
                return balance;
            }

            public String getAccType() {
                return accType;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
