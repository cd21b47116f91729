/*
 * Builds one Retrofit ApiService for the whole process and gives every model the same instance
 * through apiService. An OkHttp interceptor reads the saved authorization on each request, so a
 * new sign-in takes effect without rebuilding the client.
 */
package com.velnerio.shippercarrier.api;

import android.text.TextUtils;

import com.velnerio.shippercarrier.common.Constant;
import com.velnerio.shippercarrier.common.ShipperApplication;
import com.velnerio.shippercarrier.utils.SP;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the models: holds apiService, built once on Constant.BASE_URL. Every request carries the
 * Authorization header that LoginPresenter saved for the signed-in user, or Constant.TOKEN_1
 * before anyone has signed in.
 */
public class RetrofitApi {

    private static ApiService service;

    /**
     * Runs for every model constructed; service() builds the client only on the first call.
     */
    protected final ApiService apiService = service();

    /**
     * Synchronized so that models created at once on two threads cannot build two clients.
     */
    private static synchronized ApiService service() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Read anew for each request, not cached; a null or empty value falls back
                        // to Constant.TOKEN_1, and header() replaces any Authorization already set
                        // rather than adding a second one.
                        String authorization = SP.getAuthorization(ShipperApplication.getInstance());
                        return chain.proceed(chain.request().newBuilder()
                                .header("Authorization", TextUtils.isEmpty(authorization) ? Constant.TOKEN_1 : authorization)
                                .build());
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
