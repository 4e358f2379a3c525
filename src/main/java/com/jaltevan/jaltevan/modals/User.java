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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Integer getCoorgId() {
        return coorgId;
    }

    public void setCoorgId(Integer coorgId) {
        this.coorgId = coorgId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public Integer getSalesAreaId() {
        return salesAreaId;
    }

    public void setSalesAreaId(Integer salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public String getSyncintime() {
        return syncintime;
    }

    public void setSyncintime(String syncintime) {
        this.syncintime = syncintime;
    }

    public String getSyncouttime() {
        return syncouttime;
    }

    public void setSyncouttime(String syncouttime) {
        this.syncouttime = syncouttime;
    }

    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(Boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public Integer getScore() {
        return score;
    }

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
