/*
 * A flat record describing one stakeholder type, stored through ORMLite and read or written as
 * JSON through Gson. Each field marked @DatabaseField maps to one column. Fields without
 * @SerializedName use their Java field name as the JSON key. Next to the main name there are five
 * alternate name fields, plus a selection flag that is kept only in memory.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class StakeholderType {

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Gson uses the key "deleteflag" while ORMLite uses the column delete_flag. This field and the
     * six below it through facility have no accessors, so only Gson or ORMLite reflection reads or
     * fills them.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * This is the first of five alternate names, each with its own JSON key and column. They stay
     * null when the source leaves them out.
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

    private boolean isSelected;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
