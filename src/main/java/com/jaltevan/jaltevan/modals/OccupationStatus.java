/*
 * Holds an occupation option as Gson or ORMLite fill it. Only the id is exposed, and as a
 * primitive int it reads 0 when absent.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class OccupationStatus {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private int id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    public int getId() {
        return id;
    }
}
