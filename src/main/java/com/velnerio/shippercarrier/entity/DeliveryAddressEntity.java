/*
 * Parsed page of recipients, with a Parcelable recipient type that lets one address be handed to
 * another screen. The outer page carries the item count and paging values and never crosses
 * screens. Only ItemListBean is written to and read from a Parcel, always in one fixed field
 * order.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the shipper's delivery addresses (recipients).
 */
public class DeliveryAddressEntity {

    /**
     * Counts and index are kept as the server sends them; nothing here checks that pageIndex stays
     * within pageCount.
     */
    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * One recipient; it travels between screens as the "params" extra.
     */
    public static class ItemListBean implements Parcelable {

        private String id;
        private String name;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;
        private boolean defaultStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public boolean isDefaultStatus() {
            return defaultStatus;
        }

        /**
         * Public no-argument constructor, kept beside the Parcel one so an empty recipient can
         * still be created.
         */
        public ItemListBean() {
        }

        protected ItemListBean(Parcel in) {
            // Same order as writeToParcel.
            id = in.readString();
            name = in.readString();
            mobile = in.readString();
            provinceName = in.readString();
            cityName = in.readString();
            regionName = in.readString();
            address = in.readString();
            // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
            defaultStatus = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(provinceName);
            dest.writeString(cityName);
            dest.writeString(regionName);
            dest.writeString(address);
            // The flag goes out as one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (defaultStatus ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Nothing here holds a file descriptor, so no flags are set.
            return 0;
        }

        /**
         * Required by Parcelable; rebuilds a recipient when the "params" extra is read.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel in) {
                return new ItemListBean(in);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };
    }
}
