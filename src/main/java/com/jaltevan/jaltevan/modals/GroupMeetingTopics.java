/*
 * Holds one group meeting topic entry: a name in six text columns, audit and location columns, a
 * pillarId, and an in-memory isSelected flag. Gson and ORMLite fill the annotated fields by
 * reflection. Accessors exist only for the names, id, pillarId and the selection flag, so
 * deleteFlag, the audit fields and the location fields are reached only through those libraries.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class GroupMeetingTopics
{
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName(value = "hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;
    @SerializedName(value = "tename")
    @DatabaseField(columnName = "te_name")
    private String tename;
    @SerializedName(value = "taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;
    @SerializedName(value = "knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;
    @SerializedName(value = "mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;
    @SerializedName(value = "deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
    @SerializedName(value = "lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;


    @SerializedName(value = "lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "state")
    private int state;

    /**
     * The JSON key pillarid and the column pillar_id both map to the camel-case pillarId field. As
     * a primitive int it reads 0 when neither source supplies a value.
     */
    @SerializedName(value = "pillarid")
    @DatabaseField(columnName = "pillar_id")
    private int pillarId;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 for a topic whose data had no pillar value, so that case cannot be told apart from
     * a real pillar id of 0.
     */
    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }


}
