/*
 * Holds one to-do type lookup entry that is tied to a pillar id and has a name in five variants.
 * It is mapped to a table by ORMLite and to JSON by Gson. It also carries an in-memory selection
 * flag that is not stored in the table. The no-argument constructor serves reflection-based
 * creation, and the three-argument one builds entries directly in code.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class TodoType {

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "pillar_id")
    @SerializedName("pillarid")
    private int pillarId;

    @DatabaseField(columnName = "name")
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

    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;


    private boolean isSelected;

    public TodoType() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }


    /**
     * Sets only the id, pillar id and name. The name variants stay null and the other ints stay 0,
     * so code that reads getHnname and the other variants on such an entry gets null.
     */
    public TodoType(int id, int pillarId, String name) {
        this.id = id;
        this.pillarId = pillarId;
        this.name = name;
    }
}
