/*
 * Plain record for one employment status, filled by Gson from JSON and mapped by ORMLite to
 * database columns; it declares no methods, so its private fields are read and written only
 * through reflection.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class EmploymentStatus {
    @DatabaseField(columnName = "id")
    private int id;
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * Gson uses the key deleteflag and ORMLite the column delete_flag; fields without
     * SerializedName use their Java field name as the JSON key.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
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
}
