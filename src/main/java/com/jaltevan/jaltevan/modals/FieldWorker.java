/*
 * Describes a field worker record that Gson fills from JSON and ORMLite stores as a row, and gives
 * it identity by id alone. equals and hashCode both look only at id, so two instances with the
 * same id count as the same worker in sets and maps, whatever their other fields hold.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class FieldWorker {

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFwCode() {
        return fwCode;
    }

    public void setFwCode(String fwCode) {
        this.fwCode = fwCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSiteAssigned() {
        return siteAssigned;
    }

    public void setSiteAssigned(String siteAssigned) {
        this.siteAssigned = siteAssigned;
    }

    @SerializedName("firstname")
    @DatabaseField(columnName = "first_name")
    private String firstName;
    @SerializedName("lastname")
    @DatabaseField(columnName = "last_name")
    private String lastName;
    @DatabaseField(columnName = "id")
    private int id;
    @SerializedName("fwcode")
    @DatabaseField(columnName = "fw_code")
    private String fwCode;
    @DatabaseField(columnName = "email")
    private String email;
    @DatabaseField(columnName = "mobile")
    private String mobile;
    @DatabaseField(columnName = "address")
    private String address;
    @SerializedName("sitesassigned")
    @DatabaseField(columnName = "site_assigned")
    private String siteAssigned;
    /**
     * district, facility and state are int like their _id counterparts. As primitives they read 0
     * when a key is missing, so a 0 cannot be told apart from an absent value.
     */
    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "site")
    private String site;
    @DatabaseField(columnName = "site_id")
    private int siteId;
    @DatabaseField(columnName = "facility_id")
    private int facilityId;
    @DatabaseField(columnName = "facility")
    private int facility;
    @DatabaseField(columnName = "district_id")
    private int districtId;
    @DatabaseField(columnName = "state_id")
    private int stateId;
    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "latitude")
    private String latitude;
    @DatabaseField(columnName = "longitude")
    private String longitude;


    @SerializedName("lastmodifiedby")
    @DatabaseField(columnName = "last_modified_by")
    private int lastModifiedBy;
    @SerializedName("lastmodifiedtime")
    @DatabaseField(columnName = "last_modified_time")
    private String lastModifiedTime;
    /**
     * deleteFlag and userCreated are primitive booleans, so they read false when their key is
     * absent.
     */
    @SerializedName("deleteflag")
    @DatabaseField(columnName = "delete_flag")
    private boolean deleteFlag;
    @SerializedName("usercreated")
    @DatabaseField(columnName = "user_created")
    private boolean userCreated;

    public FieldWorker(String firstName, String lastName, int id, String fwCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.fwCode = fwCode;
    }

    /**
     * ORMLite needs this no-argument constructor to build rows, because declaring the other
     * constructors removes the implicit one. It leaves id at 0.
     */
    public FieldWorker(){}
    public FieldWorker(int id){this.id = id;}

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Any two instances never
        // given an id both hold 0 and compare equal.
        if(o instanceof FieldWorker){
            return ((FieldWorker) o).id == id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, since equal ids give equal hashes;
        // for example, two workers with id 7 both hash to 7.
        return id;
    }
}
