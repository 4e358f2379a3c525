/*
 * Mutable record for one event that moves between JSON, through Gson, and database rows, through
 * ORMLite, with each field tagged with its JSON key and its column. Most fields have a getter and
 * setter pair that only reads or writes that field; deleteFlag has neither, so only reflection
 * reaches it. Dates and times are kept as strings exactly as received, with no parsing here.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Event {

    /**
     * Declared long here, while EventType and EmploymentStatus keep their id as int.
     */
    @DatabaseField(columnName = "id")
    private long id;
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * Stored as text; nothing in this class checks or converts its format, and the same holds for
     * lastModifiedTime.
     */
    @SerializedName("datetime")
    @DatabaseField(columnName = "date_time")
    private String dateTime;
    @SerializedName("noofmembers")
    @DatabaseField(columnName = "no_of_members")
    private int noOfMembers;
    @SerializedName("organisedby")
    @DatabaseField(columnName = "organised_by")
    private String organisedBy;
    @SerializedName("topicsdiscussed")
    @DatabaseField(columnName = "topics_discussed")
    private String topicsDiscussed;
    @DatabaseField(columnName = "venue")
    private String venue;
    @SerializedName("pillarid")
    @DatabaseField(columnName = "pillar_id")
    private int pillarId;
    /**
     * Read from the JSON key eventype and written to the event_type column; the accessors for this
     * one field are getEventType and setEvenType.
     */
    @SerializedName("eventype")
    @DatabaseField(columnName = "event_type")
    private int evenType;
    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "district")
    private int district;
    @DatabaseField(columnName = "site")
    private int site;
    @DatabaseField(columnName = "facility")
    private int facility;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;
    /**
     * When the JSON lacks any of these four flag keys, Gson leaves the Java default, false, in
     * place.
     */
    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;
    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private boolean updateFlag;
    @SerializedName("newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private boolean newInsertFlag;
    /**
     * No getter or setter exists for deleteFlag, so it is set and read only through Gson and
     * ORMLite reflection.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getNoOfMembers() {
        return noOfMembers;
    }

    public void setNoOfMembers(int noOfMembers) {
        this.noOfMembers = noOfMembers;
    }

    public String getOrganisedBy() {
        return organisedBy;
    }

    public void setOrganisedBy(String organisedBy) {
        this.organisedBy = organisedBy;
    }

    public String getTopicsDiscussed() {
        return topicsDiscussed;
    }

    public void setTopicsDiscussed(String topicsDiscussed) {
        this.topicsDiscussed = topicsDiscussed;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public int getPillarId() {
        return pillarId;
    }

    /**
     * Spelled setPilarId, yet it writes the same pillarId field that getPillarId returns.
     */
    public void setPilarId(int pillarId) {
        this.pillarId = pillarId;
    }

    public int getEventType() {
        return evenType;
    }

    public void setEvenType(int evenType) {
        this.evenType = evenType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }


    public int getFacility() {
        return facility;
    }

    public void setFacility(int facility) {
        this.facility = facility;
    }

    public int getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * The parameter is named id but only lastModifiedBy changes; the event id set through setId is
     * untouched.
     */
    public void setLastModifiedBy(int id) {
        this.lastModifiedBy = id;
    }


    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    /**
     * Returns the boxed Boolean of a primitive field, so the result is never null even though the
     * return type allows it.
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
