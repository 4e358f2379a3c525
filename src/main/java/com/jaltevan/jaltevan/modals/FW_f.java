/*
 * Holds one flat record of per-fieldworker figures that passes unchanged between a JSON payload
 * and a local database row. Gson fills each field by its @SerializedName key, and ORMLite reads
 * and writes it by its @DatabaseField column name; for every field here the key and the column are
 * the same string. The class has no logic, only getter and setter pairs over the fields. Every
 * field is a boxed Integer or a String, so a key missing from the JSON or a NULL column leaves the
 * field null rather than zero, and callers must check for null before unboxing or doing
 * arithmetic.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Has only the implicit no-argument constructor, which ORMLite needs to create an instance before
 * it sets fields from a row; adding a constructor with parameters would remove it unless a
 * no-argument one is also written.
 */
public class FW_f {

    /**
     * Id of the field worker the figures belong to, with fw_name as its text. The annotation sets
     * neither id nor unique, so ORMLite treats it as an ordinary column.
     */
    @SerializedName("fieldworkerid")
    @DatabaseField(columnName = "fieldworkerid")
    private Integer fieldworkerid;
    @SerializedName("fw_name")
    @DatabaseField(columnName = "fw_name")
    private String fwName;
    /**
     * The facility, fs_mentor, state, region and national fields come as id and name pairs.
     * Nothing in this class keeps a pair consistent when only one half is set.
     */
    @SerializedName("facility_id")
    @DatabaseField(columnName = "facility_id")
    private Integer facilityId;
    @SerializedName("facility_name")
    @DatabaseField(columnName = "facility_name")
    private String facilityName;
    @SerializedName("fs_mentor_id")
    @DatabaseField(columnName = "fs_mentor_id")
    private Integer fsMentorId;
    @SerializedName("fs_mentor_name")
    @DatabaseField(columnName = "fs_mentor_name")
    private String fsMentorName;
    @SerializedName("state_id")
    @DatabaseField(columnName = "state_id")
    private Integer stateId;
    @SerializedName("state_name")
    @DatabaseField(columnName = "state_name")
    private String stateName;
    /**
     * Here region_id and national_id come before their names, but declaration order does not
     * affect Gson key matching or ORMLite column mapping, since both go by the annotated strings.
     */
    @SerializedName("region_id")
    @DatabaseField(columnName = "region_id")
    private Integer regionId;
    @SerializedName("national_id")
    @DatabaseField(columnName = "national_id")
    private Integer nationalId;
    @SerializedName("region_name")
    @DatabaseField(columnName = "region_name")
    private String regionName;
    @SerializedName("national_name")
    @DatabaseField(columnName = "national_name")
    private String nationalName;
    /**
     * From here on the fields are integer figures. A value of 0 means the source sent 0, while
     * null means the key was absent or the column held NULL, so the two must be kept apart when
     * summing across records.
     */
    @SerializedName("total_members")
    @DatabaseField(columnName = "total_members")
    private Integer totalMembers;
    @SerializedName("positive_members")
    @DatabaseField(columnName = "positive_members")
    private Integer positiveMembers;
    @SerializedName("eligible_for_art")
    @DatabaseField(columnName = "eligible_for_art")
    private Integer eligibleForArt;
    @SerializedName("members_on_art")
    @DatabaseField(columnName = "members_on_art")
    private Integer membersOnArt;
    @SerializedName("lost_to_follow_up")
    @DatabaseField(columnName = "lost_to_follow_up")
    private Integer lostToFollowUp;
    /**
     * Renaming a Java field or its accessors is harmless. Editing either annotation string breaks
     * the match with the JSON key or the existing column for that field.
     */
    @SerializedName("mem_not_met_count")
    @DatabaseField(columnName = "mem_not_met_count")
    private Integer memNotMetCount;
    @SerializedName("vulnerable_count")
    @DatabaseField(columnName = "vulnerable_count")
    private Integer vulnerableCount;
    /**
     * id_zero, id_one and id_two share their zero/one/two suffixes with the top_schems_ and
     * schems_ fields below, giving three parallel triples. The class stores them as nine separate
     * Integers, so any pairing by suffix is left to the code that reads them.
     */
    @SerializedName("id_zero")
    @DatabaseField(columnName = "id_zero")
    private Integer idZero;
    @SerializedName("id_one")
    @DatabaseField(columnName = "id_one")
    private Integer idOne;
    @SerializedName("id_two")
    @DatabaseField(columnName = "id_two")
    private Integer idTwo;
    @SerializedName("top_schems_zero")
    @DatabaseField(columnName = "top_schems_zero")
    private Integer topSchemsZero;
    @SerializedName("top_schems_one")
    @DatabaseField(columnName = "top_schems_one")
    private Integer topSchemsOne;
    @SerializedName("top_schems_two")
    @DatabaseField(columnName = "top_schems_two")
    private Integer topSchemsTwo;
    @SerializedName("schems_zero")
    @DatabaseField(columnName = "schems_zero")
    private Integer schemsZero;
    @SerializedName("schems_one")
    @DatabaseField(columnName = "schems_one")
    private Integer schemsOne;
    @SerializedName("schems_two")
    @DatabaseField(columnName = "schems_two")
    private Integer schemsTwo;
    /**
     * The four incidents_ fields are independent Integers, and nothing here checks any relation
     * between them.
     */
    @SerializedName("incidents_extreme")
    @DatabaseField(columnName = "incidents_extreme")
    private Integer incidentsExtreme;
    @SerializedName("incidents_follow")
    @DatabaseField(columnName = "incidents_follow")
    private Integer incidentsFollow;
    @SerializedName("incidents_opened")
    @DatabaseField(columnName = "incidents_opened")
    private Integer incidentsOpened;
    @SerializedName("incidents_severity")
    @DatabaseField(columnName = "incidents_severity")
    private Integer incidentsSeverity;
    @SerializedName("mem_1_incident_week")
    @DatabaseField(columnName = "mem_1_incident_week")
    private Integer mem1IncidentWeek;
    @SerializedName("mem_fls_not_complete")
    @DatabaseField(columnName = "mem_fls_not_complete")
    private Integer memFlsNotComplete;
    @SerializedName("mem_fps_not_complete")
    @DatabaseField(columnName = "mem_fps_not_complete")
    private Integer memFpsNotComplete;
    /**
     * The annotation strings must equal the JSON key and the column name character for character,
     * so they are kept exactly as spelled even where the Java name differs.
     */
    @SerializedName("mem_no_bank_acc_po")
    @DatabaseField(columnName = "mem_no_bank_acc_po")
    private Integer memNoBankAccPo;
    @SerializedName("mem_no_3mon_savings")
    @DatabaseField(columnName = "mem_no_3mon_savings")
    private Integer memNo3monSavings;
    @SerializedName("mem_no_savings")
    @DatabaseField(columnName = "mem_no_savings")
    private Integer memNoSavings;
    @SerializedName("mem_no_insurance")
    @DatabaseField(columnName = "mem_no_insurance")
    private Integer memNoInsurance;
    @SerializedName("mem_no_investment")
    @DatabaseField(columnName = "mem_no_investment")
    private Integer memNoInvestment;
    /**
     * mem_due and due_count are separate fields with separate columns. The class does not derive
     * one from the other, so setting one leaves the other as it was.
     */
    @SerializedName("mem_due")
    @DatabaseField(columnName = "mem_due")
    private Integer memDue;
    @SerializedName("mem_champions")
    @DatabaseField(columnName = "mem_champions")
    private Integer memChampions;
    @SerializedName("due_count")
    @DatabaseField(columnName = "due_count")
    private Integer dueCount;
    @SerializedName("overdue_count")
    @DatabaseField(columnName = "overdue_count")
    private Integer overdueCount;
    /**
     * mem_champions_proposed and mem_champions_approved sit beside mem_champions above. All three
     * are stored as given, with no sum or comparison computed here.
     */
    @SerializedName("mem_champions_proposed")
    @DatabaseField(columnName = "mem_champions_proposed")
    private Integer memChampionsProposed;
    @SerializedName("mem_champions_approved")
    @DatabaseField(columnName = "mem_champions_approved")
    private Integer memChampionsApproved;
    /**
     * The id field comes last. It lacks id and generatedId in its annotation, so ORMLite treats it
     * as an ordinary column. ORMLite's id-based DAO calls, such as queryForId or update, require a
     * field marked as the id, and no field here is marked that way.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;

    /**
     * The accessors below are plain field reads and writes with no validation. Each getter can
     * return null when the record was built from JSON that lacked that key.
     */
    public Integer getFieldworkerid() {
        return fieldworkerid;
    }

    public void setFieldworkerid(Integer fieldworkerid) {
        this.fieldworkerid = fieldworkerid;
    }

    public String getFwName() {
        return fwName;
    }

    public void setFwName(String fwName) {
        this.fwName = fwName;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public Integer getFsMentorId() {
        return fsMentorId;
    }

    public void setFsMentorId(Integer fsMentorId) {
        this.fsMentorId = fsMentorId;
    }

    public String getFsMentorName() {
        return fsMentorName;
    }

    public void setFsMentorName(String fsMentorName) {
        this.fsMentorName = fsMentorName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Integer getNationalId() {
        return nationalId;
    }

    public void setNationalId(Integer nationalId) {
        this.nationalId = nationalId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getNationalName() {
        return nationalName;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }

    /**
     * The boxed value is returned as stored. A caller computing a share, for example
     * positive_members 12 over total_members 48 giving 0.25, must check both for null and check
     * the total for zero first.
     */
    public Integer getTotalMembers() {
        return totalMembers;
    }

    public void setTotalMembers(Integer totalMembers) {
        this.totalMembers = totalMembers;
    }

    public Integer getPositiveMembers() {
        return positiveMembers;
    }

    public void setPositiveMembers(Integer positiveMembers) {
        this.positiveMembers = positiveMembers;
    }

    public Integer getEligibleForArt() {
        return eligibleForArt;
    }

    public void setEligibleForArt(Integer eligibleForArt) {
        this.eligibleForArt = eligibleForArt;
    }

    public Integer getMembersOnArt() {
        return membersOnArt;
    }

    public void setMembersOnArt(Integer membersOnArt) {
        this.membersOnArt = membersOnArt;
    }

    public Integer getLostToFollowUp() {
        return lostToFollowUp;
    }

    public void setLostToFollowUp(Integer lostToFollowUp) {
        this.lostToFollowUp = lostToFollowUp;
    }

    public Integer getMemNotMetCount() {
        return memNotMetCount;
    }

    public void setMemNotMetCount(Integer memNotMetCount) {
        this.memNotMetCount = memNotMetCount;
    }

    public Integer getVulnerableCount() {
        return vulnerableCount;
    }

    public void setVulnerableCount(Integer vulnerableCount) {
        this.vulnerableCount = vulnerableCount;
    }

    /**
     * The setters accept null, which clears the value, so ORMLite writes NULL to that column on
     * the next create or update.
     */
    public Integer getIdZero() {
        return idZero;
    }

    public void setIdZero(Integer idZero) {
        this.idZero = idZero;
    }

    public Integer getIdOne() {
        return idOne;
    }

    public void setIdOne(Integer idOne) {
        this.idOne = idOne;
    }

    public Integer getIdTwo() {
        return idTwo;
    }

    public void setIdTwo(Integer idTwo) {
        this.idTwo = idTwo;
    }

    public Integer getTopSchemsZero() {
        return topSchemsZero;
    }

    public void setTopSchemsZero(Integer topSchemsZero) {
        this.topSchemsZero = topSchemsZero;
    }

    public Integer getTopSchemsOne() {
        return topSchemsOne;
    }

    public void setTopSchemsOne(Integer topSchemsOne) {
        this.topSchemsOne = topSchemsOne;
    }

    public Integer getTopSchemsTwo() {
        return topSchemsTwo;
    }

    public void setTopSchemsTwo(Integer topSchemsTwo) {
        this.topSchemsTwo = topSchemsTwo;
    }

    public Integer getSchemsZero() {
        return schemsZero;
    }

    public void setSchemsZero(Integer schemsZero) {
        this.schemsZero = schemsZero;
    }

    public Integer getSchemsOne() {
        return schemsOne;
    }

    public void setSchemsOne(Integer schemsOne) {
        this.schemsOne = schemsOne;
    }

    public Integer getSchemsTwo() {
        return schemsTwo;
    }

    public void setSchemsTwo(Integer schemsTwo) {
        this.schemsTwo = schemsTwo;
    }

    public Integer getIncidentsExtreme() {
        return incidentsExtreme;
    }

    public void setIncidentsExtreme(Integer incidentsExtreme) {
        this.incidentsExtreme = incidentsExtreme;
    }

    public Integer getIncidentsFollow() {
        return incidentsFollow;
    }

    public void setIncidentsFollow(Integer incidentsFollow) {
        this.incidentsFollow = incidentsFollow;
    }

    public Integer getIncidentsOpened() {
        return incidentsOpened;
    }

    public void setIncidentsOpened(Integer incidentsOpened) {
        this.incidentsOpened = incidentsOpened;
    }

    public Integer getIncidentsSeverity() {
        return incidentsSeverity;
    }

    public void setIncidentsSeverity(Integer incidentsSeverity) {
        this.incidentsSeverity = incidentsSeverity;
    }

    public Integer getMem1IncidentWeek() {
        return mem1IncidentWeek;
    }

    public void setMem1IncidentWeek(Integer mem1IncidentWeek) {
        this.mem1IncidentWeek = mem1IncidentWeek;
    }

    public Integer getMemFlsNotComplete() {
        return memFlsNotComplete;
    }

    public void setMemFlsNotComplete(Integer memFlsNotComplete) {
        this.memFlsNotComplete = memFlsNotComplete;
    }

    public Integer getMemFpsNotComplete() {
        return memFpsNotComplete;
    }

    public void setMemFpsNotComplete(Integer memFpsNotComplete) {
        this.memFpsNotComplete = memFpsNotComplete;
    }

    public Integer getMemNoBankAccPo() {
        return memNoBankAccPo;
    }

    public void setMemNoBankAccPo(Integer memNoBankAccPo) {
        this.memNoBankAccPo = memNoBankAccPo;
    }

    public Integer getMemNo3monSavings() {
        return memNo3monSavings;
    }

    public void setMemNo3monSavings(Integer memNo3monSavings) {
        this.memNo3monSavings = memNo3monSavings;
    }

    public Integer getMemNoSavings() {
        return memNoSavings;
    }

    public void setMemNoSavings(Integer memNoSavings) {
        this.memNoSavings = memNoSavings;
    }

    public Integer getMemNoInsurance() {
        return memNoInsurance;
    }

    public void setMemNoInsurance(Integer memNoInsurance) {
        this.memNoInsurance = memNoInsurance;
    }

    public Integer getMemNoInvestment() {
        return memNoInvestment;
    }

    public void setMemNoInvestment(Integer memNoInvestment) {
        this.memNoInvestment = memNoInvestment;
    }

    public Integer getMemDue() {
        return memDue;
    }

    public void setMemDue(Integer memDue) {
        this.memDue = memDue;
    }

    public Integer getMemChampions() {
        return memChampions;
    }

    public void setMemChampions(Integer memChampions) {
        this.memChampions = memChampions;
    }

    /**
     * getDueCount and getOverdueCount return independent fields, and any total is computed by the
     * caller. Adding the two boxed Integers unboxes both and throws NullPointerException if either
     * is null.
     */
    public Integer getDueCount() {
        return dueCount;
    }

    public void setDueCount(Integer dueCount) {
        this.dueCount = dueCount;
    }

    public Integer getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(Integer overdueCount) {
        this.overdueCount = overdueCount;
    }

    public Integer getMemChampionsProposed() {
        return memChampionsProposed;
    }

    public void setMemChampionsProposed(Integer memChampionsProposed) {
        this.memChampionsProposed = memChampionsProposed;
    }

    public Integer getMemChampionsApproved() {
        return memChampionsApproved;
    }

    public void setMemChampionsApproved(Integer memChampionsApproved) {
        this.memChampionsApproved = memChampionsApproved;
    }

    /**
     * Returns the id column value, which may be null. It is read and written like any other
     * column.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
