/*
 * Holds one page of shipper line records and lets the whole page pass through an Android Parcel.
 * Each record pairs a send side and a recive side, each with unit name, short name, contacts,
 * mobile, province, city, region, region code, address and a lon-lat string. Each record also
 * carries ids, a default flag, a delete flag and create/update stamps. The outer class keeps four
 * paging counters and the list, and hands each list element to ItemListBean's own writeToParcel
 * and CREATOR. In both classes the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, because a Parcel is a flat stream with no field names.
 */
package com.velnerio.shippercarrier.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging counters are stored exactly as given. Nothing here checks that pageIndex stays below
 * pageCount, or that itemList's size matches pageSize or itemCount. A counter that is never set
 * reads as 0.
 */
public class ShipperLineListEntity implements Parcelable {

    private int itemCount;
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private List<ItemListBean> itemList;

    /**
     * Reads four ints in the order itemCount, pageCount, pageIndex, pageSize, then the list,
     * matching writeToParcel. If one side is reordered, every later read shifts: pageCount would
     * get the value written for pageIndex, and the list would start at the wrong position in the
     * stream.
     */
    protected ShipperLineListEntity(Parcel in) {
        itemCount = in.readInt();
        pageCount = in.readInt();
        pageIndex = in.readInt();
        pageSize = in.readInt();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // through ItemListBean.CREATOR. A list written as null comes back as null, not as an empty
        // list.
        itemList = in.createTypedArrayList(ItemListBean.CREATOR);
    }

    /**
     * The Android framework looks this field up by name when it rebuilds the object from a Parcel,
     * for example from an Intent or a Bundle. It must stay a public static field called CREATOR.
     */
    public static final Creator<ShipperLineListEntity> CREATOR = new Creator<ShipperLineListEntity>() {
        @Override
        public ShipperLineListEntity createFromParcel(Parcel in) {
            return new ShipperLineListEntity(in);
        }

        @Override
        public ShipperLineListEntity[] newArray(int size) {
            return new ShipperLineListEntity[size];
        }
    };

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen by this
     * page and are written on the next writeToParcel.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One line record. Every field is a String except the two boolean flags, so the lon-lat
     * values, region codes and times stay as text and are never parsed here.
     */
    public static class ItemListBean implements Parcelable {

        private String createBy;
        private String createTime;
        /**
         * default is a Java keyword and can't be a field name. The annotation binds the JSON key
         * default to defaultX in both directions.
         */
        @SerializedName("default")
        private boolean defaultX;
        private boolean deleteStatus;
        private String id;
        private String platformId;
        private String reciveAddress;
        private String reciveCity;
        private String reciveContacts;
        private String reciveLonLat;
        private String reciveMobile;
        private String reciveProvince;
        private String reciveRegion;
        private String reciveRegionCode;
        private String reciveShortname;
        private String reciveUnitname;
        private String sendAddress;
        private String sendCity;
        private String sendContacts;
        private String sendLonLat;
        private String sendMobile;
        private String sendProvince;
        private String sendRegion;
        private String sendRegionCode;
        private String sendShortname;
        private String sendUnitname;
        private String shipperId;
        private String updateBy;
        private String updateTime;

        /**
         * Mirrors writeToParcel: two strings, two flag bytes, then 25 strings, 29 values in all. A
         * flag byte of 1 reads back as true and 0 as false; any other non-zero byte also reads as
         * true.
         */
        protected ItemListBean(Parcel in) {
            createBy = in.readString();
            createTime = in.readString();
            // A new field has to be inserted at the same position here and in writeToParcel.
            // Otherwise every later readString picks up the value meant for its neighbour, for
            // example id would receive platformId.
            defaultX = in.readByte() != 0;
            deleteStatus = in.readByte() != 0;
            id = in.readString();
            platformId = in.readString();
            reciveAddress = in.readString();
            reciveCity = in.readString();
            reciveContacts = in.readString();
            reciveLonLat = in.readString();
            reciveMobile = in.readString();
            reciveProvince = in.readString();
            reciveRegion = in.readString();
            reciveRegionCode = in.readString();
            reciveShortname = in.readString();
            reciveUnitname = in.readString();
            sendAddress = in.readString();
            sendCity = in.readString();
            sendContacts = in.readString();
            sendLonLat = in.readString();
            sendMobile = in.readString();
            sendProvince = in.readString();
            sendRegion = in.readString();
            sendRegionCode = in.readString();
            sendShortname = in.readString();
            sendUnitname = in.readString();
            shipperId = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
        }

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

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getReciveAddress() {
            return reciveAddress;
        }

        public void setReciveAddress(String reciveAddress) {
            this.reciveAddress = reciveAddress;
        }

        public String getReciveCity() {
            return reciveCity;
        }

        public void setReciveCity(String reciveCity) {
            this.reciveCity = reciveCity;
        }

        public String getReciveContacts() {
            return reciveContacts;
        }

        public void setReciveContacts(String reciveContacts) {
            this.reciveContacts = reciveContacts;
        }

        public String getReciveLonLat() {
            return reciveLonLat;
        }

        public void setReciveLonLat(String reciveLonLat) {
            this.reciveLonLat = reciveLonLat;
        }

        public String getReciveMobile() {
            return reciveMobile;
        }

        public void setReciveMobile(String reciveMobile) {
            this.reciveMobile = reciveMobile;
        }

        public String getReciveProvince() {
            return reciveProvince;
        }

        public void setReciveProvince(String reciveProvince) {
            this.reciveProvince = reciveProvince;
        }

        public String getReciveRegion() {
            return reciveRegion;
        }

        public void setReciveRegion(String reciveRegion) {
            this.reciveRegion = reciveRegion;
        }

        public String getReciveRegionCode() {
            return reciveRegionCode;
        }

        public void setReciveRegionCode(String reciveRegionCode) {
            this.reciveRegionCode = reciveRegionCode;
        }

        public String getReciveShortname() {
            return reciveShortname;
        }

        public void setReciveShortname(String reciveShortname) {
            this.reciveShortname = reciveShortname;
        }

        public String getReciveUnitname() {
            return reciveUnitname;
        }

        public void setReciveUnitname(String reciveUnitname) {
            this.reciveUnitname = reciveUnitname;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getSendCity() {
            return sendCity;
        }

        public void setSendCity(String sendCity) {
            this.sendCity = sendCity;
        }

        public String getSendContacts() {
            return sendContacts;
        }

        public void setSendContacts(String sendContacts) {
            this.sendContacts = sendContacts;
        }

        public String getSendLonLat() {
            return sendLonLat;
        }

        public void setSendLonLat(String sendLonLat) {
            this.sendLonLat = sendLonLat;
        }

        public String getSendMobile() {
            return sendMobile;
        }

        public void setSendMobile(String sendMobile) {
            this.sendMobile = sendMobile;
        }

        public String getSendProvince() {
            return sendProvince;
        }

        public void setSendProvince(String sendProvince) {
            this.sendProvince = sendProvince;
        }

        public String getSendRegion() {
            return sendRegion;
        }

        public void setSendRegion(String sendRegion) {
            this.sendRegion = sendRegion;
        }

        public String getSendRegionCode() {
            return sendRegionCode;
        }

        public void setSendRegionCode(String sendRegionCode) {
            this.sendRegionCode = sendRegionCode;
        }

        public String getSendShortname() {
            return sendShortname;
        }

        public void setSendShortname(String sendShortname) {
            this.sendShortname = sendShortname;
        }

        public String getSendUnitname() {
            return sendUnitname;
        }

        public void setSendUnitname(String sendUnitname) {
            this.sendUnitname = sendUnitname;
        }

        public String getShipperId() {
            return shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * A return of 0 tells the framework that no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeString accepts null and readString returns it as null, so unset string fields
         * survive the round trip. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createBy);
            dest.writeString(createTime);
            // A Parcel has no single-boolean write here, so each flag is stored as one byte, 1 or
            // 0, and decoded by the != 0 test in the constructor.
            dest.writeByte((byte) (defaultX ? 1 : 0));
            dest.writeByte((byte) (deleteStatus ? 1 : 0));
            dest.writeString(id);
            dest.writeString(platformId);
            dest.writeString(reciveAddress);
            dest.writeString(reciveCity);
            dest.writeString(reciveContacts);
            dest.writeString(reciveLonLat);
            dest.writeString(reciveMobile);
            dest.writeString(reciveProvince);
            dest.writeString(reciveRegion);
            dest.writeString(reciveRegionCode);
            dest.writeString(reciveShortname);
            dest.writeString(reciveUnitname);
            dest.writeString(sendAddress);
            dest.writeString(sendCity);
            dest.writeString(sendContacts);
            dest.writeString(sendLonLat);
            dest.writeString(sendMobile);
            dest.writeString(sendProvince);
            dest.writeString(sendRegion);
            dest.writeString(sendRegionCode);
            dest.writeString(sendShortname);
            dest.writeString(sendUnitname);
            dest.writeString(shipperId);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the counters and then the list. writeTypedList calls each ItemListBean's
     * writeToParcel in turn, so the order rule of that class applies inside the list too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemCount);
        dest.writeInt(pageCount);
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
        dest.writeTypedList(itemList);
    }
}
