/*
 * Describes one stage a scheme application can be in, with localized name columns, a level,
 * location identifiers and audit fields mapped by ORMLite and Gson annotations. The public String
 * constants give stage labels as text; the class itself never compares them with name or stores
 * them. Apart from the constructors, only the prefixed name fields have setters. Every other field
 * is filled through the annotations by the mappers.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class SchemeStage {

    /**
     * These are compile-time constants, so javac copies their values into any class that uses
     * them, and changing a value needs those classes recompiled. Matching with equals is
     * case-sensitive, so "applied" would not match "Applied".
     */
    public static final String STAGE_TYPE_APPLICATION_APPLIED = "Applied";
    public static final String STAGE_TYPE_APPLICATION_Reapplied = "Reapplied";
    public static final String STAGE_TYPE_APPLICATION_PROVIDED_INFO = "Provided Information";
    public static final String STAGE_TYPE_APPLICATION_COLLECTED = "Collected Required Documents";
    public static final String STAGE_TYPE_APPLICATION_CANCELLED = "Cancelled";
    public static final String STAGE_TYPE_APPLICATION_DELAYED = "Delayed";
    public static final String STAGE_TYPE_APPLICATION_RESPONSE_RECEIVED = "Response Received";
    public static final String STAGE_TYPE_APPLICATION_BENEFITS_AVAILED = "Benefits Availed";
    public static final String STAGE_TYPE_APPLICATION_NO_RESPONSE = "No Response";
    public static final String STAGE_TYPE_APPLICATION_Completed = "Completed";

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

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

    @DatabaseField(columnName = "mr_name")
    @SerializedName("mrname")
    private String mrname;

    @DatabaseField(columnName = "level")
    private int level;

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

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    /**
     * ORMLite builds instances through a no-argument constructor, so removing this one stops rows
     * from loading.
     */
    public SchemeStage() {

    }

    /**
     * Sets only id: name stays null and level, state and the other ints stay 0, so the object
     * carries just its key until filled.
     */
    public SchemeStage(int stageID) {
        this.id = stageID;
    }

    public String getName() {
        return name;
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
     * Returns 0 when level was absent from the source, which cannot be told apart from a stored 0.
     */
    public int getLevel() {
        return level;
    }

    public int getSite() {
        return site;
    }

    public int getFacility() {
        return facility;
    }

    public int getId() {
        return id;
    }
}
