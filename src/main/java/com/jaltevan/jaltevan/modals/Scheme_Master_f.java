/*
 * Holds a scheme name with its facility id. It has no methods, so only Gson or ORMLite reflection
 * sets and reads its fields.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Scheme_Master_f {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("scheme_name")
    @DatabaseField(columnName = "scheme_name")
    private String schemeName;
    @SerializedName("facility_id")
    @DatabaseField(columnName = "facility_id")
    private Integer facilityId;
}
