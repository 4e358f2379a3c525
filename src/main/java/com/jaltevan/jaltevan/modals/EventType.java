/*
 * Record for one kind of event, holding an id, a pillar id, a name and five further name variants,
 * that Gson fills from JSON and ORMLite maps to columns. Accessors exist only for the id, the
 * pillar id and the six name fields; the delete flag, state, district, site, facility and
 * last-modified fields have none, so only reflection reaches them.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class EventType {
    @DatabaseField(columnName = "id")
    private int id;
    /**
     * Holds the same pillar_id column and pillarid key that Event uses for its own pillarId.
     */
    @SerializedName("pillarid")
    @DatabaseField(columnName = "pillar_id")
    private int pillarId;
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * Each of these five variant fields follows one pattern: a lowercase JSON key, a column with
     * an underscore, and a plain getter and setter pair.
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
     * Absent JSON keys leave this false and the int fields at zero, since Gson keeps the field
     * defaults.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "district")
    private int district;
    @DatabaseField(columnName = "site")
    private int site;
    @DatabaseField(columnName = "facility")
    private int facility;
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

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
