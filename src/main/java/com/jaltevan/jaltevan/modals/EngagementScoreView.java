/*
 * Holds one named count of a worker's engagement score, read through name and count. Who last
 * changed it and their role are stored but not exposed.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * One count of a worker's engagement score (e.g. fwclosedtodo); columns as the version 7 upgrade creates them.
 */
public class EngagementScoreView {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private String id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("firstname")
    @DatabaseField(columnName = "first_name")
    private String firstName;
    /**
     * The count arrives as text, so a caller that adds or compares scores must parse it. A
     * non-numeric value then fails in that parse, not here.
     */
    @SerializedName("count")
    @DatabaseField(columnName = "count")
    private String count;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedbyrole")
    @DatabaseField(columnName = "last_modified_by_role")
    private Integer lastmodifiedbyrole;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
