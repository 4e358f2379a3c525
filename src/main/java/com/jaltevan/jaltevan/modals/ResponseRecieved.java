/*
 * Holds one named row whose fields are mapped to columns by ORMLite and to JSON keys by Gson, with
 * a getter and setter for each field. All fields use wrapper or String types, so any of them can
 * be null when missing from the source.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class ResponseRecieved {
    @DatabaseField(columnName = "name")
    @SerializedName("name")
    private String name;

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
     * Being a Boolean wrapper, deleteflag is null when absent, which differs from an explicit
     * false. Callers unboxing it must handle that case.
     */
    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private Boolean deleteflag;

    /**
     * id is an Integer, so getId can return null, and setId(null) is accepted without error.
     */
    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Integer id;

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
