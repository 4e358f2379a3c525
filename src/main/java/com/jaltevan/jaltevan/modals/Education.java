/*
 * Holds an education option with no methods, so its fields are set and read only by Gson or
 * ORMLite through reflection.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Education {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
}
