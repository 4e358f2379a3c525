/*
 * Holds one to-do status lookup entry: an id, a name, five name variants (hn, te, ta, kn, mr) and
 * scope and audit columns. It is filled by ORMLite from a table or by Gson from JSON. It
 * implements java.io.Serializable, so it can be written whole into a serialized stream or an
 * Android Bundle. Accessors exist only for the id and the names.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class TodoStatus implements Serializable {

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Each name variant uses an underscored column (hn_name) and a JSON key without the underscore
     * (hnname). The same pattern holds for te, ta, kn and mr.
     */
    @DatabaseField(columnName = "hn_name")
    @SerializedName("hnname")
    private String hnname;

    @DatabaseField(columnName = "te_name")
    @SerializedName("tename")
    private String tename;

    @DatabaseField(columnName = "ta_name")
    @SerializedName("taname")
    private String taname;

    @DatabaseField(columnName = "kn_name")
    @SerializedName("knname")
    private String knname;

    @DatabaseField(columnName = "mr_name")
    @SerializedName("mrname")
    private String mrname;

    /**
     * This field and those below it have no accessors. Only ORMLite or Gson set them by
     * reflection, and no code in this class reads them.
     */
    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;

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



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
