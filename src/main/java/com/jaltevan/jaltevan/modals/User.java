/*
 * Holds the signed-in user as Gson reads it from the server and ORMLite keeps it locally. Every
 * field but updateFlag has a getter. roleId, coorgId and employeeId together place the user, and
 * score and trophydate are the only values code can replace after loading.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * The logged-in user. roleId 5 is a facility coordinator (CO), 6 a field worker (FW); employeeId is
 * the CoMember or FieldWorker id of that person, coorgId the facility.
 */
public class User {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("username")
    @DatabaseField(columnName = "username")
    private String username;
    @SerializedName("email")
    @DatabaseField(columnName = "email")
    private String email;
    /**
     * This is boxed, so comparing getRoleId() with 5 or 6 using == unboxes it and throws a
     * NullPointerException when the JSON omitted the role.
     */
    @SerializedName("roleId")
    @DatabaseField(columnName = "role_id")
    private Integer roleId;
    @SerializedName("coorgId")
    @DatabaseField(columnName = "coorg_id")
    private Integer coorgId;
    @SerializedName("employeeId")
    @DatabaseField(columnName = "employee_id")
    private Integer employeeId;
    @SerializedName("zoneId")
    @DatabaseField(columnName = "zone_id")
    private Integer zoneId;
    @SerializedName("salesAreaId")
    @DatabaseField(columnName = "sales_area_id")
    private Integer salesAreaId;
    @SerializedName("language")
    @DatabaseField(columnName = "language")
    private Integer language;
    /**
     * Sync times stay as the server's text, and nothing here parses or compares them.
     */
    @SerializedName("syncintime")
    @DatabaseField(columnName = "sync_in_time")
    private String syncintime;
    @SerializedName("syncouttime")
    @DatabaseField(columnName = "sync_out_time")
    private String syncouttime;
    @DatabaseField(columnName = "update_flag")
    private Boolean updateFlag;
    @SerializedName("score")
    @DatabaseField(columnName = "score")
    private Integer score;
    @SerializedName("trophydate")
    @DatabaseField(columnName = "trophy_date")
    private String trophydate;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getCoorgId() {
        return coorgId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public Integer getSalesAreaId() {
        return salesAreaId;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getSyncintime() {
        return syncintime;
    }

    public String getSyncouttime() {
        return syncouttime;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Together with setTrophydate, this is the only way to change a loaded user. The other fields
     * are fixed once Gson or ORMLite fill them.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public String getTrophydate() {
        return trophydate;
    }

    public void setTrophydate(String trophydate) {
        this.trophydate = trophydate;
    }
}
