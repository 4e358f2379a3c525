package com.jaltevan.jaltevan.modals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class ToDo implements Parcelable {


    @DatabaseField(columnName = "id")
    private long id;

    @DatabaseField(columnName = "pillar_id")
    @SerializedName("pillarid")
    private int pillarId;

    @DatabaseField(columnName = "todo_type")
    @SerializedName("todotype")
    private int todoType;

    /**
     * Kept as raw text in both the table and JSON. Nothing in this class parses or checks the
     * format, so any string passes through unchanged.
     */
    @DatabaseField(columnName = "date_time")
    @SerializedName("datetime")
    private String dateTime;

    @DatabaseField(columnName = "status")
    private int status;

    @DatabaseField(columnName = "beneficiary_id")
    @SerializedName("beneficiaryid")
    private long beneficiaryId;

    @DatabaseField(columnName = "field_worker_id")
    @SerializedName("fieldworkerid")
    private int fieldWorkerId;

    @DatabaseField(columnName = "report_incident_id")
    @SerializedName("reportincidentid")
    private long reportIncidentId;

    @DatabaseField(columnName = "document_flag")
    @SerializedName("documentflag")
    private boolean documentFlag;

    @DatabaseField(columnName = "document_id")
    @SerializedName("documentid")
    private int documentId;

    @DatabaseField(columnName = "question_id")
    @SerializedName("questionid")
    private int questionId;

    @DatabaseField(columnName = "purpose")
    private int purpose;

    @DatabaseField(columnName = "stakeholder_type")
    @SerializedName("stakeholdertype")
    private String stakeholderType;

    @DatabaseField(columnName = "followup_required")
    @SerializedName("followuprequired")
    private String followupRequired;

    @DatabaseField(columnName = "district_id")
    private int districtId;

    @DatabaseField(columnName = "stage")
    private int stage;

    @DatabaseField(columnName = "facility_id")
    private int facilityId;

    @DatabaseField(columnName = "name")
    @SerializedName("name")
    private String name;

    @DatabaseField(columnName = "phone")
    @SerializedName("phone")
    private String phone;

    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;

    @DatabaseField(columnName = "insert_flag")
    @SerializedName("insertflag")
    private boolean insertFlag;

    @DatabaseField(columnName = "update_flag")
    @SerializedName("updateflag")
    private boolean updateFlag;

    @DatabaseField(columnName = "new_insert_flag")
    @SerializedName("newinsertflag")
    private boolean newInsertFlag;

    /**
     * Unlike the other flags this is a boxed Boolean, so it can hold null when the JSON key or the
     * column value is missing. getStressData then returns null, and unboxing that result to a
     * boolean throws a NullPointerException.
     */
    @DatabaseField(columnName = "stress_data")
    @SerializedName("stress_data")
    private Boolean stressData;


    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }

    public int getTodoType() {
        return todoType;
    }

    public void setTodoType(int todoType) {
        this.todoType = todoType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(long beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public int getFieldWorkerId() {
        return fieldWorkerId;
    }

    public void setFieldWorkerId(int fieldWorkerId) {
        this.fieldWorkerId = fieldWorkerId;
    }

    public long getReportIncidentId() {
        return reportIncidentId;
    }

    public void setReportIncidentId(long reportIncidentId) {
        this.reportIncidentId = reportIncidentId;
    }

    public boolean getDocumentFlag() {
        return documentFlag;
    }

    public void setDocumentFlag(boolean documentFlag) {
        this.documentFlag = documentFlag;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public String getStakeholderType() {
        return stakeholderType;
    }

    public void setStakeholderType(String stakeholderType) {
        this.stakeholderType = stakeholderType;
    }

    public String getFollowupRequired() {
        return followupRequired;
    }

    public void setFollowupRequired(String followupRequired) {
        this.followupRequired = followupRequired;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public int getFacility() {
        return facility;
    }

    public void setFacility(int facility) {
        this.facility = facility;
    }

    public int getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    /**
     * Returns the primitive flag boxed as a Boolean, so it is never null.
     */
    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public boolean getNewInsertFlag() {
        return newInsertFlag;
    }

    public void setNewInsertFlag(boolean newInsertFlag) {
        this.newInsertFlag = newInsertFlag;
    }

    public long getId() {
        return id;
    }

    public Boolean getStressData() {
        return stressData;
    }

    public void setStressData(Boolean stressData) {
        this.stressData = stressData;
    }

    /**
     * ORMLite creates instances through a no-argument constructor before it sets fields from a
     * row.
     */
    public ToDo() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public ToDo(Parcel in) {
        id = in.readLong();
        dateTime = in.readString();
        status = in.readInt();
        todoType = in.readInt();
        pillarId = in.readInt();

    }

    public static final Creator<ToDo> CREATOR = new Creator<ToDo>() {
        @Override
        public ToDo createFromParcel(Parcel in) {
            return new ToDo(in);
        }

        @Override
        public ToDo[] newArray(int size) {
            return new ToDo[size];
        }
    };

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only these five fields, in the order the Parcel constructor reads them back. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(dateTime);
        dest.writeInt(status);
        dest.writeInt(todoType);
        dest.writeInt(pillarId);
    }
}
