/*
 * Holds one scheme record. ORMLite reads and writes it through the column names in its
 * @DatabaseField annotations, and Gson converts it to and from JSON through its @SerializedName
 * keys. Each getter and setter only reads or assigns one field, with no validation, conversion or
 * defaulting. Every field is a boxed type, so a missing JSON key or a SQL NULL leaves the field
 * null rather than zero or false. No constructor is declared, so the implicit public no-argument
 * one is what the reflective mappers instantiate.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class Scheme {

    /**
     * Column and JSON key both read "id". The Java field name never reaches storage or JSON
     * because the two annotations fix the external names. Renaming the field is harmless, but
     * editing either annotation string stops existing rows or payloads from mapping onto it.
     */
    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Integer id;

    /**
     * Column names use underscores (kn_name) while JSON keys drop them (knname). The two
     * annotation strings are independent, so changing one does not change the other.
     */
    @DatabaseField(columnName = "kn_name")
    @SerializedName("knname")
        private String knname;

    @DatabaseField(columnName = "hn_name")
    @SerializedName("hnname")
    private String hnname;

    @DatabaseField(columnName = "te_name")
    @SerializedName("tename")
    private String tename;

    @DatabaseField(columnName = "ta_name")
    @SerializedName("taname")
    private String taname;

    /**
     * The plain name column and key are identical, unlike the prefixed label fields around it.
     * Nothing in the class falls back from one label field to another when a value is null.
     */
    @DatabaseField(columnName = "name")
    @SerializedName("name")
    private String name;

    @DatabaseField(columnName = "mr_name")
    @SerializedName("mrname")
    private String mrname;

    /**
     * localname is its own column. No method derives it from name or from the prefixed labels.
     */
    @DatabaseField(columnName = "local_name")
    @SerializedName("localname")
    private String localname;

    /**
     * The fields from category through anyothercriteria are plain Strings with no enumeration or
     * check. Whatever text the database or JSON supplies is stored and returned unchanged.
     */
    @DatabaseField(columnName = "category")
    @SerializedName("category")
    private String category;

    @DatabaseField(columnName = "objectives")
    @SerializedName("objectives")
    private String objectives;

    @DatabaseField(columnName = "department")
    @SerializedName("department")
    private String department;

    @DatabaseField(columnName = "agegroup")
    @SerializedName("agegroup")
    private String agegroup;

    @DatabaseField(columnName = "gender")
    @SerializedName("gender")
    private String gender;

    @DatabaseField(columnName = "education_status")
    @SerializedName("educationstatus")
    private String educationstatus;

    @DatabaseField(columnName = "health_status")
    @SerializedName("healthstatus")
    private String healthstatus;

    @DatabaseField(columnName = "minority_status")
    @SerializedName("minoritystatus")
    private String minoritystatus;

    @DatabaseField(columnName = "social_status")
    @SerializedName("socialstatus")
    private String socialstatus;

    @DatabaseField(columnName = "occupation_status")
    @SerializedName("occupationstatus")
    private String occupationstatus;

    @DatabaseField(columnName = "location_type")
    @SerializedName("locationtype")
    private String locationtype;

    @DatabaseField(columnName = "income_status")
    @SerializedName("incomestatus")
    private String incomestatus;

    /**
     * Income bounds are Strings, not numbers, so a caller comparing them must parse first. For
     * example, compared as text "10000" sorts before "5000" because '1' precedes '5'.
     */
    @DatabaseField(columnName = "minimum_income")
    @SerializedName("minimumincome")
    private String minimumincome;


    @DatabaseField(columnName = "maximum_income")
    @SerializedName("maximumincome")
    private String maximumincome;

    @DatabaseField(columnName = "any_other_criteria")
    @SerializedName("anyothercriteria")
    private String anyothercriteria;

    /**
     * state and stateId are separate Integer columns with different JSON keys. "stateId" is the
     * only camelCase key in this class. Setting one never updates the other.
     */
    @DatabaseField(columnName = "state")
    @SerializedName("state")
    private Integer state;

    @DatabaseField(columnName = "state_id")
    @SerializedName("stateId")
    private Integer stateId;

    /**
     * Because district, site and facility are Integer, assigning a getter result to an int unboxes
     * it. That throws NullPointerException when the column or key was absent.
     */
    @DatabaseField(columnName = "district")
    @SerializedName("district")
    private Integer district;

    @DatabaseField(columnName = "site")
    @SerializedName("site")
    private Integer site;

    @DatabaseField(columnName = "facility")
    @SerializedName("facility")
    private Integer facility;

    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private Integer lastmodifiedby;

    /**
     * The modification time is kept as a String; no format is imposed or parsed here.
     */
    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastmodifiedtime;

    /**
     * deleteflag is Boolean, so it has three states: true, false, and null when never set. A test
     * like if (getDeleteflag()) throws on null, while Boolean.TRUE.equals(getDeleteflag()) treats
     * null as false.
     */
    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private Boolean deleteflag;


    /**
     * topscheme is an Integer rather than a Boolean, so any number or null can be stored; the
     * class imposes no range.
     */
    @DatabaseField(columnName = "top_scheme")
    @SerializedName("topscheme")
    private Integer topscheme;

    public Integer getTopscheme() {
        return topscheme;
    }

    public void setTopscheme(Integer topscheme) {
        this.topscheme = topscheme;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHnname() {
        return hnname;
    }

    public void setHnname(String hnname) {
        this.hnname = hnname;
    }

    public String getTename() {
        return tename;
    }

    public void setTename(String tename) {
        this.tename = tename;
    }

    public String getTaname() {
        return taname;
    }

    public void setTaname(String taname) {
        this.taname = taname;
    }

    public String getKnname() {
        return knname;
    }

    public void setKnname(String knname) {
        this.knname = knname;
    }

    public String getMrname() {
        return mrname;
    }

    public void setMrname(String mrname) {
        this.mrname = mrname;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getObjectives() {
        return objectives;
    }

    public void setObjectives(String objectives) {
        this.objectives = objectives;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAgegroup() {
        return agegroup;
    }

    public void setAgegroup(String agegroup) {
        this.agegroup = agegroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEducationstatus() {
        return educationstatus;
    }

    public void setEducationstatus(String educationstatus) {
        this.educationstatus = educationstatus;
    }

    public String getHealthstatus() {
        return healthstatus;
    }

    public void setHealthstatus(String healthstatus) {
        this.healthstatus = healthstatus;
    }

    public String getMinoritystatus() {
        return minoritystatus;
    }

    public void setMinoritystatus(String minoritystatus) {
        this.minoritystatus = minoritystatus;
    }

    public String getSocialstatus() {
        return socialstatus;
    }

    public void setSocialstatus(String socialstatus) {
        this.socialstatus = socialstatus;
    }

    public String getOccupationstatus() {
        return occupationstatus;
    }

    public void setOccupationstatus(String occupationstatus) {
        this.occupationstatus = occupationstatus;
    }

    public String getLocationtype() {
        return locationtype;
    }

    public void setLocationtype(String locationtype) {
        this.locationtype = locationtype;
    }

    public String getIncomestatus() {
        return incomestatus;
    }

    public void setIncomestatus(String incomestatus) {
        this.incomestatus = incomestatus;
    }

    /**
     * Returns the raw text exactly as stored, or null, never a parsed amount.
     */
    public String getMinimumincome() {
        return minimumincome;
    }

    public void setMinimumincome(String minimumincome) {
        this.minimumincome = minimumincome;
    }

    public String getMaximumincome() {
        return maximumincome;
    }

    public void setMaximumincome(String maximumincome) {
        this.maximumincome = maximumincome;
    }

    public String getAnyothercriteria() {
        return anyothercriteria;
    }

    public void setAnyothercriteria(String anyothercriteria) {
        this.anyothercriteria = anyothercriteria;
    }

    public Boolean getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Reads only stateId; a value placed in state is not seen here.
     */
    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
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
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Integer lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * Returns null for an object built by the no-argument constructor until a mapper or setId
     * fills it.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
