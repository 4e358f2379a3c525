/*
 * Maps a site from JSON or the database, and compares sites by id so that list and set lookups
 * work from an id alone.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * A site. Equality and hashing use id alone, so a DistributionRoutes(id) finds the matching row in a list.
 */
public class DistributionRoutes {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private int id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * The JSON key is the camel-case partnerId while the column is partner_id, so the two names
     * are changed independently.
     */
    @SerializedName("partnerId")
    @DatabaseField(columnName = "partner_id")
    private Integer partnerId;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    /**
     * ORMLite needs a no-argument constructor to create rows, and the int constructor below
     * removes Java's implicit one.
     */
    public DistributionRoutes() {
    }

    public DistributionRoutes(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and other classes, so those compare unequal without throwing.
        if (o instanceof DistributionRoutes) {
            return ((DistributionRoutes) o).id == id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
