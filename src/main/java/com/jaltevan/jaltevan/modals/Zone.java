/*
 * Describes one zone row for ORMLite through @DatabaseField columns. @SerializedName renames only
 * the four fields whose JSON keys differ from the field names. No accessors are shown, so all
 * values are read and written through reflection on the private fields.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Zone {

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "code")
    private String code;

    /**
     * Primitive ints, so an absent value leaves 0 rather than null.
     */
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
     * Primitive boolean, so it reads false unless a value is supplied.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("membercount")
    @DatabaseField(columnName = "member_count")
    private int memberCount;

    @DatabaseField(columnName = "id")
    private int id;
}
