/*
 * Describes a financial goal record that Gson fills from JSON and ORMLite stores as a row. It
 * holds a name, five more text fields from hnname to mrname, a facility link, a delete flag and
 * last-modified details. The class has no logic beyond getters and setters.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class FinancialGoal {
    /**
     * Every field is boxed, so deleteflag can be null as well as true or false. Unboxing a missing
     * id, facility or flag throws NullPointerException.
     */
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    /**
     * These JSON keys have no underscore but their columns do; for example, hnname maps to
     * hn_name. The two strings must be kept in step by hand when either is edited.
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
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    /**
     * lastmodifiedtime is kept as a String, so no date parsing happens here and the value keeps
     * whatever format the source sends.
     */
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;
    @SerializedName("lastmodifiedbyrole")
    @DatabaseField(columnName = "last_modified_by_role")
    private Integer lastmodifiedbyrole;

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

    /**
     * Returns a Boolean. Using it directly in an if unboxes it, which throws when the value is
     * null.
     */
    public Boolean getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * The id column is not marked id or generatedId, so ORMLite treats it as ordinary data.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
