/*
 * Holds one group meeting record passed between JSON and a local table. Date, name, attendee,
 * organiser, topic, event, follow-up and pillar details are kept as strings, location and audit
 * fields as Integers, and there are three primitive flags. Unlike FinancialPlanning, most column
 * names here match the JSON keys exactly (datetime, lastmodifiedby), while the three flags use
 * underscored columns such as insert_flag. Getters and setters copy values without checks, and
 * Gson and ORMLite may also set the private fields directly by reflection.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class GroupMeeting
{

    /**
     * The column is datetime, not date_time as in FinancialPlanning, so code that builds queries
     * by column name must use datetime for this table.
     */
    @SerializedName(value = "datetime")
    @DatabaseField(columnName = "datetime")
    private String datetime;

    @SerializedName(value = "name")
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * A single String. This class neither splits nor validates it, so any list structure inside it
     * is up to whoever writes it.
     */
    @SerializedName(value = "attendeeslist")
    @DatabaseField(columnName = "attendeeslist")
    private String attendeeslist;

    @SerializedName(value = "organisedby")
    @DatabaseField(columnName = "organisedby")
    private String organisedby;

    @SerializedName(value = "topicsdiscussed")
    @DatabaseField(columnName = "topicsdiscussed")
    private String topicsdiscussed;

    @SerializedName(value = "event")
    @DatabaseField(columnName = "event")
    private String event;

    @SerializedName(value = "followup")
    @DatabaseField(columnName = "followup")
    private String followup;

    /**
     * pillarid is a String here, while GroupMeetingTopics keeps pillarId as an int, so matching
     * the two needs a conversion such as Integer.parseInt.
     */
    @SerializedName(value = "pillarid")
    @DatabaseField(columnName = "pillarid")
    private String pillarid;

    /**
     * deleteflag is a String in this class, not a Boolean as in FinancialPlanning. A check must
     * compare text rather than test a boolean, and null means the key or column had no value.
     */
    @SerializedName(value = "deleteflag")
    @DatabaseField(columnName = "deleteflag")
    private String deleteflag;

    /**
     * state, district, site and facility are boxed Integers, so they can be null when absent,
     * unlike the primitive int versions in FollowupGroup, which read 0.
     */
    @SerializedName(value = "state")
    @DatabaseField(columnName = "state")
    private Integer state;

    @SerializedName(value = "district")
    @DatabaseField(columnName = "district")
    private Integer district;

    @SerializedName(value = "site")
    @DatabaseField(columnName = "site")
    private Integer site;

    @SerializedName(value = "facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;

    @SerializedName(value = "lastmodifiedby")
    @DatabaseField(columnName = "lastmodifiedby")
    private Integer lastmodifiedby;

    @SerializedName(value = "lastmodifiedtime")
    @DatabaseField(columnName = "lastmodifiedtime")
    private String lastmodifiedtime;

    /**
     * Free text kept in its own column; no method here reads or combines it with other fields.
     */
    @SerializedName(value = "others")
    @DatabaseField(columnName = "others")
    private String others;

    /**
     * Long id, mapped only by column name like the other fields.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Long id;
    /**
     * The three flags are primitive, so they default to false and are always present in JSON
     * output and in their columns.
     */
    @SerializedName(value = "insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;
    @SerializedName(value = "newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private boolean newInsertFlag;
    @SerializedName(value = "updateflag")
    @DatabaseField(columnName = "update_flag")
    private boolean updateFlag;

    /**
     * @return The datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * @param datetime The datetime
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The attendeeslist
     */
    public String getAttendeeslist() {
        return attendeeslist;
    }

    /**
     * @param attendeeslist The attendeeslist
     */
    public void setAttendeeslist(String attendeeslist) {
        this.attendeeslist = attendeeslist;
    }

    /**
     * @return The organisedby
     */
    public String getOrganisedby() {
        return organisedby;
    }

    /**
     * @param organisedby The organisedby
     */
    public void setOrganisedby(String organisedby) {
        this.organisedby = organisedby;
    }

    /**
     * @return The topicsdiscussed
     */
    public String getTopicsdiscussed() {
        return topicsdiscussed;
    }

    /**
     * @param topicsdiscussed The topicsdiscussed
     */
    public void setTopicsdiscussed(String topicsdiscussed) {
        this.topicsdiscussed = topicsdiscussed;
    }

    /**
     * @return The event
     */
    public String getEvent() {
        return event;
    }

    /**
     * @param event The event
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * @return The followup
     */
    public String getFollowup() {
        return followup;
    }

    /**
     * @param followup The followup
     */
    public void setFollowup(String followup) {
        this.followup = followup;
    }

    /**
     * @return The pillarid
     */
    public String getPillarid() {
        return pillarid;
    }

    /**
     * @param pillarid The pillarid
     */
    public void setPillarid(String pillarid) {
        this.pillarid = pillarid;
    }

    /**
     * @return The deleteflag
     */
    public String getDeleteflag() {
        return deleteflag;
    }

    /**
     * @param deleteflag The deleteflag
     */
    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * @return The state
     */
    public Integer getState() {
        return state;
    }

    /**
     * @param state The state
     */
    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * @return The district
     */
    public Integer getDistrict() {
        return district;
    }

    /**
     * @param district The district
     */
    public void setDistrict(Integer district) {
        this.district = district;
    }

    /**
     * @return The site
     */
    public Integer getSite() {
        return site;
    }

    /**
     * @param site The site
     */
    public void setSite(Integer site) {
        this.site = site;
    }

    /**
     * @return The facility
     */
    public Integer getFacility() {
        return facility;
    }

    /**
     * @param facility The facility
     */
    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    /**
     * @return The lastmodifiedby
     */
    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    /**
     * @param lastmodifiedby The lastmodifiedby
     */
    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    /**
     * @return The lastmodifiedtime
     */
    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    /**
     * @param lastmodifiedtime The lastmodifiedtime
     */
    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * @return The others
     */
    public String getOthers() {
        return others;
    }

    /**
     * @param others The others
     */
    public void setOthers(String others) {
        this.others = others;
    }


    /**
     * @return The id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    public boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }
        /**
         * The return type is the boxed Boolean while the field is primitive, so the value is
         * autoboxed and never null. Callers can unbox it without a null check.
         */
        public Boolean getUpdateFlag()
    {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }
    /**
     * Returns the primitive directly, so the result is false unless setNewInsertFlag(true) or the
     * incoming data set it.
     */
    public boolean getNewInsertFlag() {
        return newInsertFlag;
    }

    public void setNewInsertFlag(boolean newInsertFlag) {
        this.newInsertFlag = newInsertFlag;
    }

}
