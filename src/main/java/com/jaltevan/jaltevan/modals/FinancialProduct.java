/*
 * Describes one financial product as read from JSON and stored in a local table. It holds name
 * plus five further name fields (hnname, tename, taname, knname, mrname), a formula flag, an
 * interest rate, audit fields, a facility and a delete flag. Gson @SerializedName and ORMLite
 * @DatabaseField annotations map each of these. Getters and setters only copy values, with no
 * checks. The exception is installment, which ORMLite does not store, while Gson still reads and
 * writes it under the key installment.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class FinancialProduct
{


    /**
     * name through mrname are six separate strings, each in its own column. Nothing here falls
     * back from one to another when one is null.
     */
    @SerializedName("name")
    @DatabaseField(columnName = "name")
    private String name;
    @SerializedName(value = "hnname")
    @DatabaseField(columnName = "hn_name")
    private String hnname;
    @SerializedName(value = "tename")
    @DatabaseField(columnName = "te_name")
    private String tename;
    @SerializedName(value = "taname")
    @DatabaseField(columnName = "ta_name")
    private String taname;
    @SerializedName(value = "knname")
    @DatabaseField(columnName = "kn_name")
    private String knname;
    @SerializedName(value = "mrname")
    @DatabaseField(columnName = "mr_name")
    private String mrname;

    /**
     * Integer, unlike the Long id in FinancialPlanning, so passing this id where a Long is
     * expected needs a conversion.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;


    /**
     * Stored as a String rather than a Boolean, so it can hold any text. This class does not
     * restrict its values.
     */
    @SerializedName(value = "formulaflag")
    @DatabaseField(columnName = "formula_flag")
    private String formulaflag;
    /**
     * Integer, so a rate must be a whole number. A JSON value such as 7.5 fails Gson's integer
     * parsing rather than being rounded.
     */
    @SerializedName(value = "rateofinterest")
    @DatabaseField(columnName = "rate_of_interest")
    private Integer rateofinterest;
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
     * Boxed Boolean: it is null when the JSON lacks deleteflag, which is distinct from false.
     */
    @SerializedName(value = "deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;

    private Integer installment;


    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The hnname
     */
    public String getHnname() {
        return hnname;
    }

    /**
     * @param hnname The hnname
     */
    public void setHnname(String hnname) {
        this.hnname = hnname;
    }

    /**
     * @return The tename
     */
    public String getTename() {
        return tename;
    }

    /**
     * @param tename The tename
     */
    public void setTename(String tename) {
        this.tename = tename;
    }

    /**
     * @return The taname
     */
    public String getTaname() {
        return taname;
    }

    /**
     * @param taname The taname
     */
    public void setTaname(String taname) {
        this.taname = taname;
    }

    /**
     * @return The knname
     */
    public String getKnname() {
        return knname;
    }

    /**
     * @param knname The knname
     */
    public void setKnname(String knname) {
        this.knname = knname;
    }

    /**
     * @return The mrname
     */
    public String getMrname() {
        return mrname;
    }

    /**
     * @param mrname The mrname
     */
    public void setMrname(String mrname) {
        this.mrname = mrname;
    }


    /**
     * @return The formulaflag
     */
    public String getFormulaflag() {
        return formulaflag;
    }

    /**
     * @param formulaflag The formulaflag
     */
    public void setFormulaflag(String formulaflag) {
        this.formulaflag = formulaflag;
    }

    /**
     * @return The rateofinterest
     */
    public Integer getRateofinterest() {
        return rateofinterest;
    }

    /**
     * @param rateofinterest The rateofinterest
     */
    public void setRateofinterest(Integer rateofinterest) {
        this.rateofinterest = rateofinterest;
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
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns only what setInstallment or Gson put in. Nothing here computes it from
     * rateofinterest or any other field.
     */
    public Integer getInstallment() {
        return installment;
    }

    public void setInstallment(Integer installment) {
        this.installment = installment;
    }
}
