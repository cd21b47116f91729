/*
 * Parsed region dictionary list. CityUtils receives lists of ItemListBean and turns each entry
 * into a MyRegion. The setters let entries be built or changed in code as well as parsed.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * Entries of the region dictionary: dictName is the place name, dictValue its six-digit code.
 */
public class NetCityEntity {

    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class ItemListBean {

        private String dictName;
        private String dictValue;

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
