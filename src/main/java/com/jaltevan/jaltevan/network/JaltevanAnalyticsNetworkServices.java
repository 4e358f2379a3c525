/*
 * Declares the Retrofit endpoints for the analytics data sets: a form-encoded login, reads of
 * beneficiaries, field workers and to-dos narrowed either by facility or by one worker, two
 * unfiltered lists, and a user update. Every method but login sends the session token as the
 * access_token query parameter, and each returns the raw response body as a String for the caller
 * to parse.
 */
package com.jaltevan.jaltevan.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path that URL carries.
 */
public interface JaltevanAnalyticsNetworkServices {

    //Co

    @POST("/api/v1/users/login")
    @FormUrlEncoded
    Call<String> login(@Field("username") String userName,
                       @Field("password") String pass);

    /**
     * facility_id is an Integer, so passing null makes Retrofit leave that filter parameter off
     * the request.
     */
    @GET("/api/v1/beneficiary_f")
    Call<String> getCOBeneficiary_f(@Query("access_token") String token,
                                    @Query("filter[where][facility_id]") Integer facility_id);



    @GET("/api/v1/fw_f")
    Call<String> getCOWorkerFW_f(@Query("access_token")String token,
                                 @Query("filter[where][facility_id]")Integer facility_id);

    @GET("/api/v1/todo_f")
    Call<String> getCOTodo_f(@Query("access_token") String token,
                             @Query("filter[where][facility_id]") Integer facility_id);

    @GET("/api/v1/scheme_master_f")
    Call<String> getScheme_Master_f(@Query("access_token") String token);

    @GET("/api/v1/rejection_f")
    Call<String> getRejection_f(@Query("access_token") String token);

    //FW


    @GET("/api/v1/fw_f")
    Call<String> getFieldWorkerFW_f(@Query("access_token") String token,@Query("filter[where][fieldworkerid]") Integer fieldworkerid);


    @GET("/api/v1/todo_f")
    Call<String> getFWTodo_f(@Query("access_token") String token,
                             @Query("filter[where][created_by_id]") Integer created_by_id,
                             @Query("filter[where][role_id]")Integer role_id);

    @GET("/api/v1/beneficiary_f")
    Call<String> getFWBeneficiary_f(@Query("access_token") String token,
                                    @Query("filter") String jsonAttributes);



    @PUT("/api/v1/users/{userid}")
    Call<String> updateUser(@Path("userid") Integer userId,
                            @Query("access_token") String token,
                            @Body JsonObject jsonObject);
}
