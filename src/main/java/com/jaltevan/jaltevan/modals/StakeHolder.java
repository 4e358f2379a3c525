/*
 * Holds one stakeholder meeting record: its type, date-time, organiser, purpose, follow-up,
 * location identifiers and audit fields, plus three primitive flags. ORMLite maps fields to
 * columns and Gson maps them to JSON keys. Unlike the other model classes in this package, most
 * column names here have no underscores and match the JSON keys exactly; the three flag columns
 * are the exceptions. Boxed fields read as null when absent, while the flags default to false.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class StakeHolder {
    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Long id;
    /**
     * stakeholdertype and datetime are free text; no type list or date format is imposed here.
     */
    @DatabaseField(columnName = "stakeholdertype")
    @SerializedName("stakeholdertype")
    private String stakeholdertype;
    @DatabaseField(columnName = "datetime")
    @SerializedName("datetime")
    private String datetime;
    @DatabaseField(columnName = "organisedby")
    @SerializedName("organisedby")
    private String organisedby;
    @DatabaseField(columnName = "meetingpurpose")
    @SerializedName("meetingpurpose")
    private String meetingpurpose;
    @DatabaseField(columnName = "followup")
    @SerializedName("followup")
    private String followup;
    /**
     * deleteflag is a String here, not a Boolean. A test must compare text, and whatever string
     * arrives is stored unchanged.
     */
    @DatabaseField(columnName = "deleteflag")
    @SerializedName("deleteflag")
    private String deleteflag;
    @DatabaseField(columnName = "state")
    @SerializedName("state")
    private Integer state;
    @DatabaseField(columnName = "district")
    @SerializedName("district")
    private Integer district;
    /**
     * site is a String and siteId an Integer, held in separate columns; setting one never changes
     * the other.
     */
    @DatabaseField(columnName = "site")
    @SerializedName("site")
    private String site;
    @DatabaseField(columnName = "siteId")
    @SerializedName("siteId")
    private Integer siteId;
    @DatabaseField(columnName = "facility")
    @SerializedName("facility")
    private Integer facility;
    @DatabaseField(columnName = "lastmodifiedby")
    @SerializedName("lastmodifiedby")
    private Integer lastmodifiedby;
    /**
     * city is an Integer column with no link in this class to site or district.
     */
    @DatabaseField(columnName = "city")
    @SerializedName("city")
    private Integer city;
    @DatabaseField(columnName = "lastmodifiedtime")
    @SerializedName("lastmodifiedtime")
    private String lastmodifiedtime;
    /**
     * insert_flag, update_flag and new_insert_flag are the only underscored columns in this class,
     * and their JSON keys drop the underscores. They are primitive booleans, so a missing key
     * reads as false.
     */
    @DatabaseField(columnName = "insert_flag")
    @SerializedName("insertflag")
    private boolean insertFlag;

    @DatabaseField(columnName = "update_flag")
    @SerializedName("updateflag")
    private boolean updateFlag;
    @DatabaseField(columnName = "new_insert_flag")
    @SerializedName("newinsertflag")
    private boolean newInsertFlag;

    public String getStakeholdertype() {
        return stakeholdertype;
    }

    public void setStakeholdertype(String stakeholdertype) {
        this.stakeholdertype = stakeholdertype;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getOrganisedby() {
        return organisedby;
    }

    public void setOrganisedby(String organisedby) {
        this.organisedby = organisedby;
    }

    public String getMeetingpurpose() {
        return meetingpurpose;
    }

    public void setMeetingpurpose(String meetingpurpose) {
        this.meetingpurpose = meetingpurpose;
    }

    public String getFollowup() {
        return followup;
    }

    public void setFollowup(String followup) {
        this.followup = followup;
    }

    public String getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDistrict() {
        return district;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * Returns null until set, because id is a Long rather than a primitive.
     */
    public Long getId() {
        return id;
    }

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
     * Autoboxes the primitive field, so the result is never null even though the return type
     * allows it.
     */
    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public boolean getNewInsertFlag() {
        return newInsertFlag;
    }

    public void setNewInsertFlag(boolean newInsertFlag) {
        this.newInsertFlag = newInsertFlag;
    }
}
