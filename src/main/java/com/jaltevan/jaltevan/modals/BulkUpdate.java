/*
 * Holds one bulk follow-up row. It has setters only, so code fills it in and Gson or ORMLite read
 * the fields by reflection to send or store it. Each field carries a JSON key for Gson and a
 * column name for ORMLite. The two names differ wherever the column uses underscores.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * A bulk follow-up recorded for several members at once (member ids and follow-up ids as comma lists).
 */
public class BulkUpdate {

    /**
     * This is a primitive long, so an object that never got setId is serialized or stored with 0,
     * not null.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private long id;
    @SerializedName("memberlist")
    @DatabaseField(columnName = "memberlist")
    private String memberlist;
    /**
     * Gson uses the key followup while ORMLite uses the column follow_up, so changing one
     * annotation affects only that side.
     */
    @SerializedName("followup")
    @DatabaseField(columnName = "follow_up")
    private String followUp;
    @SerializedName("datetime")
    @DatabaseField(columnName = "date_time")
    private String dateTime;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;
    /**
     * This is a primitive boolean, so it is false unless setInsertFlag(true) was called.
     */
    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberlist(String memberlist) {
        this.memberlist = memberlist;
    }

    public void setFollowUp(String followUp) {
        this.followUp = followUp;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }
}
