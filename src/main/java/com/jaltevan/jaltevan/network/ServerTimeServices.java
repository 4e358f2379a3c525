/*
 * Fetches the current UTC time as raw text; no token is sent.
 */
package com.jaltevan.jaltevan.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ServerTimeServices {

    @GET("/utc/now")
    Call<String> getActualServerTime();

}
