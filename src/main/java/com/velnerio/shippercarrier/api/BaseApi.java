/*
 * Turns each server answer into callbacks. CallBack subscribes to a Flowable of BaseResponse and
 * asks for every item up front. It sends the data of a 200 answer to onNextStep and shows a
 * message for other statuses, while CallBackForList also routes 204 to onNoData. failureMessage
 * picks that message.
 */
package com.velnerio.shippercarrier.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velnerio.shippercarrier.base.entity.BaseResponse;
import com.velnerio.shippercarrier.utils.ToastUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The callbacks that the models subscribe to apiService's answers.
 */
public class BaseApi {

    /**
     * Status 200: the request succeeded and data holds the answer.
     */
    private static final int STATUS_SUCCESS = 200;
    /**
     * Status 204: the request succeeded but found nothing.
     */
    private static final int STATUS_NO_DATA = 204;

    /**
     * What a failed answer tells the user: the first value of messageDetails when the server sent
     * any, else its message.
     */
    static String failureMessage(BaseResponse<?> response) {
        if (response.getMessageDetails() != null) {
            try {
                // Round-tripping through Gson and JSONObject lets the keys be walked whatever type
                // messageDetails has. If it is not a JSON object, such as a string or a list,
                // JSONObject throws, and the code falls back to message.
                JSONObject details = new JSONObject(new Gson().toJson(response.getMessageDetails()));
                Iterator<String> keys = details.keys();
                if (keys.hasNext()) {
                    // Returns the value of whichever key keys() yields first: {"mobile":"exists"}
                    // gives "exists".
                    return details.getString(keys.next());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response.getMessage();
    }

    /**
     * Receives one answer. onPreStep runs when the request starts; onNextStep gets the data of a
     * 200 answer; any other status shows the server's message; a transport error goes to
     * onErrorStep. onCompleteStep runs last in every case.
     */
    public static abstract class CallBack<T> implements Subscriber<BaseResponse<T>> {

        private final Context context;

        public CallBack(Context context) {
            this.context = context;
        }

        public abstract void onPreStep();

        public abstract void onNextStep(T data, String msg);

        public abstract void onCompleteStep();

        public abstract void onErrorStep(Throwable e);

        @Override
        public void onSubscribe(Subscription s) {
            onPreStep();
            // Nothing reaches onNext until something is requested; asking for Long.MAX_VALUE is
            // harmless since Retrofit emits one answer.
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(BaseResponse<T> response) {
            // Only exactly 200 counts as success; any other status, 201 for example, goes to
            // onFailure.
            if (response.getStatus() == STATUS_SUCCESS) {
                onNextStep(response.getData(), response.getMessage());
            } else {
                onFailure(response);
            }
        }

        /**
         * A status other than 200 (204 included, which has no step here).
         */
        void onFailure(BaseResponse<T> response) {
            String message = failureMessage(response);
            // An empty or null message shows nothing, so the failure then passes silently apart
            // from onCompleteStep.
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(context, message);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Reactive Streams delivers either onError or onComplete, never both, so
            // onCompleteStep runs exactly once per request.
            onErrorStep(t);
            onCompleteStep();
        }

        @Override
        public void onComplete() {
            onCompleteStep();
        }
    }

    /**
     * Receives one page: onNextStep gets the whole page object, and a 204 answer goes to onNoData.
     */
    public static abstract class CallBackForList<T> extends CallBack<T> {

        public CallBackForList(Context context) {
            super(context);
        }

        public abstract void onNoData();

        @Override
        void onFailure(BaseResponse<T> response) {
            // A 204 answer skips the toast entirely.
            if (response.getStatus() == STATUS_NO_DATA) {
                onNoData();
            } else {
                super.onFailure(response);
            }
        }
    }

    /**
     * Receives the first answer of a chained request.
     */
    public interface OnDataListener<T> {
        void onDataArrived(T data);

        void onNoData();

        void onError(Throwable e);
    }
}
