/*
 * Feeds a view's clicks into a Flowable through the emitter that subscribe stores.
 */
package com.velnerio.shippercarrier.utils;

import android.util.Log;
import android.view.View;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * 防止点击过快用RxJava实现
 */
public class MySubscribeForSingleClick implements FlowableOnSubscribe<View> {
    /**
     * Set only in subscribe; a click before any subscription calls onNext on null and throws.
     */
    private FlowableEmitter<View> flowableEmitter;
    public MySubscribeForSingleClick(View view){
        view.setOnClickListener((new View.OnClickListener(){
            public void onClick(View view){
                Log.e("MySubscribe", "我被疯狂点击");
                flowableEmitter.onNext(view);
            }
        }));
    }

    /**
     * A later subscription replaces the emitter, so only the newest subscriber gets clicks.
     */
    public void subscribe(FlowableEmitter<View> e) throws Exception {
        flowableEmitter = e;
    }
}
