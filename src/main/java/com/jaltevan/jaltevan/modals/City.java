/*
 * Maps a city from JSON or the database, and compares cities by id so that list and set lookups
 * work from an id alone.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Equality and hashing use id alone, so a City(id) finds the matching row in a list.
 */
public class City {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private int id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("district")
    @DatabaseField(columnName = "district")
    private Integer district;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    /**
     * ORMLite needs a no-argument constructor to create rows. Declaring City(int) removes Java's
     * implicit one, so this constructor must stay.
     */
    public City() {
    }

    public City(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false and does not throw.
        if (o instanceof City) {
            return ((City) o).id == id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning id gives cities with the same id the same hash, as equals requires.
        return id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
