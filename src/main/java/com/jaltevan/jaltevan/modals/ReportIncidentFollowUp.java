/*
 * Holds one named row with a base name, five alternative name strings, location ints, a delete
 * flag and modification details, mapped to columns by ORMLite and to JSON keys by Gson. It also
 * keeps a selection flag that has no column.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class ReportIncidentFollowUp {
    @DatabaseField(columnName = "id")
    private int id;
    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * hnname, tename, taname, knname and mrname each have their own column and JSON key, and any
     * of them can be null independently of the others.
     */
    @SerializedName("hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;

    @SerializedName("tename")
    @DatabaseField(columnName = "te_name")
    private String tename;

    @SerializedName("taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;

    @SerializedName("knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;

    @SerializedName("mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    private boolean isSelected;


    public String getName() {
        return name;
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

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * id is a primitive int, so it reads 0 until it is set or loaded.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;

    }
}
