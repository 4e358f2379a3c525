/*
 * Holds a named record with several language name columns, a facility, a delete flag and
 * last-modified details. ORMLite maps it to snake_case table columns, and Gson maps it to
 * lower-case JSON keys. Every field uses a wrapper type, so any of them can be null.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Accessors are plain get and set pairs with no checks. Getters return null for values never set,
 * so a caller unboxing an Integer or Boolean must test for null first or get a
 * NullPointerException.
 */
public class TimeInYear {



    /**
     * Boolean rather than boolean, so an absent JSON key or a NULL column yields null instead of
     * false.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    @SerializedName("hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;
    /**
     * The Gson key and the column are both id. Being an Integer, it returns null for an object
     * that has not yet been given one.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedbyrole")
    @DatabaseField(columnName = "last_modified_by_role")
    private Integer lastmodifiedbyrole;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;
    @SerializedName("mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;
    /**
     * Base name. hnname, knname, mrname, taname and tename sit beside it, each set and read
     * independently, with no fallback from one to another.
     */
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;
    @SerializedName("tename")
    @DatabaseField(columnName = "te_name")
    private String tename;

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

    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    public Integer getLastmodifiedbyrole() {
        return lastmodifiedbyrole;
    }

    public void setLastmodifiedbyrole(Integer lastmodifiedbyrole) {
        this.lastmodifiedbyrole = lastmodifiedbyrole;
    }

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    public Boolean getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


}
