/*
 * Read-only holder of the authentication records, each with a checkStatus string and six photo
 * paths, all exactly as the response gives them.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The shipper's enterprise authentication records: the relative upload paths of the licence photos and the
 * check status.
 */
public class EnterpriseQualificationInfoEntity {

    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class ItemListBean {

        /**
         * Held as a string, so status values are compared as text, not as numbers.
         */
        private String checkStatus;
        /**
         * The six photo fields are independent of each other; any one of them is null if the
         * response leaves it out.
         */
        private String yyzzPhoto;
        private String khxkzPhoto;
        private String dlysPhoto;
        private String nsrPhoto;
        private String frsfzzmPhoto;
        private String frsfzfmPhoto;

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getYyzzPhoto() {
            return yyzzPhoto;
        }

        public String getKhxkzPhoto() {
            return khxkzPhoto;
        }

        public String getDlysPhoto() {
            return dlysPhoto;
        }

        public String getNsrPhoto() {
            return nsrPhoto;
        }

        public String getFrsfzzmPhoto() {
            return frsfzzmPhoto;
        }

        public String getFrsfzfmPhoto() {
            return frsfzfmPhoto;
        }
    }
}
