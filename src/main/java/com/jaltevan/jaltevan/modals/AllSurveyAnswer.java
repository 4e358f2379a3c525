/*
 * Holds one survey answer record as a plain data object that Gson reads from and writes to JSON
 * through the @SerializedName keys, and that ORMLite maps to table columns through @DatabaseField.
 * Gson and ORMLite set the private fields directly by reflection, while other code uses the
 * getter/setter pairs. Several primitive fields are exposed as wrapper types, so values box on
 * read and unbox on write. The insert, update and new-insert flags are nullable Booleans, unlike
 * the primitive delete and document flags.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class AllSurveyAnswer {

    @SerializedName("beneficiaryid")
    @DatabaseField(columnName = "beneficiary_id")
    private long beneficiaryId;

    /**
     * Boxed, so it stays null when the JSON lacks the key or the column holds null, whereas
     * primitive fields such as state or schemeId fall back to zero or false.
     */
    @SerializedName("pillarid")
    @DatabaseField(columnName = "pillar_id")
    private Integer pillarId;

    @DatabaseField(columnName = "answer")
    private String answer;

    @SerializedName("lastupdatedtime")
    @DatabaseField(columnName = "last_updated_time")
    private String lastUpdatedTime;

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * Backed by two accessor pairs, getLastupdatedby/setLastupdatedby and
     * getLastmodifiedby/setLastmodifiedby. A write through either pair changes the value that both
     * getters return.
     */
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @SerializedName("schemeid")
    @DatabaseField(columnName = "scheme_id")
    private int schemeId;

    @DatabaseField(columnName = "id")
    private long id;

    /**
     * Nullable, unlike deleteFlag and documentFlag, so a record can carry no value here. Callers
     * that unbox getInsertFlag, getUpdateFlag or getNewInsertFlag must handle null.
     */
    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private Boolean insertFlag;

    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private Boolean updateFlag;

    @SerializedName("newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private Boolean newInsertFlag;

    @SerializedName("questionid")
    @DatabaseField(columnName = "question_id")
    private Integer questionId;


    @SerializedName("referenceno")
    @DatabaseField(columnName = "reference_no")
    private String referenceNo;

    @SerializedName("documentflag")
    @DatabaseField(columnName = "document_flag")
    private boolean documentFlag;

    @SerializedName("documentid")
    @DatabaseField(columnName = "document_id")
    private int documentId;

    /**
     * Kept as text, like lastUpdatedTime and lastModifiedTime, with no date format checked
     * anywhere in this class.
     */
    @SerializedName("availeddate")
    @DatabaseField(columnName = "availedDate")
        private String availedDate;

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int document_id) {
        this.documentId = document_id;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public boolean getDocumentFlag() {
        return documentFlag;
    }

    public void setDocumentFlag(boolean documentFlag) {
        this.documentFlag = documentFlag;
    }

    public String getAvailedDate() {
        return availedDate;
    }

    public void setAvailedDate(String availedDate) {
        this.availedDate = availedDate;
    }



    public long getBeneficiaryid() {
        return beneficiaryId;
    }

    public void setBeneficiaryid(long beneficiaryid) {
        this.beneficiaryId = beneficiaryid;
    }

    public Integer getPillarid() {
        return pillarId;
    }

    public void setPillarid(Integer pillarid) {
        this.pillarId = pillarid;
    }


    public Integer getQuestionid() {
        return questionId;
    }

    public void setQuestionid(Integer questionid) {
        this.questionId = questionid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLastupdatedtime() {
        return lastUpdatedTime;
    }

    public void setLastupdatedtime(String lastupdatedtime) {
        this.lastUpdatedTime = lastupdatedtime;
    }

    public Integer getLastupdatedby() {
        return lastModifiedBy;
    }

    /**
     * Writes the same field as setLastmodifiedby, so whichever of the two is called last wins.
     */
    public void setLastupdatedby(Integer lastupdatedby) {
        this.lastModifiedBy = lastupdatedby;
    }

    /**
     * Boxes the primitive field, so this and the other getters over primitives (state, district,
     * site, facility, schemeid, id) never return null.
     */
    public Boolean getDeleteflag() {
        return deleteFlag;
    }

    /**
     * Unboxes into the primitive field, so passing null throws a NullPointerException. The same
     * holds for every Integer setter here and for setId.
     */
    public void setDeleteflag(Boolean deleteflag) {
        this.deleteFlag = deleteflag;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDistrict() {
        return district;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public Integer getSite() {
        return site;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    public Integer getLastmodifiedby() {
        return lastModifiedBy;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastModifiedBy = lastmodifiedby;
    }

    public String getLastmodifiedtime() {
        return lastModifiedTime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastModifiedTime = lastmodifiedtime;
    }

    /**
     * Returns 0 when neither JSON nor the database supplied a scheme id, because the backing field
     * is a primitive int.
     */
    public Integer getSchemeid() {
        return schemeId;
    }

    public void setSchemeid(Integer schemeid) {
        this.schemeId = schemeid;
    }

    /**
     * An id that was never set comes back as 0L rather than null, so 0 cannot be told apart from a
     * missing id.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * May return null, since the field is a Boolean that this class never initialises. Only Gson,
     * ORMLite or setInsertFlag give it a value.
     */
    public Boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(Boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    public Boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(Boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public Boolean getNewInsertFlag() {
        return newInsertFlag;
    }

    public void setNewInsertFlag(Boolean newInsertFlag) {
        this.newInsertFlag = newInsertFlag;
    }
}
