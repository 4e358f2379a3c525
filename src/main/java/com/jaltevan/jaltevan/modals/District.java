/*
 * Holds a district as Gson or ORMLite fill it, and exposes only id and name. The other columns
 * carry state, district, site, facility and zone numbers plus who last changed the row and when.
 * They are filled by reflection and have no getters here.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * A district (sales area); columns as the version 6 upgrade creates them.
 */
public class District {

    /**
     * This is a primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private int id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    @SerializedName("state")
    @DatabaseField(columnName = "state")
    private Integer state;
    @SerializedName("district")
    @DatabaseField(columnName = "district")
    private Integer district;
    @SerializedName("site")
    @DatabaseField(columnName = "site")
    private Integer site;
    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    /**
     * The column is zoneid with no underscore, unlike most columns here. A query must use that
     * exact spelling.
     */
    @SerializedName("zoneId")
    @DatabaseField(columnName = "zoneid")
    private Integer zoneId;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
