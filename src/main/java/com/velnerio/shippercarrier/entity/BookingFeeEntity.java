/*
 * Read-only holder of a booking's fee list, each entry a GoodsFeeItem.
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The extra fees of a booking.
 */
public class BookingFeeEntity {

    private List<GoodsFeeItem> itemList;

    public List<GoodsFeeItem> getItemList() {
        return itemList;
    }
}
