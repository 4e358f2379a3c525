/*
 * Holds one incident record as a flat set of fields that ORMLite maps to table columns and Gson
 * maps to JSON keys, so the same object can be filled from JSON and stored as a row, or the
 * reverse. Every field carries a column name, and most also carry an explicit JSON key through
 * @SerializedName; the rest use the field name under Gson's default naming. The accessors only
 * read or write a single field, and no call order is needed. Several of them expose int or long
 * fields as Integer or Long, so a null passed to those setters throws NullPointerException while
 * unboxing.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class ReportIncident {
    @DatabaseField(columnName = "id")
    private long id;

    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "district")
    private int district;
    @DatabaseField(columnName = "site")
    private int site;
    @DatabaseField(columnName = "facility")
    private int facility;

    /**
     * Latitude and longitude are kept as strings, so whatever text arrives in JSON or is set is
     * stored unchanged. No parsing or range check happens here.
     */
    @SerializedName("incidentlatitude")
    @DatabaseField(columnName = "incident_latitude")
    private String incidentLatitude;

    @SerializedName("incidentlongitude")
    @DatabaseField(columnName = "incident_longitude")
    private String incidentLongitude;

    /**
     * Being primitive, these ids stay 0 when the JSON key is absent. A stored 0 therefore cannot
     * be told apart from a missing value.
     */
    @SerializedName("stateid")
    @DatabaseField(columnName = "state_id")
    private int stateId;

    @SerializedName("districtid")
    @DatabaseField(columnName = "district_id")
    private int districtId;

    @SerializedName("coid")
    @DatabaseField(columnName = "co_id")
    private int coId;

    @SerializedName("fieldworkerid")
    @DatabaseField(columnName = "field_worker_id")
    private int fieldWorkerId;

    /**
     * beneficiaryId is a long, unlike the other ids, which are ints. getBeneficiaryid and
     * setBeneficiaryid box it as Long.
     */
    @SerializedName("beneficiaryid")
    @DatabaseField(columnName = "beneficiary_id")
    private long beneficiaryId;

    /**
     * Dates and times in this class (incidentDate, dateOfClosure, followupDate, lastModifiedTime)
     * are plain strings, so any format passes through unchecked.
     */
    @SerializedName("incidentdate")
    @DatabaseField(columnName = "incident_date")
    private String incidentDate;

    @SerializedName("timetorespond")
    @DatabaseField(columnName = "time_to_respond")
    private String timeToRespond;

    @DatabaseField(columnName = "severity")
    private String severity;

    /**
     * A primitive boolean defaults to false when its JSON key is missing. Because of this, an
     * absent value reads the same as an explicit false, and the same holds for every boolean field
     * below.
     */
    @DatabaseField(columnName = "reported")
    private boolean reported;

    /**
     * Each reported* flag is an independent column. Nothing here keeps them consistent with
     * reported or with notReported, so any combination can be stored.
     */
    @SerializedName("reportedpolice")
    @DatabaseField(columnName = "reported_police")
    private boolean reportedPolice;

    @SerializedName("reportedngos")
    @DatabaseField(columnName = "reported_ngos")
    private boolean reportedNgos;

    @SerializedName("reportedfriends")
    @DatabaseField(columnName = "reported_friends")
    private boolean reportedFriends;

    @SerializedName("reportedplv")
    @DatabaseField(columnName = "reported_plv")
    private boolean reportedPlv;

    @SerializedName("reportedcoteam")
    @DatabaseField(columnName = "reported_co_team")
    private boolean reportedCoTeam;

    @SerializedName("reportedchampions")
    @DatabaseField(columnName = "reported_champions")
    private boolean reportedChampions;

    @SerializedName("reportedotherkp")
    @DatabaseField(columnName = "reported_other_kp")
    private boolean reportedOtherKp;

    @SerializedName("reportedlegalaid")
    @DatabaseField(columnName = "reported_legal_aid")
    private boolean reportedLegalAid;

    /**
     * The JSON key keeps the spelling referredcouncelling while the column is
     * referred_counselling. Each has to be matched exactly on its own side, and the accessors
     * follow the JSON spelling.
     */
    @SerializedName("referredcouncelling")
    @DatabaseField(columnName = "referred_counselling")
    private boolean referredCounselling;

    @SerializedName("referredmedicalcare")
    @DatabaseField(columnName = "referred_medical_care")
    private boolean referredMedicalCare;

    @SerializedName("referredcomanager")
    @DatabaseField(columnName = "referred_co_manager")
    private boolean referredCoManager;

    @SerializedName("referredplv")
    @DatabaseField(columnName = "referred_plv")
    private boolean referredPlv;

    @SerializedName("referredlegalaid")
    @DatabaseField(columnName = "referred_legal_aid")
    private boolean referredLegalAid;

    /**
     * This column name is written in camel case as referredBoardMember, unlike the snake_case
     * columns around it. Raw SQL has to use exactly that spelling.
     */
    @SerializedName("referredboardmember")
    @DatabaseField(columnName = "referredBoardMember")
    private boolean referredBoardMember;

    /**
     * notReported is stored separately from reported and the reported* flags, so setting one does
     * not clear the others.
     */
    @SerializedName("notreported")
    @DatabaseField(columnName = "not_reported")
    private boolean notReported;

    /**
     * currentStatus, resolved and followupNeeded are strings rather than booleans, so any text is
     * accepted and comparisons on them depend on exact spelling and case.
     */
    @SerializedName("currentstatus")
    @DatabaseField(columnName = "current_status")
    private String currentStatus;

    @DatabaseField(columnName = "resolved")
    private String resolved;

    @SerializedName("followupneeded")
    @DatabaseField(columnName = "followup_needed")
    private String followupNeeded;

    @SerializedName("dateofclosure")
    @DatabaseField(columnName = "date_of_closure")
    private String dateOfClosure;

    /**
     * The field names here are all lower case, while the accessors are getNoActionTaken and
     * getNoActionReqMember. Code that reflects on fields has to use the lower-case names.
     */
    @SerializedName("noactiontaken")
    @DatabaseField(columnName = "no_action_taken")
    private boolean noactiontaken;

    @SerializedName("noactionreqmember")
    @DatabaseField(columnName = "no_action_req_member")
    private boolean noactionreqmember;

    @SerializedName("serviceprovider")
    @DatabaseField(columnName = "service_provider")
    private boolean serviceProvider;

    /**
     * referredBy is a primitive int and reads 0 when unset.
     */
    @SerializedName("referredby")
    @DatabaseField(columnName = "referred_by")
    private int referredBy;

    /**
     * physical, emotional and sexual are separate booleans, so more than one can be true for the
     * same record.
     */
    @DatabaseField(columnName = "physical")
    private boolean physical;

    @DatabaseField(columnName = "emotional")
    private boolean emotional;

    @DatabaseField(columnName = "sexual")
    private boolean sexual;

    @SerializedName("propertyrelated")
    @DatabaseField(columnName = "property_related")
    private boolean propertyRelated;

    @SerializedName("childrelated")
    @DatabaseField(columnName = "child_related")
    private boolean childRelated;

    @SerializedName("relatedothers")
    @DatabaseField(columnName = "related_others")
    private boolean relatedOthers;

    @SerializedName("physicalcondition")
    @DatabaseField(columnName = "physical_condition")
    private boolean physicalCondition;

    @SerializedName("mentalcondition")
    @DatabaseField(columnName = "mental_condition")
    private boolean mentalCondition;

    /**
     * These flags, from authorities down to familyMember, are independent booleans with no mutual
     * exclusion. Any number of them can be set together.
     */
    @DatabaseField(columnName = "authorities")
    private boolean authorities;

    @DatabaseField(columnName = "champions")
    private boolean champions;

    @DatabaseField(columnName = "police")
    private boolean police;

    @DatabaseField(columnName = "goons")
    private boolean goons;

    @DatabaseField(columnName = "ngos")
    private boolean ngos;

    @DatabaseField(columnName = "co")
    private boolean co;

    @SerializedName("otherkp")
    @DatabaseField(columnName = "other_kp")
    private boolean otherKp;

    @DatabaseField(columnName = "partners")
    private boolean partners;

    @DatabaseField(columnName = "neighbour")
    private boolean neighbour;

    @SerializedName("familymember")
    @DatabaseField(columnName = "family_member")
    private boolean familyMember;

    /**
     * lastModifiedBy and lastModifiedTime are not updated by any setter in this class. They change
     * only when written explicitly or filled from JSON or the table.
     */
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;

    @SerializedName("followupdate")
    @DatabaseField(columnName = "followup_date")
    private String followupDate;

    @DatabaseField(columnName = "other")
    private boolean other;

    @DatabaseField(columnName = "clients")
    private boolean clients;

    /**
     * Setting deleteFlag only changes this column value; nothing here removes the row.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;

    @SerializedName("questionid")
    @DatabaseField(columnName = "question_id")
    private int questionId;

    /**
     * insertFlag, updateFlag and newInsertFlag are separate columns. No method here sets or clears
     * more than one of them at a time.
     */
    @SerializedName("insertflag")
    @DatabaseField(columnName = "insert_flag")
    private boolean insertFlag;

    @SerializedName("updateflag")
    @DatabaseField(columnName = "update_flag")
    private boolean updateFlag;

    @SerializedName("newinsertflag")
    @DatabaseField(columnName = "new_insert_flag")
    private boolean newInsertFlag;

    @SerializedName("husband")
    @DatabaseField(columnName = "husband")
    private boolean husband;

    /**
     * stressData is the only Boolean wrapper in the class. It is null when the JSON key or column
     * value is missing, rather than false, and its JSON key keeps the underscore.
     */
    @SerializedName("stress_data")
    @DatabaseField(columnName = "stress_data")
    private Boolean stressData;


    public boolean getPhysical() {
        return physical;
    }

    public void setPhysical(boolean physical) {
        this.physical = physical;
    }

    public boolean getEmotional() {
        return emotional;
    }

    public void setEmotional(boolean emotional) {
        this.emotional = emotional;
    }

    public boolean getSexual() {
        return sexual;
    }

    public void setSexual(boolean sexual) {
        this.sexual = sexual;
    }

    public boolean getPropertyrelated() {
        return propertyRelated;
    }

    public void setPropertyrelated(boolean propertyrelated) {
        this.propertyRelated = propertyrelated;
    }

    public boolean getChildrelated() {
        return childRelated;
    }

    public void setChildrelated(boolean childrelated) {
        this.childRelated = childrelated;
    }

    public boolean getPolice() {
        return police;
    }

    public void setPolice(boolean police) {
        this.police = police;
    }

    public boolean getGoons() {
        return goons;
    }

    public void setGoons(boolean goons) {
        this.goons = goons;
    }


    public boolean getClients() {
        return clients;
    }

    public void setClients(boolean clients) {
        this.clients = clients;
    }

    public boolean getPartners() {
        return partners;
    }

    public void setPartners(boolean partners) {
        this.partners = partners;
    }

    public boolean getServiceprovider() {
        return serviceProvider;
    }

    public void setServiceprovider(boolean serviceprovider) {
        this.serviceProvider = serviceprovider;
    }

    public boolean getFamilymember() {
        return familyMember;
    }

    public void setFamilymember(boolean familymember) {
        this.familyMember = familymember;
    }

    public boolean getOtherkp() {
        return otherKp;
    }

    public void setOtherkp(boolean otherkp) {
        this.otherKp = otherkp;
    }

    /**
     * This getter reads perpetratorOther, which is declared further down. Java allows methods to
     * use fields declared later in the class body.
     */
    public boolean getPerpetratorother() {
        return perpetratorOther;
    }

    public void setPerpetratorother(boolean perpetratorother) {
        this.perpetratorOther = perpetratorother;
    }

    public boolean getNeighbour() {
        return neighbour;
    }

    public void setNeighbour(boolean neighbour) {
        this.neighbour = neighbour;
    }

    public boolean getAuthorities() {
        return authorities;
    }

    public void setAuthorities(boolean authorities) {
        this.authorities = authorities;
    }

    public boolean getCo() {
        return co;
    }

    public void setCo(boolean co) {
        this.co = co;
    }

    /**
     * Even though it is declared among the methods, this field is mapped by both annotations
     * exactly like the fields at the top of the class.
     */
    @SerializedName("perpetratorother")
    @DatabaseField(columnName = "perpetrator_other")
    private boolean perpetratorOther;


    public String getTimetorespond() {
        return timeToRespond;
    }

    public void setTimetorespond(String timetorespond) {
        this.timeToRespond = timetorespond;
    }

    public String getIncidentlatitude() {
        return incidentLatitude;
    }

    public void setIncidentlatitude(String incidentlatitude) {
        this.incidentLatitude = incidentlatitude;
    }

    public String getIncidentlongitude() {
        return incidentLongitude;
    }

    public void setIncidentlongitude(String incidentlongitude) {
        this.incidentLongitude = incidentlongitude;
    }

    /**
     * The int field is boxed on return, so this getter never returns null. setStateid(null) throws
     * NullPointerException when unboxing; the same holds for the other Integer and Long setters
     * below.
     */
    public Integer getStateid() {
        return stateId;
    }

    public void setStateid(Integer stateid) {
        this.stateId = stateid;
    }

    public Integer getDistrictid() {
        return districtId;
    }

    public void setDistrictid(Integer districtid) {
        this.districtId = districtid;
    }

    public Integer getCoid() {
        return coId;
    }

    public void setCoid(Integer coid) {
        this.coId = coid;
    }

    public Integer getFieldworkerid() {
        return fieldWorkerId;
    }

    public void setFieldworkerid(Integer fieldworkerid) {
        this.fieldWorkerId = fieldworkerid;
    }

    /**
     * Returns the long boxed as Long. For example, setBeneficiaryid(5L) stores 5, and
     * setBeneficiaryid(null) throws NullPointerException.
     */
    public Long getBeneficiaryid() {
        return beneficiaryId;
    }

    public void setBeneficiaryid(Long beneficiaryid) {
        this.beneficiaryId = beneficiaryid;
    }

    public String getIncidentdate() {
        return incidentDate;
    }

    public void setIncidentdate(String incidentdate) {
        this.incidentDate = incidentdate;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public boolean getReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean getReportedpolice() {
        return reportedPolice;
    }

    public void setReportedpolice(boolean reportedpolice) {
        this.reportedPolice = reportedpolice;
    }

    public boolean getReportedngos() {
        return reportedNgos;
    }

    public void setReportedngos(boolean reportedngos) {
        this.reportedNgos = reportedngos;
    }

    public boolean getReportedfriends() {
        return reportedFriends;
    }

    public void setReportedfriends(boolean reportedfriends) {
        this.reportedFriends = reportedfriends;
    }

    public boolean getReportedplv() {
        return reportedPlv;
    }

    public void setReportedplv(boolean reportedplv) {
        this.reportedPlv = reportedplv;
    }

    public boolean getReportedcoteam() {
        return reportedCoTeam;
    }

    public void setReportedcoteam(boolean reportedcoteam) {
        this.reportedCoTeam = reportedcoteam;
    }

    public boolean getReportedchampions() {
        return reportedChampions;
    }

    public void setReportedchampions(boolean reportedchampions) {
        this.reportedChampions = reportedchampions;
    }

    public boolean getReportedotherkp() {
        return reportedOtherKp;
    }

    public void setReportedotherkp(boolean reportedotherkp) {
        this.reportedOtherKp = reportedotherkp;
    }

    public boolean getReportedlegalaid() {
        return reportedLegalAid;
    }

    public void setReportedlegalaid(boolean reportedlegalaid) {
        this.reportedLegalAid = reportedlegalaid;
    }

    public boolean getReferredcouncelling() {
        return referredCounselling;
    }

    public void setReferredcouncelling(boolean referredcouncelling) {
        this.referredCounselling = referredcouncelling;
    }

    public boolean getReferredmedicalcare() {
        return referredMedicalCare;
    }

    public void setReferredmedicalcare(boolean referredmedicalcare) {
        this.referredMedicalCare = referredmedicalcare;
    }

    public boolean getReferredcomanager() {
        return referredCoManager;
    }

    public void setReferredcomanager(boolean referredcomanager) {
        this.referredCoManager = referredcomanager;
    }

    public boolean getReferredplv() {
        return referredPlv;
    }

    public void setReferredplv(boolean referredplv) {
        this.referredPlv = referredplv;
    }

    public boolean getReferredlegalaid() {
        return referredLegalAid;
    }

    public void setReferredlegalaid(boolean referredlegalaid) {
        this.referredLegalAid = referredlegalaid;
    }

    public boolean getReferredboardmember() {
        return referredBoardMember;
    }

    public void setReferredboardmember(boolean referredboardmember) {
        this.referredBoardMember = referredboardmember;
    }

    public String getCurrentstatus() {
        return currentStatus;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentStatus = currentstatus;
    }

    public String getFollowupneeded() {
        return followupNeeded;
    }

    public void setFollowupneeded(String followupneeded) {
        this.followupNeeded = followupneeded;
    }

    public String getDateofclosure() {
        return dateOfClosure;
    }

    public void setDateofclosure(String dateofclosure) {
        this.dateOfClosure = dateofclosure;
    }

    public int getReferredby() {
        return referredBy;
    }

    public void setReferredby(int referredby) {
        this.referredBy = referredby;
    }

    public boolean getDeleteflag() {
        return deleteFlag;
    }

    public void setDeleteflag(boolean deleteflag) {
        this.deleteFlag = deleteflag;
    }

    /**
     * getState, getDistrict, getSite and getFacility wrap primitive ints, so an unset value comes
     * back as 0, not null.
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

    public String getFollowupdate() {
        return followupDate;
    }

    public void setFollowupdate(String followupdate) {
        this.followupDate = followupdate;
    }

    public Integer getQuestionid() {
        return questionId;
    }

    public void setQuestionid(Integer questionid) {
        this.questionId = questionid;
    }

    /**
     * Wraps the primitive long id, which is 0 until it is set or loaded. setId(null) throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(boolean insertFlag) {
        this.insertFlag = insertFlag;
    }

    /**
     * Returns a Boolean boxed from the primitive field, so the result is never null even though
     * the type allows it. The setter takes a primitive boolean.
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

    public boolean getHusband() {
        return husband;
    }

    public void setHusband(boolean husband) {
        this.husband = husband;
    }

    /**
     * The accessor names use camel case while the fields they read and write are all lower case.
     */
    public boolean getNoActionReqMember() {
        return noactionreqmember;
    }

    public void setNoActionReqMember(boolean noactionreqmember) {
        this.noactionreqmember = noactionreqmember;
    }

    public boolean getNoActionTaken() {
        return noactiontaken;
    }

    public void setNoActionTaken(boolean noactiontaken) {
        this.noactiontaken = noactiontaken;

    }

    /**
     * This getter can return null. Unboxing the result directly into a boolean in the caller would
     * then throw NullPointerException.
     */
    public Boolean getStressData() {
        return stressData;
    }

    public void setStressData(Boolean stressData) {
        this.stressData = stressData;
    }


}
