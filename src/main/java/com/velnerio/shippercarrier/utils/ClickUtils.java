/*
 * Routes a view's clicks through an RxJava Flowable so the listener fires at most once in each
 * 1.5-second window. The subscriber class installs the view's click listener when it is
 * constructed, and the Flowable hands it an emitter on subscribe. singleClick subscribes at once,
 * so the emitter is set before a click can reach it.
 */
package com.velnerio.shippercarrier.utils;

import android.util.Log;
import android.view.View;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 防止按钮重复点击
 */

public class ClickUtils {

    /**
     * Installs its own click listener on the view, replacing any listener set before.
     */
    public static void singleClick(View view, final OnSingleClickListener singleClickListener) {
        Flowable.create(new MySubscribeForSingleClick(view), BackpressureStrategy.LATEST)        //把点击事件处理成一个Flowable，设置背压的模式为有新数据时，只保存最新数据
                .throttleFirst(1500, TimeUnit.MILLISECONDS)    //在1500毫秒内，只接收第一次点击事件，其他的统统抛弃
                .subscribe(new Consumer<View>() {                                       //订阅Flowable，进行业务逻辑处理
                    @Override
                    public void accept(View view) throws Exception {
                        singleClickListener.click(view);
                    }
                });
    }

    private static class MySubscribeForSingleClick implements FlowableOnSubscribe<View> {
        private MySubscribeForSingleClick(View view) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("MySubscribe", "我被疯狂点击");
                    flowableEmitter.onNext(v);
                }
            });
        }

        /**
         * Stays null until subscribe runs, and each subscribe overwrites it with the newest
         * emitter.
         */
        private FlowableEmitter<View> flowableEmitter;

        @Override
        public void subscribe(FlowableEmitter<View> flowableEmitter) throws Exception {
            this.flowableEmitter = flowableEmitter;
        }
    }

    public interface OnSingleClickListener {
        void click(View view);
    }
}
