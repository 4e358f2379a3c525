/*
 * Holds a coordinator's record as Gson or ORMLite fill it, and exposes only name, address and
 * helpline for display. Its id is the value User.employeeId holds for a user with roleId 5.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class CoMember {

    /**
     * This is boxed, so a record without an id reads as null, not 0. No getter exposes it here.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName("address")
    @DatabaseField(columnName = "address")
    private String address;
    /**
     * Kept as text, so any spaces, symbols or leading zeros come through unchanged.
     */
    @SerializedName("helpline")
    @DatabaseField(columnName = "helpline")
    private String helpline;
    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getHelpline() {
        return helpline;
    }
}
