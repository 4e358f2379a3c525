/*
 * Plain data record for a marital status, mapped to a database table through ORMLite's column
 * annotations and to JSON through Gson, holding an id, several name strings, a delete flag and
 * last-modified details. Two instances count as equal, and hash alike, whenever their ids match.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class MaritalStatus {

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "mr_name")
    @SerializedName("mrname")
    private String mrname;

    @DatabaseField(columnName = "kn_name")
    @SerializedName("knname")
    private String knname;

    @DatabaseField(columnName = "ta_name")
    @SerializedName("taname")
    private String taname;

    @DatabaseField(columnName = "te_name")
    @SerializedName("tename")
    private String tename;

    @DatabaseField(columnName = "hn_name")
    @SerializedName("hnname")
    private String hnname;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * The JSON keys and the column names differ here, "deleteflag" versus "delete_flag", so both
     * annotations are needed.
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

    /**
     * The int field is autoboxed, so this never returns null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * ORMLite needs a no-argument constructor to build objects from rows.
     */
    public MaritalStatus() {

    }

    public MaritalStatus(int id)
    {
        this.id = id;
    }
    /**
     * Only id is compared, so new MaritalStatus(3) equals a loaded row with id 3 whatever its
     * names hold.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MaritalStatus && ((MaritalStatus) o).id == id;
    }

    /**
     * The hash is the id itself, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }

}
