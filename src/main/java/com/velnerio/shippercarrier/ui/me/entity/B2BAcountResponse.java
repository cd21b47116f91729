/*
 * Maps the response that carries the B2B account total as a single string inside the envelope's
 * data.
 */
package com.velnerio.shippercarrier.ui.me.entity;

import com.velnerio.shippercarrier.base.entity.BaseResponse;

/**
 * The B2B (cash) account, in the usual envelope; the sum is in fen.
 */
public class B2BAcountResponse extends BaseResponse<B2BAcountResponse.DataBean> {

    public static class DataBean {

        /**
         * Fen as text: "500" is 5.00.
         */
        private String subSumAccountMoney;

        public String getSubSumAccountMoney() {
            return subSumAccountMoney;
        }
    }
}
