/*
 * Models one selectable named record. Gson binds its id, base name, five alternative names, audit
 * fields and location ids to JSON keys, and ORMLite binds them to table columns. isSelected is
 * separate, unannotated state that setIsSelected changes, so a list of these objects can carry a
 * selection flag per item. The flag starts false on every object that is built or loaded.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class PurposeOfMeeting {

    @DatabaseField(columnName = "id")
    private int id;

    /**
     * Not a column, so objects loaded by ORMLite start with it false; Gson would still read or
     * write it under the key isSelected.
     */
    private boolean isSelected;

    @DatabaseField(columnName = "name")
    private String name;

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
     * The setter is named setIsSelected, while the getter is isSelected().
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * These audit and location fields have no accessors here; Gson and ORMLite fill them by
     * reflection, and because they are primitives they read 0 or false when the source lacks them.
     */
    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    /**
     * The time stays a String, with no parsing or format check.
     */
    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;

    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "site")
    private int site;
    @DatabaseField(columnName = "district")
    private int district;
    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "facility")
    private int facility;
}
