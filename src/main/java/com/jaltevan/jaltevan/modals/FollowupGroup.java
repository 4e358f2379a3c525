/*
 * Holds one follow-up group entry: a name in six text columns, audit and location columns, and two
 * fields that exist only in memory. Gson and ORMLite fill the fields by reflection. Accessors
 * cover only the names, id, date and the selection state. deleteFlag, lastModifiedTime,
 * lastModifiedBy, facility, site, district and state are reached only through those libraries.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class FollowupGroup
{
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName(value = "hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;
    @SerializedName(value = "tename")
    @DatabaseField(columnName = "te_name")
    private String tename;
    @SerializedName(value = "taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;
    @SerializedName(value = "knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;
    @SerializedName(value = "mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;
    @SerializedName(value = "deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
    @SerializedName(value = "lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;


    @SerializedName(value = "lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "state")
    private int state;

    private String date;

    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHnname() {
        return hnname;
    }

    public void setHnname(String hnname) {
        this.hnname = hnname;
    }

    public String getTename() {
        return tename;
    }

    public void setTename(String tename) {
        this.tename = tename;
    }

    public String getTaname() {
        return taname;
    }

    public void setTaname(String taname) {
        this.taname = taname;
    }

    public String getKnname() {
        return knname;
    }

    public void setKnname(String knname) {
        this.knname = knname;
    }

    public String getMrname() {
        return mrname;
    }

    public void setMrname(String mrname) {
        this.mrname = mrname;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only the in-memory flag. Since it has no column, the value is lost when the entry is
     * reloaded from the database.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
