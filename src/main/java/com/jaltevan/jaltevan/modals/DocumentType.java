/*
 * Holds one document-type option as Gson or ORMLite fill it. Its default name, five further name
 * columns and id each have a getter that returns the stored value as is. The delete flag and
 * last-modified fields are stored but have no accessor here.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class DocumentType {

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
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
     * This is a boxed Boolean, so it may be null when absent. No getter reads it, so this class
     * does not filter rows by it.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    /**
     * This is an Integer, so a row without this value keeps null rather than 0.
     */
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;
    /**
     * This is a primitive int, so getId returns 0 when the JSON or row had no id.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private int id;

    public String getName() {
        return name;
    }

    public String getHnname() {
        return hnname;
    }

    public String getTename() {
        return tename;
    }

    public String getTaname() {
        return taname;
    }

    public String getKnname() {
        return knname;
    }

    public String getMrname() {
        return mrname;
    }

    public int getId() {
        return id;
    }
}
