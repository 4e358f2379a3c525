package com.jaltevan.jaltevan.network;

import com.jaltevan.jaltevan.util.Constants;

import retrofit2.Retrofit;

/**
 * Builds the services of the main and the analytics server. The base URLs come from Constants unless
 * the system properties jaltevan.base_url / jaltevan.analytics_base_url name others (e.g. a server
 * on this machine); they are read on every call.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public JaltevanNetworkServices getJaltevanNetworkService(ToStringConverterFactory factory) {
        return build(System.getProperty("jaltevan.base_url", Constants.BASE_URL), factory)
                .create(JaltevanNetworkServices.class);
    }

    public JaltevanAnalyticsNetworkServices getJaltevanAnalyticsNetworkService(ToStringConverterFactory factory) {
        return build(System.getProperty("jaltevan.analytics_base_url", Constants.ANALYTICS_BASE_URL), factory)
                .create(JaltevanAnalyticsNetworkServices.class);
    }

    private Retrofit build(String baseUrl, ToStringConverterFactory factory) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(factory).build();
    }
}
