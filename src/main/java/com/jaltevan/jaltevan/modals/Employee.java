/*
 * Carries a facility staff record with about two dozen columns, but only the mobile number can be
 * read here. Gson and ORMLite fill and read everything else through reflection. JSON keys are
 * lower-case words run together while columns use underscores, so renaming on one side touches
 * only one of the two annotations.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * A facility record; its mobile is shown as the facility helpline. The column last_modifie_dby is spelt
 * as the version 1 upgrade creates it.
 */
public class Employee {

    /**
     * This is a text identifier, separate from the numeric id further down. The two are not linked
     * by any code here.
     */
    @SerializedName("empid")
    @DatabaseField(columnName = "emp_id")
    private String empId;
    @SerializedName("salescode")
    @DatabaseField(columnName = "sales_code")
    private String salesCode;
    @SerializedName("firstname")
    @DatabaseField(columnName = "first_name")
    private String firstName;
    @SerializedName("lastname")
    @DatabaseField(columnName = "last_name")
    private String lastName;
    @SerializedName("email")
    @DatabaseField(columnName = "email")
    private String email;
    @SerializedName("address")
    @DatabaseField(columnName = "address")
    private String address;
    /**
     * Stored as a number, so any leading zero in a postal code is not kept.
     */
    @SerializedName("zip")
    @DatabaseField(columnName = "zip")
    private Integer zip;
    /**
     * Kept as text, so the number's formatting stays as the server sent it.
     */
    @SerializedName("mobile")
    @DatabaseField(columnName = "mobile")
    private String mobile;
    @SerializedName("im")
    @DatabaseField(columnName = "im")
    private String im;
    @SerializedName("sequence")
    @DatabaseField(columnName = "sequence")
    private Integer sequence;
    @SerializedName("usercreated")
    @DatabaseField(columnName = "user_created")
    private Boolean userCreated;
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private Boolean deleteflag;
    @SerializedName("district")
    @DatabaseField(columnName = "district")
    private Integer district;
    @SerializedName("site")
    @DatabaseField(columnName = "site")
    private Integer site;
    @SerializedName("facility")
    @DatabaseField(columnName = "facility")
    private Integer facility;
    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modifie_dby")
    private Integer lastmodifiedby;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastmodifiedtime;
    @SerializedName("assignedflag")
    @DatabaseField(columnName = "assigned_flag")
    private Boolean assignedFlag;
    /**
     * This is the numeric key. It is boxed, so a record without it reads as null.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;
    @SerializedName("groupid")
    @DatabaseField(columnName = "group_id")
    private Integer groupId;
    @SerializedName("salesmanagerid")
    @DatabaseField(columnName = "sales_manager_id")
    private Integer salesManagerId;
    @SerializedName("cityid")
    @DatabaseField(columnName = "city_id")
    private Integer cityId;
    @SerializedName("stateid")
    @DatabaseField(columnName = "state_id")
    private Integer stateId;
    /**
     * This is held apart from lastmodifiedby, and nothing here keeps the two in step.
     */
    @SerializedName("modifiedby")
    @DatabaseField(columnName = "modified_by")
    private Integer modifiedBy;
    @SerializedName("imid")
    @DatabaseField(columnName = "im_id")
    private Integer imId;
    @SerializedName("departmentid")
    @DatabaseField(columnName = "department_id")
    private Integer departmentId;

    /**
     * This is the class's only accessor. It returns null unchanged when the JSON or row had no
     * mobile.
     */
    public String getMobile() {
        return mobile;
    }
}
