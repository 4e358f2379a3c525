/*
 * Holds one beneficiary record in three interchangeable forms. ORMLite maps each @DatabaseField
 * field to the named column, and Gson reads and writes fields under their @SerializedName keys or,
 * where none is given, their Java names. The Parcelable methods carry a five-string subset between
 * Android components. Apart from isDynamicMember, the accessors only read or write a field, boxing
 * or unboxing where the method type is a wrapper. On the parcel path, writeToParcel writes
 * fullName, nickName, hotspot, jaltevanId and tiId, and CREATOR hands the parcel to
 * Beneficiary(Parcel), which reads them back in that order while every other field starts at its
 * default.
 */
package com.jaltevan.jaltevan.modals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Instances are mutable and neither equals nor hashCode is overridden, so two instances loaded for
 * the same row compare unequal and collections match them only by reference.
 */
public class Beneficiary implements Parcelable{
    @DatabaseField(columnName = "id")
    private long id;

    /**
     * siteId and site (column site) are separate fields with separate columns, and setting one
     * leaves the other unchanged; the same holds for stateId beside state and for facilityId
     * beside facility.
     */
    @DatabaseField(columnName = "site_id")
    @SerializedName("siteId")
    private int siteId;


    /**
     * The five dropdown and five text fields are stored as free strings; nothing in this class
     * restricts their values, and each is reached only through its own accessor pair.
     */
    @DatabaseField(columnName = "dropdown_five")
    @SerializedName("dropdown_five")
    private String dropdownFive;


    @DatabaseField(columnName = "dropdown_four")
    @SerializedName("dropdown_four")
    private String dropdownFour;

    @DatabaseField(columnName = "dropdown_three")
    @SerializedName("dropdown_three")
    private String dropdownThree;

    @DatabaseField(columnName = "dropdown_two")
    @SerializedName("dropdown_two")
    private String dropdownTwo;

    /**
     * facility, district and state are plain ints, so a new object or one read from JSON without
     * these keys holds 0, not null, and 0 cannot be told apart from an unset value.
     */
    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "typology")
    private String typology;

    /**
     * The JSON key phonetype and the column phone_type both map here. getPhoneType boxes this int
     * and setPhoneType unboxes its Integer argument, so passing null to the setter throws
     * NullPointerException.
     */
    @SerializedName("phonetype")
    @DatabaseField(columnName = "phone_type")
    private int phonetype;

    @DatabaseField(columnName = "dropdown_one")
    @SerializedName("dropdown_one")
    private String dropdownOne;

    @DatabaseField(columnName = "credit")
    private boolean credit;

    @SerializedName("plhiv")
    @DatabaseField(columnName = "pl_hiv")
    private boolean plHiv;

    @SerializedName("text_five")
    @DatabaseField(columnName = "text_five")
    private String textFive;

    @SerializedName("text_four")
    @DatabaseField(columnName = "text_four")
    private String textFour;

    @SerializedName("text_two")
    @DatabaseField(columnName = "text_two")
    private String textTwo;

    @DatabaseField(columnName = "state_id")
    private int stateId;

    /**
     * Dates and months throughout are kept as Strings with no parsing in this class, so their
     * format is whatever the writer supplies, and ORMLite and Gson copy them unchanged.
     */
    @DatabaseField(columnName = "date_of_receipt")
    @SerializedName("dateofreciept")
    private String dateOfReciept;

    @DatabaseField(columnName = "completed_flag")
    @SerializedName("completedflag")
    private boolean completedFlag;

    @DatabaseField(columnName = "dob")
    private String dob;

    /**
     * editFlag, stressData, dynamicmember, insertFlag and updateFlag are Boolean wrappers, so
     * unlike the primitive flags they can hold null. That is their value after any constructor
     * here and after a Gson read whose JSON lacks the key, and their getters return that null as
     * is.
     */
    @DatabaseField(columnName = "edit_flag")
    @SerializedName("editflag")
    private Boolean editFlag;

    @SerializedName("stress_data")
    @DatabaseField(columnName = "stress_data")
    private Boolean stressData;

    @DatabaseField(columnName = "facility_id")
    private int facilityId;

    @DatabaseField(columnName = "text_three")
    @SerializedName("text_three")
    private String textThree;

    @DatabaseField(columnName = "text_one")
    @SerializedName("text_one")
    private String textOne;

    @DatabaseField(columnName = "age")
    private int age;

    /**
     * The column name field_worder and the JSON key fieldworker are independent strings; renaming
     * either one detaches existing rows or payloads from this field.
     */
    @DatabaseField(columnName = "field_worder")
    @SerializedName("fieldworker")
    private int fieldWorker;

    @DatabaseField(columnName = "active_member")
    @SerializedName("activemember")
    private boolean activeMember;

    @SerializedName("noofsavingaccounts")
    @DatabaseField(columnName = "no_of_saving_accounts")
    private int noOfSavingAccounts;

    @DatabaseField(columnName = "start_of_sex_work")
    @SerializedName("startofsexwork")
    private String startOfSexWork;

    @SerializedName("noofformalcreditsources")
    @DatabaseField(columnName = "no_formal_credit_sources")
    private int noFormalCreditSources;

    @SerializedName("championproposed")
    @DatabaseField(columnName = "champion_proposed")
    private boolean championProposed;

    @SerializedName("dynamicmember")
    @DatabaseField(columnName = "dynamic_member")
    private Boolean dynamicmember;

    @SerializedName("noofpensionproducts")
    @DatabaseField(columnName = "no_of_pension_products")
    private int noOfPensionProducts;

    @SerializedName("mentallydisabled")
    @DatabaseField(columnName = "mentally_disabled")
    private boolean mentallyDisabled;

    @SerializedName("monthofdetection")
    @DatabaseField(columnName = "month_of_detection")
    private String monthOfDetection;

    @SerializedName("condomsasked")
    @DatabaseField(columnName = "condoms_asked")
    private String condomsAsked;

    @DatabaseField(columnName = "gender")
    private int gender;

    @SerializedName("vulnerabilityindex")
    @DatabaseField(columnName = "vulnerability_index")
    private String vulnerabilityIndex;

    @DatabaseField(columnName = "pension")
    private boolean pension;

    @DatabaseField(columnName = "insurance")
    private boolean insurance;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @SerializedName("noofinsuranceproducts")
    @DatabaseField(columnName = "no_of_insurance_products")
    private int noOfInsuranceProducts;

    /**
     * tiId is one of the five parcelled values along with fullName, nickName, hotspot and
     * jaltevanId. Like them, it may be null and survives the parcel round trip as null.
     */
    @SerializedName("tiid")
    @DatabaseField(columnName = "ti_id")
    private String tiId;

    /**
     * Reached through getmonthOfLastStiTest and setMonthOfLaststITest, whose names differ from
     * each other and from the field, so a search by one accessor name will not find the other.
     */
    @SerializedName("monthoflaststitest")
    @DatabaseField(columnName = "month_of_last_i_test")
    private String monthOfLaststITest;

    /**
     * The JSON key here shares no wording with the field or column name, so renaming the field
     * leaves the key in place and payloads keep using it.
     */
    @SerializedName("avahanid")
    @DatabaseField(columnName = "jaltevan_id")
    private String jaltevanId;

    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @DatabaseField(columnName = "hotspot")
    private String hotspot;

    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private Boolean insertFlag;

    @SerializedName("phonenumberthree")
    @DatabaseField(columnName = "phone_number_three")
    private String phoneNumberThree;

    @SerializedName("completedquestion")
    @DatabaseField(columnName = "completed_question")
    private int completedQuestion;

    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("typeoftransmission")
    @DatabaseField(columnName = "type_of_transmission")
    private String typeOfTransmission;

    @SerializedName("monthoflasthivtest")
    @DatabaseField(columnName = "month_of_last_hiv_test")
    private String monthOfLastHivTest;

    @SerializedName("physicallydisabled")
    @DatabaseField(columnName = "physically_disabled")
    private boolean physicallyDisabled;

    @SerializedName("fullname")
    @DatabaseField(columnName = "full_name")
    private String fullName;

    @SerializedName("paidmember")
    @DatabaseField(columnName = "paid_member")
    private boolean paidMember;

    @SerializedName("phonenumberone")
    @DatabaseField(columnName = "phone_number_one")
    private String phoneNumberOne;

    @SerializedName("lastmeetingdate")
    @DatabaseField(columnName = "last_meeting_date")
    private String lastMeetingDate;

    @SerializedName("phonenumbertwo")
    @DatabaseField(columnName = "phone_number_two")
    private String phoneNumberTwo;

    @SerializedName("championapproved")
    @DatabaseField(columnName = "champion_approved")
    private boolean championApproved;

    @SerializedName("sourceofinfection")
    @DatabaseField(columnName = "source_of_infection")
    private int sourceOfInfection;

    @SerializedName("monthoflastsaving")
    @DatabaseField(columnName = "month_of_last_saving")
    private String monthOfLastSaving;

    @DatabaseField(columnName = "remitance")
    private boolean remitance;

    @SerializedName("phonenumber")
    @DatabaseField(columnName = "phone_number")
    private String phoneNumber;

    @DatabaseField(columnName = "savings")
    private boolean savings;

    @SerializedName("finplanpension")
    @DatabaseField(columnName = "fin_plan_pension")
    private boolean finPlanPension;

    @DatabaseField(columnName = "town")
    private int town;

    @SerializedName("nickname")
    @DatabaseField(columnName = "nick_name")
    private String nickName;

    @DatabaseField(columnName = "date_provided")
    @SerializedName("dateprovided")
    private String dateProvided;

    @SerializedName("noofinvestmentproducts")
    @DatabaseField(columnName = "no_of_investment_products")
    private int noOfInvestmentProducts;


    @SerializedName("maritalstatus")
    @DatabaseField(columnName = "marital_status")
    private int maritalStatus;

    @DatabaseField(columnName = "site")
    private int site;

    /**
     * Reached through getNoofinformalsavingsources and setNoofinformalsavingsources; the field
     * name matches neither that accessor pair nor the JSON key.
     */
    @SerializedName("noofinformalsavingsources")
    @DatabaseField(columnName = "no_informal_saving_sources")
    private int noIformaSavingSources;

    @SerializedName("completedpillar")
    @DatabaseField(columnName = "completed_pillar")
    private int completedPillar;


    @SerializedName("noofinformalcreditsources")
    @DatabaseField(columnName = "no_informal_credit_sources")
    private int noInformalCreditSources;

    @SerializedName("createddatetime")
    @DatabaseField(columnName = "created_date_time")
    private String createdDateTime;

    @SerializedName("consent")
    @DatabaseField(columnName = "consent")
    private boolean consent;

    @SerializedName("finplansavings")
    @DatabaseField(columnName = "fin_plan_savings")
    private boolean finPlanSavings;

    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private Boolean updateFlag;

    @SerializedName("syphillis_date")
    @DatabaseField(columnName = "syphillis_date")
    private String syphillisDate;

    @SerializedName("finplaninsurance")
    @DatabaseField(columnName = "fin_plan_insurance")
    private boolean finPlanInsurance;

    @SerializedName("finplanremitance")
    @DatabaseField(columnName = "fin_plan_remitance")
    private boolean finPlanRemitance;

    @SerializedName("finplancredit")
    @DatabaseField(columnName = "fin_plan_credit")
    private boolean finPlanCredit;


    public boolean isPlHiv() {
        return plHiv;
    }

    public void setPlHiv(boolean plHiv) {
        this.plHiv = plHiv;
    }

    private boolean isSelected;



    /**
     * Fills only the three display strings; every persisted flag, count and id stays at 0, false
     * or null.
     */
    public Beneficiary(String fullName, String nickName, String hotspot) {
        this.fullName = fullName;
        this.nickName = nickName;
        this.hotspot = hotspot;
    }

    /**
     * ORMLite builds an object through a no-argument constructor before setting its fields from
     * columns, and Gson can use it too, so this constructor has to remain.
     */
    public Beneficiary() {

    }

    /**
     * Sets exactly the five strings the parcel carries, so an object built here and one read back
     * from a parcel hold the same data.
     */
    public Beneficiary(String fullName, String nickName, String hotspot, String jaltevanId, String tiId) {
        this.fullName = fullName;
        this.nickName = nickName;
        this.hotspot = hotspot;
        this.jaltevanId = jaltevanId;
        this.tiId = tiId;
    }

    /**
     * Only fullName is set, so toString returns that name and every other field is at its default.
     */
    public Beneficiary(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Sets only id, leaving every other field at 0, false or null.
     */
    public Beneficiary(long id) {
        this.id = id;
    }

    public int getFieldWorker() {
        return fieldWorker;
    }

    public void setFieldWorker(int fieldWorker) {
        this.fieldWorker = fieldWorker;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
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

    public int getTown() {
        return town;
    }

    public void setTown(int town) {
        this.town = town;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMonthOfDetection() {
        return monthOfDetection;
    }

    public void setMonthOfDetection(String monthOfDetection) {
        this.monthOfDetection = monthOfDetection;
    }

    public String getStartOfSexWork() {
        return startOfSexWork;
    }

    public void setStartOfSexWork(String startOfSexWork) {
        this.startOfSexWork = startOfSexWork;
    }

    public boolean getPhysicallyDisabled() {
        return physicallyDisabled;
    }

    public void setPhysicallyDisabled(boolean physicallyDisabled) {
        this.physicallyDisabled = physicallyDisabled;
    }

    public boolean getMentallyDisabled() {
        return mentallyDisabled;
    }

    public void setMentallyDisabled(boolean mentallyDisabled) {
        this.mentallyDisabled = mentallyDisabled;
    }

    public boolean getChampionApproved() {
        return championApproved;
    }

    public void setChampionApproved(boolean championApproved) {
        this.championApproved = championApproved;
    }

    public boolean getChampionProposed() {
        return championProposed;
    }

    public void setChampionProposed(boolean championProposed) {
        this.championProposed = championProposed;
    }

    public String getPhoneNumberOne() {
        return phoneNumberOne;
    }

    public void setPhoneNumberOne(String phoneNumberOne) {
        this.phoneNumberOne = phoneNumberOne;
    }

    public String getPhoneNumberTwo() {
        return phoneNumberTwo;
    }

    public void setPhoneNumberTwo(String phoneNumberTwo) {
        this.phoneNumberTwo = phoneNumberTwo;
    }

    public String getPhoneNumberThree() {
        return phoneNumberThree;
    }

    public void setPhoneNumberThree(String phoneNumberThree) {
        this.phoneNumberThree = phoneNumberThree;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Reads the selection mark, which starts false on every new instance, including one rebuilt
     * from a parcel, because no constructor sets it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getJaltevanId() {
        return jaltevanId;
    }

    public void setJaltevanId(String jaltevanId) {
        this.jaltevanId = jaltevanId;
    }

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHotspot() {
        return hotspot;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }


    public String getTypology() {
        return typology;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    public boolean isActiveMember() {
        return activeMember;
    }

    /**
     * Returns a primitive while dynamicmember is a Boolean that stays null unless set or loaded,
     * so a null value reads as false here. getDynamicMember returns the null instead.
     */
    public boolean isDynamicMember() {
        return Boolean.TRUE.equals(dynamicmember);
    }

    public void setActiveMember(boolean activeMember) {
        this.activeMember = activeMember;
    }

    public boolean isPaidMember() {
        return paidMember;
    }

    public void setPaidMember(boolean paidMember) {
        this.paidMember = paidMember;
    }

    public String getLastMeetingDate() {
        return lastMeetingDate;
    }

    public void setLastMeetingDate(String lastMeetingDate) {
        this.lastMeetingDate = lastMeetingDate;
    }

    public String getmonthOfLastHivTest() {
        return monthOfLastHivTest;
    }

    public void setmonthOfLastHivTest(String monthOfLastHivTest) {
        this.monthOfLastHivTest = monthOfLastHivTest;
    }

    public String getmonthOfLastStiTest() {
        return monthOfLaststITest;
    }

    public void setMonthOfLaststITest(String monthOfLaststITest) {
        this.monthOfLaststITest = monthOfLaststITest;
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

    public String getMonthoflastsaving() {
        return monthOfLastSaving;
    }

    public void setMonthoflastsaving(String monthoflastsaving) {
        this.monthOfLastSaving = monthoflastsaving;
    }

    /**
     * Boxes the int, so this never returns null: an absent count reads as 0. The matching setter
     * unboxes its Integer argument and throws NullPointerException on null. The same holds for
     * every other Noof accessor pair below and for completedPillar and completedQuestion.
     */
    public Integer getNoofsavingaccounts() {
        return noOfSavingAccounts;
    }

    public void setNoofsavingaccounts(Integer noofsavingaccounts) {
        this.noOfSavingAccounts= noofsavingaccounts;
    }

    public Integer getNoofinsuranceproducts() {
        return noOfInsuranceProducts;
    }

    public void setNoofinsuranceproducts(Integer noofinsuranceproducts) {
        this.noOfInsuranceProducts = noofinsuranceproducts;
    }

    public Integer getNoofpensionproducts() {
        return noOfPensionProducts;
    }

    public void setNoofpensionproducts(Integer noofpensionproducts) {
        this.noOfPensionProducts = noofpensionproducts;
    }

    public Integer getNoofinvestmentproducts() {
        return noOfInvestmentProducts;
    }

    public void setNoofinvestmentproducts(Integer noofinvestmentproducts) {
        this.noOfInvestmentProducts = noofinvestmentproducts;
    }

    public Integer getNoofinformalsavingsources() {
        return noIformaSavingSources;
    }

    public void setNoofinformalsavingsources(Integer noofinformalsavingsources) {
        this.noIformaSavingSources = noofinformalsavingsources;
    }

    public Integer getNoofinformalcreditsources() {
        return noInformalCreditSources;
    }

    public void setNoofinformalcreditsources(Integer noofinformalcreditsources) {
        this.noInformalCreditSources = noofinformalcreditsources;
    }

    public Integer getNoofformalcreditsources() {
        return noFormalCreditSources;
    }

    public void setNoofformalcreditsources(Integer noofformalcreditsources) {
        this.noFormalCreditSources = noofformalcreditsources;
    }

    public String getdateOfReciept() {
        return dateOfReciept;
    }

    public void setDateOfReciept(String dateOfReciept) {
        this.dateOfReciept = dateOfReciept;
    }

    public boolean getCompletedFlag() {
        return completedFlag;
    }

    public void setCompletedFlag(boolean completedFlag) {
        this.completedFlag = completedFlag;
    }

    public Integer getCompletedPillar() {
        return completedPillar;
    }

    public void setCompletedPillar(Integer completedPillar) {
        this.completedPillar = completedPillar;
    }

    public Integer getCompletedQuestion() {
        return completedQuestion;
    }

    public void setCompletedQuestion(Integer completedQuestion) {
        this.completedQuestion = completedQuestion;
    }

    public String getCondomsAsked() {
        return condomsAsked;
    }

    public void setCondomsAsked(String condomsAsked) {
        this.condomsAsked = condomsAsked;
    }
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.createdDateTime= CreatedDateTime;
    }

    /**
     * condomsProvided is declared below its accessors; where a field sits in the class does not
     * change its column or JSON key.
     */
    public String getCondomsProvided() {
        return condomsProvided;
    }

    public void setCondomsProvided(String condomsProvided) {
        this.condomsProvided = condomsProvided;
    }

    @SerializedName("condomsprovided")
    @DatabaseField(columnName = "condoms_provided")
    private String condomsProvided;

    /**
     * Returns the wrapper unchanged, so callers must handle null; Boolean.TRUE.equals, as
     * isDynamicMember uses, is a test that treats null as false.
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

    public Boolean getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(Boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * savings is a primitive boolean, so this getter never returns null and setSavings unboxes its
     * argument, throwing NullPointerException on null. The same boxing holds for the insurance,
     * pension, credit, remitance, finPlan and consent accessors.
     */
    public Boolean getSavings() {
        return savings;
    }

    public void setSavings(Boolean savings) {
        this.savings = savings;
    }

    public Boolean getInsurance() {
        return insurance;
    }

    public void setInsurance(Boolean insurance) {
        this.insurance = insurance;
    }
    public Boolean getPension() {
        return pension;
    }

    public void setPension(Boolean pension) {
        this.pension = pension;
    }
    public Boolean getCredit() {
        return credit;
    }

    public void setCredit(Boolean credit) {
        this.credit = credit;
    }

    public Boolean getRemitance() {
        return remitance;
    }


    public Boolean getFinPlanSavings() {
        return finPlanSavings;
    }

    public void setFinPlanSavings(Boolean finPlanSavings) {
        this.finPlanSavings = finPlanSavings;
    }

    public Boolean getFinPlanInsurance() {
        return finPlanInsurance;
    }

    public void setFinPlanInsurance(Boolean finPlanInsurance) {
        this.finPlanInsurance = finPlanInsurance;
    }
    public Boolean getFinPlanPension() {
        return finPlanPension;
    }

    public void setFinPlanPension(Boolean finPlanPension) {
        this.finPlanPension = finPlanPension;
    }

    public Boolean getFinPlanCredit() {
        return finPlanCredit;
    }

    public void setFinPlanCredit(Boolean finPlanCredit) {
        this.finPlanCredit = finPlanCredit;
    }

    public Boolean getFinPlanRemitance() {
        return finPlanRemitance;
    }

    public Boolean getDynamicMember() {
        return dynamicmember;
    }

    /**
     * Accepts null because the field is a wrapper, so a caller can reset the value to unset, which
     * the primitive-backed setters cannot do.
     */
    public void setDynamicMember(Boolean dynamicmember) {
        this.dynamicmember = dynamicmember;
    }



    public Boolean getConsent() {
        return consent;
    }

    public void setConsent(Boolean consent) {
        this.consent = consent;
    }

    public Integer getPhoneType() {
        return phonetype;
    }

    public void setPhoneType(Integer phonetype) {
        this.phonetype = phonetype;
    }

    public String getSyphillisDate() {
        return syphillisDate;
    }

    public void setSyphillisDate(String syphillisDate) {
        this.syphillisDate = syphillisDate;
    }



    public Boolean getStressData() {
        return stressData;
    }

    public void setStressData(Boolean stressData) {
        this.stressData = stressData;
    }

    public String getTextOne() {
        return textOne;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public String getTextThree() {
        return textThree;
    }

    public void setTextThree(String textThree) {
        this.textThree = textThree;
    }

    public String getTextFour() {
        return textFour;
    }

    public void setTextFour(String textFour) {
        this.textFour = textFour;
    }

    public String getTextFive() {
        return textFive;
    }

    public void setTextFive(String textFive) {
        this.textFive = textFive;
    }


    public String getDropdownOne() {
        return dropdownOne;
    }

    public void setDropdownOne(String dropdownOne) {
        this.dropdownOne = dropdownOne;
    }

    public String getDropdownTwo() {
        return dropdownTwo;
    }

    public void setDropdownTwo(String dropdownTwo) {
        this.dropdownTwo = dropdownTwo;
    }

    public String getDropdownThree() {
        return dropdownThree;
    }

    public void setDropdownThree(String dropdownThree) {
        this.dropdownThree = dropdownThree;
    }

    public String getDropdownFour() {
        return dropdownFour;
    }

    public void setDropdownFour(String dropdownFour) {
        this.dropdownFour = dropdownFour;
    }

    public String getDropdownFive() {
        return dropdownFive;
    }

    public void setDropdownFive(String dropdownFive) {
        this.dropdownFive = dropdownFive;
    }


    /**
     * Android looks up this public static field by the name CREATOR when unparcelling a
     * Beneficiary, so its name and modifiers must stay as they are.
     */
    public static final Creator<Beneficiary> CREATOR = new Creator<Beneficiary>() {
        @Override
        public Beneficiary createFromParcel(Parcel in) {
            return new Beneficiary(in);
        }

        @Override
        public Beneficiary[] newArray(int size) {
            // Allocates an array whose slots all start as null; entries are filled afterwards by
            // whatever reads the parcel.
            return new Beneficiary[size];
        }
    };

    /**
     * Reads exactly the five strings that writeToParcel writes, in the same order: fullName,
     * nickName, hotspot, jaltevanId, tiId. Parcel values are positional, so adding, removing or
     * reordering a read on one side without the other shifts every later value into the wrong
     * field. Every other field, including id, comes back at its default: 0, false or null.
     */
    public Beneficiary(Parcel in) {
        this.fullName = in.readString();
        this.nickName= in.readString();
        this.hotspot=in.readString();
        this.jaltevanId = in.readString();
        this.tiId=in.readString();


    }



    /**
     * Bitmask indicating the set of special object types marshalled by the Parcelable.
     *
     */
    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only strings, none of which needs the
        // file-descriptor bit.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an unset name survives
        // the round trip as null rather than as an empty string. The flags argument is not
        // consulted.
        dest.writeString(this.fullName);
        dest.writeString(this.nickName);
        dest.writeString(this.hotspot);
        dest.writeString(this.jaltevanId);
        dest.writeString(this.tiId);
    }

    @Override
    public String toString() {
        // Returns fullName alone, so anything that prints the object shows just the name. Two
        // records with the same name look identical, and one with no name makes this method return
        // null.
        return this.fullName;
    }
}
