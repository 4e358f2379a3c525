/*
 * Describes one typology record that maps to both JSON and a database row. Gson @SerializedName
 * gives each field's JSON key and ORMLite @DatabaseField gives its column. Every field is a
 * wrapper or String, so a missing JSON key or NULL column leaves the value null instead of 0 or
 * false. The getters and setters only read and write their fields.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Typology {
    public String getName() {
        return name;

    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The JSON key and the column are both "name" here, so renaming either annotation changes only
     * that mapping.
     */
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;

    public String getHnname() {
        return hnname;
    }

    public void setHnname(String hnname) {
        this.hnname = hnname;
    }

    /**
     * The JSON key has no underscore ("hnname") while the column does ("hn_name"). The two
     * mappings are independent, so both must be kept when renaming; the te, ta, kn and mr fields
     * follow the same pattern.
     */
    @SerializedName("hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;

    public String getTename() {
        return tename;
    }

    public void setTename(String tename) {
        this.tename = tename;
    }

    @SerializedName("tename")
    @DatabaseField(columnName = "te_name")
    private String tename;

    public String getTaname() {
        return taname;
    }

    public void setTaname(String taname) {
        this.taname = taname;
    }

    @SerializedName("taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;


    public String getKnname() {
        return knname;
    }

    public void setKnname(String knname) {
        this.knname = knname;
    }

    @SerializedName("knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;

    public String getMrname() {
        return mrname;
    }

    public void setMrname(String mrname) {
        this.mrname = mrname;
    }

    @SerializedName("mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;

    /**
     * Boolean wrapper, so a row or payload without this value reads as null rather than false.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    public Boolean getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * state, district, site and facility are Integer wrappers and stay null when absent, unlike
     * the int fields of the same names in Zone.
     */
    @SerializedName("state")
    @DatabaseField(columnName = "state")
    private Integer state;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    @SerializedName("district")
    @DatabaseField(columnName = "district")
    private Integer district;

    public Integer getDistrict() {
        return district;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    @SerializedName("site")
    @DatabaseField(columnName = "site")
    private Integer site;

    public Integer getSite() {
        return site;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;

    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }
    /**
     * Held as text; nothing here parses it as a time.
     */
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;

    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * Integer id mapped to the "id" column; it is null until set or loaded.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
