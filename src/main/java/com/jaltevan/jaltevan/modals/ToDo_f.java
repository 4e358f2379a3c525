package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class ToDo_f {
    /**
     * A boxed Integer, so it stays null until a row or JSON object supplies it.
     */
    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Integer id;
    @DatabaseField(columnName = "todo_id")
    @SerializedName("todo_id")
    private Integer todoId;

    @DatabaseField(columnName = "fullname")
    @SerializedName("fullname")
    private String fullname;
    @DatabaseField(columnName = "nickname")
    @SerializedName("nickname")
    private String nickname;
    /**
     * Kept as text, as Beneficiary keeps its phone numbers: a ten-digit number is beyond an
     * Integer, and a leading zero is kept.
     */
    @DatabaseField(columnName = "phonenumber")
    @SerializedName("phonenumber")
    private String phonenumber;
    @DatabaseField(columnName = "site_id")
    @SerializedName("site_id")
    private Integer siteId;
    @DatabaseField(columnName = "site_name")
    @SerializedName("site_name")
    private String siteName;
    @DatabaseField(columnName = "fieldworker_id")
    @SerializedName("fieldworker_id")
    private Integer fieldworkerId;
    @DatabaseField(columnName = "fw_name")
    @SerializedName("fw_name")
    private String fwName;
    @DatabaseField(columnName = "facility_id")
    @SerializedName("facility_id")
    private Integer facilityId;
    @DatabaseField(columnName = "facility_name")
    @SerializedName("facility_name")
    private String facilityName;
    @DatabaseField(columnName = "fs_mentor_id")
    @SerializedName("fs_mentor_id")
    private Integer fsMentorId;
    @DatabaseField(columnName = "fs_mentor_name")
    @SerializedName("fs_mentor_name")
    private String fsMentorName;
    @DatabaseField(columnName = "todo_action_type")
    @SerializedName("todo_action_type")
    private String todoActionType;
    /**
     * Stored as given. The class does not compute the counts or check them against dueFlag or
     * overdueFlag.
     */
    @DatabaseField(columnName = "due_count")
    @SerializedName("due_count")
    private Integer dueCount;
    @DatabaseField(columnName = "overdue_count")
    @SerializedName("overdue_count")
    private Integer overdueCount;
    @DatabaseField(columnName = "role_id")
    @SerializedName("role_id")
    private Integer role_id;

    /**
     * Kept as text, not a boolean, so whatever value the source sends is stored unchanged. Nothing
     * here turns it into true or false.
     */
    @DatabaseField(columnName = "due_flag")
    @SerializedName("due_flag")
    private String dueFlag;
    @DatabaseField(columnName = "overdue_flag")
    @SerializedName("overdue_flag")
    private String overdueFlag;
    /**
     * Plain text with no date parsing here, so comparing or sorting by date is up to the caller.
     */
    @DatabaseField(columnName = "follow_up_date")
    @SerializedName("follow_up_date")
    private String followUpDate;

    @DatabaseField(columnName = "created_by_id")
    @SerializedName("created_by_id")
    private Integer created_by_id;

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getTodoActionType() {
        return todoActionType;
    }

    public void setTodoActionType(String todoActionType) {
        this.todoActionType = todoActionType;
    }



    public String getFollowUpDate() {
        return followUpDate;
    }

    public void setFollowUpDate(String followUpDate) {
        this.followUpDate = followUpDate;
    }

    public String getDueFlag() {
        return dueFlag;
    }

    public void setDueFlag(String dueFlag) {
        this.dueFlag = dueFlag;
    }

    public String getOverdueFlag() {
        return overdueFlag;
    }

    public void setOverdueFlag(String overdueFlag) {
        this.overdueFlag = overdueFlag;
    }

    public Integer getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(Integer beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    /**
     * Declared after its accessors. Declaration position does not affect mapping, because ORMLite
     * and Gson find fields by their annotations wherever they sit in the class.
     */
    @SerializedName("beneficiary_id")
    @DatabaseField(columnName = "beneficiary_id")
    private Integer beneficiaryId;

    @SerializedName("beneficiary_name")
    @DatabaseField(columnName = "beneficiary_name")
    private String beneficiaryName;

    public Integer getTodoId() {
        return todoId;
    }

    public void setTodoId(Integer todoId) {
        this.todoId = todoId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Integer getFieldworkerId() {
        return fieldworkerId;
    }

    public void setFieldworkerId(Integer fieldworkerId) {
        this.fieldworkerId = fieldworkerId;
    }

    public String getFwName() {
        return fwName;
    }

    public void setFwName(String fwName) {
        this.fwName = fwName;
    }

    public Integer getFsMentorId() {
        return fsMentorId;
    }

    public void setFsMentorId(Integer fsMentorId) {
        this.fsMentorId = fsMentorId;
    }

    public String getFsMentorName() {
        return fsMentorName;
    }

    public void setFsMentorName(String fsMentorName) {
        this.fsMentorName = fsMentorName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getDstrictId() {
        return dstrictId;
    }

    public void setDstrictId(Integer dstrictId) {
        this.dstrictId = dstrictId;
    }

    public String getDstricName() {
        return dstricName;
    }

    public void setDstricName(String dstricName) {
        this.dstricName = dstricName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Integer getNationalId() {
        return nationalId;
    }

    public void setNationalId(Integer nationalId) {
        this.nationalId = nationalId;
    }

    public String getNationalName() {
        return nationalName;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }
    @SerializedName("region_id")
    @DatabaseField(columnName = "region_id")
    private Integer regionId;
    @SerializedName("region_name")
    @DatabaseField(columnName = "region_name")
    private String regionName;

    /**
     * The column and the key are spelled exactly as dstrict_id and dstric_name, and the two
     * spellings differ from each other. Renaming either one stops matching existing rows and
     * incoming JSON.
     */
    @SerializedName("dstrict_id")
    @DatabaseField(columnName = "dstrict_id")
    private Integer dstrictId;
    @SerializedName("dstric_name")
    @DatabaseField(columnName = "dstric_name")
    private String dstricName;

    @SerializedName("state_id")
    @DatabaseField(columnName = "state_id")
    private Integer stateId;
    @SerializedName("state_name")
    @DatabaseField(columnName = "state_name")
    private String stateName;

    @SerializedName("national_id")
    @DatabaseField(columnName = "national_id")
    private Integer nationalId;
    @SerializedName("national_name")
    @DatabaseField(columnName = "national_name")
    private String nationalName;




    public Integer getDueCount() {
        return dueCount;
    }

    public void setDueCount(Integer dueCount) {
        this.dueCount = dueCount;
    }

    public Integer getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(Integer overdueCount) {
        this.overdueCount = overdueCount;
    }
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    /**
     * The field is named role_id while the accessor is getRoleId. ORMLite and Gson read and write
     * the field directly through its annotations, so accessor names do not affect mapping.
     */
    public Integer getRoleId() {
        return role_id;
    }

    public void setRoleId(Integer role_id) {
        this.role_id = role_id;
    }

    /**
     * Returns null when the row or JSON had no created_by_id value.
     */
    public Integer getCreated_by_Id() {
        return created_by_id;
    }

    public void setCreated_by_Id(Integer created_by_id) {
        this.created_by_id = created_by_id;
    }
}
