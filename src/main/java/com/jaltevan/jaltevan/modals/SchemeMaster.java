/*
 * Records one member's progress on one scheme, linking memberId to schemeId. It carries stage
 * text, response, rejection and delay notes, location identifiers and several boolean flags.
 * ORMLite maps each field to a column through @DatabaseField, and Gson maps it to JSON; a field
 * without @SerializedName uses its Java name as its JSON key. Most fields are primitives, so
 * absent data becomes 0 or false; only the Strings and the Boolean stressData can be null.
 * Accessors only assign or read a field, and several fields have a setter but no getter.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class SchemeMaster {
    @DatabaseField(columnName = "id")
    private long id;

    /**
     * memberId and schemeId are primitive longs, so a missing key leaves 0, which cannot be told
     * apart from a stored 0.
     */
    @SerializedName("memberId")
    @DatabaseField(columnName = "member_id")
    private long memberId;

    @SerializedName("schemeId")
    @DatabaseField(columnName = "scheme_id")
    private long schemeId;

    @DatabaseField(columnName = "stage")
    private String stage;

    /**
     * The JSON key "responserecieve", the field name and the column "response_received" all
     * differ. Each must stay exactly as written for existing JSON and rows to map.
     */
    @SerializedName("responserecieve")
    @DatabaseField(columnName = "response_received")
    private String responseRecieved;

    @DatabaseField(columnName = "rejection")
    private String rejection;

    @DatabaseField(columnName = "delay")
    private String delay;

    @SerializedName("datetime")
    @DatabaseField(columnName = "date_time")
    private String dateTime;

    @SerializedName("collectedrequired")
    @DatabaseField(columnName = "collected_required")
    private String collectedRequired;

    /**
     * Flags from documentFlag through newInsertFlag are independent primitives defaulting to
     * false. No method here sets one from another, so the class enforces no combination of them.
     */
    @SerializedName("documentflag")
    @DatabaseField(columnName = "document_flag")
    private boolean documentFlag;

    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private boolean updateFlag;

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "state")
    private int state;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setResponseRecieved(String responseRecieved) {
        this.responseRecieved = responseRecieved;
    }

    public void setRejection(String rejection) {
        this.rejection = rejection;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setCollectedRequired(String collectedRequired) {
        this.collectedRequired = collectedRequired;
    }

    public void setDocumentFlag(boolean documentFlag) {
        this.documentFlag = documentFlag;
    }

    public boolean getDocumentFlag() {
        return documentFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public void setFacility(int facility) {
        this.facility = facility;
    }

    public void setPillarId(int pillarid) {
        this.pillarid = pillarid;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Java does not care where fields sit in the source; these are declared after the setters that
     * assign them.
     */
    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * The JSON key "pillarid" matches the field name, while the column is "pillar_id".
     */
    @SerializedName("pillarid")
    @DatabaseField(columnName = "pillar_id")
    private int pillarid;


    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;



    @SerializedName("newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private boolean newInsertFlag;

    public boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    public boolean getNewInsertFlag() {
        return newInsertFlag;
    }

    public void setNewInsertFlag(boolean newInsertFlag) {
        this.newInsertFlag = newInsertFlag;
    }

    /**
     * stressData uses "stress_data" as both key and column. It is a Boolean, so unlike the
     * primitive flags it stays null when absent.
     */
    @SerializedName("stress_data")
    @DatabaseField(columnName = "stress_data")
    private Boolean stressData;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getSchemeId() {
        return schemeId;
    }

    public String getStage() {
        return stage;
    }

    public String getResponseRecieved() {
        return responseRecieved;
    }

    public String getRejection() {
        return rejection;
    }

    public String getDelay() {
        return delay;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Autoboxes the primitive field, so the result is never null even though the return type
     * allows it.
     */
    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    /**
     * May return null, so unboxing into a boolean without a check can throw NullPointerException.
     */
    public Boolean getStressData() {
        return stressData;
    }

    public void setStressData(Boolean stressData) {
        this.stressData = stressData;
    }
}
