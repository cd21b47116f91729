package com.velnerio.shippercarrier.ui.goods;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.goods.activity.GoodsPublishDetailActivity;
import com.velnerio.shippercarrier.ui.goods.activity.TrackRuleActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The user's hands on the goods screens: taps, typing, list rows, the bottom pickers and returning results. */
final class GoodsUi {
    private GoodsUi() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) {
        TestUtil.idleUntil(condition, 10000);
    }

    private static TestScheduler clock;

    /**
     * The clock of RxJava's computation scheduler, which the app's guard against double taps (1.5 s)
     * reads, becomes a test clock for the test; each tap comes 2 s after the one before.
     */
    static TestRule testClock() {
        return new ExternalResource() {
            @Override
            protected void before() {
                clock = new TestScheduler();
                RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
            }

            @Override
            protected void after() {
                RxJavaPlugins.setComputationSchedulerHandler(null);
                clock = null;
            }
        };
    }

    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        if (clock != null) clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestUtil.tap(view);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText("");
        field.append(text);
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the app opened, shown, once its first answers have arrived. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity next = TestUtil.startNext();
        assertNotNull("no screen opened, expected " + type.getSimpleName(), next);
        assertTrue("opened " + next.getClass().getSimpleName(), type.isInstance(next));
        idle();
        return (T) next;
    }

    /** The screen has closed; what it set as its result goes back to the one that opened it. */
    static void back(Activity opener, Activity screen) {
        await(screen::isFinishing);
        TestUtil.returnResult(opener, screen);
        idle();
    }

    /** The row of the list that shows the text (in full, else as a part), scrolled to once the list has it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = scrollTo(list, text)) != null);
        View view = found[0];
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static View scrollTo(RecyclerView list, String text) {
        View view = scrollTo(list, text, true);
        return view != null ? view : scrollTo(list, text, false);
    }

    private static View scrollTo(RecyclerView list, String text, boolean whole) {
        View view = find(layOut(list), text, whole);
        for (int i = 0; view == null && i < rows(list); i++) {
            list.scrollToPosition(i);
            view = find(layOut(list), text, whole);
        }
        return view;
    }

    /** A view in the row that shows the text. */
    static View inRow(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    /** Taps the entry of the open bottom picker that reads the text. */
    static void pick(String text) {
        await(() -> picker(text) != null);
        picker(text).performClick();
        idle();
    }

    /** The entry of the open bottom picker that reads the text, if it has one. */
    static View picker(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : find(layOut((RecyclerView) popup.getContentView()), text, true);
    }

    /** Whether some row of the list reads the text in full. */
    static boolean shows(RecyclerView list, String text) {
        return scrollTo(list, text, true) != null;
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        return list;
    }

    private static View find(View view, String text, boolean whole) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the dialog on top (the app's CommonDialog or input dialog). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        tap(dialog.findViewById(R.id.dialog_confirmTv));
    }

    /** The message of the last plain alert (success or notice). */
    static String alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) return ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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
        pick(validity);
        tap(detail, R.id.fragment_goods_publish_detail_saveBtn);
        back(form, detail);
    }

    /** The vehicle-requirements sub-screen when the price is per vehicle: one type, one length, one load. */
    static void fillVehicle(Activity form, String type, String length, String load) {
        tap(form, R.id.fragment_goods_publish_trackRuleRl);
        TrackRuleActivity vehicle = next(TrackRuleActivity.class);
        tap(inRow(vehicle.findViewById(R.id.trackTypeRecyclerView), type, R.id.item_track_rule_contentCb));
        type(vehicle, R.id.fragment_track_rule_maxLengthEt, length);
        type(vehicle, R.id.fragment_track_rule_maxCapacityEt, load);
        tap(vehicle, R.id.fragment_track_rule_saveBtn);
        back(form, vehicle);
    }

    /** A record for the backend stand-in's store. */
    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
