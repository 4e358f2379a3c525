/*
 * Carries one analytics row for Gson and ORMLite, each field's JSON key matching its column name,
 * and exposes most of its values through plain getters.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Per-member analytics row from the analytics server (snake_case keys like the other _f models).
 */
public class Beneficiary_f {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    /**
     * Primitive long, so a missing beneficiary_id reads as 0, while the Integer row id above stays
     * null.
     */
    @SerializedName("beneficiary_id")
    @DatabaseField(columnName = "beneficiary_id")
    private long beneficiaryId;
    /**
     * beneficiary_name and fullname are separate keys; the member list adapter shows
     * beneficiaryName.
     */
    @SerializedName("beneficiary_name")
    @DatabaseField(columnName = "beneficiary_name")
    private String beneficiaryName;
    @SerializedName("fullname")
    @DatabaseField(columnName = "fullname")
    private String fullname;
    @SerializedName("pillars")
    @DatabaseField(columnName = "pillars")
    private String pillars;
    /**
     * The flag is kept as the raw string; nothing here turns it into a boolean.
     */
    @SerializedName("mem_not_met_flag")
    @DatabaseField(columnName = "mem_not_met_flag")
    private String memNotMetFlag;
    /**
     * Primitive int: an absent count reads 0, but vulnerability_count is an Integer and can be
     * null.
     */
    @SerializedName("mem_not_met_count")
    @DatabaseField(columnName = "mem_not_met_count")
    private int memNotMetCount;
    @SerializedName("positive_members")
    @DatabaseField(columnName = "positive_members")
    private String positiveMembers;
    @SerializedName("vulnerabilityindex")
    @DatabaseField(columnName = "vulnerabilityindex")
    private Integer vulnerabilityindex;
    @SerializedName("vulnerability_count")
    @DatabaseField(columnName = "vulnerability_count")
    private Integer vulnerabilityCount;
    @SerializedName("site_id")
    @DatabaseField(columnName = "site_id")
    private Integer siteId;
    @SerializedName("facility_id")
    @DatabaseField(columnName = "facility_id")
    private Integer facilityId;
    @SerializedName("fieldworker_id")
    @DatabaseField(columnName = "fieldworker_id")
    private Integer fieldworkerId;

    public long getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPillars() {
        return pillars;
    }

    public String getMemNotMetFlag() {
        return memNotMetFlag;
    }

    public int getMemNotMetCount() {
        return memNotMetCount;
    }

    public String getPositiveMembers() {
        return positiveMembers;
    }

    /**
     * Returns the boxed Integer, so a caller unboxing it to int must check for null first.
     */
    public Integer getVulnerabilityindex() {
        return vulnerabilityindex;
    }

    public Integer getVulnerabilityCount() {
        return vulnerabilityCount;
    }
}
