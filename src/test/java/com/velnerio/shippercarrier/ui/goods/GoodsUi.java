/*
 * Shared steps for the goods tests: each helper opens one sub-screen from a publish or template
 * form, fills it through TestUtil helpers and returns to the form, so callers carry on with the
 * same form activity. Pickers are answered by their visible text, so the values passed must match
 * an entry shown on screen.
 */
package com.velnerio.shippercarrier.ui.goods;

import static com.velnerio.shippercarrier.TestUtil.back;
import static com.velnerio.shippercarrier.TestUtil.inRow;
import static com.velnerio.shippercarrier.TestUtil.next;
import static com.velnerio.shippercarrier.TestUtil.pick;
import static com.velnerio.shippercarrier.TestUtil.tap;
import static com.velnerio.shippercarrier.TestUtil.type;

import android.app.Activity;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackRuleActivity;

/** The goods screens' own: the sub-screens of a publish or template form. */
final class GoodsUi {
    private GoodsUi() {
    }

    /** The goods-details sub-screen of a publish or template form: type, name, quantity and booking validity. */
    static void fillDetails(Activity form, String type, String name, String number, String validity) {
        tap(form, R.id.fragment_goods_publish_goodsDetailRl);
        GoodsPublishDetailActivity detail = next(GoodsPublishDetailActivity.class);
        tap(detail, R.id.fragment_goods_publish_detail_goodsTypeContentTv);
        pick(type);
        type(detail, R.id.fragment_goods_publish_detail_goodsNameEt, name);
        type(detail, R.id.fragment_goods_publish_detail_goodsNumberEt, number);
        tap(detail, R.id.fragment_goods_publish_detail_appointValidTimeTv);
        // The validity must be one of the listed choices; a free number of hours needs the
        // other-choice path and its extra field.
        pick(validity);
        tap(detail, R.id.fragment_goods_publish_detail_saveBtn);
        // Hands control back to the form so the caller's next step acts on it.
        back(form, detail);
    }

    /** The vehicle-requirements sub-screen when the price is per vehicle: one type, one length, one load. */
    static void fillVehicle(Activity form, String type, String length, String load) {
        tap(form, R.id.fragment_goods_publish_trackRuleRl);
        TrackRuleActivity vehicle = next(TrackRuleActivity.class);
        // Ticks the checkbox in the vehicle-type row whose text matches, so this helper selects
        // only that one type.
        tap(inRow(vehicle.findViewById(R.id.trackTypeRecyclerView), type, R.id.item_track_rule_contentCb));
        type(vehicle, R.id.fragment_track_rule_maxLengthEt, length);
        type(vehicle, R.id.fragment_track_rule_maxCapacityEt, load);
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        back(form, vehicle);
    }
}
