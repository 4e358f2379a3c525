/*
 * Holds one member record for Gson and ORMLite, each field using its own name as both JSON key and
 * column, so both libraries fill the private fields by reflection. Seven of the text fields sit
 * beside an Integer field whose name adds Id, such as town and townId.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Member data as db/BeneficiaryDictionary names its columns.
 */
public class BeneficiaryData {

    /**
     * Primitive long: Gson leaves it 0 when the key is missing or null.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private long id;
    @SerializedName("nickName")
    @DatabaseField(columnName = "nickName")
    private String nickName;
    @SerializedName("avahanid")
    @DatabaseField(columnName = "avahanid")
    private String avahanid;
    @SerializedName("tiid")
    @DatabaseField(columnName = "tiid")
    private String tiid;
    @SerializedName("site")
    @DatabaseField(columnName = "site")
    private String site;
    /**
     * Integer rather than int, so an absent site id reads as null, not 0.
     */
    @SerializedName("siteId")
    @DatabaseField(columnName = "siteId")
    private Integer siteId;
    @SerializedName("fullName")
    @DatabaseField(columnName = "fullName")
    private String fullName;
    @SerializedName("phoneNumber")
    @DatabaseField(columnName = "phoneNumber")
    private String phoneNumber;
    /**
     * age and dob are stored side by side, and nothing here keeps them consistent.
     */
    @SerializedName("age")
    @DatabaseField(columnName = "age")
    private Integer age;
    /**
     * Kept as the raw string received; no date parsing happens in this class.
     */
    @SerializedName("dob")
    @DatabaseField(columnName = "dob")
    private String dob;
    @SerializedName("town")
    @DatabaseField(columnName = "town")
    private String town;
    @SerializedName("townId")
    @DatabaseField(columnName = "townId")
    private Integer townId;
    @SerializedName("typology")
    @DatabaseField(columnName = "typology")
    private String typology;
    @SerializedName("typologyId")
    @DatabaseField(columnName = "typologyId")
    private Integer typologyId;
    @SerializedName("gender")
    @DatabaseField(columnName = "gender")
    private String gender;
    @SerializedName("genderId")
    @DatabaseField(columnName = "genderId")
    private Integer genderId;
    @SerializedName("district")
    @DatabaseField(columnName = "district")
    private String district;
    @SerializedName("districtId")
    @DatabaseField(columnName = "districtId")
    private Integer districtId;
    @SerializedName("state")
    @DatabaseField(columnName = "state")
    private String state;
    @SerializedName("stateId")
    @DatabaseField(columnName = "stateId")
    private Integer stateId;
    @SerializedName("maritalStatus")
    @DatabaseField(columnName = "maritalStatus")
    private String maritalStatus;
    @SerializedName("maritalStatusId")
    @DatabaseField(columnName = "maritalStatusId")
    private Integer maritalStatusId;
}
