/*
 * Models a record with an id, a base name, five alternative names, audit fields and location ids,
 * which Gson binds to JSON keys and ORMLite binds to table columns. Every numeric and flag field
 * here is a primitive, so absent data reads back as 0 or false, never null. Objects are built
 * through one of three constructors and read mostly through pass-through accessors. sequence has
 * no annotation, so it is kept in memory and in Gson output but is not a column.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Pillar {

    @DatabaseField(columnName = "id")
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

    @SerializedName("hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;

    @SerializedName("knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;

    @SerializedName("taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;

    @SerializedName("tename")
    @DatabaseField(columnName = "te_name")
    private String tename;

    @SerializedName("mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;

    /**
     * With no annotation, ORMLite does not map this field, while Gson still reads and writes it
     * under the key sequence; it stays 0 until setSequence is called.
     */
    private int sequence;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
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

    /**
     * lastModifiedBy, lastModifiedTime and deleteFlag, like district, state and facility below,
     * have no accessors in this class and are filled by Gson and ORMLite through reflection.
     */
    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    /**
     * Kept as a String, so the time text from JSON or the column is stored as it comes, without
     * date parsing.
     */
    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;

    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "site")
    private int site;
    @DatabaseField(columnName = "district")
    private int district;
    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "facility")
    private int facility;



    /**
     * Sets only id and name; the name variants stay null and every other number or flag keeps 0 or
     * false.
     */
    public Pillar(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Pillar(int id, String name, String hnname, String knname, String taname, String tename, String mrname) {
        this.id = id;
        this.name = name;
        this.hnname = hnname;
        this.knname = knname;
        this.taname = taname;
        this.tename = tename;
        this.mrname = mrname;
    }

    public int getSite() {
        return site;
    }

    /**
     * Needed because declaring the other constructors removes Java's implicit default constructor,
     * and ORMLite needs a no-argument constructor to create objects for the rows it reads.
     */
    public Pillar(){

    }

    public void setSite(int site) {
        this.site = site;
    }
}
