/*
 * Holds one named record with an id, a base name, five alternative name strings and a delete flag.
 * Each field is bound to a JSON key through Gson's @SerializedName and to a table column through
 * ORMLite's @DatabaseField, so the same object can be filled from JSON and stored as a row; the
 * getters and setters pass values straight through.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class OrganisedByStakeholders {
    /**
     * Boxed Integer rather than int, so a missing id key or a NULL column leaves it null instead
     * of 0; code that unboxes getId() must check for null first.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * The JSON key and the column name differ here (hnname versus hn_name), and the same split
     * holds for the four name fields below, so a rename must change the matching annotation.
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

    /**
     * Boolean object, not boolean, so an absent key or column makes getDeleteflag() return null,
     * and unboxing that to boolean throws NullPointerException.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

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
