/*
 * Declares the main Retrofit API: a form-encoded login, then reads, inserts and updates for
 * beneficiaries, field workers, meetings, events, to-dos, incidents, surveys, financial planning
 * and many lookup lists. Every method except login sends the session token as the access_token
 * query parameter, and every one returns the raw response body as a String, so parsing happens in
 * the callers. Reads narrow results either with single filter[where][...] parameters or with a
 * whole filter string built by the caller. Writes carry a Gson JsonObject as the request body.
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
 * The String return type needs a converter on the Retrofit instance that yields the body as text;
 * without one, invoking these methods fails before any request is sent.
 */
public interface JaltevanNetworkServices {

    /**
     * Credentials go as form fields in the request body, not in the URL. This is the same path as
     * the login in JaltevanAnalyticsNetworkServices. The host that answers depends on the base URL
     * each instance is built with.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/login")
    Call<String> login(@Field("username") String userName,
                       @Field("password") String pass);

    /**
     * facility is an Integer, so null omits that filter and leaves only deleteflag narrowing the
     * result. deleteflag is sent as whatever text the caller passes.
     */
    @GET("/api/v1/fieldworkers")
    Call<String> getCOFieldWorkers(@Query("access_token") String token,
                                   @Query("filter[where][facility]") Integer facility,
                                   @Query("filter[where][deleteflag]") String deleteflag);

    /**
     * Same path as getCOFieldWorkers, but narrowed to one field worker by id instead of by
     * facility.
     */
    @GET("/api/v1/fieldworkers")
    Call<String> getFWFieldWorkers(@Query("access_token") String token,
                                   @Query("filter[where][id]") Integer id,
                                   @Query("filter[where][deleteflag]") String deleteflag);

    /**
     * deleteflag comes before facility here, unlike the field-worker reads; the differing types
     * keep a swapped call from compiling.
     */
    @GET("/api/v1/beneficiaries")
    Call<String> getCOBeneficiariesList(@Query("access_token") String token,
                                        @Query("filter[where][deleteflag]") String deleteflag,
                                        @Query("filter[where][facility]") Integer facility);


    /**
     * The caller builds the whole filter text; Retrofit URL-encodes it as the value of one filter
     * parameter and does not check its content.
     */
    @GET("/api/v1/beneficiaries")
    Call<String> getFWBeneficiariesList(@Query("access_token") String token,
                                        @Query("filter") String jsonAttributes);

    /**
     * {userid} is replaced by userId, and a null userId makes Retrofit reject the call when the
     * method is invoked. The same path is declared in JaltevanAnalyticsNetworkServices, so the
     * host that receives the update depends on which built instance is used.
     */
    @PUT("/api/v1/users/{userid}")
    Call<String> updateUser(@Path("userid") Integer userId,
                            @Query("access_token") String token,
                            @Body JsonObject jsonObject);

    /**
     * id is a String here, unlike the Integer id filters elsewhere, so it is sent exactly as the
     * caller formats it.
     */
    @GET("/api/v1/users")
    Call<String> getUser(@Query("access_token") String token,
                         @Query("filter[where][id]") String id);

    @GET("/api/v1/employees")
    Call<String> getEmployees(@Query("access_token") String token,
                              @Query("filter[where][id]") Integer id);

    @GET("/api/v1/distribution-routes")
    Call<String> getCODistributionRoutes(@Query("access_token") String token,
                                         @Query("filter[where][partnerId]") Integer partnerId,
                                         @Query("filter[where][deleteflag]") String deleteflag);

    /**
     * Unlike getCODistributionRoutes, which fixes partnerId and deleteflag as separate parameters,
     * this variant leaves all narrowing to the caller's filter string.
     */
    @GET("/api/v1/distribution-routes")
    Call<String> getFWDistributionRoutes(@Query("access_token") String token,
                                         @Query("filter") String jsonAttributes);

    @GET("/api/v1/beneficiarydata")
    Call<String> getFWBeneficiaryDataList(@Query("access_token") String token,
                                          @Query("filter") String jsonAttributes);

    @GET("/api/v1/surveyquestions")
    Call<String> getSurveyQuestions(@Query("access_token") String token);

    /**
     * The CO and FW survey-answer reads share one path; the CO form filters by facility, the FW
     * form by a caller-built filter.
     */
    @GET("/api/v1/surveyanswerviews")
    Call<String> getCOSurveyAnswers(@Query("access_token") String token,
                                    @Query("filter[where][facility]") Integer facility);

    @GET("/api/v1/surveyanswerviews")
    Call<String> getFWSurveyAnswers(@Query("access_token") String token,
                                    @Query("filter") String jsonAttribute);

    /**
     * Lookup-list reads like this one send only the token and no filter, so they fetch the list
     * unnarrowed.
     */
    @GET("/api/v1/typologies")
    Call<String> getTypologies(@Query("access_token") String token);

    @GET("/api/v1/servityofincidents")
    Call<String> getSeverityOfIncident(@Query("access_token") String token);

    @GET("/api/v1/stakeholdertypes")
    Call<String> getStakeholderType(@Query("access_token") String token);

    /**
     * Both filters are optional in the same way: a null facility or deleteflag is dropped from the
     * query.
     */
    @GET("/api/v1/stakeholders")
    Call<String> getStakeHolderMeetings(@Query("access_token") String token,
                                        @Query("filter[where][facility]") Integer facility,
                                        @Query("filter[where][deleteflag]") String deleteflag);

    @POST("/api/v1/stakeholders")
    Call<String> insertStakeholderMeetings(@Query("access_token") String token,
                                           @Body JsonObject jsonObject);

    /**
     * Insert and update share the stakeholders path and differ only in HTTP method; the URL
     * carries only the token, so the update payload goes entirely in the JSON body.
     */
    @PUT("/api/v1/stakeholders")
    Call<String> updateStakeholderMeetings(@Query("access_token") String token,
                                           @Body JsonObject jsonObject);

    @GET("/api/v1/hotspots")
    Call<String> getHotspot(@Query("access_token") String token,
                            @Query("filter[where][facility]") Integer facility);

    @GET("/api/v1/purposeofmeetings")
    Call<String> getPurposeOfMeeting(@Query("access_token") String token);

    @GET("/api/v1/organisebystakeholders")
    Call<String> getOrganisedByStakeholder(@Query("access_token") String token);

    @GET("/api/v1/groupmeetings")
    Call<String> getGroupMeetings(@Query("access_token") String token,
                                  @Query("filter[where][facility]") Integer facility,
                                  @Query("filter[where][deleteflag]") String deleteflag);

    @POST("/api/v1/groupmeetings")
    Call<String> insertGroupMeetings(@Query("access_token") String token,
                                     @Body JsonObject jsonObject);

    @PUT("/api/v1/groupmeetings")
    Call<String> updateGroupMeetings(@Query("access_token") String token,
                                     @Body JsonObject jsonObject);

    @GET("/api/v1/groupmeetingtopics")
    Call<String> getGroupMeetingTopics(@Query("access_token") String token);

    /**
     * appStartDate is sent under the datetime [gte] key as the caller's text, unchanged. Any of
     * the three filters that is null is dropped from the query, so a null date removes that bound.
     */
    @GET("/api/v1/events")
    Call<String> getEvents(@Query("access_token") String token,
                           @Query("filter[where][datetime][gte]") String appStartDate,
                           @Query("filter[where][facility]") Integer facility,
                           @Query("filter[where][deleteflag]") String deleteflag);

    @POST("/api/v1/events")
    Call<String> insertEvents(@Query("access_token") String token,
                              @Body JsonObject jsonObject);

    @PUT("/api/v1/events")
    Call<String> updateEvents(@Query("access_token") String token,
                              @Body JsonObject jsonObject);

    @GET("/api/v1/eventtypes")
    Call<String> getEventTypes(@Query("access_token") String token);

    @GET("/api/v1/comembers")
    Call<String> getCoMembers(@Query("access_token") String token,
                              @Query("filter[where][deleteflag]") String deleteflag,
                              @Query("filter[where][facility]") Integer facility);

    @PUT("/api/v1/comembers")
    Call<String> updateCOMember(@Query("access_token") String token,
                                @Body JsonObject jsonObject);

    /**
     * Like the other updates, this PUT targets the collection path with no id, and only the JSON
     * body describes the change.
     */
    @PUT("/api/v1/fieldworkers")
    Call<String> updateFieldWorker(@Query("access_token") String token,
                                   @Body JsonObject jsonObject);

    /**
     * Insert is a POST and update a PUT on the same bulkupdates path.
     */
    @POST("/api/v1/bulkupdates")
    Call<String> insertBulkUpdates(@Query("access_token") String token,
                                   @Body JsonObject jsonObject);

    @PUT("/api/v1/bulkupdates")
    Call<String> updateBulkUpdates(@Query("access_token") String token,
                                   @Body JsonObject jsonObject);

    @GET("/api/v1/bulkupdatefollowups")
    Call<String> getBulkUpdateFollowUps(@Query("access_token") String token);

    @POST("/api/v1/surveyanswers")
    Call<String> insertSurveyAnswers(@Query("access_token") String token,
                                     @Body JsonObject jsonObject);

    @PUT("/api/v1/surveyanswers")
    Call<String> updateSurveyAnswers(@Query("access_token") String token,
                                     @Body JsonObject jsonObject);

    /**
     * A separate path from insertSurveyAnswers; both take an arbitrary JsonObject, so only the
     * path tells the two apart.
     */
    @POST("/api/v1/allsurveyanswers")
    Call<String> insertAllSurveyAnswers(@Query("access_token") String token,
                                        @Body JsonObject jsonObject);

    @GET("/api/v1/financialgoals")
    Call<String> getFinancialGoal(@Query("access_token") String token);

    /**
     * deleteflag is a primitive boolean here, as in getSchemeStages and getFinancialPlanning, so
     * it cannot be null and is sent on every call as true or false. The language value goes under
     * a [like] key, and order is passed as raw text.
     */
    @GET("/api/v1/learnings")
    Call<String> getLearnings(@Query("access_token") String token,
                              @Query("filter[where][language][like]") String app_language,
                              @Query("filter[where][deleteflag]") boolean deleteflag,
                              @Query("filter[order]") String order);

    @POST("/api/v1/beneficiaries")
    Call<String> insertNewBeneficiary(@Query("access_token") String token,
                                      @Body JsonObject jsonObject);

    @PUT("/api/v1/beneficiaries")
    Call<String> updateBeneficiary(@Query("access_token") String token,
                                   @Body JsonObject jsonObject);

    @GET("/api/v1/apkversions")
    Call<String> getAPKVersion(@Query("access_token") String token);

    @GET("/api/v1/cities")
    Call<String> getCities(@Query("access_token") String token,
                           @Query("filter[where][district]") Integer district);

    /**
     * getDistricts requests the sales-areas path, not a path named after districts; its Integer is
     * sent as the zoneId filter.
     */
    @GET("/api/v1/sales-areas")
    Call<String> getDistricts(@Query("access_token") String token,
                              @Query("filter[where][zoneId]") Integer zone);

    @GET("/api/v1/zones")
    Call<String> getZones(@Query("access_token") String token);

    @GET("/api/v1/timeinyears")
    Call<String> getTimeInYear(@Query("access_token") String token);

    @GET("/api/v1/duetodostatuses")
    Call<String> getDueToDoStatus(@Query("access_token") String token);

    /**
     * Like getTodos and getReportIncident, this read takes a caller-built filter string sent as
     * one parameter.
     */
    @GET("/api/v1/schememasters")
    Call<String> getSchemeMaster(@Query("access_token") String token,
                                 @Query("filter") String jsonAttributes);

    @POST("/api/v1/schememasters")
    Call<String> insertNewSchemeMaster(@Query("access_token") String token,
                                       @Body JsonObject jsonObject);

    @PUT("/api/v1/schememasters")
    Call<String> updateSchemeMaster(@Query("access_token") String token,
                                    @Body JsonObject jsonObject);

    @POST("/api/v1/todos")
    Call<String> insertNewTodo(@Query("access_token") String token,
                               @Body JsonObject jsonObject);

    @PUT("/api/v1/todos")
    Call<String> updateTodo(@Query("access_token") String token,
                            @Body JsonObject jsonObject);

    @GET("/api/v1/todos")
    Call<String> getTodos(@Query("access_token") String token,
                          @Query("filter") String jsonAttributes);

    @GET("/api/v1/todostatuses")
    Call<String> getTodoStatus(@Query("access_token") String token);

    @GET("/api/v1/todotypes")
    Call<String> getTodoTypes(@Query("access_token") String token);

    @GET("/api/v1/followupgroups")
    Call<String> getFollowupGroup(@Query("access_token") String token);

    @GET("/api/v1/followupstacks")
    Call<String> getFollowupStack(@Query("access_token") String token);

    @GET("/api/v1/schemes")
    Call<String> getSchemes(@Query("access_token") String token,
                            @Query("filter[where][state]") Integer state);

    @GET("/api/v1/schemestages")
    Call<String> getSchemeStages(@Query("access_token") String token,
                                 @Query("filter[where][deleteflag]") boolean deleteflag);

    @GET("/api/v1/chartdropdowns")
    Call<String> getChartDropdowns(@Query("access_token") String token);

    /**
     * Both ids go as equality filters on lastmodifiedby and lastmodifiedbyrole; a null one is
     * dropped from the query.
     */
    @GET("/api/v1/engagementscoreviews")
    Call<String> getEngagementScoreView(@Query("access_token") String token,
                                        @Query("filter[where][lastmodifiedby]") Integer id,
                                        @Query("filter[where][lastmodifiedbyrole]") Integer roleid);

    /**
     * Posts a login-details record; the URL carries only the token and the record is the JSON
     * body.
     */
    @POST("/api/v1/userlogindetails")
    Call<String> insertUserLoginDetails(@Query("access_token") String token,
                                        @Body JsonObject jsonObject);

    @GET("/api/v1/reportincidents")
    Call<String> getReportIncident(@Query("access_token") String token,
                                   @Query("filter") String jsonAttributes);

    @POST("/api/v1/reportincidents")
    Call<String> insertNewIncidentReport(@Query("access_token") String token,
                                         @Body JsonObject jsonObject);

    @PUT("/api/v1/reportincidents")
    Call<String> updateIncidentReport(@Query("access_token") String token,
                                      @Body JsonObject jsonObject);

    @GET("/api/v1/reportincidentfollowups")
    Call<String> getReportIncidentFollowup(@Query("access_token") String token);

    @GET("/api/v1/responcedreceived")
    Call<String> getResponseRecieved(@Query("access_token") String token);

    @GET("/api/v1/reasonfordelayed")
    Call<String> getReasonForDelayed(@Query("access_token") String token);

    @GET("/api/v1/currentstatusofcases")
    Call<String> getCurrentStatusOfCase(@Query("access_token") String token,
                                        @Query("filter[where][deleteflag]") String deleteflag);

    @GET("/api/v1/reasonforrejections")
    Call<String> getReasonForRejection(@Query("access_token") String token);

    /**
     * The user id is part of the path rather than a filter, so a null userId is rejected by
     * Retrofit before any request is made.
     */
    @GET("/api/v1/currenttimeviews/{userid}")
    Call<String> getCurrentTime(@Path("userid") Integer userId,
                                @Query("access_token") String token);

    @GET("/api/v1/maritalstatuses")
    Call<String> getMaritalStatus(@Query("access_token") String token);

    @GET("/api/v1/employmentstatuses")
    Call<String> getEmploymentStatus(@Query("access_token") String token);

    @GET("/api/v1/educations")
    Call<String> getEducation(@Query("access_token") String token);

    @GET("/api/v1/occupationstatuses")
    Call<String> getOccupationStatus(@Query("access_token") String token);

    @GET("/api/v1/socialstatuses")
    Call<String> getSocialStatus(@Query("access_token") String token);

    @GET("/api/v1/dynamicfields")
    Call<String> getDynamicFields(@Query("access_token") String token);

    /**
     * mobilemultilanguages and multilanguages take the same languageId filter on different paths.
     */
    @GET("/api/v1/mobilemultilanguages")
    Call<String> getMobileMultiLanguages(@Query("access_token") String token,
                                         @Query("filter[where][languageId]") Integer language);

    @GET("/api/v1/multilanguages")
    Call<String> getMultiLanguages(@Query("access_token") String token,
                                   @Query("filter[where][languageId]") Integer language);

    @GET("/api/v1/pillars")
    Call<String> getPillars(@Query("access_token") String token);

    @GET("/api/v1/genders")
    Call<String> getGenders(@Query("access_token") String token);

    /**
     * Mixes an Integer facility, omitted when null, with a primitive deleteflag that is sent on
     * every call.
     */
    @GET("/api/v1/financialplannings")
    Call<String> getFinancialPlanning(@Query("access_token") String token,
                                      @Query("filter[where][facility]") Integer facility,
                                      @Query("filter[where][deleteflag]") boolean deleteflag);

    @POST("/api/v1/financialplannings")
    Call<String> insertFinancialPlanning(@Query("access_token") String token,
                                         @Body JsonObject jsonObject);

    @PUT("/api/v1/financialplannings")
    Call<String> updateFinancialPlanning(@Query("access_token") String token,
                                         @Body JsonObject jsonObject);

    @GET("/api/v1/financialproducts")
    Call<String> getFinancialProduct(@Query("access_token") String token);

    @GET("/api/v1/documenttypes")
    Call<String> getDocumentTypes(@Query("access_token") String token);

    /**
     * Contacts are posted to the mobilenumbers path with the JSON body as the record.
     */
    @POST("/api/v1/mobilenumbers")
    Call<String> insertContact(@Query("access_token") String token,
                               @Body JsonObject jsonObject);



}
