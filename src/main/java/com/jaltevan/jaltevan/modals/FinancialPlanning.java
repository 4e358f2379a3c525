/*
 * Holds one financial planning record that moves between JSON and a local database table. Each
 * field carries a Gson @SerializedName key for the JSON side and an ORMLite @DatabaseField column
 * name for the table side, and the two names often differ: the same value is read from JSON as
 * memberid but stored in the column member_id. The class has no logic of its own. Callers fill it
 * through the setters, or Gson and ORMLite set the private fields by reflection, and the getters
 * read it back. Boxed fields start as null and the three primitive flags start as false until
 * something sets them.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class FinancialPlanning
{

    /**
     * Kept as text on both sides, so no date parsing or format check happens here. Whatever string
     * arrives in JSON is stored unchanged in the date_time column.
     */
    @SerializedName(value = "datetime")
    @DatabaseField(columnName = "date_time")
    private String datetime;
    /**
     * Long rather than Integer, matching the Long id below. As a boxed type it stays null when the
     * JSON has no memberid key.
     */
    @SerializedName(value = "memberid")
    @DatabaseField(columnName = "member_id")
    private Long memberid;
    /**
     * financialgoal, productchosen and facility are stored as integers, so they hold numeric codes
     * rather than text. This class gives those codes no meaning.
     */
    @SerializedName(value = "financialgoal")
    @DatabaseField(columnName = "financial_goal")
    private Integer financialgoal;
    @SerializedName(value = "timeinyears")
    @DatabaseField(columnName = "time_in_years")
    private Integer timeinyears;
    /**
     * Amounts here are Integer, so fractional values cannot be held. A JSON value such as 1500.5
     * fails Gson's integer parsing instead of being rounded.
     */
    @SerializedName(value = "targetamount")
    @DatabaseField(columnName = "target_amount")
    private Integer targetamount;
    @SerializedName(value = "productchosen")
    @DatabaseField(columnName = "product_chosen")
    private Integer productchosen;
    @SerializedName(value = "installment")
    @DatabaseField(columnName = "installment")
    private Integer installment;
    /**
     * The three lastmodified fields go to underscored columns: last_modified_by,
     * last_modified_time and last_modified_by_role.
     */
    @SerializedName(value = "lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private Integer lastmodifiedby;
    @SerializedName(value = "lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;
    @SerializedName(value = "lastmodifiedbyrole")
    @DatabaseField(columnName = "last_modified_by_role")
    private Integer lastmodifiedbyrole;
    @SerializedName(value = "facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    /**
     * Boxed Boolean, so there are three possible states: true, false, or null when the JSON omits
     * deleteflag.
     */
    @SerializedName(value = "deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    /**
     * Long id stored in a column named id. The annotation sets only the column name.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Long id;
    /**
     * The insert, new-insert and update flags are primitive booleans. They default to false, are
     * never null, and are always written both to their columns and to JSON.
     */
    @SerializedName(value = "insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;
    @SerializedName(value = "newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private boolean newInsertFlag;
    @SerializedName(value = "updateflag")
    @DatabaseField(columnName = "update_flag")
    private boolean updateFlag;

    /**
     * @return The datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * @param datetime The datetime
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * @return The memberid
     */
    public Long getMemberid() {
        return memberid;
    }

    /**
     * @param memberid The memberid
     */
    public void setMemberid(Long memberid) {
        this.memberid = memberid;
    }

    /**
     * @return The financialgoal
     */
    public Integer getFinancialgoal() {
        return financialgoal;
    }

    /**
     * @param financialgoal The financialgoal
     */
    public void setFinancialgoal(Integer financialgoal) {
        this.financialgoal = financialgoal;
    }

    /**
     * @return The timeinyears
     */
    public Integer getTimeinyears() {
        return timeinyears;
    }

    /**
     * @param timeinyears The timeinyears
     */
    public void setTimeinyears(Integer timeinyears) {
        this.timeinyears = timeinyears;
    }

    /**
     * @return The targetamount
     */
    public Integer getTargetamount() {
        return targetamount;
    }

    /**
     * @param targetamount The targetamount
     */
    public void setTargetamount(Integer targetamount) {
        this.targetamount = targetamount;
    }

    /**
     * @return The productchosen
     */
    public Integer getProductchosen() {
        return productchosen;
    }

    /**
     * @param productchosen The productchosen
     */
    public void setProductchosen(Integer productchosen) {
        this.productchosen = productchosen;
    }

    /**
     * @return The installment
     */
    public Integer getInstallment() {
        return installment;
    }

    /**
     * @param installment The installment
     */
    public void setInstallment(Integer installment) {
        this.installment = installment;
    }

    /**
     * @return The lastmodifiedby
     */
    public Integer getLastmodifiedby() {
        return lastmodifiedby;
    }

    /**
     * @param lastmodifiedby The lastmodifiedby
     */
    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    /**
     * @return The lastmodifiedtime
     */
    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    /**
     * @param lastmodifiedtime The lastmodifiedtime
     */
    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * @return The lastmodifiedbyrole
     */
    public Integer getLastmodifiedbyrole() {
        return lastmodifiedbyrole;
    }

    /**
     * @param lastmodifiedbyrole The lastmodifiedbyrole
     */
    public void setLastmodifiedbyrole(Integer lastmodifiedbyrole) {
        this.lastmodifiedbyrole = lastmodifiedbyrole;
    }

    /**
     * @return The facility
     */
    public Integer getFacility() {
        return facility;
    }

    /**
     * @param facility The facility
     */
    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    /**
     * @return The deleteflag
     */
    public Boolean getDeleteflag() {
        return deleteflag;
    }

    /**
     * @param deleteflag The deleteflag
     */
    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }


    /**
     * @return The id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Named get rather than is for a primitive boolean. The value comes straight from the field
     * and is false unless setInsertFlag(true) or deserialization set it.
     */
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
     * Same pattern as getInsertFlag: the value is false until setUpdateFlag(true) runs or the JSON
     * or row supplies true.
     */
    public boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }
}
