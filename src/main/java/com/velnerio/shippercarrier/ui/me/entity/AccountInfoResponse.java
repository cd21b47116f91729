/*
 * Maps the account list response: the envelope's data holds a list of accounts, each with an id, a
 * kind, available and frozen amounts kept as strings, and a B2B status flag.
 */
package com.velnerio.shippercarrier.ui.me.entity;

import com.velnerio.shippercarrier.base.entity.BaseResponse;

import java.util.List;

/**
 * The shipper's accounts, in the usual envelope; accType tells the kind of account and the
 * amounts are in fen.
 */
public class AccountInfoResponse extends BaseResponse<AccountInfoResponse.DataBean> {

    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String id;
            private String accType;
            /**
             * Fen as text, so divide by 100 for yuan: "12345" is 123.45.
             */
            private String availableBalance;
            private String freeze;
            /**
             * A primitive, so it reads false whenever the response leaves it unset.
             */
            private boolean b2bStatus;

            public String getId() {
                return id;
            }

            public String getAccType() {
                return accType;
            }

            public String getAvailableBalance() {
                return availableBalance;
            }

            public String getFreeze() {
                return freeze;
            }

            public boolean isB2bStatus() {
                return b2bStatus;
            }
        }
    }
}
