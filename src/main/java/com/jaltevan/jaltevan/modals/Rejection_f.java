/*
 * Holds a rejection reason with its facility id. It has no methods, so Gson or ORMLite reflection
 * alone sets and reads its fields.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Rejection_f {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("reason")
    @DatabaseField(columnName = "reason")
    private String reason;
    @SerializedName("facility_id")
    @DatabaseField(columnName = "facility_id")
    private Integer facilityId;
}
