/*
 * A record of one survey answer that links the answer text to a question, pillar, scheme,
 * beneficiary and document. It also holds four location numbers, audit fields and several insert,
 * update and delete flags. Every field is mapped to a column by ORMLite, and most are renamed for
 * JSON by Gson. Many accessors take or return wrapper types for primitive fields, so reads always
 * box a value and writes unbox the argument.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class SurveyAnswer {

    @SerializedName("documentid")
    @DatabaseField(columnName = "document_id")
    private int documentId;

    @SerializedName("referenceno")
    @DatabaseField(columnName = "reference_no")
    private String referenceNo;

    @SerializedName("documentflag")
    @DatabaseField(columnName = "document_flag")
    private boolean documentFlag;

    /**
     * Unlike the other columns, this column keeps camel case, so raw SQL must name it availedDate
     * and not availed_date.
     */
    @SerializedName("availeddate")
    @DatabaseField(columnName = "availedDate")
    private String availedDate;

    @SerializedName("beneficiaryid")
    @DatabaseField(columnName = "beneficiary_id")
    private long beneficiaryId;

    @DatabaseField(columnName = "answer")
    private String answer;

    /**
     * Integer rather than int, so this and pillarId can be null when the JSON leaves them out.
     * schemeId is an int and defaults to 0 instead.
     */
    @SerializedName("questionid")
    @DatabaseField(columnName = "question_id")
    private Integer questionId;

    @SerializedName("pillarid")
    @DatabaseField(columnName = "pillar_id")
    private Integer pillarId;

    @SerializedName("schemeid")
    @DatabaseField(columnName = "scheme_id")
    private int schemeId;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * This and the insert, update and stress flags are Boolean, so their getters can return null.
     * Testing one directly in an if statement unboxes it and throws NullPointerException.
     */
    @SerializedName("newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private Boolean newInsertFlag;

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @SerializedName("lastupdatedtime")
    @DatabaseField(columnName = "last_updated_time")
    private String lastUpdatedTime;

    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private Boolean insertFlag;

    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private Boolean updateFlag;

    @DatabaseField(columnName = "id")
    private long id;

    @SerializedName("stress_data")
    @DatabaseField(columnName = "stress_data")
    private Boolean stressData;

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    /**
     * Returns a primitive boolean, unlike getDeleteflag, which returns a Boolean.
     */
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

    /**
     * This reads the same lastModifiedBy field as getLastmodifiedby, so the two getters always
     * agree. The times are kept apart, in lastUpdatedTime and lastModifiedTime.
     */
    public Integer getLastupdatedby() {
        return lastModifiedBy;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException. The
     * same rule holds for setState, setDistrict, setSite, setFacility, setLastmodifiedby,
     * setSchemeid and setDeleteflag.
     */
    public void setLastupdatedby(Integer lastupdatedby) {
        this.lastModifiedBy = lastupdatedby;
    }

    /**
     * The primitive field is boxed on return, so this getter never returns null and returns false
     * when the flag was never set.
     */
    public Boolean getDeleteflag() {
        return deleteFlag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteFlag = deleteflag;
    }

    /**
     * The int field is boxed, so an unset state comes back as 0, never null. The district, site
     * and facility getters behave the same way.
     */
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

    public Integer getSchemeid() {
        return schemeId;
    }

    public void setSchemeid(Integer schemeid) {
        this.schemeId = schemeid;
    }

    /**
     * The primitive long is boxed, so an unset id reads as 0. setId(null) throws
     * NullPointerException when it unboxes the argument.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Boolean getStressData() {
        return stressData;
    }

    public void setStressData(Boolean stressData) {
        this.stressData = stressData;
    }
}
