/*
 * Holds one severity value with a base name, several prefixed name columns and a delete flag.
 * ORMLite maps it to database columns and Gson to JSON. Each accessor reads or assigns one boxed
 * field, so unset values are null.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class SeverityOfIncident {

    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Integer id;

    /**
     * Columns use underscores (kn_name) and JSON keys omit them (knname); the two annotation
     * strings are independent of each other.
     */
    @DatabaseField(columnName = "kn_name")
    @SerializedName("knname")
        private String knname;

    @DatabaseField(columnName = "hn_name")
    @SerializedName("hnname")
    private String hnname;

    @DatabaseField(columnName = "te_name")
    @SerializedName("tename")
    private String tename;

    @DatabaseField(columnName = "ta_name")
    @SerializedName("taname")
    private String taname;

    @DatabaseField(columnName = "name")
    @SerializedName("name")
    private String name;

    @DatabaseField(columnName = "mr_name")
    @SerializedName("mrname")
    private String mrname;


    /**
     * A Boolean, so null, false and true are distinct. Unboxing a null value in a condition throws
     * NullPointerException.
     */
    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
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

    /**
     * Returns null until id is set, since it is an Integer.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
