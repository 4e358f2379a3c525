/*
 * Holds one to-do item as a plain mutable value object. It carries identifiers, display text,
 * status, beneficiary details and several Boolean flags. It also keeps parallel copies of the
 * name, status, scheme stage, scheme type and document type text under the hn, te, kn, mr and ta
 * prefixes. Each accessor only reads or writes its own field, with no validation, conversion or
 * link between fields, so filling one variant never fills another. No constructor is declared, so
 * the default one leaves object fields null and numeric fields 0.
 */
package com.jaltevan.jaltevan.modals;

public class Todoo {
    /**
     * Primitive long, so an item that was never populated reports 0 instead of null, and callers
     * cannot tell that apart from a real id of 0.
     */
    private long todoId;
    private String todoName;
    private String todoStatus;
    private String beneficiaryName;
    /**
     * Kept as free text; nothing here parses it or checks its format, so whatever string the
     * caller supplies is returned unchanged.
     */
    private String dateTime;
    private long beneficiaryId;
    /**
     * These int ids are primitives, so each one reads 0 until it is set, as do beneficiaryId and
     * reportIncidentId.
     */
    private int todoTypeId;
    private int todoStatusId;
    private int pillarId;
    /**
     * The flags are Boolean wrappers with three states: null when never set, true and false.
     * Unboxing a null flag in a condition throws NullPointerException.
     */
    private Boolean insertFlag;
    private long reportIncidentId;
    private Boolean updateFlag;
    private Boolean newInsertFlag;
    private Boolean deleteFlag;
    /**
     * Same wrapper rule as the other flags: it stays null until setBenStressData is called.
     */
    private Boolean benStressData ;
    private String hntodoName;
    private String tetodoName;
    private String kntodoName;
    private String mrtodoName;
    private String tatodoName;
    private String hntodoStatus;
    private String tetodoStatus;
    private String kntodoStatus;
    private String mrtodoStatus ;
    private String tatodoStatus ;
    /**
     * Prefixed copies of schemeStageName; each keeps whatever was last passed to its own setter.
     */
    private String schemeStageName;
    private String hnschemeStageName;
    private String teschemeStageName;
    private String knschemeStageName;
    private String mrschemeStageName;
    private String taschemeStageName;
    /**
     * Prefixed copies of schemeTypeName, following the same one-field-per-prefix pattern.
     */
    private String schemeTypeName;
    private String hnschemeTypeName;
    private String teschemeTypeName;
    private String knschemeTypeName;
    private String mrschemeTypeName;
    private String taschemeTypeName;
    /**
     * The prefixed document-type fields are declared in the order hn, kn, mr, ta, te, unlike the
     * other groups; declaration order has no effect on the accessors.
     */
    private String documentTypeName;
    private String hndocumentTypeName;
    private String kndocumentTypeName;
    private String mrdocumentTypeName;
    private String tadocumentTypeName;
    private String tedocumentTypeName;


    public long getTodoId() {
        return todoId;
    }

    public void setTodoId(long todoId) {
        this.todoId = todoId;
    }

    public String getTodoName() {
        return todoName;
    }

    public void setTodoName(String todoName) {
        this.todoName = todoName;
    }

    public String getTodoStatus() {
        return todoStatus;
    }

    public void setTodoStatus(String todoStatus) {
        this.todoStatus = todoStatus;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getTodoTypeId() {
        return todoTypeId;
    }

    public void setTodoTypeId(int todoTypeId) {
        this.todoTypeId = todoTypeId;
    }

    public int getTodoStatusId() {
        return todoStatusId;
    }

    public void setTodoStatusId(int todoStatusId) {
        this.todoStatusId = todoStatusId;
    }

    public long getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(long beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }

    /**
     * Returns the wrapper as stored, so the result is null if setInsertFlag was never called or
     * was given null.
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

    public Boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public long getReportIncidentId() {
        return reportIncidentId;
    }

    public void setReportIncidentId(long reportIncidentId) {
        this.reportIncidentId = reportIncidentId;
    }

    public String getTeTodoName() {
        return tetodoName;
    }

    public void setTeTodoName(String teTodoName) {
        this.tetodoName = teTodoName;
    }

    public String getHnTodoName() {
        return hntodoName;
    }

    public void setHnTodoName(String hnTodoName) {
        this.hntodoName = hnTodoName;
    }


    public String getKnTodoName() {
        return kntodoName;
    }

    public void setKnTodoName(String knTodoName) {
        this.kntodoName = knTodoName;
    }


    public String getTaTodoName() {
        return tatodoName;
    }

    public void setTaTodoName(String taTodoName) {
        this.tatodoName = taTodoName;
    }

    public String getMrTodoName() {
        return mrtodoName;
    }

    public void setMrTodoName(String mrTodoName) {
        this.mrtodoName = mrTodoName;
    }


    /**
     * The status accessors follow the same capitalisation split as the name accessors:
     * getTeTodoStatus reads the field tetodoStatus.
     */
    public String getTeTodoStatus() {
        return tetodoStatus;
    }

    public void setTeTodoStatus(String teTodoStatus) {
        this.tetodoStatus = teTodoStatus;
    }

    public String getHnTodoStatus() {
        return hntodoStatus;
    }

    public void setHnTodoStatus(String hnTodoStatus) {
        this.hntodoStatus = hnTodoStatus;
    }

    public String getKnTodoStatus() {
        return kntodoStatus;
    }

    public void setKnTodoStatus(String knTodoStatus) {
        this.kntodoStatus= knTodoStatus;
    }

    public String getTaTodoStatus() {
        return tatodoStatus;
    }

    public void setTaTodoStatus(String taTodoStatus) {
        this.tatodoStatus = taTodoStatus;
    }

    public String getMrTodoStatus() {
        return mrtodoStatus;
    }

    public void setMrTodoStatus(String mrTodoStatus) {
        this.mrtodoStatus = mrTodoStatus;
    }


    /**
     * Returns the base document type text only; the prefixed variants below are read through their
     * own accessors.
     */
    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName= documentTypeName;
    }

    public String getTeDocumentTypeName() {
        return tedocumentTypeName;
    }

    public void setTeDocumentTypeName(String tedocumentTypeName) {
        this.tedocumentTypeName= tedocumentTypeName;
    }

    public String getHnDocumentTypeName() {
        return hndocumentTypeName;
    }

    public void setHnDocumentTypeName(String hndocumentTypeName) {
        this.hndocumentTypeName= hndocumentTypeName;
    }

    public String getKnDocumentTypeName() {
        return kndocumentTypeName;
    }

    public void setKnDocumentTypeName(String kndocumentTypeName) {
        this.kndocumentTypeName= kndocumentTypeName;
    }

    public String getTaDocumentTypeName() {
        return tadocumentTypeName;
    }

    public void setTaDocumentTypeName(String tadocumentTypeName) {
        this.tadocumentTypeName= tadocumentTypeName;
    }

    public String getMrDocumentTypeName() {
        return mrdocumentTypeName;
    }

    public void setMrDocumentTypeName(String mrdocumentTypeName) {
        this.mrdocumentTypeName= mrdocumentTypeName;
    }


    public String getSchemeStageName() {
        return schemeStageName;
    }

    public void setSchemeStageName(String schemeStageName) {
        this.schemeStageName = schemeStageName;
    }

    public String getTeschemeStageName() {
        return teschemeStageName;
    }

    public void setTeschemeStageName(String teschemeStageName) {
        this.teschemeStageName = teschemeStageName;
    }

    public String getHnschemeStageName() {
        return hnschemeStageName;
    }

    public void setHnschemeStageName(String hnschemeStageName) {
        this.hnschemeStageName = hnschemeStageName;
    }

    public String getKnschemeStageName() {
        return knschemeStageName;
    }

    public void setKnschemeStageName(String knschemeStageName) {
        this.knschemeStageName = knschemeStageName;
    }

    public String getTaschemeStageName() {
        return taschemeStageName;
    }

    public void setTaschemeStageName(String taschemeStageName) {
        this.taschemeStageName = taschemeStageName;
    }

    public String getMrschemeStageName() {
        return mrschemeStageName;
    }

    public void setMrschemeStageName(String mrschemeStageName) {
        this.mrschemeStageName = mrschemeStageName;
    }


    /**
     * Base scheme type text, stored and returned independently of the prefixed copies that follow.
     */
    public String getSchemeTypeName() {
        return schemeTypeName;
    }

    public void setSchemeTypeName(String schemeTypeName) {
        this.schemeTypeName = schemeTypeName;
    }

    public String getTeschemeTypeName() {
        return teschemeTypeName;
    }

    public void setTeschemeTypeName(String teschemeTypeName) {
        this.teschemeTypeName = teschemeTypeName;
    }

    public String getHnschemeTypeName() {
        return hnschemeTypeName;
    }

    public void setHnschemeTypeName(String hnschemeTypeName) {
        this.hnschemeTypeName = hnschemeTypeName;
    }

    public String getKnschemeTypeName() {
        return knschemeTypeName;
    }

    public void setKnschemeTypeName(String knschemeTypeName) {
        this.knschemeTypeName = knschemeTypeName;
    }

    public String getTaschemeTypeName() {
        return taschemeTypeName;
    }

    public void setTaschemeTypeName(String taschemeTypeName) {
        this.taschemeTypeName = taschemeTypeName;
    }

    public String getMrschemeTypeName() {
        return mrschemeTypeName;
    }

    public void setMrschemeTypeName(String mrschemeTypeName) {
        this.mrschemeTypeName = mrschemeTypeName;
    }

    /**
     * May return null, so a caller that unboxes it directly needs a null check first.
     */
    public Boolean getBenStressData() {
        return benStressData;
    }

    public void setBenStressData(Boolean benStressData) {
        this.benStressData = benStressData;
    }
}
