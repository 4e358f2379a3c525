/*
 * Represents one gender entry loaded from JSON or the database, with six name columns, audit
 * columns and an int id. Unlike the other lookup classes, it defines identity: equals and hashCode
 * both use only id. Two instances with the same id therefore count as equal in lists and
 * hash-based collections, whatever their names. The Gender(int) constructor builds such a key
 * object directly.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Gender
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

    /**
     * Primitive int, so an entry whose JSON or row lacks id has id 0. All such entries are equal
     * to each other and to new Gender(0).
     */
    @DatabaseField(columnName = "id")
    private int id;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The hnname
     */
    public String getHnname() {
        return hnname;
    }

    /**
     * @param hnname The hnname
     */
    public void setHnname(String hnname) {
        this.hnname = hnname;
    }

    /**
     * @return The tename
     */
    public String getTename() {
        return tename;
    }

    /**
     * @param tename The tename
     */
    public void setTename(String tename) {
        this.tename = tename;
    }

    /**
     * @return The taname
     */
    public String getTaname() {
        return taname;
    }

    /**
     * @param taname The taname
     */
    public void setTaname(String taname) {
        this.taname = taname;
    }

    /**
     * @return The knname
     */
    public String getKnname() {
        return knname;
    }

    /**
     * @param knname The knname
     */
    public void setKnname(String knname) {
        this.knname = knname;
    }

    /**
     * @return The mrname
     */
    public String getMrname() {
        return mrname;
    }

    /**
     * @param mrname The mrname
     */
    public void setMrname(String mrname) {
        this.mrname = mrname;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {

        this.id = id;

    }

    /**
     * Declared explicitly because adding Gender(int) removes the implicit constructor, and ORMLite
     * creates row objects through a no-argument constructor.
     */
    public Gender()
    {
    }

    /**
     * Returns id unchanged, so a Gender with id 3 hashes to 3. This keeps hashCode consistent with
     * equals, which also compares only id.
     */
    @Override
    public int hashCode() {

        return id;
    }

    /**
     * Returns true only for another Gender, or a subclass, with the same id; null fails the
     * instanceof test and yields false. For example, new Gender(2).equals(g) is true for a loaded
     * Gender g with id 2 and any names.
     */
    @Override
    public boolean equals(Object o)
    {
        if ((o instanceof Gender) && (((Gender)o).id == id)) {
            return true;
        } else
            return false;
    }

    /**
     * Sets only id and leaves every name null. That is enough for equals and hashCode to match a
     * fully loaded Gender with the same id.
     */
    public Gender(int id)
    {
        this.id = id;
    }
}
