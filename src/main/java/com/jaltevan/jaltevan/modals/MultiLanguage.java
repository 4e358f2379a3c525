/*
 * Holds one flat record of several hundred String values plus the Integer values id, languageId
 * and fontsize. Gson fills it from JSON and writes it back through the @SerializedName keys, and
 * ORMLite maps it to one table row through the @DatabaseField column names. Values come in through
 * Gson, an ORMLite query or the public setters, and go out through the matching getters. Every
 * method touches only its own field, so the methods share no state and need no call order. Each
 * accessor pair sits far above its field, and the JSON key and column name often differ (key
 * fullname, column full_name), so read the field annotation before relying on either name.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, which ORMLite
 * needs to create an instance for each row it reads. If a constructor with parameters is added, a
 * no-argument one must be kept. Java allows the accessors to use fields declared thousands of
 * lines further down, so declaration order has no effect.
 */
public class MultiLanguage {

    /**
     * Gives back the value Gson read from JSON key mandatoryfield, or that ORMLite loaded from
     * column mandatory_field. For most fields the key is the column name with its underscores
     * removed.
     */
    public String getMandatoryfield() {
        return mandatoryfield;
    }

    /**
     * Only assigns the field. The value reaches the table when an ORMLite DAO next writes this
     * object, and reaches JSON on the next Gson serialization; neither happens here.
     */
    public void setMandatoryfield(String mandatoryfield) {
        this.mandatoryfield = mandatoryfield;
    }

    /**
     * Filled from JSON key memberlist and column member_list. It is a separate field from members,
     * so setting one leaves the other unchanged.
     */
    public String getMemberlist() {
        return memberlist;
    }

    public void setMemberlist(String memberlist) {
        this.memberlist = memberlist;
    }

    /**
     * Filled from key memberregistration and column member_registration. It is separate from
     * memberregistrationedit, which has its own key and column.
     */
    public String getMemberregistration() {
        return memberregistration;
    }

    public void setMemberregistration(String memberregistration) {
        this.memberregistration = memberregistration;
    }

    /**
     * Backed by key memberregistrationedit and column member_registration_edit. Nothing here
     * copies the value to or from memberregistration.
     */
    public String getMemberregistrationedit() {
        return memberregistrationedit;
    }

    public void setMemberregistrationedit(String memberregistrationedit) {
        this.memberregistrationedit = memberregistrationedit;
    }

    /**
     * Backed by key divbasic and column div_basic. It is separate from divbasicinfo, whose column
     * is div_basic_info, so the two can hold different values in one row.
     */
    public String getDivbasic() {
        return divbasic;
    }

    public void setDivbasic(String divbasic) {
        this.divbasic = divbasic;
    }

    /**
     * Backed by key fullname and column full_name. memberfullname, peyfullname and enterfullname
     * are separate fields with their own keys and columns, so filling one does not fill the
     * others.
     */
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Backed by key nickname and column nick_name.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Key and column are both age. It is stored as a String like every other text field, so the
     * class does no numeric parsing or range checking.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Key and column are both dob. It is separate from the field read by getSeldob, whose JSON key
     * is capitalised, and from selchilddob.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Backed by key maritalstatus and column marital_status. The setter and getter for
     * selmaritalstatus work on a separate column, sel_marital_status.
     */
    public String getMaritalstatus() {
        return maritalstatus;
    }

    public void setMaritalstatus(String maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    /**
     * Backed by key phonenumber and column phone_number. phone, mobile and anotherphonenumber are
     * separate fields with their own columns, so a caller has to pick the one it means.
     */
    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    /**
     * Backed by key anotherphonenumber and column another_phone_number. Nothing links it to
     * phonenumber; the two are read and written on their own.
     */
    public String getAnotherphonenumber() {
        return anotherphonenumber;
    }

    public void setAnotherphonenumber(String anotherphonenumber) {
        this.anotherphonenumber = anotherphonenumber;
    }

    /**
     * Backed by key divextended and column div_extended.
     */
    public String getDivextended() {
        return divextended;
    }

    public void setDivextended(String divextended) {
        this.divextended = divextended;
    }

    /**
     * Key and column are both typology. seltypology and typologynotmatch are separate fields with
     * their own keys and columns.
     */
    public String getTypology() {
        return typology;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    /**
     * Key and column are both gender. It is separate from selgender, gendernotmatch and
     * enterchildgender, each of which maps to its own column.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Backed by key plhivprint and column plhiv_print.
     */
    public String getPlhivprint() {
        return plhivprint;
    }

    public void setPlhivprint(String plhivprint) {
        this.plhivprint = plhivprint;
    }

    /**
     * Backed by key monthofdetection and column month_of_detection. It is held as text, so this
     * class imposes no date format.
     */
    public String getMonthofdetection() {
        return monthofdetection;
    }

    public void setMonthofdetection(String monthofdetection) {
        this.monthofdetection = monthofdetection;
    }

    /**
     * Backed by key startsexwork and column start_sex_work.
     */
    public String getStartsexwork() {
        return startsexwork;
    }

    public void setStartsexwork(String startsexwork) {
        this.startsexwork = startsexwork;
    }

    /**
     * Backed by key physicaldisable and column physical_disable. It is separate from physical,
     * which maps to column physical.
     */
    public String getPhysicaldisable() {
        return physicaldisable;
    }

    public void setPhysicaldisable(String physicaldisable) {
        this.physicaldisable = physicaldisable;
    }

    /**
     * Backed by key mentaldisable and column mental_disable.
     */
    public String getMentaldisable() {
        return mentaldisable;
    }

    public void setMentaldisable(String mentaldisable) {
        this.mentaldisable = mentaldisable;
    }

    /**
     * Backed by key divfacility and column div_facility. facility, facilityid, facilitycode and
     * facilitytype are separate fields, each mapped to its own column.
     */
    public String getDivfacility() {
        return divfacility;
    }

    public void setDivfacility(String divfacility) {
        this.divfacility = divfacility;
    }

    /**
     * Key and column are both state. It is separate from selstate and stateornationallevel.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Key and column are both district. The related field seldisctict maps to column sel_disctict,
     * spelled as it stands, and a query against that column must use that exact name.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Key and column are both facility, with no underscore. Other facility fields use columns such
     * as facility_id and facility_code.
     */
    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    /**
     * Key and column are both site. It is separate from sitename (column site_name), selsite and
     * assignedsites.
     */
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Backed by key fieldworkername and column field_worker_name. The field worker fields (code,
     * email, list, create, edit) each keep their own column with the field_worker_ prefix.
     */
    public String getFieldworkername() {
        return fieldworkername;
    }

    public void setFieldworkername(String fieldworkername) {
        this.fieldworkername = fieldworkername;
    }

    /**
     * Key and column are both fw, unlike fwcode, whose column is fw_code.
     */
    public String getFw() {
        return fw;
    }

    public void setFw(String fw) {
        this.fw = fw;
    }

    /**
     * Key and column are both hotspot. It is separate from enterhotspot, stored in column
     * enter_hotspot.
     */
    public String getHotspot() {
        return hotspot;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }

    /**
     * Key and column are both town. It is separate from seltown and nooftowncover.
     */
    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * The JSON key matches the field name, but the column is jaltevan_id. Raw SQL or an ORMLite
     * where clause on this value has to use jaltevan_id, not the field name.
     */
    public String getAvahanid() {
        return avahanid;
    }

    public void setAvahanid(String avahanid) {
        this.avahanid = avahanid;
    }

    /**
     * Backed by key tiid and column ti_id.
     */
    public String getTiid() {
        return tiid;
    }

    public void setTiid(String tiid) {
        this.tiid = tiid;
    }

    /**
     * Backed by key divmembername and column div_member_name. It is separate from membername,
     * which maps to column member_name.
     */
    public String getDivmembername() {
        return divmembername;
    }

    public void setDivmembername(String divmembername) {
        this.divmembername = divmembername;
    }

    /**
     * Backed by key activemember and column active_member.
     */
    public String getActivemember() {
        return activemember;
    }

    public void setActivemember(String activemember) {
        this.activemember = activemember;
    }

    /**
     * Backed by key paidmember and column paid_member.
     */
    public String getPaidmember() {
        return paidmember;
    }

    public void setPaidmember(String paidmember) {
        this.paidmember = paidmember;
    }

    public String getChampion() {
        return champion;
    }

    public void setChampion(String champion) {
        this.champion = champion;
    }

    /**
     * Key and column are both proposed. It is separate from approved; the class keeps the two
     * values independent and enforces no relation between them.
     */
    public String getProposed() {
        return proposed;
    }

    public void setProposed(String proposed) {
        this.proposed = proposed;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    /**
     * Key and column are both create. CREATE is an SQL keyword, so hand-written SQL against this
     * column must quote the name. The value is separate from createdate, createdetails and
     * hasbeencreated.
     */
    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    /**
     * Key and column are both update. UPDATE is an SQL keyword, so hand-written SQL must quote
     * this column. The value is separate from updatedetails and hasbeenupdated.
     */
    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Key and column are both delete. DELETE is an SQL keyword, so any raw query that names this
     * column must quote it.
     */
    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    /**
     * The only accessor pair apart from fontsize that uses Integer. The value is null when the
     * JSON had no languageId key, so unboxing it into an int throws NullPointerException. Check
     * for null before comparing with ==, because two Integer objects compare by reference.
     */
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * Takes a boxed Integer, so null is accepted and stored. Under default settings Gson leaves
     * null fields out of its output, so the receiver then sees no languageId key at all.
     */
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    /**
     * Key and column are both yes. It is separate from no and notapplicable, and nothing keeps the
     * three in step.
     */
    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    /**
     * Key and column are both no. It is separate from nodata, noactiontaken and the many fields
     * that begin with noof, each of which has its own column.
     */
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Key and column are both action. It is separate from actiontype, optactiontaken and
     * divactiontaken.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Backed by key fieldworkerlist and column field_worker_list.
     */
    public String getFieldworkerlist() {
        return fieldworkerlist;
    }

    public void setFieldworkerlist(String fieldworkerlist) {
        this.fieldworkerlist = fieldworkerlist;
    }

    /**
     * Backed by key fieldworkercreate and column field_worker_create. It is separate from
     * fieldworkeredit (column field_worker_edit).
     */
    public String getFieldworkercreate() {
        return fieldworkercreate;
    }

    public void setFieldworkercreate(String fieldworkercreate) {
        this.fieldworkercreate = fieldworkercreate;
    }

    /**
     * Backed by key divbasicinfo and column div_basic_info.
     */
    public String getDivbasicinfo() {
        return divbasicinfo;
    }

    public void setDivbasicinfo(String divbasicinfo) {
        this.divbasicinfo = divbasicinfo;
    }

    /**
     * Backed by key divuserinfo and column div_user_info.
     */
    public String getDivuserinfo() {
        return divuserinfo;
    }

    public void setDivuserinfo(String divuserinfo) {
        this.divuserinfo = divuserinfo;
    }

    /**
     * Backed by key firstname and column first_name. It is separate from enterfirstname and is not
     * combined with lastname anywhere in this class.
     */
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Backed by key lastname and column last_name.
     */
    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Backed by key fwcode and column fw_code. It is separate from fieldworkercode, stored in
     * column field_worker_code.
     */
    public String getFwcode() {
        return fwcode;
    }

    public void setFwcode(String fwcode) {
        this.fwcode = fwcode;
    }

    /**
     * Key and column are both email. fieldworkeremail, enteremail and emailexit are separate
     * fields, and this class does no format checking.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Key and column are both mobile. It is separate from phone, phonenumber, membermobileno and
     * entermobile.
     */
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

    /**
     * The JSON key is username but the column is user_name. It is separate from usernameexits,
     * whose column is user_name_exits.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Key and column are both password. It is separate from enterpassword, which has its own key
     * and column.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Backed by key latlong and column lat_long. The getter returns one String, so any split into
     * two coordinates happens in the caller.
     */
    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    /**
     * Backed by key fieldworkercode and column field_worker_code.
     */
    public String getFieldworkercode() {
        return fieldworkercode;
    }

    public void setFieldworkercode(String fieldworkercode) {
        this.fieldworkercode = fieldworkercode;
    }

    /**
     * Backed by key fieldworkeremail and column field_worker_email.
     */
    public String getFieldworkeremail() {
        return fieldworkeremail;
    }

    public void setFieldworkeremail(String fieldworkeremail) {
        this.fieldworkeremail = fieldworkeremail;
    }

    /**
     * Backed by key applyforscheme and column apply_for_scheme. It is separate from
     * applyfordocument.
     */
    public String getApplyforscheme() {
        return applyforscheme;
    }

    public void setApplyforscheme(String applyforscheme) {
        this.applyforscheme = applyforscheme;
    }

    /**
     * Backed by key applyfordocument and column apply_for_document.
     */
    public String getApplyfordocument() {
        return applyfordocument;
    }

    public void setApplyfordocument(String applyfordocument) {
        this.applyfordocument = applyfordocument;
    }

    /**
     * Key and column are both document. It is separate from seldocument, documentadded,
     * documentscheme, schemedocument and schemeordocument.
     */
    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    /**
     * Key and column are both scheme. It is separate from schemename, selscheme and schemeadded.
     */
    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Key and column are both stage. It is separate from selstage.
     */
    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Backed by key responsereceive and column response_receive. The response fields for rejection
     * and delay each keep their own column with the response_ prefix.
     */
    public String getResponsereceive() {
        return responsereceive;
    }

    public void setResponsereceive(String responsereceive) {
        this.responsereceive = responsereceive;
    }

    /**
     * Backed by key responserejection and column response_rejection. It is separate from
     * selreasonrej.
     */
    public String getResponserejection() {
        return responserejection;
    }

    public void setResponserejection(String responserejection) {
        this.responserejection = responserejection;
    }

    /**
     * Backed by key responsedelay and column response_delay. It is separate from selreasondelay.
     */
    public String getResponsedelay() {
        return responsedelay;
    }

    public void setResponsedelay(String responsedelay) {
        this.responsedelay = responsedelay;
    }

    /**
     * Backed by key followupdate and column follow_up_date. It is one of five follow_up_ columns
     * (followup, followupdate, followuprequired, followupmember, followupmandatory), and the class
     * keeps them independent.
     */
    public String getFollowupdate() {
        return followupdate;
    }

    public void setFollowupdate(String followupdate) {
        this.followupdate = followupdate;
    }

    /**
     * Key and column are both member. It is separate from members, membername and selmember.
     */
    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    /**
     * Backed by key headerreportincident and column header_report_incident.
     */
    public String getHeaderreportincident() {
        return headerreportincident;
    }

    public void setHeaderreportincident(String headerreportincident) {
        this.headerreportincident = headerreportincident;
    }

    /**
     * Backed by key whendidhappen and column when_did_happen.
     */
    public String getWhendidhappen() {
        return whendidhappen;
    }

    public void setWhendidhappen(String whendidhappen) {
        this.whendidhappen = whendidhappen;
    }

    /**
     * Backed by key multiplepeopleeffect and column multiple_people_effect.
     */
    public String getMultiplepeopleeffect() {
        return multiplepeopleeffect;
    }

    public void setMultiplepeopleeffect(String multiplepeopleeffect) {
        this.multiplepeopleeffect = multiplepeopleeffect;
    }

    /**
     * Backed by key membername and column member_name.
     */
    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    /**
     * Backed by key divincidenttype and column div_incident_type. It is separate from
     * optincidenttype (column opt_incident_type).
     */
    public String getDivincidenttype() {
        return divincidenttype;
    }

    public void setDivincidenttype(String divincidenttype) {
        this.divincidenttype = divincidenttype;
    }

    /**
     * Key and column are both physical. It is separate from physicaldisable.
     */
    public String getPhysical() {
        return physical;
    }

    public void setPhysical(String physical) {
        this.physical = physical;
    }

    public String getSexual() {
        return sexual;
    }

    public void setSexual(String sexual) {
        this.sexual = sexual;
    }

    /**
     * The key is chieldrelated as spelled, but the column is child_related. JSON producers must
     * send the misspelled key, while SQL must use the column's spelling.
     */
    public String getChieldrelated() {
        return chieldrelated;
    }

    public void setChieldrelated(String chieldrelated) {
        this.chieldrelated = chieldrelated;
    }

    public String getEmotional() {
        return emotional;
    }

    public void setEmotional(String emotional) {
        this.emotional = emotional;
    }

    /**
     * Backed by key propertyrelated and column property_related.
     */
    public String getPropertyrelated() {
        return propertyrelated;
    }

    public void setPropertyrelated(String propertyrelated) {
        this.propertyrelated = propertyrelated;
    }

    /**
     * Backed by key severityofincident and column severity_of_incident.
     */
    public String getSeverityofincident() {
        return severityofincident;
    }

    public void setSeverityofincident(String severityofincident) {
        this.severityofincident = severityofincident;
    }

    /**
     * Backed by key divperpetratordetail and column div_perpetrator_detail. The related field
     * optpreperator is spelled differently, in both its key and its column opt_preperator.
     */
    public String getDivperpetratordetail() {
        return divperpetratordetail;
    }

    public void setDivperpetratordetail(String divperpetratordetail) {
        this.divperpetratordetail = divperpetratordetail;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    /**
     * Backed by key serviceprovider and column service_provider.
     */
    public String getServiceprovider() {
        return serviceprovider;
    }

    public void setServiceprovider(String serviceprovider) {
        this.serviceprovider = serviceprovider;
    }

    /**
     * Backed by key otherkp and column other_kp. It is separate from otherkps (other_kps),
     * othersexkp (other_sex_kp) and others, so these four values never override each other.
     */
    public String getOtherkp() {
        return otherkp;
    }

    public void setOtherkp(String otherkp) {
        this.otherkp = otherkp;
    }

    public String getNeighbour() {
        return neighbour;
    }

    public void setNeighbour(String neighbour) {
        this.neighbour = neighbour;
    }

    public String getGoons() {
        return goons;
    }

    public void setGoons(String goons) {
        this.goons = goons;
    }

    public String getPartners() {
        return partners;
    }

    public void setPartners(String partners) {
        this.partners = partners;
    }

    /**
     * The key familiymember and the column familiy_member keep the same spelling, so queries must
     * use familiy_member as written.
     */
    public String getFamiliymember() {
        return familiymember;
    }

    public void setFamiliymember(String familiymember) {
        this.familiymember = familiymember;
    }

    /**
     * Backed by key othersexkp and column other_sex_kp.
     */
    public String getOthersexkp() {
        return othersexkp;
    }

    public void setOthersexkp(String othersexkp) {
        this.othersexkp = othersexkp;
    }

    /**
     * Backed by key divreported and column div_reported. It is separate from reportedto and
     * optreportedto.
     */
    public String getDivreported() {
        return divreported;
    }

    public void setDivreported(String divreported) {
        this.divreported = divreported;
    }

    /**
     * Backed by key reportedto and column reported_to.
     */
    public String getReportedto() {
        return reportedto;
    }

    public void setReportedto(String reportedto) {
        this.reportedto = reportedto;
    }

    public String getNgos() {
        return ngos;
    }

    public void setNgos(String ngos) {
        this.ngos = ngos;
    }

    public String getFriends() {
        return friends;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public String getPlv() {
        return plv;
    }

    public void setPlv(String plv) {
        this.plv = plv;
    }

    /**
     * Backed by key coteam and column co_team.
     */
    public String getCoteam() {
        return coteam;
    }

    public void setCoteam(String coteam) {
        this.coteam = coteam;
    }

    /**
     * Backed by key otherkps and column other_kps. It differs from otherkp only by the trailing s,
     * so a typo in a getter call silently reads the other field.
     */
    public String getOtherkps() {
        return otherkps;
    }

    public void setOtherkps(String otherkps) {
        this.otherkps = otherkps;
    }

    /**
     * Backed by key legalaidclinic and column legal_aid_clinic. It is separate from
     * refferedaidclinic, whose column is reffered_aid_clinic.
     */
    public String getLegalaidclinic() {
        return legalaidclinic;
    }

    public void setLegalaidclinic(String legalaidclinic) {
        this.legalaidclinic = legalaidclinic;
    }

    /**
     * Backed by key divtimetorespond and column div_time_to_respond. twohrs, twototwentyfourhrs
     * and greatertwentyfourhrs are separate values, each in its own column.
     */
    public String getDivtimetorespond() {
        return divtimetorespond;
    }

    public void setDivtimetorespond(String divtimetorespond) {
        this.divtimetorespond = divtimetorespond;
    }

    /**
     * Backed by key twohrs and column two_hrs.
     */
    public String getTwohrs() {
        return twohrs;
    }

    public void setTwohrs(String twohrs) {
        this.twohrs = twohrs;
    }

    /**
     * Backed by key twototwentyfourhrs and column two_to_twentyfour_hrs.
     */
    public String getTwototwentyfourhrs() {
        return twototwentyfourhrs;
    }

    public void setTwototwentyfourhrs(String twototwentyfourhrs) {
        this.twototwentyfourhrs = twototwentyfourhrs;
    }

    /**
     * Backed by key greatertwentyfourhrs and column greater_twentyfour_hrs.
     */
    public String getGreatertwentyfourhrs() {
        return greatertwentyfourhrs;
    }

    public void setGreatertwentyfourhrs(String greatertwentyfourhrs) {
        this.greatertwentyfourhrs = greatertwentyfourhrs;
    }

    /**
     * Backed by key divactiontaken and column div_action_taken.
     */
    public String getDivactiontaken() {
        return divactiontaken;
    }

    public void setDivactiontaken(String divactiontaken) {
        this.divactiontaken = divactiontaken;
    }

    /**
     * Key and column keep the reffered spelling: key refferedcounselling, column
     * reffered_counselling. The same spelling runs through all six reffered fields here.
     */
    public String getRefferedcounselling() {
        return refferedcounselling;
    }

    public void setRefferedcounselling(String refferedcounselling) {
        this.refferedcounselling = refferedcounselling;
    }

    /**
     * Backed by key refferedmedicalcare and column reffered_medical_care.
     */
    public String getRefferedmedicalcare() {
        return refferedmedicalcare;
    }

    public void setRefferedmedicalcare(String refferedmedicalcare) {
        this.refferedmedicalcare = refferedmedicalcare;
    }

    /**
     * Backed by key refferedcomanager and column reffered_co_manager. It is separate from
     * comanagerhdf (co_manager_hdf).
     */
    public String getRefferedcomanager() {
        return refferedcomanager;
    }

    public void setRefferedcomanager(String refferedcomanager) {
        this.refferedcomanager = refferedcomanager;
    }

    /**
     * Backed by key refferedplv and column reffered_plv. It is separate from plv.
     */
    public String getRefferedplv() {
        return refferedplv;
    }

    public void setRefferedplv(String refferedplv) {
        this.refferedplv = refferedplv;
    }

    /**
     * Backed by key refferedaidclinic and column reffered_aid_clinic.
     */
    public String getRefferedaidclinic() {
        return refferedaidclinic;
    }

    public void setRefferedaidclinic(String refferedaidclinic) {
        this.refferedaidclinic = refferedaidclinic;
    }

    /**
     * Backed by key refferedboardmember and column reffered_board_member. It is separate from
     * boardmemberever.
     */
    public String getRefferedboardmember() {
        return refferedboardmember;
    }

    public void setRefferedboardmember(String refferedboardmember) {
        this.refferedboardmember = refferedboardmember;
    }

    /**
     * Backed by key currentstatuscase and column current_status_case. It is separate from status
     * and currenthivstatus.
     */
    public String getCurrentstatuscase() {
        return currentstatuscase;
    }

    public void setCurrentstatuscase(String currentstatuscase) {
        this.currentstatuscase = currentstatuscase;
    }

    /**
     * Backed by key followuprequired and column follow_up_required.
     */
    public String getFollowuprequired() {
        return followuprequired;
    }

    public void setFollowuprequired(String followuprequired) {
        this.followuprequired = followuprequired;
    }

    /**
     * Backed by key dateofclosure and column date_of_closure. Like every date here it is a String,
     * so the class does no parsing or ordering.
     */
    public String getDateofclosure() {
        return dateofclosure;
    }

    public void setDateofclosure(String dateofclosure) {
        this.dateofclosure = dateofclosure;
    }

    /**
     * Backed by key headergroupmeeting and column header_group_meeting. It is separate from
     * groupmeetingslabel, whose column is written without underscores.
     */
    public String getHeadergroupmeeting() {
        return headergroupmeeting;
    }

    public void setHeadergroupmeeting(String headergroupmeeting) {
        this.headergroupmeeting = headergroupmeeting;
    }

    /**
     * Key and column are both name. It is separate from fullname, membername, entername,
     * groupname, sitename, schemename and eventname.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Backed by key organizedby and column organized_by. It is separate from selorgby (column
     * sel_org_by).
     */
    public String getOrganizedby() {
        return organizedby;
    }

    public void setOrganizedby(String organizedby) {
        this.organizedby = organizedby;
    }

    /**
     * Key and column are both pillar. It is separate from selpillar, pillarstarted and the
     * per-pillar fields such as healthpillar.
     */
    public String getPillar() {
        return pillar;
    }

    public void setPillar(String pillar) {
        this.pillar = pillar;
    }

    /**
     * Backed by key topicdiscussed and column topic_discussed. It is separate from topics and
     * seltopic.
     */
    public String getTopicdiscussed() {
        return topicdiscussed;
    }

    public void setTopicdiscussed(String topicdiscussed) {
        this.topicdiscussed = topicdiscussed;
    }

    /**
     * Key and column are both date. It is separate from seldate and from the many dateof fields,
     * each of which has its own column.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    /**
     * Backed by key memberattendmeeting and column member_attend_meeting.
     */
    public String getMemberattendmeeting() {
        return memberattendmeeting;
    }

    public void setMemberattendmeeting(String memberattendmeeting) {
        this.memberattendmeeting = memberattendmeeting;
    }

    /**
     * Backed by key searchmember and column search_member. It is separate from searchfor (column
     * search_for).
     */
    public String getSearchmember() {
        return searchmember;
    }

    public void setSearchmember(String searchmember) {
        this.searchmember = searchmember;
    }

    /**
     * Key and column are both select. SELECT is an SQL keyword, so a raw query naming this column
     * must quote it. The value is separate from selectstatus, selecttodos and selectyear.
     */
    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    /**
     * Backed by key stakeholdermeeting and column stakeholder_meeting. It is separate from
     * stakeholdermeetingslabel, whose column has no underscores.
     */
    public String getStakeholdermeeting() {
        return stakeholdermeeting;
    }

    public void setStakeholdermeeting(String stakeholdermeeting) {
        this.stakeholdermeeting = stakeholdermeeting;
    }

    /**
     * Backed by key stakeholdertype and column stakeholder_type. stakeholdtype (column
     * stakehold_type) is a different field, so the two spellings read different values.
     */
    public String getStakeholdertype() {
        return stakeholdertype;
    }

    public void setStakeholdertype(String stakeholdertype) {
        this.stakeholdertype = stakeholdertype;
    }

    /**
     * Backed by key purposeofmeeting and column purpose_of_meeting.
     */
    public String getPurposeofmeeting() {
        return purposeofmeeting;
    }

    public void setPurposeofmeeting(String purposeofmeeting) {
        this.purposeofmeeting = purposeofmeeting;
    }

    /**
     * Key and column are both status. It is separate from selectstatus, astatus, gstatus,
     * fcrastatus and currentstatuscase.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Backed by key savebutton and column save_button.
     */
    public String getSavebutton() {
        return savebutton;
    }

    public void setSavebutton(String savebutton) {
        this.savebutton = savebutton;
    }

    /**
     * Backed by key addnew and column add_new. It is separate from addbutton and addmember.
     */
    public String getAddnew() {
        return addnew;
    }

    public void setAddnew(String addnew) {
        this.addnew = addnew;
    }

    /**
     * Backed by key addmember and column add_member.
     */
    public String getAddmember() {
        return addmember;
    }

    public void setAddmember(String addmember) {
        this.addmember = addmember;
    }

    /**
     * Backed by key removebutton and column remove_button.
     */
    public String getRemovebutton() {
        return removebutton;
    }

    public void setRemovebutton(String removebutton) {
        this.removebutton = removebutton;
    }

    /**
     * Backed by key bulkupdateheader and column bulk_update_header.
     */
    public String getBulkupdateheader() {
        return bulkupdateheader;
    }

    public void setBulkupdateheader(String bulkupdateheader) {
        this.bulkupdateheader = bulkupdateheader;
    }

    /**
     * Backed by key followup and column follow_up. It is separate from followupmember, which adds
     * a member suffix to the same stem.
     */
    public String getFollowup() {
        return followup;
    }

    public void setFollowup(String followup) {
        this.followup = followup;
    }

    /**
     * Backed by key memberfullname and column member_full_name.
     */
    public String getMemberfullname() {
        return memberfullname;
    }

    public void setMemberfullname(String memberfullname) {
        this.memberfullname = memberfullname;
    }

    /**
     * Backed by key memberdetails and column member_details. It is separate from moredetails and
     * lessdetails.
     */
    public String getMemberdetails() {
        return memberdetails;
    }

    public void setMemberdetails(String memberdetails) {
        this.memberdetails = memberdetails;
    }

    /**
     * Backed by key searchfor and column search_for.
     */
    public String getSearchfor() {
        return searchfor;
    }

    public void setSearchfor(String searchfor) {
        this.searchfor = searchfor;
    }

    /**
     * Key and column are both show. It is separate from showing, which maps to column showing.
     */
    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    /**
     * Key and column are both entry. It sits beside show, showing, to and of, which likewise each
     * map to a single-word column.
     */
    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    /**
     * Backed by key membercode and column member_code.
     */
    public String getMembercode() {
        return membercode;
    }

    public void setMembercode(String membercode) {
        this.membercode = membercode;
    }

    /**
     * Backed by key membermobileno and column member_mobile_no.
     */
    public String getMembermobileno() {
        return membermobileno;
    }

    public void setMembermobileno(String membermobileno) {
        this.membermobileno = membermobileno;
    }

    /**
     * Backed by key fieldworkerth and column field_worker_th.
     */
    public String getFieldworkerth() {
        return fieldworkerth;
    }

    public void setFieldworkerth(String fieldworkerth) {
        this.fieldworkerth = fieldworkerth;
    }

    /**
     * Backed by key fwsitelink and column fw_site_link. It is separate from assignfwtosite (column
     * assign_fw_to_site).
     */
    public String getFwsitelink() {
        return fwsitelink;
    }

    public void setFwsitelink(String fwsitelink) {
        this.fwsitelink = fwsitelink;
    }

    public String getShowing() {
        return showing;
    }

    public void setShowing(String showing) {
        this.showing = showing;
    }

    /**
     * Key and column are both to. The getter name getTo gives no hint of the column, so search by
     * the field annotation when tracing it.
     */
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Key and column are both of. As with to, the column name is the bare word.
     */
    public String getOf() {
        return of;
    }

    public void setOf(String of) {
        this.of = of;
    }

    /**
     * Backed by key facilityprofileheader and column facility_profile_header.
     */
    public String getFacilityprofileheader() {
        return facilityprofileheader;
    }

    public void setFacilityprofileheader(String facilityprofileheader) {
        this.facilityprofileheader = facilityprofileheader;
    }

    /**
     * Backed by key facilityid and column facility_id. It is a String here, not an Integer like
     * id, so it is compared as text.
     */
    public String getFacilityid() {
        return facilityid;
    }

    public void setFacilityid(String facilityid) {
        this.facilityid = facilityid;
    }

    /**
     * Backed by key helplineno and column help_line_no. anotherhelplineno uses
     * another_helpline_no, where helpline has no underscore, so the two columns do not share a
     * pattern.
     */
    public String getHelplineno() {
        return helplineno;
    }

    public void setHelplineno(String helplineno) {
        this.helplineno = helplineno;
    }

    /**
     * Backed by key anotherhelplineno and column another_helpline_no.
     */
    public String getAnotherhelplineno() {
        return anotherhelplineno;
    }

    public void setAnotherhelplineno(String anotherhelplineno) {
        this.anotherhelplineno = anotherhelplineno;
    }

    /**
     * Backed by key eventheader and column event_header.
     */
    public String getEventheader() {
        return eventheader;
    }

    public void setEventheader(String eventheader) {
        this.eventheader = eventheader;
    }

    /**
     * Backed by key eventname and column event_name. It is separate from entereventname (column
     * enter_event_name).
     */
    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    /**
     * Key and column are both venue. It is separate from entervenue.
     */
    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Backed by key eventtype and column event_type. It is separate from seleventtype.
     */
    public String getEventtype() {
        return eventtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    /**
     * Backed by key headersitelist and column header_site_list.
     */
    public String getHeadersitelist() {
        return headersitelist;
    }

    public void setHeadersitelist(String headersitelist) {
        this.headersitelist = headersitelist;
    }

    /**
     * Backed by key sitename and column site_name.
     */
    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    /**
     * The key is onetoneheader, but the column is one_t_one_header, with a lone t between the
     * words. SQL must use that exact column name.
     */
    public String getOnetoneheader() {
        return onetoneheader;
    }

    public void setOnetoneheader(String onetoneheader) {
        this.onetoneheader = onetoneheader;
    }

    /**
     * Backed by key previousanswers and column previous_answers. It is separate from
     * prevquestionlist (column prev_question_list).
     */
    public String getPreviousanswers() {
        return previousanswers;
    }

    public void setPreviousanswers(String previousanswers) {
        this.previousanswers = previousanswers;
    }

    /**
     * Backed by key lastmeetingdate and column last_meeting_date.
     */
    public String getLastmeetingdate() {
        return lastmeetingdate;
    }

    public void setLastmeetingdate(String lastmeetingdate) {
        this.lastmeetingdate = lastmeetingdate;
    }

    /**
     * Backed by key moredetails and column more_details. It is separate from lessdetails.
     */
    public String getMoredetails() {
        return moredetails;
    }

    public void setMoredetails(String moredetails) {
        this.moredetails = moredetails;
    }

    public String getLessdetails() {
        return lessdetails;
    }

    public void setLessdetails(String lessdetails) {
        this.lessdetails = lessdetails;
    }

    /**
     * Key and column are both data. Like every other field it holds a single String, so any
     * structure inside it is left to the caller.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Backed by key monthofhivtest and column month_of_hiv_test.
     */
    public String getMonthofhivtest() {
        return monthofhivtest;
    }

    public void setMonthofhivtest(String monthofhivtest) {
        this.monthofhivtest = monthofhivtest;
    }

    /**
     * Backed by key monthofstitest and column month_of_sti_test.
     */
    public String getMonthofstitest() {
        return monthofstitest;
    }

    public void setMonthofstitest(String monthofstitest) {
        this.monthofstitest = monthofstitest;
    }

    /**
     * Backed by key currenthivstatus and column current_hiv_status.
     */
    public String getCurrenthivstatus() {
        return currenthivstatus;
    }

    public void setCurrenthivstatus(String currenthivstatus) {
        this.currenthivstatus = currenthivstatus;
    }

    /**
     * Backed by key facilityhelplineno and column facility_help_line_no. It is separate from
     * helplineno, which uses help_line_no without the facility prefix.
     */
    public String getFacilityhelplineno() {
        return facilityhelplineno;
    }

    public void setFacilityhelplineno(String facilityhelplineno) {
        this.facilityhelplineno = facilityhelplineno;
    }

    public String getTodolist() {
        return todolist;
    }

    public void setTodolist(String todolist) {
        this.todolist = todolist;
    }

    public String getTododisplay() {
        return tododisplay;
    }

    public void setTododisplay(String tododisplay) {
        this.tododisplay = tododisplay;
    }

    /**
     * Backed by key prevquestionlist and column prev_question_list.
     */
    public String getPrevquestionlist() {
        return prevquestionlist;
    }

    public void setPrevquestionlist(String prevquestionlist) {
        this.prevquestionlist = prevquestionlist;
    }

    /**
     * Backed by key noofincidentmonth and column no_of_incident_month. Although named as a count,
     * it is stored as a String, so numeric use needs parsing by the caller.
     */
    public String getNoofincidentmonth() {
        return noofincidentmonth;
    }

    public void setNoofincidentmonth(String noofincidentmonth) {
        this.noofincidentmonth = noofincidentmonth;
    }

    /**
     * Backed by key documentscheme and column document_scheme. schemedocument (column
     * scheme_document) reverses the two words and is a different field.
     */
    public String getDocumentscheme() {
        return documentscheme;
    }

    public void setDocumentscheme(String documentscheme) {
        this.documentscheme = documentscheme;
    }

    /**
     * Backed by key referenceno and column reference_no. referencenumber (column reference_number)
     * is a separate field, so the two can disagree within one row.
     */
    public String getReferenceno() {
        return referenceno;
    }

    public void setReferenceno(String referenceno) {
        this.referenceno = referenceno;
    }

    /**
     * Backed by key dateoflastfs and column date_of_last_fs.
     */
    public String getDateoflastfs() {
        return dateoflastfs;
    }

    public void setDateoflastfs(String dateoflastfs) {
        this.dateoflastfs = dateoflastfs;
    }

    /**
     * Backed by key monthoflastsaving and column month_of_last_saving. It is separate from
     * dateoflastsaving (column date_of_last_saving).
     */
    public String getMonthoflastsaving() {
        return monthoflastsaving;
    }

    public void setMonthoflastsaving(String monthoflastsaving) {
        this.monthoflastsaving = monthoflastsaving;
    }

    /**
     * The key is noofsavingaccount, but the column is no_of_savingaccount, with no underscore
     * before account. The other count columns split every word, as in no_of_insurance_product.
     */
    public String getNoofsavingaccount() {
        return noofsavingaccount;
    }

    public void setNoofsavingaccount(String noofsavingaccount) {
        this.noofsavingaccount = noofsavingaccount;
    }

    /**
     * Backed by key noofinsuranceproduct and column no_of_insurance_product. The six no_of_
     * product and credit counts below follow the same pattern and are all Strings.
     */
    public String getNoofinsuranceproduct() {
        return noofinsuranceproduct;
    }

    public void setNoofinsuranceproduct(String noofinsuranceproduct) {
        this.noofinsuranceproduct = noofinsuranceproduct;
    }

    /**
     * Backed by key noofpensionproduct and column no_of_pension_product.
     */
    public String getNoofpensionproduct() {
        return noofpensionproduct;
    }

    public void setNoofpensionproduct(String noofpensionproduct) {
        this.noofpensionproduct = noofpensionproduct;
    }

    /**
     * Backed by key noofinvestmentproduct and column no_of_investment_product.
     */
    public String getNoofinvestmentproduct() {
        return noofinvestmentproduct;
    }

    public void setNoofinvestmentproduct(String noofinvestmentproduct) {
        this.noofinvestmentproduct = noofinvestmentproduct;
    }

    /**
     * Backed by key noofinformalsaving and column no_of_informal_saving.
     */
    public String getNoofinformalsaving() {
        return noofinformalsaving;
    }

    public void setNoofinformalsaving(String noofinformalsaving) {
        this.noofinformalsaving = noofinformalsaving;
    }

    /**
     * Backed by key noofinformalcredit and column no_of_informal_credit. It is separate from
     * noofformalcredit.
     */
    public String getNoofinformalcredit() {
        return noofinformalcredit;
    }

    public void setNoofinformalcredit(String noofinformalcredit) {
        this.noofinformalcredit = noofinformalcredit;
    }

    /**
     * Backed by key noofformalcredit and column no_of_formal_credit.
     */
    public String getNoofformalcredit() {
        return noofformalcredit;
    }

    public void setNoofformalcredit(String noofformalcredit) {
        this.noofformalcredit = noofformalcredit;
    }

    /**
     * Backed by key lastmembershipfeespaid and column last_membership_fees_paid.
     */
    public String getLastmembershipfeespaid() {
        return lastmembershipfeespaid;
    }

    public void setLastmembershipfeespaid(String lastmembershipfeespaid) {
        this.lastmembershipfeespaid = lastmembershipfeespaid;
    }

    /**
     * Backed by key dateanddetailnextevent and column date_and_detail_next_event.
     */
    public String getDateanddetailnextevent() {
        return dateanddetailnextevent;
    }

    public void setDateanddetailnextevent(String dateanddetailnextevent) {
        this.dateanddetailnextevent = dateanddetailnextevent;
    }

    /**
     * Key whetherbordpast and column whether_bord_past keep the same spelling, so queries must use
     * that column name as written.
     */
    public String getWhetherbordpast() {
        return whetherbordpast;
    }

    public void setWhetherbordpast(String whetherbordpast) {
        this.whetherbordpast = whetherbordpast;
    }

    /**
     * Backed by key healthpillar and column health_pillar. The six pillar fields down to
     * alltaskpillar each have their own _pillar column.
     */
    public String getHealthpillar() {
        return healthpillar;
    }

    public void setHealthpillar(String healthpillar) {
        this.healthpillar = healthpillar;
    }

    /**
     * Backed by key ssjpillar and column ssj_pillar.
     */
    public String getSsjpillar() {
        return ssjpillar;
    }

    public void setSsjpillar(String ssjpillar) {
        this.ssjpillar = ssjpillar;
    }

    /**
     * Backed by key sppillar and column sp_pillar.
     */
    public String getSppillar() {
        return sppillar;
    }

    public void setSppillar(String sppillar) {
        this.sppillar = sppillar;
    }

    /**
     * Backed by key fspillar and column fs_pillar.
     */
    public String getFspillar() {
        return fspillar;
    }

    public void setFspillar(String fspillar) {
        this.fspillar = fspillar;
    }

    /**
     * Backed by key idspillar and column ids_pillar.
     */
    public String getIdspillar() {
        return idspillar;
    }

    public void setIdspillar(String idspillar) {
        this.idspillar = idspillar;
    }

    /**
     * Backed by key alltaskpillar and column all_task_pillar.
     */
    public String getAlltaskpillar() {
        return alltaskpillar;
    }

    public void setAlltaskpillar(String alltaskpillar) {
        this.alltaskpillar = alltaskpillar;
    }

    /**
     * Backed by key selecttodos and column select_todos.
     */
    public String getSelecttodos() {
        return selecttodos;
    }

    public void setSelecttodos(String selecttodos) {
        this.selecttodos = selecttodos;
    }

    /**
     * Backed by key selectstatus and column select_status.
     */
    public String getSelectstatus() {
        return selectstatus;
    }

    public void setSelectstatus(String selectstatus) {
        this.selectstatus = selectstatus;
    }

    /**
     * Backed by key monthtimeavailed and column month_time_availed. It is separate from
     * monthavailed (column month_availed).
     */
    public String getMonthtimeavailed() {
        return monthtimeavailed;
    }

    public void setMonthtimeavailed(String monthtimeavailed) {
        this.monthtimeavailed = monthtimeavailed;
    }

    /**
     * Backed by key referencenumber and column reference_number.
     */
    public String getReferencenumber() {
        return referencenumber;
    }

    public void setReferencenumber(String referencenumber) {
        this.referencenumber = referencenumber;
    }

    public String getTodosprint() {
        return todosprint;
    }

    public void setTodosprint(String todosprint) {
        this.todosprint = todosprint;
    }

    /**
     * Backed by key schemeordocument and column scheme_or_document.
     */
    public String getSchemeordocument() {
        return schemeordocument;
    }

    public void setSchemeordocument(String schemeordocument) {
        this.schemeordocument = schemeordocument;
    }

    /**
     * Backed by key schemedocument and column scheme_document.
     */
    public String getSchemedocument() {
        return schemedocument;
    }

    public void setSchemedocument(String schemedocument) {
        this.schemedocument = schemedocument;
    }

    /**
     * The key is monthyesrinfection as spelled, but the column is month_year_infection. The JSON
     * side keeps the odd spelling and the table does not.
     */
    public String getMonthyesrinfection() {
        return monthyesrinfection;
    }

    public void setMonthyesrinfection(String monthyesrinfection) {
        this.monthyesrinfection = monthyesrinfection;
    }

    /**
     * Backed by key noofcondomask and column no_of_condom_ask. It is separate from
     * noofcondomprovide, and the class computes no difference between them.
     */
    public String getNoofcondomask() {
        return noofcondomask;
    }

    public void setNoofcondomask(String noofcondomask) {
        this.noofcondomask = noofcondomask;
    }

    /**
     * Backed by key noofcondomprovide and column no_of_condom_provide.
     */
    public String getNoofcondomprovide() {
        return noofcondomprovide;
    }

    public void setNoofcondomprovide(String noofcondomprovide) {
        this.noofcondomprovide = noofcondomprovide;
    }

    /**
     * Backed by key dateprovided and column date_provided.
     */
    public String getDateprovided() {
        return dateprovided;
    }

    public void setDateprovided(String dateprovided) {
        this.dateprovided = dateprovided;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Key and column are both remitance, as spelled.
     */
    public String getRemitance() {
        return remitance;
    }

    public void setRemitance(String remitance) {
        this.remitance = remitance;
    }

    /**
     * Backed by key dateoflastsaving and column date_of_last_saving.
     */
    public String getDateoflastsaving() {
        return dateoflastsaving;
    }

    public void setDateoflastsaving(String dateoflastsaving) {
        this.dateoflastsaving = dateoflastsaving;
    }

    /**
     * Backed by key schemename and column scheme_name. It is separate from schemelocalname (column
     * scheme_local_name).
     */
    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    /**
     * Backed by key agegroup and column age_group. It is separate from age and selage.
     */
    public String getAgegroup() {
        return agegroup;
    }

    public void setAgegroup(String agegroup) {
        this.agegroup = agegroup;
    }

    /**
     * Backed by key schemelocalname and column scheme_local_name.
     */
    public String getSchemelocalname() {
        return schemelocalname;
    }

    public void setSchemelocalname(String schemelocalname) {
        this.schemelocalname = schemelocalname;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Backed by key clickyestorepeat and column click_yes_to_repeat. It is separate from
     * clicknotoview.
     */
    public String getClickyestorepeat() {
        return clickyestorepeat;
    }

    public void setClickyestorepeat(String clickyestorepeat) {
        this.clickyestorepeat = clickyestorepeat;
    }

    /**
     * Backed by key clicknotoview and column click_no_to_view.
     */
    public String getClicknotoview() {
        return clicknotoview;
    }

    public void setClicknotoview(String clicknotoview) {
        this.clicknotoview = clicknotoview;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Backed by key lastmodifytime and column last_modify_time. lastmodifiedtime (column
     * last_modified_time) is a separate field, so the two getters can return different values.
     */
    public String getLastmodifytime() {
        return lastmodifytime;
    }

    public void setLastmodifytime(String lastmodifytime) {
        this.lastmodifytime = lastmodifytime;
    }

    /**
     * Backed by key monthavailed and column month_availed.
     */
    public String getMonthavailed() {
        return monthavailed;
    }

    public void setMonthavailed(String monthavailed) {
        this.monthavailed = monthavailed;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Backed by key addbutton and column add_button.
     */
    public String getAddbutton() {
        return addbutton;
    }

    public void setAddbutton(String addbutton) {
        this.addbutton = addbutton;
    }

    /**
     * Backed by key lastmodifiedby and column last_modified_by. It is a plain String set by
     * callers; nothing in this class fills it on save.
     */
    public String getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(String lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    /**
     * Backed by key lastmodifiedtime and column last_modified_time. Like lastmodifiedby, it
     * changes only when a setter or Gson assigns it.
     */
    public String getLastmodifiedtime() {
        return lastmodifiedtime;
    }

    public void setLastmodifiedtime(String lastmodifiedtime) {
        this.lastmodifiedtime = lastmodifiedtime;
    }

    /**
     * Backed by key comanagerhdf and column co_manager_hdf. comanagerhdfid and
     * comanagerhdfprofileheader add their own suffixes to the same column stem.
     */
    public String getComanagerhdf() {
        return comanagerhdf;
    }

    public void setComanagerhdf(String comanagerhdf) {
        this.comanagerhdf = comanagerhdf;
    }

    /**
     * Backed by key fieldworkeredit and column field_worker_edit.
     */
    public String getFieldworkeredit() {
        return fieldworkeredit;
    }

    public void setFieldworkeredit(String fieldworkeredit) {
        this.fieldworkeredit = fieldworkeredit;
    }

    /**
     * Backed by key comanagerhdfid and column co_manager_hdf_id. It is a String, unlike the
     * Integer id.
     */
    public String getComanagerhdfid() {
        return comanagerhdfid;
    }

    public void setComanagerhdfid(String comanagerhdfid) {
        this.comanagerhdfid = comanagerhdfid;
    }

    /**
     * Backed by key comanagerhdfprofileheader and column co_manager_hdf_profile_header.
     */
    public String getComanagerhdfprofileheader() {
        return comanagerhdfprofileheader;
    }

    public void setComanagerhdfprofileheader(String comanagerhdfprofileheader) {
        this.comanagerhdfprofileheader = comanagerhdfprofileheader;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * Backed by key newmember and column new_member. It is separate from withmember (column
     * with_member).
     */
    public String getNewmember() {
        return newmember;
    }

    public void setNewmember(String newmember) {
        this.newmember = newmember;
    }

    public String getWithmember() {
        return withmember;
    }

    public void setWithmember(String withmember) {
        this.withmember = withmember;
    }

    /**
     * Backed by key mytodos and column my_todos.
     */
    public String getMytodos() {
        return mytodos;
    }

    public void setMytodos(String mytodos) {
        this.mytodos = mytodos;
    }

    /**
     * Backed by key actiontype and column action_type.
     */
    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    /**
     * Backed by key nodata and column no_data.
     */
    public String getNodata() {
        return nodata;
    }

    public void setNodata(String nodata) {
        this.nodata = nodata;
    }

    /**
     * Backed by key broadcastmessages and column broadcast_messages. It is separate from
     * nobroadcastmessages, and the class does not derive one from the other.
     */
    public String getBroadcastmessages() {
        return broadcastmessages;
    }

    public void setBroadcastmessages(String broadcastmessages) {
        this.broadcastmessages = broadcastmessages;
    }

    /**
     * Backed by key nobroadcastmessages and column no_broadcast_messages.
     */
    public String getNobroadcastmessages() {
        return nobroadcastmessages;
    }

    public void setNobroadcastmessages(String nobroadcastmessages) {
        this.nobroadcastmessages = nobroadcastmessages;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    /**
     * Backed by key fieldwork and column field_work.
     */
    public String getFieldwork() {
        return fieldwork;
    }

    public void setFieldwork(String fieldwork) {
        this.fieldwork = fieldwork;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    /**
     * Backed by key trackapplication and column track_application.
     */
    public String getTrackapplication() {
        return trackapplication;
    }

    public void setTrackapplication(String trackapplication) {
        this.trackapplication = trackapplication;
    }

    /**
     * Backed by key archivedmembers and column archived_members.
     */
    public String getArchivedmembers() {
        return archivedmembers;
    }

    public void setArchivedmembers(String archivedmembers) {
        this.archivedmembers = archivedmembers;
    }

    /**
     * Backed by key assignfwtosite and column assign_fw_to_site.
     */
    public String getAssignfwtosite() {
        return assignfwtosite;
    }

    public void setAssignfwtosite(String assignfwtosite) {
        this.assignfwtosite = assignfwtosite;
    }

    public String getDashboard() {
        return dashboard;
    }

    public void setDashboard(String dashboard) {
        this.dashboard = dashboard;
    }

    /**
     * Backed by key followupmember and column follow_up_member.
     */
    public String getFollowupmember() {
        return followupmember;
    }

    public void setFollowupmember(String followupmember) {
        this.followupmember = followupmember;
    }

    /**
     * Key and column are both others. It is separate from otherkp, otherkps and othersexkp.
     */
    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    /**
     * The key is fontsize and the column font_size. It is a boxed Integer, so it is null when the
     * key was absent, and auto-unboxing, as in int size = getFontsize(), then throws
     * NullPointerException. Callers need a null check or a default.
     */
    public Integer getFontsize() {
        return fontsize;
    }

    /**
     * Accepts null. Unlike the String setters, any value stored here is read back as a number, so
     * a caller that passes a parsed String has to handle NumberFormatException before calling.
     */
    public void setFontsize(Integer fontsize) {
        this.fontsize = fontsize;
    }

    /**
     * Backed by key facilitycode and column facility_code.
     */
    public String getFacilitycode() {
        return facilitycode;
    }

    public void setFacilitycode(String facilitycode) {
        this.facilitycode = facilitycode;
    }

    /**
     * Backed by key pincode and column pin_code. It is a String, so leading zeros survive.
     */
    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Backed by key assignedsites and column assigned_sites. It is a single String, so any list it
     * carries must be split by the caller.
     */
    public String getAssignedsites() {
        return assignedsites;
    }

    public void setAssignedsites(String assignedsites) {
        this.assignedsites = assignedsites;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    /**
     * Backed by key groupname and column group_name.
     */
    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getHusband() {
        return husband;
    }

    public void setHusband(String husband) {
        this.husband = husband;
    }

    /**
     * Backed by key vulnerablemember and column vulnerable_member.
     */
    public String getVulnerablemember() {
        return vulnerablemember;
    }

    public void setVulnerablemember(String vulnerablemember) {
        this.vulnerablemember = vulnerablemember;
    }

    /**
     * Backed by key onart and column on_art.
     */
    public String getOnart() {
        return onart;
    }

    public void setOnart(String onart) {
        this.onart = onart;
    }

    /**
     * Backed by key aadharcard and column aadhar_card. rationcard and voterid follow the same
     * word_card or word_id column pattern.
     */
    public String getAadharcard() {
        return aadharcard;
    }

    public void setAadharcard(String aadharcard) {
        this.aadharcard = aadharcard;
    }

    /**
     * Backed by key rationcard and column ration_card.
     */
    public String getRationcard() {
        return rationcard;
    }

    public void setRationcard(String rationcard) {
        this.rationcard = rationcard;
    }

    /**
     * Backed by key voterid and column voter_id.
     */
    public String getVoterid() {
        return voterid;
    }

    public void setVoterid(String voterid) {
        this.voterid = voterid;
    }

    /**
     * Backed by key savingaccount and column saving_account. It is separate from
     * noofsavingaccount, whose column drops that underscore.
     */
    public String getSavingaccount() {
        return savingaccount;
    }

    public void setSavingaccount(String savingaccount) {
        this.savingaccount = savingaccount;
    }

    /**
     * Backed by key lifeinsurance and column life_insurance. healthinsurance and
     * accidentalinsurance follow the same pattern, and insurance and insurancecompany are separate
     * fields.
     */
    public String getLifeinsurance() {
        return lifeinsurance;
    }

    public void setLifeinsurance(String lifeinsurance) {
        this.lifeinsurance = lifeinsurance;
    }

    /**
     * Backed by key healthinsurance and column health_insurance.
     */
    public String getHealthinsurance() {
        return healthinsurance;
    }

    public void setHealthinsurance(String healthinsurance) {
        this.healthinsurance = healthinsurance;
    }

    /**
     * Backed by key accidentalinsurance and column accidental_insurance.
     */
    public String getAccidentalinsurance() {
        return accidentalinsurance;
    }

    public void setAccidentalinsurance(String accidentalinsurance) {
        this.accidentalinsurance = accidentalinsurance;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    /**
     * The key financialiteracy drops one l, while the column is financial_literacy. Producers must
     * send the key exactly as written.
     */
    public String getFinancialiteracy() {
        return financialiteracy;
    }

    public void setFinancialiteracy(String financialiteracy) {
        this.financialiteracy = financialiteracy;
    }

    /**
     * Backed by key financialplanning and column financial_planning.
     */
    public String getFinancialplanning() {
        return financialplanning;
    }

    public void setFinancialplanning(String financialplanning) {
        this.financialplanning = financialplanning;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    /**
     * Backed by key studyingin and column studying_in.
     */
    public String getStudyingin() {
        return studyingin;
    }

    public void setStudyingin(String studyingin) {
        this.studyingin = studyingin;
    }

    /**
     * Key and column are both slno, written without an underscore.
     */
    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    /**
     * Backed by key fwtodos and column fw_todos.
     */
    public String getFwtodos() {
        return fwtodos;
    }

    public void setFwtodos(String fwtodos) {
        this.fwtodos = fwtodos;
    }

    /**
     * Key and column are both phone. It is separate from phonenumber and mobile, so code that
     * reads one of them will not see a value stored in another.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrained() {
        return trained;
    }

    public void setTrained(String trained) {
        this.trained = trained;
    }

    /**
     * Backed by key hasplvidcard and column has_plv_id_card.
     */
    public String getHasplvidcard() {
        return hasplvidcard;
    }

    public void setHasplvidcard(String hasplvidcard) {
        this.hasplvidcard = hasplvidcard;
    }

    /**
     * Backed by key paralegalvolunteer and column para_legal_volunteer, where para is split off.
     */
    public String getParalegalvolunteer() {
        return paralegalvolunteer;
    }

    public void setParalegalvolunteer(String paralegalvolunteer) {
        this.paralegalvolunteer = paralegalvolunteer;
    }

    /**
     * Backed by key boardmemberever and column board_member_ever.
     */
    public String getBoardmemberever() {
        return boardmemberever;
    }

    public void setBoardmemberever(String boardmemberever) {
        this.boardmemberever = boardmemberever;
    }

    /**
     * Backed by key lasttermstartdate and column last_term_start_date. It is separate from
     * startdate.
     */
    public String getLasttermstartdate() {
        return lasttermstartdate;
    }

    public void setLasttermstartdate(String lasttermstartdate) {
        this.lasttermstartdate = lasttermstartdate;
    }

    /**
     * Backed by key lasttermenddate and column last_term_end_date. It is separate from the field
     * behind getEmddate.
     */
    public String getLasttermenddate() {
        return lasttermenddate;
    }

    public void setLasttermenddate(String lasttermenddate) {
        this.lasttermenddate = lasttermenddate;
    }

    /**
     * Backed by key nooftermsheld and column no_of_terms_held. It is separate from enternoofterm.
     */
    public String getNooftermsheld() {
        return nooftermsheld;
    }

    public void setNooftermsheld(String nooftermsheld) {
        this.nooftermsheld = nooftermsheld;
    }

    /**
     * Backed by key startdate and column start_date. Its pair is read through getEmddate, not a
     * getter with an end prefix.
     */
    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * The key is emddate as spelled, while the column is end_date. A search for enddate finds
     * neither the accessors nor the key, only the column.
     */
    public String getEmddate() {
        return emddate;
    }

    public void setEmddate(String emddate) {
        this.emddate = emddate;
    }

    /**
     * Backed by key dynamicmember and column dynamic_member.
     */
    public String getDynamicmember() {
        return dynamicmember;
    }

    public void setDynamicmember(String dynamicmember) {
        this.dynamicmember = dynamicmember;
    }

    /**
     * Backed by key financialgoal and column financial_goal. It is separate from
     * financialgoaldetails and selfinancialgoal.
     */
    public String getFinancialgoal() {
        return financialgoal;
    }

    public void setFinancialgoal(String financialgoal) {
        this.financialgoal = financialgoal;
    }

    /**
     * Backed by key financialgoaldetails and column financial_goal_details.
     */
    public String getFinancialgoaldetails() {
        return financialgoaldetails;
    }

    public void setFinancialgoaldetails(String financialgoaldetails) {
        this.financialgoaldetails = financialgoaldetails;
    }

    /**
     * Backed by key timeinyear and column time_in_year. It is separate from seltimeinyr (column
     * sel_time_in_yr).
     */
    public String getTimeinyear() {
        return timeinyear;
    }

    public void setTimeinyear(String timeinyear) {
        this.timeinyear = timeinyear;
    }

    /**
     * Backed by key targetamount and column target_amount. It is a String, so no arithmetic with
     * installment happens in this class.
     */
    public String getTargetamount() {
        return targetamount;
    }

    public void setTargetamount(String targetamount) {
        this.targetamount = targetamount;
    }

    /**
     * Backed by key productchosen and column product_chosen.
     */
    public String getProductchosen() {
        return productchosen;
    }

    public void setProductchosen(String productchosen) {
        this.productchosen = productchosen;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public String getCalculate() {
        return calculate;
    }

    public void setCalculate(String calculate) {
        this.calculate = calculate;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    /**
     * Backed by key nonstatutory and column non_statutory. It is separate from statutory.
     */
    public String getNonstatutory() {
        return nonstatutory;
    }

    public void setNonstatutory(String nonstatutory) {
        this.nonstatutory = nonstatutory;
    }

    public String getStatutory() {
        return statutory;
    }

    public void setStatutory(String statutory) {
        this.statutory = statutory;
    }

    /**
     * Backed by key facilitytype and column facility_type. It is separate from selfacilitytype.
     */
    public String getFacilitytype() {
        return facilitytype;
    }

    public void setFacilitytype(String facilitytype) {
        this.facilitytype = facilitytype;
    }

    /**
     * Backed by key areaofoperation and column area_of_operation. It is separate from selareaofopt
     * (column sel_area_of_opt).
     */
    public String getAreaofoperation() {
        return areaofoperation;
    }

    public void setAreaofoperation(String areaofoperation) {
        this.areaofoperation = areaofoperation;
    }

    /**
     * Backed by key implementti and column implement_ti. It is separate from selimplementsti,
     * whose key and column carry an extra s.
     */
    public String getImplementti() {
        return implementti;
    }

    public void setImplementti(String implementti) {
        this.implementti = implementti;
    }

    /**
     * Backed by key nooftowncover and column no_of_town_cover. It is separate from
     * enternooftowncov.
     */
    public String getNooftowncover() {
        return nooftowncover;
    }

    public void setNooftowncover(String nooftowncover) {
        this.nooftowncover = nooftowncover;
    }

    /**
     * Backed by key noofblockcovered and column no_of_block_covered.
     */
    public String getNoofblockcovered() {
        return noofblockcovered;
    }

    public void setNoofblockcovered(String noofblockcovered) {
        this.noofblockcovered = noofblockcovered;
    }

    /**
     * Backed by key corepresentationinhiv and column co_representation_in_hiv.
     */
    public String getCorepresentationinhiv() {
        return corepresentationinhiv;
    }

    public void setCorepresentationinhiv(String corepresentationinhiv) {
        this.corepresentationinhiv = corepresentationinhiv;
    }

    /**
     * Backed by key stateornationallevel and column state_or_national_level.
     */
    public String getStateornationallevel() {
        return stateornationallevel;
    }

    public void setStateornationallevel(String stateornationallevel) {
        this.stateornationallevel = stateornationallevel;
    }

    /**
     * Backed by key insurancecompany and column insurance_company.
     */
    public String getInsurancecompany() {
        return insurancecompany;
    }

    public void setInsurancecompany(String insurancecompany) {
        this.insurancecompany = insurancecompany;
    }

    /**
     * Backed by key noofincome and column no_of_income. It is separate from enternoofincome.
     */
    public String getNoofincome() {
        return noofincome;
    }

    public void setNoofincome(String noofincome) {
        this.noofincome = noofincome;
    }

    /**
     * Backed by key nooftiimplemented and column no_of_ti_implemented. It is separate from
     * noofnontiimplemented and enternooftis.
     */
    public String getNooftiimplemented() {
        return nooftiimplemented;
    }

    public void setNooftiimplemented(String nooftiimplemented) {
        this.nooftiimplemented = nooftiimplemented;
    }

    /**
     * Backed by key tirating and column ti_rating.
     */
    public String getTirating() {
        return tirating;
    }

    public void setTirating(String tirating) {
        this.tirating = tirating;
    }

    /**
     * Backed by key noofnontiimplemented and column no_of_non_ti_implemented.
     */
    public String getNoofnontiimplemented() {
        return noofnontiimplemented;
    }

    public void setNoofnontiimplemented(String noofnontiimplemented) {
        this.noofnontiimplemented = noofnontiimplemented;
    }

    /**
     * Backed by key nameofprojects and column name_of_projects.
     */
    public String getNameofprojects() {
        return nameofprojects;
    }

    public void setNameofprojects(String nameofprojects) {
        this.nameofprojects = nameofprojects;
    }

    /**
     * Backed by key registrationno and column registration_no. It is separate from enterregisterno
     * (column enter_register_no).
     */
    public String getRegistrationno() {
        return registrationno;
    }

    public void setRegistrationno(String registrationno) {
        this.registrationno = registrationno;
    }

    /**
     * The key is registrationrenewaldt, and the column registration_renewal_dt keeps the short dt
     * ending. It is separate from selregrenewdate.
     */
    public String getRegistrationrenewaldt() {
        return registrationrenewaldt;
    }

    public void setRegistrationrenewaldt(String registrationrenewaldt) {
        this.registrationrenewaldt = registrationrenewaldt;
    }

    /**
     * Backed by key pancardno and column pancard_no, where pancard stays one word. It is separate
     * from enterpancard.
     */
    public String getPancardno() {
        return pancardno;
    }

    public void setPancardno(String pancardno) {
        this.pancardno = pancardno;
    }

    /**
     * Backed by key incometaxreturn and column income_tax_return.
     */
    public String getIncometaxreturn() {
        return incometaxreturn;
    }

    public void setIncometaxreturn(String incometaxreturn) {
        this.incometaxreturn = incometaxreturn;
    }

    /**
     * Backed by key astatus and column a_status. It is separate from selastatus (sel_a_status) and
     * from status.
     */
    public String getAstatus() {
        return astatus;
    }

    public void setAstatus(String astatus) {
        this.astatus = astatus;
    }

    /**
     * Backed by key gstatus and column g_status. It is separate from selgstatus.
     */
    public String getGstatus() {
        return gstatus;
    }

    public void setGstatus(String gstatus) {
        this.gstatus = gstatus;
    }

    /**
     * Backed by key fcrastatus and column fcra_status. It is separate from selfcrastatus and
     * fcrarenewaldate.
     */
    public String getFcrastatus() {
        return fcrastatus;
    }

    public void setFcrastatus(String fcrastatus) {
        this.fcrastatus = fcrastatus;
    }

    /**
     * Backed by key dateoflastagbm and column date_of_last_agbm. It is separate from
     * seldateofagbm.
     */
    public String getDateoflastagbm() {
        return dateoflastagbm;
    }

    public void setDateoflastagbm(String dateoflastagbm) {
        this.dateoflastagbm = dateoflastagbm;
    }

    /**
     * Backed by key externalaudit and column external_audit. It is separate from selexternalaudit.
     */
    public String getExternalaudit() {
        return externalaudit;
    }

    public void setExternalaudit(String externalaudit) {
        this.externalaudit = externalaudit;
    }

    /**
     * Backed by key auditreport and column audit_report. It is separate from selauditreport.
     */
    public String getAuditreport() {
        return auditreport;
    }

    public void setAuditreport(String auditreport) {
        this.auditreport = auditreport;
    }

    /**
     * Backed by key boardhasdiscuss and column board_has_discuss.
     */
    public String getBoardhasdiscuss() {
        return boardhasdiscuss;
    }

    public void setBoardhasdiscuss(String boardhasdiscuss) {
        this.boardhasdiscuss = boardhasdiscuss;
    }

    /**
     * Backed by key dateoflastelection and column date_of_last_election. It is separate from
     * seldateofelection and enterelectionbody.
     */
    public String getDateoflastelection() {
        return dateoflastelection;
    }

    public void setDateoflastelection(String dateoflastelection) {
        this.dateoflastelection = dateoflastelection;
    }

    /**
     * Backed by key totalnoofmembers and column total_no_of_members. It is a String, not derived
     * from any member list.
     */
    public String getTotalnoofmembers() {
        return totalnoofmembers;
    }

    public void setTotalnoofmembers(String totalnoofmembers) {
        this.totalnoofmembers = totalnoofmembers;
    }

    /**
     * Backed by key fcrarenewaldate and column fcra_renewal_date.
     */
    public String getFcrarenewaldate() {
        return fcrarenewaldate;
    }

    public void setFcrarenewaldate(String fcrarenewaldate) {
        this.fcrarenewaldate = fcrarenewaldate;
    }

    /**
     * Backed by key purposeofloan and column purpose_of_loan. It is separate from
     * selpurposeofloan.
     */
    public String getPurposeofloan() {
        return purposeofloan;
    }

    public void setPurposeofloan(String purposeofloan) {
        this.purposeofloan = purposeofloan;
    }

    /**
     * Backed by key noofmonthrepay and column no_of_month_repay. It is separate from
     * selmonthrepay.
     */
    public String getNoofmonthrepay() {
        return noofmonthrepay;
    }

    public void setNoofmonthrepay(String noofmonthrepay) {
        this.noofmonthrepay = noofmonthrepay;
    }

    /**
     * Backed by key amounttaken and column amount_taken. It is separate from enteramount.
     */
    public String getAmounttaken() {
        return amounttaken;
    }

    public void setAmounttaken(String amounttaken) {
        this.amounttaken = amounttaken;
    }

    /**
     * Backed by key createdate and column create_date. It is never set automatically here; it
     * holds whatever Gson or a setter last gave it.
     */
    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    /**
     * Backed by key modifieddate and column modified_date. It is separate from lastmodifiedtime
     * and lastmodifytime.
     */
    public String getModifieddate() {
        return modifieddate;
    }

    public void setModifieddate(String modifieddate) {
        this.modifieddate = modifieddate;
    }

    /**
     * Key and column are both consent. It is separate from consentmsg (column consent_msg).
     */
    public String getConsent() {
        return consent;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    /**
     * Backed by key selectyear and column select_year. selyear (column sel_year) is a separate
     * field with a similar name.
     */
    public String getSelectyear() {
        return selectyear;
    }

    public void setSelectyear(String selectyear) {
        this.selectyear = selectyear;
    }

    /**
     * Backed by key budgetname and column budget_name.
     */
    public String getBudgetname() {
        return budgetname;
    }

    public void setBudgetname(String budgetname) {
        this.budgetname = budgetname;
    }

    public String getSwasti() {
        return swasti;
    }

    public void setSwasti(String swasti) {
        this.swasti = swasti;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    /**
     * Key and column are both total. It is separate from totalsum and cototal, and the class adds
     * no values together.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Backed by key humanresource and column human_resource. It is separate from the two
     * enterhumanres fields.
     */
    public String getHumanresource() {
        return humanresource;
    }

    public void setHumanresource(String humanresource) {
        this.humanresource = humanresource;
    }

    /**
     * Backed by key travelandcommunication and column travel_and_communication.
     */
    public String getTravelandcommunication() {
        return travelandcommunication;
    }

    public void setTravelandcommunication(String travelandcommunication) {
        this.travelandcommunication = travelandcommunication;
    }

    /**
     * Backed by key genericactivity and column generic_activity.
     */
    public String getGenericactivity() {
        return genericactivity;
    }

    public void setGenericactivity(String genericactivity) {
        this.genericactivity = genericactivity;
    }

    /**
     * Backed by key specificactivity and column specific_activity.
     */
    public String getSpecificactivity() {
        return specificactivity;
    }

    public void setSpecificactivity(String specificactivity) {
        this.specificactivity = specificactivity;
    }

    /**
     * Backed by key msmtgactivity and column msm_tg_activity.
     */
    public String getMsmtgactivity() {
        return msmtgactivity;
    }

    public void setMsmtgactivity(String msmtgactivity) {
        this.msmtgactivity = msmtgactivity;
    }

    /**
     * Backed by key administrativeexpense and column administrative_expense.
     */
    public String getAdministrativeexpense() {
        return administrativeexpense;
    }

    public void setAdministrativeexpense(String administrativeexpense) {
        this.administrativeexpense = administrativeexpense;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getSwastitotal() {
        return swastitotal;
    }

    public void setSwastitotal(String swastitotal) {
        this.swastitotal = swastitotal;
    }

    /**
     * Backed by key cototal and column co_total.
     */
    public String getCototal() {
        return cototal;
    }

    public void setCototal(String cototal) {
        this.cototal = cototal;
    }

    /**
     * Backed by key totalsum and column total_sum. It is a String and holds whatever was set; no
     * sum is computed here.
     */
    public String getTotalsum() {
        return totalsum;
    }

    public void setTotalsum(String totalsum) {
        this.totalsum = totalsum;
    }

    /**
     * Backed by key cobudget and column co_budget.
     */
    public String getCobudget() {
        return cobudget;
    }

    public void setCobudget(String cobudget) {
        this.cobudget = cobudget;
    }

    /**
     * Backed by key coactualmonthform and column co_actual_month_form.
     */
    public String getCoactualmonthform() {
        return coactualmonthform;
    }

    public void setCoactualmonthform(String coactualmonthform) {
        this.coactualmonthform = coactualmonthform;
    }

    /**
     * Key and column are both please. It is separate from enter and your; the class stores each
     * word apart and joins none of them.
     */
    public String getPlease() {
        return please;
    }

    public void setPlease(String please) {
        this.please = please;
    }

    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public String getYour() {
        return your;
    }

    public void setYour(String your) {
        this.your = your;
    }

    /**
     * Backed by key nameconsistword and column name_consist_word.
     */
    public String getNameconsistword() {
        return nameconsistword;
    }

    public void setNameconsistword(String nameconsistword) {
        this.nameconsistword = nameconsistword;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getCannot() {
        return cannot;
    }

    public void setCannot(String cannot) {
        this.cannot = cannot;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    /**
     * Backed by key onlytwono and column only_two_no.
     */
    public String getOnlytwono() {
        return onlytwono;
    }

    public void setOnlytwono(String onlytwono) {
        this.onlytwono = onlytwono;
    }

    /**
     * Backed by key nonumtoremove and column no_num_to_remove.
     */
    public String getNonumtoremove() {
        return nonumtoremove;
    }

    public void setNonumtoremove(String nonumtoremove) {
        this.nonumtoremove = nonumtoremove;
    }

    /**
     * Backed by key pillarstarted and column pillar_started.
     */
    public String getPillarstarted() {
        return pillarstarted;
    }

    public void setPillarstarted(String pillarstarted) {
        this.pillarstarted = pillarstarted;
    }

    public String getReset() {
        return reset;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Backed by key createdetails and column create_details.
     */
    public String getCreatedetails() {
        return createdetails;
    }

    public void setCreatedetails(String createdetails) {
        this.createdetails = createdetails;
    }

    /**
     * Backed by key updatedetails and column update_details.
     */
    public String getUpdatedetails() {
        return updatedetails;
    }

    public void setUpdatedetails(String updatedetails) {
        this.updatedetails = updatedetails;
    }

    /**
     * Backed by key thankyou and column thank_you.
     */
    public String getThankyou() {
        return thankyou;
    }

    public void setThankyou(String thankyou) {
        this.thankyou = thankyou;
    }

    /**
     * Backed by key hasbeencreated and column has_been_created. It is separate from
     * sitehascreated, finhascreated and groupmhascreated.
     */
    public String getHasbeencreated() {
        return hasbeencreated;
    }

    public void setHasbeencreated(String hasbeencreated) {
        this.hasbeencreated = hasbeencreated;
    }

    /**
     * Backed by key hasbeenupdated and column has_been_updated. It is separate from
     * facilityhasupdated and groupmhasupdated.
     */
    public String getHasbeenupdated() {
        return hasbeenupdated;
    }

    public void setHasbeenupdated(String hasbeenupdated) {
        this.hasbeenupdated = hasbeenupdated;
    }

    /**
     * Backed by key atleastoneopt and column atleast_one_opt, where atleast stays one word. It is
     * separate from atleastonemember.
     */
    public String getAtleastoneopt() {
        return atleastoneopt;
    }

    public void setAtleastoneopt(String atleastoneopt) {
        this.atleastoneopt = atleastoneopt;
    }

    /**
     * Backed by key schemeadded and column scheme_added. It is separate from documentadded.
     */
    public String getSchemeadded() {
        return schemeadded;
    }

    public void setSchemeadded(String schemeadded) {
        this.schemeadded = schemeadded;
    }

    /**
     * Backed by key notapplicable and column not_applicable.
     */
    public String getNotapplicable() {
        return notapplicable;
    }

    public void setNotapplicable(String notapplicable) {
        this.notapplicable = notapplicable;
    }

    /**
     * This is the only field whose JSON key starts with a capital letter, Seldob, and its column
     * is Sel_dob. Gson matches keys case-sensitively, so a payload that sends seldob in lower case
     * leaves this getter returning null.
     */
    public String getSeldob() {
        return seldob;
    }

    public void setSeldob(String seldob) {
        this.seldob = seldob;
    }

    /**
     * Backed by key peyfullname and column pey_full_name, spelled as they stand.
     */
    public String getPeyfullname() {
        return peyfullname;
    }

    public void setPeyfullname(String peyfullname) {
        this.peyfullname = peyfullname;
    }

    /**
     * Backed by key selfacility and column sel_facility. The sel fields from here on all follow a
     * sel_ column prefix, except the one behind getSeldob.
     */
    public String getSelfacility() {
        return selfacility;
    }

    public void setSelfacility(String selfacility) {
        this.selfacility = selfacility;
    }

    /**
     * Backed by key selage and column sel_age.
     */
    public String getSelage() {
        return selage;
    }

    public void setSelage(String selage) {
        this.selage = selage;
    }

    /**
     * Backed by key selmaritalstatus and column sel_marital_status.
     */
    public String getSelmaritalstatus() {
        return selmaritalstatus;
    }

    public void setSelmaritalstatus(String selmaritalstatus) {
        this.selmaritalstatus = selmaritalstatus;
    }

    /**
     * Backed by key selphonetype and column sel_phone_type.
     */
    public String getSelphonetype() {
        return selphonetype;
    }

    public void setSelphonetype(String selphonetype) {
        this.selphonetype = selphonetype;
    }

    /**
     * Backed by key seltypology and column sel_typology.
     */
    public String getSeltypology() {
        return seltypology;
    }

    public void setSeltypology(String seltypology) {
        this.seltypology = seltypology;
    }

    /**
     * Backed by key selgender and column sel_gender.
     */
    public String getSelgender() {
        return selgender;
    }

    public void setSelgender(String selgender) {
        this.selgender = selgender;
    }

    /**
     * Backed by key selstate and column sel_state.
     */
    public String getSelstate() {
        return selstate;
    }

    public void setSelstate(String selstate) {
        this.selstate = selstate;
    }

    /**
     * Backed by key selsite and column sel_site. It is separate from selavailablesite.
     */
    public String getSelsite() {
        return selsite;
    }

    public void setSelsite(String selsite) {
        this.selsite = selsite;
    }

    /**
     * Backed by key selfw and column sel_fw. It is separate from selfielworker (column
     * sel_fiel_worker).
     */
    public String getSelfw() {
        return selfw;
    }

    public void setSelfw(String selfw) {
        this.selfw = selfw;
    }

    /**
     * Backed by key enterhotspot and column enter_hotspot.
     */
    public String getEnterhotspot() {
        return enterhotspot;
    }

    public void setEnterhotspot(String enterhotspot) {
        this.enterhotspot = enterhotspot;
    }

    /**
     * Backed by key seltown and column sel_town.
     */
    public String getSeltown() {
        return seltown;
    }

    public void setSeltown(String seltown) {
        this.seltown = seltown;
    }

    /**
     * Backed by key enternoofterm and column enter_no_of_term.
     */
    public String getEnternoofterm() {
        return enternoofterm;
    }

    public void setEnternoofterm(String enternoofterm) {
        this.enternoofterm = enternoofterm;
    }

    /**
     * Backed by key enterchildage and column enter_child_age.
     */
    public String getEnterchildage() {
        return enterchildage;
    }

    public void setEnterchildage(String enterchildage) {
        this.enterchildage = enterchildage;
    }

    /**
     * Backed by key selchilddob and column sel_child_dob. It is separate from dob and from the
     * capitalised Seldob field.
     */
    public String getSelchilddob() {
        return selchilddob;
    }

    public void setSelchilddob(String selchilddob) {
        this.selchilddob = selchilddob;
    }

    /**
     * Backed by key enterchildgender and column enter_child_gender.
     */
    public String getEnterchildgender() {
        return enterchildgender;
    }

    public void setEnterchildgender(String enterchildgender) {
        this.enterchildgender = enterchildgender;
    }

    /**
     * Backed by key selmember and column sel_member.
     */
    public String getSelmember() {
        return selmember;
    }

    public void setSelmember(String selmember) {
        this.selmember = selmember;
    }

    /**
     * Backed by key selscheme and column sel_scheme.
     */
    public String getSelscheme() {
        return selscheme;
    }

    public void setSelscheme(String selscheme) {
        this.selscheme = selscheme;
    }

    /**
     * Backed by key selstage and column sel_stage.
     */
    public String getSelstage() {
        return selstage;
    }

    public void setSelstage(String selstage) {
        this.selstage = selstage;
    }

    /**
     * Backed by key selresponsererec and column sel_response_rerec, spelled as they stand.
     */
    public String getSelresponsererec() {
        return selresponsererec;
    }

    public void setSelresponsererec(String selresponsererec) {
        this.selresponsererec = selresponsererec;
    }

    /**
     * Backed by key selreasondelay and column sel_reason_delay.
     */
    public String getSelreasondelay() {
        return selreasondelay;
    }

    public void setSelreasondelay(String selreasondelay) {
        this.selreasondelay = selreasondelay;
    }

    /**
     * Backed by key selpurposeofloan and column sel_purpose_of_loan.
     */
    public String getSelpurposeofloan() {
        return selpurposeofloan;
    }

    public void setSelpurposeofloan(String selpurposeofloan) {
        this.selpurposeofloan = selpurposeofloan;
    }

    /**
     * Backed by key enteramount and column enter_amount.
     */
    public String getEnteramount() {
        return enteramount;
    }

    public void setEnteramount(String enteramount) {
        this.enteramount = enteramount;
    }

    /**
     * Backed by key selmonthrepay and column sel_month_repay.
     */
    public String getSelmonthrepay() {
        return selmonthrepay;
    }

    public void setSelmonthrepay(String selmonthrepay) {
        this.selmonthrepay = selmonthrepay;
    }

    /**
     * Backed by key documentadded and column document_added.
     */
    public String getDocumentadded() {
        return documentadded;
    }

    public void setDocumentadded(String documentadded) {
        this.documentadded = documentadded;
    }

    /**
     * Backed by key seldocument and column sel_document.
     */
    public String getSeldocument() {
        return seldocument;
    }

    public void setSeldocument(String seldocument) {
        this.seldocument = seldocument;
    }

    /**
     * Backed by key selreasonrej and column sel_reason_rej.
     */
    public String getSelreasonrej() {
        return selreasonrej;
    }

    public void setSelreasonrej(String selreasonrej) {
        this.selreasonrej = selreasonrej;
    }

    /**
     * Backed by key optactiontaken and column opt_action_taken. The four opt fields share the opt_
     * column prefix.
     */
    public String getOptactiontaken() {
        return optactiontaken;
    }

    public void setOptactiontaken(String optactiontaken) {
        this.optactiontaken = optactiontaken;
    }

    /**
     * Backed by key optreportedto and column opt_reported_to.
     */
    public String getOptreportedto() {
        return optreportedto;
    }

    public void setOptreportedto(String optreportedto) {
        this.optreportedto = optreportedto;
    }

    /**
     * The key optpreperator and the column opt_preperator keep the same spelling, which differs
     * from divperpetratordetail.
     */
    public String getOptpreperator() {
        return optpreperator;
    }

    public void setOptpreperator(String optpreperator) {
        this.optpreperator = optpreperator;
    }

    /**
     * Backed by key optincidenttype and column opt_incident_type.
     */
    public String getOptincidenttype() {
        return optincidenttype;
    }

    public void setOptincidenttype(String optincidenttype) {
        this.optincidenttype = optincidenttype;
    }

    /**
     * Backed by key atleastonemember and column atleast_one_member.
     */
    public String getAtleastonemember() {
        return atleastonemember;
    }

    public void setAtleastonemember(String atleastonemember) {
        this.atleastonemember = atleastonemember;
    }

    /**
     * Backed by key followupmandatory and column follow_up_mandatory.
     */
    public String getFollowupmandatory() {
        return followupmandatory;
    }

    public void setFollowupmandatory(String followupmandatory) {
        this.followupmandatory = followupmandatory;
    }

    /**
     * Backed by key selfinancialgoal and column sel_financial_goal.
     */
    public String getSelfinancialgoal() {
        return selfinancialgoal;
    }

    public void setSelfinancialgoal(String selfinancialgoal) {
        this.selfinancialgoal = selfinancialgoal;
    }

    /**
     * Backed by key seltimeinyr and column sel_time_in_yr, the shortened form of timeinyear's
     * time_in_year.
     */
    public String getSeltimeinyr() {
        return seltimeinyr;
    }

    public void setSeltimeinyr(String seltimeinyr) {
        this.seltimeinyr = seltimeinyr;
    }

    /**
     * Backed by key entertargetamount and column enter_target_amount.
     */
    public String getEntertargetamount() {
        return entertargetamount;
    }

    public void setEntertargetamount(String entertargetamount) {
        this.entertargetamount = entertargetamount;
    }

    /**
     * Backed by key finhascreated and column fin_has_created.
     */
    public String getFinhascreated() {
        return finhascreated;
    }

    public void setFinhascreated(String finhascreated) {
        this.finhascreated = finhascreated;
    }

    /**
     * Backed by key groupmhascreated and column groupm_has_created, where groupm stays one word.
     * It is separate from groupmhasupdated.
     */
    public String getGroupmhascreated() {
        return groupmhascreated;
    }

    public void setGroupmhascreated(String groupmhascreated) {
        this.groupmhascreated = groupmhascreated;
    }

    /**
     * Backed by key seldate and column sel_date.
     */
    public String getSeldate() {
        return seldate;
    }

    public void setSeldate(String seldate) {
        this.seldate = seldate;
    }

    /**
     * Backed by key entername and column enter_name.
     */
    public String getEntername() {
        return entername;
    }

    public void setEntername(String entername) {
        this.entername = entername;
    }

    /**
     * Backed by key selpillar and column sel_pillar.
     */
    public String getSelpillar() {
        return selpillar;
    }

    public void setSelpillar(String selpillar) {
        this.selpillar = selpillar;
    }

    /**
     * Backed by key seltopic and column sel_topic.
     */
    public String getSeltopic() {
        return seltopic;
    }

    public void setSeltopic(String seltopic) {
        this.seltopic = seltopic;
    }

    /**
     * Backed by key selorgby and column sel_org_by.
     */
    public String getSelorgby() {
        return selorgby;
    }

    public void setSelorgby(String selorgby) {
        this.selorgby = selorgby;
    }

    /**
     * Backed by key stakeholdcreated and column stakehold_created. It uses the shorter stakehold
     * stem, unlike stakeholdermeeting.
     */
    public String getStakeholdcreated() {
        return stakeholdcreated;
    }

    public void setStakeholdcreated(String stakeholdcreated) {
        this.stakeholdcreated = stakeholdcreated;
    }

    /**
     * Backed by key stakeholdupdated and column stakehold_updated.
     */
    public String getStakeholdupdated() {
        return stakeholdupdated;
    }

    public void setStakeholdupdated(String stakeholdupdated) {
        this.stakeholdupdated = stakeholdupdated;
    }

    /**
     * Backed by key stakeholdtype and column stakehold_type. It is distinct from stakeholdertype,
     * and the getters differ only by the er.
     */
    public String getStakeholdtype() {
        return stakeholdtype;
    }

    public void setStakeholdtype(String stakeholdtype) {
        this.stakeholdtype = stakeholdtype;
    }

    /**
     * The key seldisctict and the column sel_disctict keep this spelling, so a search for district
     * does not find them.
     */
    public String getSeldisctict() {
        return seldisctict;
    }

    public void setSeldisctict(String seldisctict) {
        this.seldisctict = seldisctict;
    }

    /**
     * Backed by key groupmhasupdated and column groupm_has_updated.
     */
    public String getGroupmhasupdated() {
        return groupmhasupdated;
    }

    public void setGroupmhasupdated(String groupmhasupdated) {
        this.groupmhasupdated = groupmhasupdated;
    }

    /**
     * Backed by key enterfullname and column enter_full_name.
     */
    public String getEnterfullname() {
        return enterfullname;
    }

    public void setEnterfullname(String enterfullname) {
        this.enterfullname = enterfullname;
    }

    /**
     * Backed by key entermobile and column enter_mobile.
     */
    public String getEntermobile() {
        return entermobile;
    }

    public void setEntermobile(String entermobile) {
        this.entermobile = entermobile;
    }

    /**
     * Backed by key enteremail and column enter_email.
     */
    public String getEnteremail() {
        return enteremail;
    }

    public void setEnteremail(String enteremail) {
        this.enteremail = enteremail;
    }

    /**
     * Backed by key enterpassword and column enter_password. It is separate from password.
     */
    public String getEnterpassword() {
        return enterpassword;
    }

    public void setEnterpassword(String enterpassword) {
        this.enterpassword = enterpassword;
    }

    /**
     * Backed by key sellanguage and column sel_language. It is a String and is not tied to the
     * Integer languageId.
     */
    public String getSellanguage() {
        return sellanguage;
    }

    public void setSellanguage(String sellanguage) {
        this.sellanguage = sellanguage;
    }

    /**
     * Backed by key usernameexits and column user_name_exits, spelled as they stand.
     */
    public String getUsernameexits() {
        return usernameexits;
    }

    public void setUsernameexits(String usernameexits) {
        this.usernameexits = usernameexits;
    }

    /**
     * Backed by key emailexit and column email_exit.
     */
    public String getEmailexit() {
        return emailexit;
    }

    public void setEmailexit(String emailexit) {
        this.emailexit = emailexit;
    }

    /**
     * Backed by key selfielworker and column sel_fiel_worker, spelled as they stand.
     */
    public String getSelfielworker() {
        return selfielworker;
    }

    public void setSelfielworker(String selfielworker) {
        this.selfielworker = selfielworker;
    }

    /**
     * Backed by key selavailablesite and column sel_available_site.
     */
    public String getSelavailablesite() {
        return selavailablesite;
    }

    public void setSelavailablesite(String selavailablesite) {
        this.selavailablesite = selavailablesite;
    }

    /**
     * Backed by key sitehascreated and column site_has_created.
     */
    public String getSitehascreated() {
        return sitehascreated;
    }

    public void setSitehascreated(String sitehascreated) {
        this.sitehascreated = sitehascreated;
    }

    /**
     * Backed by key enterfirstname and column enter_first_name.
     */
    public String getEnterfirstname() {
        return enterfirstname;
    }

    public void setEnterfirstname(String enterfirstname) {
        this.enterfirstname = enterfirstname;
    }

    /**
     * Backed by key selfacilitytype and column sel_facility_type.
     */
    public String getSelfacilitytype() {
        return selfacilitytype;
    }

    public void setSelfacilitytype(String selfacilitytype) {
        this.selfacilitytype = selfacilitytype;
    }

    /**
     * Backed by key selareaofopt and column sel_area_of_opt.
     */
    public String getSelareaofopt() {
        return selareaofopt;
    }

    public void setSelareaofopt(String selareaofopt) {
        this.selareaofopt = selareaofopt;
    }

    /**
     * Backed by key enternooftowncov and column enter_no_of_town_cov.
     */
    public String getEnternooftowncov() {
        return enternooftowncov;
    }

    public void setEnternooftowncov(String enternooftowncov) {
        this.enternooftowncov = enternooftowncov;
    }

    /**
     * Backed by key entermandal and column enter_mandal.
     */
    public String getEntermandal() {
        return entermandal;
    }

    public void setEntermandal(String entermandal) {
        this.entermandal = entermandal;
    }

    /**
     * Backed by key enternoofincome and column enter_no_of_income.
     */
    public String getEnternoofincome() {
        return enternoofincome;
    }

    public void setEnternoofincome(String enternoofincome) {
        this.enternoofincome = enternoofincome;
    }

    /**
     * Backed by key selimplementsti and column sel_implement_sti.
     */
    public String getSelimplementsti() {
        return selimplementsti;
    }

    public void setSelimplementsti(String selimplementsti) {
        this.selimplementsti = selimplementsti;
    }

    /**
     * Backed by key enternooftis and column enter_no_of_tis. It is separate from enternoofnontis.
     */
    public String getEnternooftis() {
        return enternooftis;
    }

    public void setEnternooftis(String enternooftis) {
        this.enternooftis = enternooftis;
    }

    /**
     * Backed by key enternoofnontis and column enter_no_of_non_tis.
     */
    public String getEnternoofnontis() {
        return enternoofnontis;
    }

    public void setEnternoofnontis(String enternoofnontis) {
        this.enternoofnontis = enternoofnontis;
    }

    /**
     * Backed by key enterregisterno and column enter_register_no.
     */
    public String getEnterregisterno() {
        return enterregisterno;
    }

    public void setEnterregisterno(String enterregisterno) {
        this.enterregisterno = enterregisterno;
    }

    /**
     * Backed by key selregrenewdate and column sel_reg_renew_date.
     */
    public String getSelregrenewdate() {
        return selregrenewdate;
    }

    public void setSelregrenewdate(String selregrenewdate) {
        this.selregrenewdate = selregrenewdate;
    }

    /**
     * Backed by key enterpancard and column enter_pan_card, where pan and card are split, unlike
     * pancard_no.
     */
    public String getEnterpancard() {
        return enterpancard;
    }

    public void setEnterpancard(String enterpancard) {
        this.enterpancard = enterpancard;
    }

    /**
     * Backed by key selastatus and column sel_a_status.
     */
    public String getSelastatus() {
        return selastatus;
    }

    public void setSelastatus(String selastatus) {
        this.selastatus = selastatus;
    }

    /**
     * Backed by key selgstatus and column sel_g_status.
     */
    public String getSelgstatus() {
        return selgstatus;
    }

    public void setSelgstatus(String selgstatus) {
        this.selgstatus = selgstatus;
    }

    /**
     * Backed by key selfcrastatus and column sel_fcra_status.
     */
    public String getSelfcrastatus() {
        return selfcrastatus;
    }

    public void setSelfcrastatus(String selfcrastatus) {
        this.selfcrastatus = selfcrastatus;
    }

    /**
     * Backed by key seldateofagbm and column sel_date_of_agbm.
     */
    public String getSeldateofagbm() {
        return seldateofagbm;
    }

    public void setSeldateofagbm(String seldateofagbm) {
        this.seldateofagbm = seldateofagbm;
    }

    /**
     * Backed by key selexternalaudit and column sel_external_audit.
     */
    public String getSelexternalaudit() {
        return selexternalaudit;
    }

    public void setSelexternalaudit(String selexternalaudit) {
        this.selexternalaudit = selexternalaudit;
    }

    /**
     * Backed by key selauditreport and column sel_audit_report.
     */
    public String getSelauditreport() {
        return selauditreport;
    }

    public void setSelauditreport(String selauditreport) {
        this.selauditreport = selauditreport;
    }

    /**
     * Backed by key selactionplan and column sel_action_plan.
     */
    public String getSelactionplan() {
        return selactionplan;
    }

    public void setSelactionplan(String selactionplan) {
        this.selactionplan = selactionplan;
    }

    /**
     * Backed by key seldateofelection and column sel_date_of_election.
     */
    public String getSeldateofelection() {
        return seldateofelection;
    }

    public void setSeldateofelection(String seldateofelection) {
        this.seldateofelection = seldateofelection;
    }

    /**
     * Backed by key enterelectionbody and column enter_election_body.
     */
    public String getEnterelectionbody() {
        return enterelectionbody;
    }

    public void setEnterelectionbody(String enterelectionbody) {
        this.enterelectionbody = enterelectionbody;
    }

    /**
     * Backed by key facilityhasupdated and column facility_has_updated.
     */
    public String getFacilityhasupdated() {
        return facilityhasupdated;
    }

    public void setFacilityhasupdated(String facilityhasupdated) {
        this.facilityhasupdated = facilityhasupdated;
    }

    /**
     * Backed by key entereventname and column enter_event_name.
     */
    public String getEntereventname() {
        return entereventname;
    }

    public void setEntereventname(String entereventname) {
        this.entereventname = entereventname;
    }

    /**
     * Backed by key entervenue and column enter_venue.
     */
    public String getEntervenue() {
        return entervenue;
    }

    public void setEntervenue(String entervenue) {
        this.entervenue = entervenue;
    }

    /**
     * Backed by key seleventtype and column sel_event_type.
     */
    public String getSeleventtype() {
        return seleventtype;
    }

    public void setSeleventtype(String seleventtype) {
        this.seleventtype = seleventtype;
    }

    /**
     * Backed by key eventcreated and column event_created. It is separate from eventupdate.
     */
    public String getEventcreated() {
        return eventcreated;
    }

    public void setEventcreated(String eventcreated) {
        this.eventcreated = eventcreated;
    }

    /**
     * Backed by key eventupdate and column event_update.
     */
    public String getEventupdate() {
        return eventupdate;
    }

    public void setEventupdate(String eventupdate) {
        this.eventupdate = eventupdate;
    }

    /**
     * Backed by key selyear and column sel_year.
     */
    public String getSelyear() {
        return selyear;
    }

    public void setSelyear(String selyear) {
        this.selyear = selyear;
    }

    /**
     * Backed by key enterhumanressw and column enter_human_res_sw. The twelve enter fields from
     * here to entermonitoringco come in sw and co pairs with matching column suffixes, for human
     * resource, travel, generic, specific, msm, administrative and monitoring.
     */
    public String getEnterhumanressw() {
        return enterhumanressw;
    }

    public void setEnterhumanressw(String enterhumanressw) {
        this.enterhumanressw = enterhumanressw;
    }

    /**
     * Backed by key enterhumanresco and column enter_human_res_co.
     */
    public String getEnterhumanresco() {
        return enterhumanresco;
    }

    public void setEnterhumanresco(String enterhumanresco) {
        this.enterhumanresco = enterhumanresco;
    }

    /**
     * Backed by key entertravelsw and column enter_travel_sw.
     */
    public String getEntertravelsw() {
        return entertravelsw;
    }

    public void setEntertravelsw(String entertravelsw) {
        this.entertravelsw = entertravelsw;
    }

    /**
     * Backed by key entertravelco and column enter_travel_co.
     */
    public String getEntertravelco() {
        return entertravelco;
    }

    public void setEntertravelco(String entertravelco) {
        this.entertravelco = entertravelco;
    }

    /**
     * Backed by key entergenericsw and column enter_generic_sw.
     */
    public String getEntergenericsw() {
        return entergenericsw;
    }

    public void setEntergenericsw(String entergenericsw) {
        this.entergenericsw = entergenericsw;
    }

    /**
     * Backed by key entergenericco and column enter_generic_co.
     */
    public String getEntergenericco() {
        return entergenericco;
    }

    public void setEntergenericco(String entergenericco) {
        this.entergenericco = entergenericco;
    }

    /**
     * Backed by key enterspecificsw and column enter_specific_sw.
     */
    public String getEnterspecificsw() {
        return enterspecificsw;
    }

    public void setEnterspecificsw(String enterspecificsw) {
        this.enterspecificsw = enterspecificsw;
    }

    /**
     * Backed by key enterspecificco and column enter_specific_co.
     */
    public String getEnterspecificco() {
        return enterspecificco;
    }

    public void setEnterspecificco(String enterspecificco) {
        this.enterspecificco = enterspecificco;
    }

    /**
     * Backed by key entermsmsw and column enter_msm_sw.
     */
    public String getEntermsmsw() {
        return entermsmsw;
    }

    public void setEntermsmsw(String entermsmsw) {
        this.entermsmsw = entermsmsw;
    }

    /**
     * Backed by key entermsmco and column enter_msm_co.
     */
    public String getEntermsmco() {
        return entermsmco;
    }

    public void setEntermsmco(String entermsmco) {
        this.entermsmco = entermsmco;
    }

    /**
     * Backed by key enteradministrativesw and column enter_administrative_sw.
     */
    public String getEnteradministrativesw() {
        return enteradministrativesw;
    }

    public void setEnteradministrativesw(String enteradministrativesw) {
        this.enteradministrativesw = enteradministrativesw;
    }

    /**
     * Backed by key enteradministrativeco and column enter_administrative_co.
     */
    public String getEnteradministrativeco() {
        return enteradministrativeco;
    }

    public void setEnteradministrativeco(String enteradministrativeco) {
        this.enteradministrativeco = enteradministrativeco;
    }

    /**
     * Backed by key entermonitoringsw and column enter_monitoring_sw. It has no matching plain
     * monitoring field, unlike the other sw and co pairs.
     */
    public String getEntermonitoringsw() {
        return entermonitoringsw;
    }

    public void setEntermonitoringsw(String entermonitoringsw) {
        this.entermonitoringsw = entermonitoringsw;
    }

    /**
     * Backed by key entermonitoringco and column enter_monitoring_co.
     */
    public String getEntermonitoringco() {
        return entermonitoringco;
    }

    public void setEntermonitoringco(String entermonitoringco) {
        this.entermonitoringco = entermonitoringco;
    }

    /**
     * Backed by key gendernotmatch and column gender_not_match. The notmatch fields for typology,
     * age, health and social status follow the same pattern.
     */
    public String getGendernotmatch() {
        return gendernotmatch;
    }

    public void setGendernotmatch(String gendernotmatch) {
        this.gendernotmatch = gendernotmatch;
    }

    /**
     * Backed by key typologynotmatch and column typology_not_match.
     */
    public String getTypologynotmatch() {
        return typologynotmatch;
    }

    public void setTypologynotmatch(String typologynotmatch) {
        this.typologynotmatch = typologynotmatch;
    }

    /**
     * Backed by key agenotmatch and column age_not_match.
     */
    public String getAgenotmatch() {
        return agenotmatch;
    }

    public void setAgenotmatch(String agenotmatch) {
        this.agenotmatch = agenotmatch;
    }

    /**
     * Backed by key healthstnotmatch and column health_st_not_match.
     */
    public String getHealthstnotmatch() {
        return healthstnotmatch;
    }

    public void setHealthstnotmatch(String healthstnotmatch) {
        this.healthstnotmatch = healthstnotmatch;
    }

    /**
     * Backed by key socialstnotmatch and column social_st_not_match.
     */
    public String getSocialstnotmatch() {
        return socialstnotmatch;
    }

    public void setSocialstnotmatch(String socialstnotmatch) {
        this.socialstnotmatch = socialstnotmatch;
    }

    /**
     * Backed by key noactionreqmember and column no_action_req_member.
     */
    public String getNoactionreqmember() {
        return noactionreqmember;
    }

    public void setNoactionreqmember(String noactionreqmember) {
        this.noactionreqmember = noactionreqmember;
    }

    /**
     * Backed by key noactiontaken and column no_action_taken.
     */
    public String getNoactiontaken() {
        return noactiontaken;
    }

    public void setNoactiontaken(String noactiontaken) {
        this.noactiontaken = noactiontaken;
    }

    /**
     * Backed by key consentmsg and column consent_msg.
     */
    public String getConsentmsg() {
        return consentmsg;
    }

    public void setConsentmsg(String consentmsg) {
        this.consentmsg = consentmsg;
    }

    /**
     * Backed by key cfcid and column cfc_id.
     */
    public String getCfcid() {
        return cfcid;
    }

    public void setCfcid(String cfcid) {
        this.cfcid = cfcid;
    }

    /**
     * Key and column are both groupmeetingslabel, with no underscores in the column. This breaks
     * the split-word pattern of most columns, so do not add underscores when querying it.
     */
    public String getGroupmeetingslabel() {
        return groupmeetingslabel;
    }

    public void setGroupmeetingslabel(String groupmeetingslabel) {
        this.groupmeetingslabel = groupmeetingslabel;
    }

    /**
     * Key and column are both stakeholdermeetingslabel. Like groupmeetingslabel and eventslabel,
     * the column keeps the joined form.
     */
    public String getStakeholdermeetingslabel() {
        return stakeholdermeetingslabel;
    }

    public void setStakeholdermeetingslabel(String stakeholdermeetingslabel) {
        this.stakeholdermeetingslabel = stakeholdermeetingslabel;
    }

    /**
     * Key and column are both eventslabel. It is separate from eventheader and eventname.
     */
    public String getEventslabel() {
        return eventslabel;
    }

    public void setEventslabel(String eventslabel) {
        this.eventslabel = eventslabel;
    }

    /**
     * Boxed Integer with no accessor pair. Gson and ORMLite still fill it through reflection on
     * the field. The annotation sets neither id nor generatedId, so ORMLite treats it as an
     * ordinary nullable column and not as the row key.
     */
    @SerializedName("id")
   @DatabaseField(columnName="id")
    private Integer id;

   /**
    * Both the key and the column keep the camelCase languageId, unlike the snake_case columns
    * elsewhere. It is one of only three Integer fields.
    */
   @SerializedName("languageId")
   @DatabaseField(columnName="languageId")
    private Integer languageId;

   /**
    * Key and column are both password. canBeNull keeps its annotation default of true here, as on
    * every field, so rows without a value can be stored.
    */
   @SerializedName("password")
   @DatabaseField(columnName="password")
    private String password;

   /**
    * Here the key username and the column user_name differ. A query builder call needs user_name,
    * while a JSON payload needs username.
    */
   @SerializedName("username")
   @DatabaseField(columnName="user_name")
    private String username;

   @SerializedName("phone")
   @DatabaseField(columnName="phone")
    private String phone;

   @SerializedName("email")
   @DatabaseField(columnName="email")
    private String email;

   @SerializedName("firstname")
   @DatabaseField(columnName="first_name")
    private String firstname;

   /**
    * The key fontsize and the column font_size differ. As an Integer, it stays null when the key
    * is absent, instead of taking a numeric default.
    */
   @SerializedName("fontsize")
   @DatabaseField(columnName="font_size")
    private Integer fontsize;

   @SerializedName("lastname")
   @DatabaseField(columnName="last_name")
    private String lastname;

   @SerializedName("mobile")
   @DatabaseField(columnName="mobile")
    private String mobile;

   @SerializedName("fwcode")
   @DatabaseField(columnName="fw_code")
    private String fwcode;

   @SerializedName("address")
   @DatabaseField(columnName="address")
    private String address;

   /**
    * The single-word status column is separate from select_status, a_status, g_status and
    * fcra_status.
    */
   @SerializedName("status")
   @DatabaseField(columnName="status")
    private String status;

   @SerializedName("latlong")
   @DatabaseField(columnName="lat_long")
    private String latlong;

   @SerializedName("lastmodifiedby")
   @DatabaseField(columnName="last_modified_by")
    private String lastmodifiedby;

   @SerializedName("lastmodifiedtime")
   @DatabaseField(columnName="last_modified_time")
    private String lastmodifiedtime;

   @SerializedName("facilitycode")
   @DatabaseField(columnName="facility_code")
    private String facilitycode;

   @SerializedName("facilityid")
   @DatabaseField(columnName="facility_id")
    private String facilityid;

   /**
    * The column facility_help_line_no splits helpline into two words, while another_helpline_no
    * does not.
    */
   @SerializedName("facilityhelplineno")
   @DatabaseField(columnName="facility_help_line_no")
    private String facilityhelplineno;

   /**
    * The column another_helpline_no joins helpline into one word, so it does not line up by
    * pattern with help_line_no or facility_help_line_no.
    */
   @SerializedName("anotherhelplineno")
   @DatabaseField(columnName="another_helpline_no")
    private String anotherhelplineno;

   @SerializedName("pincode")
   @DatabaseField(columnName="pin_code")
    private String pincode;

   @SerializedName("category")
   @DatabaseField(columnName="category")
    private String category;

   @SerializedName("enterfullname")
   @DatabaseField(columnName="enter_full_name")
    private String enterfullname;

   @SerializedName("entermobile")
   @DatabaseField(columnName="enter_mobile")
    private String entermobile;

   @SerializedName("enteremail")
   @DatabaseField(columnName="enter_email")
    private String enteremail;

   @SerializedName("enterpassword")
   @DatabaseField(columnName="enter_password")
    private String enterpassword;

   /**
    * A String key, unrelated by code to the Integer languageId field.
    */
   @SerializedName("sellanguage")
   @DatabaseField(columnName="sel_language")
    private String sellanguage;

   @SerializedName("enternoofincome")
   @DatabaseField(columnName="enter_no_of_income")
    private String enternoofincome;

   @SerializedName("selimplementsti")
   @DatabaseField(columnName="sel_implement_sti")
    private String selimplementsti;

   @SerializedName("enternooftowncov")
   @DatabaseField(columnName="enter_no_of_town_cov")
    private String enternooftowncov;

   @SerializedName("enternoofnontis")
   @DatabaseField(columnName="enter_no_of_non_tis")
    private String enternoofnontis;

   @SerializedName("enternooftis")
   @DatabaseField(columnName="enter_no_of_tis")
    private String enternooftis;

   @SerializedName("selareaofopt")
   @DatabaseField(columnName="sel_area_of_opt")
    private String selareaofopt;

   @SerializedName("selastatus")
   @DatabaseField(columnName="sel_a_status")
    private String selastatus;

   @SerializedName("selgstatus")
   @DatabaseField(columnName="sel_g_status")
    private String selgstatus;

   @SerializedName("selfcrastatus")
   @DatabaseField(columnName="sel_fcra_status")
    private String selfcrastatus;

   @SerializedName("selexternalaudit")
   @DatabaseField(columnName="sel_external_audit")
    private String selexternalaudit;

   @SerializedName("selauditreport")
   @DatabaseField(columnName="sel_audit_report")
    private String selauditreport;

   @SerializedName("eventheader")
   @DatabaseField(columnName="event_header")
    private String eventheader;

   @SerializedName("eventname")
   @DatabaseField(columnName="event_name")
    private String eventname;

   @SerializedName("venue")
   @DatabaseField(columnName="venue")
    private String venue;

   @SerializedName("eventtype")
   @DatabaseField(columnName="event_type")
    private String eventtype;

   @SerializedName("entervenue")
   @DatabaseField(columnName="enter_venue")
    private String entervenue;

   /**
    * Column eventslabel has no underscores, the same style as groupmeetingslabel and
    * stakeholdermeetingslabel.
    */
   @SerializedName("eventslabel")
   @DatabaseField(columnName="eventslabel")
    private String eventslabel;

   @SerializedName("entername")
   @DatabaseField(columnName="enter_name")
    private String entername;

   @SerializedName("enterfirstname")
   @DatabaseField(columnName="enter_first_name")
    private String enterfirstname;

   @SerializedName("sitehascreated")
   @DatabaseField(columnName="site_has_created")
    private String sitehascreated;

   @SerializedName("facilityhasupdated")
   @DatabaseField(columnName="facility_has_updated")
    private String facilityhasupdated;

   @SerializedName("enterhotspot")
   @DatabaseField(columnName="enter_hotspot")
    private String enterhotspot;

   @SerializedName("fieldworkerth")
   @DatabaseField(columnName="field_worker_th")
    private String fieldworkerth;

   @SerializedName("humanresource")
   @DatabaseField(columnName="human_resource")
    private String humanresource;

   @SerializedName("travelandcommunication")
   @DatabaseField(columnName="travel_and_communication")
    private String travelandcommunication;

   @SerializedName("genericactivity")
   @DatabaseField(columnName="generic_activity")
    private String genericactivity;

   @SerializedName("msmtgactivity")
   @DatabaseField(columnName="msm_tg_activity")
    private String msmtgactivity;

   @SerializedName("specificactivity")
   @DatabaseField(columnName="specific_activity")
    private String specificactivity;

   @SerializedName("administrativeexpense")
   @DatabaseField(columnName="administrative_expense")
    private String administrativeexpense;

   @SerializedName("meal")
   @DatabaseField(columnName="meal")
    private String meal;

   @SerializedName("totalsum")
   @DatabaseField(columnName="total_sum")
    private String totalsum;

   @SerializedName("totalnoofmembers")
   @DatabaseField(columnName="total_no_of_members")
    private String totalnoofmembers;

   @SerializedName("groupmeetingslabel")
   @DatabaseField(columnName="groupmeetingslabel")
    private String groupmeetingslabel;

   /**
    * The bare word date names both the key and the column. It is separate from sel_date and every
    * date_of_ column.
    */
   @SerializedName("date")
   @DatabaseField(columnName="date")
    private String date;

   @SerializedName("fieldworkeredit")
   @DatabaseField(columnName="field_worker_edit")
    private String fieldworkeredit;

   @SerializedName("updatedetails")
   @DatabaseField(columnName="update_details")
    private String updatedetails;

   @SerializedName("co")
   @DatabaseField(columnName="co")
    private String co;

   @SerializedName("name")
   @DatabaseField(columnName="name")
    private String name;

   @SerializedName("options")
   @DatabaseField(columnName="options")
    private String options;

   @SerializedName("trained")
   @DatabaseField(columnName="trained")
    private String trained;

   @SerializedName("hasplvidcard")
   @DatabaseField(columnName="has_plv_id_card")
    private String hasplvidcard;

   @SerializedName("paralegalvolunteer")
   @DatabaseField(columnName="para_legal_volunteer")
    private String paralegalvolunteer;

   @SerializedName("boardmemberever")
   @DatabaseField(columnName="board_member_ever")
    private String boardmemberever;

   @SerializedName("selreasonrej")
   @DatabaseField(columnName="sel_reason_rej")
    private String selreasonrej;

   @SerializedName("dynamicmember")
   @DatabaseField(columnName="dynamic_member")
    private String dynamicmember;

   /**
    * The column name select is an SQL keyword. ORMLite builds its own statements, but any raw SQL
    * that names this column has to quote it.
    */
   @SerializedName("select")
   @DatabaseField(columnName="select")
    private String select;

   @SerializedName("facility")
   @DatabaseField(columnName="facility")
    private String facility;

   @SerializedName("yes")
   @DatabaseField(columnName="yes")
    private String yes;

   @SerializedName("no")
   @DatabaseField(columnName="no")
    private String no;

   @SerializedName("gender")
   @DatabaseField(columnName="gender")
    private String gender;

     @SerializedName("total")
    @DatabaseField(columnName="total")
    private String total;

     @SerializedName("enter")
    @DatabaseField(columnName="enter")
    private String enter;

    @SerializedName("aadharcard")
    @DatabaseField(columnName="aadhar_card")
    private String aadharcard;

    @SerializedName("accidentalinsurance")
    @DatabaseField(columnName="accidental_insurance")
    private String accidentalinsurance;

    @SerializedName("action")
    @DatabaseField(columnName="action")
    private String action;

    @SerializedName("actiontype")
    @DatabaseField(columnName="action_type")
    private String actiontype;

    @SerializedName("activemember")
    @DatabaseField(columnName="active_member")
    private String activemember;

    @SerializedName("addbutton")
    @DatabaseField(columnName="add_button")
    private String addbutton;

    @SerializedName("addmember")
    @DatabaseField(columnName="add_member")
    private String addmember;

    @SerializedName("addnew")
    @DatabaseField(columnName="add_new")
    private String addnew;

    @SerializedName("age")
    @DatabaseField(columnName="age")
    private String age;

    @SerializedName("agegroup")
    @DatabaseField(columnName="age_group")
    private String agegroup;

    @SerializedName("agenotmatch")
    @DatabaseField(columnName="age_not_match")
    private String agenotmatch;

    @SerializedName("alert")
    @DatabaseField(columnName="alert")
    private String alert;

    @SerializedName("alltaskpillar")
    @DatabaseField(columnName="all_task_pillar")
    private String alltaskpillar;

    @SerializedName("amounttaken")
    @DatabaseField(columnName="amount_taken")
    private String amounttaken;

    @SerializedName("anotherphonenumber")
    @DatabaseField(columnName="another_phone_number")
    private String anotherphonenumber;

    @SerializedName("answer")
    @DatabaseField(columnName="answer")
    private String answer;

    @SerializedName("applyfordocument")
    @DatabaseField(columnName="apply_for_document")
    private String applyfordocument;

    @SerializedName("applyforscheme")
    @DatabaseField(columnName="apply_for_scheme")
    private String applyforscheme;

    @SerializedName("approved")
    @DatabaseField(columnName="approved")
    private String approved;

    @SerializedName("archivedmembers")
    @DatabaseField(columnName="archived_members")
    private String archivedmembers;

    @SerializedName("areaofoperation")
    @DatabaseField(columnName="area_of_operation")
    private String areaofoperation;

    @SerializedName("assignedsites")
    @DatabaseField(columnName="assigned_sites")
    private String assignedsites;

    @SerializedName("assignfwtosite")
    @DatabaseField(columnName="assign_fw_to_site")
    private String assignfwtosite;

    @SerializedName("astatus")
    @DatabaseField(columnName="a_status")
    private String astatus;

    @SerializedName("atleastonemember")
    @DatabaseField(columnName="atleast_one_member")
    private String atleastonemember;

    @SerializedName("atleastoneopt")
    @DatabaseField(columnName="atleast_one_opt")
    private String atleastoneopt;

    @SerializedName("auditreport")
    @DatabaseField(columnName="audit_report")
    private String auditreport;

    /**
     * The key follows the field name, but the column is jaltevan_id. This is one of the few fields
     * whose column cannot be derived from the key by adding underscores.
     */
    @SerializedName("avahanid")
    @DatabaseField(columnName="jaltevan_id")
    private String avahanid;

    @SerializedName("basic")
    @DatabaseField(columnName="basic")
    private String basic;

    @SerializedName("boardhasdiscuss")
    @DatabaseField(columnName="board_has_discuss")
    private String boardhasdiscuss;

    @SerializedName("broadcastmessages")
    @DatabaseField(columnName="broadcast_messages")
    private String broadcastmessages;

    @SerializedName("budgetname")
    @DatabaseField(columnName="budget_name")
    private String budgetname;

    @SerializedName("bulkupdateheader")
    @DatabaseField(columnName="bulk_update_header")
    private String bulkupdateheader;

    @SerializedName("calculate")
    @DatabaseField(columnName="calculate")
    private String calculate;

    @SerializedName("cancel")
    @DatabaseField(columnName="cancel")
    private String cancel;

    @SerializedName("cannot")
    @DatabaseField(columnName="cannot")
    private String cannot;

    @SerializedName("cfcid")
    @DatabaseField(columnName="cfc_id")
    private String cfcid;

    @SerializedName("champion")
    @DatabaseField(columnName="champion")
    private String champion;

    /**
     * The key keeps the chield spelling, while the column is child_related.
     */
    @SerializedName("chieldrelated")
    @DatabaseField(columnName="child_related")
    private String chieldrelated;

    @SerializedName("children")
    @DatabaseField(columnName="children")
    private String children;

    @SerializedName("clicknotoview")
    @DatabaseField(columnName="click_no_to_view")
    private String clicknotoview;

    @SerializedName("clickyestorepeat")
    @DatabaseField(columnName="click_yes_to_repeat")
    private String clickyestorepeat;

    @SerializedName("client")
    @DatabaseField(columnName="client")
    private String client;

    @SerializedName("coactualmonthform")
    @DatabaseField(columnName="co_actual_month_form")
    private String coactualmonthform;

    @SerializedName("cobudget")
    @DatabaseField(columnName="co_budget")
    private String cobudget;

    @SerializedName("comanagerhdf")
    @DatabaseField(columnName="co_manager_hdf")
    private String comanagerhdf;

    @SerializedName("comanagerhdfid")
    @DatabaseField(columnName="co_manager_hdf_id")
    private String comanagerhdfid;

    @SerializedName("comanagerhdfprofileheader")
    @DatabaseField(columnName="co_manager_hdf_profile_header")
    private String comanagerhdfprofileheader;

    @SerializedName("consent")
    @DatabaseField(columnName="consent")
    private String consent;

    @SerializedName("consentmsg")
    @DatabaseField(columnName="consent_msg")
    private String consentmsg;

    @SerializedName("corepresentationinhiv")
    @DatabaseField(columnName="co_representation_in_hiv")
    private String corepresentationinhiv;

    @SerializedName("coteam")
    @DatabaseField(columnName="co_team")
    private String coteam;

    @SerializedName("cototal")
    @DatabaseField(columnName="co_total")
    private String cototal;

    /**
     * The column name create is an SQL keyword, so quote it in raw SQL. The same applies to update
     * and delete.
     */
    @SerializedName("create")
    @DatabaseField(columnName="create")
    private String create;

    @SerializedName("createdate")
    @DatabaseField(columnName="create_date")
    private String createdate;

    @SerializedName("createdetails")
    @DatabaseField(columnName="create_details")
    private String createdetails;

    @SerializedName("credit")
    @DatabaseField(columnName="credit")
    private String credit;

    @SerializedName("currenthivstatus")
    @DatabaseField(columnName="current_hiv_status")
    private String currenthivstatus;

    @SerializedName("currentstatuscase")
    @DatabaseField(columnName="current_status_case")
    private String currentstatuscase;

    @SerializedName("dashboard")
    @DatabaseField(columnName="dashboard")
    private String dashboard;

    @SerializedName("data")
    @DatabaseField(columnName="data")
    private String data;

    @SerializedName("dateanddetailnextevent")
    @DatabaseField(columnName="date_and_detail_next_event")
    private String dateanddetailnextevent;

    @SerializedName("dateofclosure")
    @DatabaseField(columnName="date_of_closure")
    private String dateofclosure;

    @SerializedName("dateoflastagbm")
    @DatabaseField(columnName="date_of_last_agbm")
    private String dateoflastagbm;

    @SerializedName("dateoflastelection")
    @DatabaseField(columnName="date_of_last_election")
    private String dateoflastelection;

    @SerializedName("dateoflastfs")
    @DatabaseField(columnName="date_of_last_fs")
    private String dateoflastfs;

    @SerializedName("dateoflastsaving")
    @DatabaseField(columnName="date_of_last_saving")
    private String dateoflastsaving;

    @SerializedName("dateprovided")
    @DatabaseField(columnName="date_provided")
    private String dateprovided;

    /**
     * The column name delete is an SQL keyword, so it needs quoting in raw SQL.
     */
    @SerializedName("delete")
    @DatabaseField(columnName="delete")
    private String delete;

    @SerializedName("difference")
    @DatabaseField(columnName="difference")
    private String difference;

    @SerializedName("district")
    @DatabaseField(columnName="district")
    private String district;

    @SerializedName("divactiontaken")
    @DatabaseField(columnName="div_action_taken")
    private String divactiontaken;

    @SerializedName("divbasic")
    @DatabaseField(columnName="div_basic")
    private String divbasic;

    @SerializedName("divbasicinfo")
    @DatabaseField(columnName="div_basic_info")
    private String divbasicinfo;

    @SerializedName("divextended")
    @DatabaseField(columnName="div_extended")
    private String divextended;

    @SerializedName("divfacility")
    @DatabaseField(columnName="div_facility")
    private String divfacility;

    @SerializedName("divincidenttype")
    @DatabaseField(columnName="div_incident_type")
    private String divincidenttype;

    @SerializedName("divmembername")
    @DatabaseField(columnName="div_member_name")
    private String divmembername;

    @SerializedName("divperpetratordetail")
    @DatabaseField(columnName="div_perpetrator_detail")
    private String divperpetratordetail;

    @SerializedName("divreported")
    @DatabaseField(columnName="div_reported")
    private String divreported;

    @SerializedName("divtimetorespond")
    @DatabaseField(columnName="div_time_to_respond")
    private String divtimetorespond;

    @SerializedName("divuserinfo")
    @DatabaseField(columnName="div_user_info")
    private String divuserinfo;

    @SerializedName("dob")
    @DatabaseField(columnName="dob")
    private String dob;

    @SerializedName("document")
    @DatabaseField(columnName="document")
    private String document;

    @SerializedName("documentadded")
    @DatabaseField(columnName="document_added")
    private String documentadded;

    @SerializedName("documentscheme")
    @DatabaseField(columnName="document_scheme")
    private String documentscheme;

    @SerializedName("emailexit")
    @DatabaseField(columnName="email_exit")
    private String emailexit;

    /**
     * The key emddate maps to column end_date, so the key and column spell the word differently.
     */
    @SerializedName("emddate")
    @DatabaseField(columnName="end_date")
    private String emddate;

    @SerializedName("emotional")
    @DatabaseField(columnName="emotional")
    private String emotional;

    @SerializedName("enteradministrativeco")
    @DatabaseField(columnName="enter_administrative_co")
    private String enteradministrativeco;

    @SerializedName("enteradministrativesw")
    @DatabaseField(columnName="enter_administrative_sw")
    private String enteradministrativesw;

    @SerializedName("enteramount")
    @DatabaseField(columnName="enter_amount")
    private String enteramount;

    @SerializedName("enterchildage")
    @DatabaseField(columnName="enter_child_age")
    private String enterchildage;

    @SerializedName("enterchildgender")
    @DatabaseField(columnName="enter_child_gender")
    private String enterchildgender;

    @SerializedName("enterelectionbody")
    @DatabaseField(columnName="enter_election_body")
    private String enterelectionbody;

    @SerializedName("entereventname")
    @DatabaseField(columnName="enter_event_name")
    private String entereventname;

    @SerializedName("entergenericco")
    @DatabaseField(columnName="enter_generic_co")
    private String entergenericco;

    @SerializedName("entergenericsw")
    @DatabaseField(columnName="enter_generic_sw")
    private String entergenericsw;

    @SerializedName("enterhumanresco")
    @DatabaseField(columnName="enter_human_res_co")
    private String enterhumanresco;

    @SerializedName("enterhumanressw")
    @DatabaseField(columnName="enter_human_res_sw")
    private String enterhumanressw;

    @SerializedName("entermandal")
    @DatabaseField(columnName="enter_mandal")
    private String entermandal;

    @SerializedName("entermonitoringco")
    @DatabaseField(columnName="enter_monitoring_co")
    private String entermonitoringco;

    @SerializedName("entermonitoringsw")
    @DatabaseField(columnName="enter_monitoring_sw")
    private String entermonitoringsw;

    @SerializedName("entermsmco")
    @DatabaseField(columnName="enter_msm_co")
    private String entermsmco;

    @SerializedName("entermsmsw")
    @DatabaseField(columnName="enter_msm_sw")
    private String entermsmsw;

    @SerializedName("enternoofterm")
    @DatabaseField(columnName="enter_no_of_term")
    private String enternoofterm;

    @SerializedName("enterpancard")
    @DatabaseField(columnName="enter_pan_card")
    private String enterpancard;

    @SerializedName("enterregisterno")
    @DatabaseField(columnName="enter_register_no")
    private String enterregisterno;

    @SerializedName("enterspecificco")
    @DatabaseField(columnName="enter_specific_co")
    private String enterspecificco;

    @SerializedName("enterspecificsw")
    @DatabaseField(columnName="enter_specific_sw")
    private String enterspecificsw;

    @SerializedName("entertargetamount")
    @DatabaseField(columnName="enter_target_amount")
    private String entertargetamount;

    @SerializedName("entertravelco")
    @DatabaseField(columnName="enter_travel_co")
    private String entertravelco;

    @SerializedName("entertravelsw")
    @DatabaseField(columnName="enter_travel_sw")
    private String entertravelsw;

    @SerializedName("entry")
    @DatabaseField(columnName="entry")
    private String entry;

    @SerializedName("eventcreated")
    @DatabaseField(columnName="event_created")
    private String eventcreated;

    @SerializedName("eventupdate")
    @DatabaseField(columnName="event_update")
    private String eventupdate;

    @SerializedName("externalaudit")
    @DatabaseField(columnName="external_audit")
    private String externalaudit;

    @SerializedName("facilityprofileheader")
    @DatabaseField(columnName="facility_profile_header")
    private String facilityprofileheader;

    @SerializedName("facilitytype")
    @DatabaseField(columnName="facility_type")
    private String facilitytype;

    /**
     * Both the key and the column keep familiy, spelled as it stands.
     */
    @SerializedName("familiymember")
    @DatabaseField(columnName="familiy_member")
    private String familiymember;

    @SerializedName("fcrarenewaldate")
    @DatabaseField(columnName="fcra_renewal_date")
    private String fcrarenewaldate;

    @SerializedName("fcrastatus")
    @DatabaseField(columnName="fcra_status")
    private String fcrastatus;

    @SerializedName("fieldwork")
    @DatabaseField(columnName="field_work")
    private String fieldwork;

    @SerializedName("fieldworkercode")
    @DatabaseField(columnName="field_worker_code")
    private String fieldworkercode;

    @SerializedName("fieldworkercreate")
    @DatabaseField(columnName="field_worker_create")
    private String fieldworkercreate;

    @SerializedName("fieldworkeremail")
    @DatabaseField(columnName="field_worker_email")
    private String fieldworkeremail;

    @SerializedName("fieldworkerlist")
    @DatabaseField(columnName="field_worker_list")
    private String fieldworkerlist;

    @SerializedName("fieldworkername")
    @DatabaseField(columnName="field_worker_name")
    private String fieldworkername;

    @SerializedName("financialgoal")
    @DatabaseField(columnName="financial_goal")
    private String financialgoal;

    @SerializedName("financialgoaldetails")
    @DatabaseField(columnName="financial_goal_details")
    private String financialgoaldetails;

    @SerializedName("financialiteracy")
    @DatabaseField(columnName="financial_literacy")
    private String financialiteracy;

    @SerializedName("financialplanning")
    @DatabaseField(columnName="financial_planning")
    private String financialplanning;

    @SerializedName("finhascreated")
    @DatabaseField(columnName="fin_has_created")
    private String finhascreated;

    @SerializedName("followup")
    @DatabaseField(columnName="follow_up")
    private String followup;

    @SerializedName("followupdate")
    @DatabaseField(columnName="follow_up_date")
    private String followupdate;

    @SerializedName("followupmandatory")
    @DatabaseField(columnName="follow_up_mandatory")
    private String followupmandatory;

    @SerializedName("followupmember")
    @DatabaseField(columnName="follow_up_member")
    private String followupmember;

    @SerializedName("followuprequired")
    @DatabaseField(columnName="follow_up_required")
    private String followuprequired;

    @SerializedName("friends")
    @DatabaseField(columnName="friends")
    private String friends;

    @SerializedName("fspillar")
    @DatabaseField(columnName="fs_pillar")
    private String fspillar;

    @SerializedName("fullname")
    @DatabaseField(columnName="full_name")
    private String fullname;

    @SerializedName("fw")
    @DatabaseField(columnName="fw")
    private String fw;

    @SerializedName("fwsitelink")
    @DatabaseField(columnName="fw_site_link")
    private String fwsitelink;

    @SerializedName("fwtodos")
    @DatabaseField(columnName="fw_todos")
    private String fwtodos;

    @SerializedName("gendernotmatch")
    @DatabaseField(columnName="gender_not_match")
    private String gendernotmatch;

    @SerializedName("goons")
    @DatabaseField(columnName="goons")
    private String goons;

    @SerializedName("greatertwentyfourhrs")
    @DatabaseField(columnName="greater_twentyfour_hrs")
    private String greatertwentyfourhrs;

    @SerializedName("groupmhascreated")
    @DatabaseField(columnName="groupm_has_created")
    private String groupmhascreated;

    @SerializedName("groupmhasupdated")
    @DatabaseField(columnName="groupm_has_updated")
    private String groupmhasupdated;

    @SerializedName("groupname")
    @DatabaseField(columnName="group_name")
    private String groupname;

    @SerializedName("gstatus")
    @DatabaseField(columnName="g_status")
    private String gstatus;

    @SerializedName("hasbeencreated")
    @DatabaseField(columnName="has_been_created")
    private String hasbeencreated;

    @SerializedName("hasbeenupdated")
    @DatabaseField(columnName="has_been_updated")
    private String hasbeenupdated;

    @SerializedName("headergroupmeeting")
    @DatabaseField(columnName="header_group_meeting")
    private String headergroupmeeting;

    @SerializedName("headerreportincident")
    @DatabaseField(columnName="header_report_incident")
    private String headerreportincident;

    @SerializedName("headersitelist")
    @DatabaseField(columnName="header_site_list")
    private String headersitelist;

    @SerializedName("healthinsurance")
    @DatabaseField(columnName="health_insurance")
    private String healthinsurance;

    @SerializedName("healthpillar")
    @DatabaseField(columnName="health_pillar")
    private String healthpillar;

    @SerializedName("healthstnotmatch")
    @DatabaseField(columnName="health_st_not_match")
    private String healthstnotmatch;

    @SerializedName("helplineno")
    @DatabaseField(columnName="help_line_no")
    private String helplineno;

    @SerializedName("home")
    @DatabaseField(columnName="home")
    private String home;

    @SerializedName("hotspot")
    @DatabaseField(columnName="hotspot")
    private String hotspot;

    @SerializedName("husband")
    @DatabaseField(columnName="husband")
    private String husband;

    @SerializedName("idspillar")
    @DatabaseField(columnName="ids_pillar")
    private String idspillar;

    @SerializedName("implementti")
    @DatabaseField(columnName="implement_ti")
    private String implementti;

    @SerializedName("incometaxreturn")
    @DatabaseField(columnName="income_tax_return")
    private String incometaxreturn;

    @SerializedName("installment")
    @DatabaseField(columnName="installment")
    private String installment;

    @SerializedName("insurance")
    @DatabaseField(columnName="insurance")
    private String insurance;

    @SerializedName("insurancecompany")
    @DatabaseField(columnName="insurance_company")
    private String insurancecompany;

    @SerializedName("invalid")
    @DatabaseField(columnName="invalid")
    private String invalid;

    @SerializedName("lastmeetingdate")
    @DatabaseField(columnName="last_meeting_date")
    private String lastmeetingdate;

    @SerializedName("lastmembershipfeespaid")
    @DatabaseField(columnName="last_membership_fees_paid")
    private String lastmembershipfeespaid;

    @SerializedName("lastmodifytime")
    @DatabaseField(columnName="last_modify_time")
    private String lastmodifytime;

    @SerializedName("lasttermenddate")
    @DatabaseField(columnName="last_term_end_date")
    private String lasttermenddate;

    @SerializedName("lasttermstartdate")
    @DatabaseField(columnName="last_term_start_date")
    private String lasttermstartdate;

    @SerializedName("legalaidclinic")
    @DatabaseField(columnName="legal_aid_clinic")
    private String legalaidclinic;

    @SerializedName("lessdetails")
    @DatabaseField(columnName="less_details")
    private String lessdetails;

    @SerializedName("lifeinsurance")
    @DatabaseField(columnName="life_insurance")
    private String lifeinsurance;

    @SerializedName("loan")
    @DatabaseField(columnName="loan")
    private String loan;

    @SerializedName("logout")
    @DatabaseField(columnName="logout")
    private String logout;

    @SerializedName("mandatoryfield")
    @DatabaseField(columnName="mandatory_field")
    private String mandatoryfield;

    @SerializedName("maritalstatus")
    @DatabaseField(columnName="marital_status")
    private String maritalstatus;

    @SerializedName("member")
    @DatabaseField(columnName="member")
    private String member;

    @SerializedName("memberattendmeeting")
    @DatabaseField(columnName="member_attend_meeting")
    private String memberattendmeeting;

    @SerializedName("membercode")
    @DatabaseField(columnName="member_code")
    private String membercode;

    @SerializedName("memberdetails")
    @DatabaseField(columnName="member_details")
    private String memberdetails;

    @SerializedName("memberfullname")
    @DatabaseField(columnName="member_full_name")
    private String memberfullname;

    @SerializedName("memberlist")
    @DatabaseField(columnName="member_list")
    private String memberlist;

    @SerializedName("membermobileno")
    @DatabaseField(columnName="member_mobile_no")
    private String membermobileno;

    @SerializedName("membername")
    @DatabaseField(columnName="member_name")
    private String membername;

    @SerializedName("memberregistration")
    @DatabaseField(columnName="member_registration")
    private String memberregistration;

    @SerializedName("memberregistrationedit")
    @DatabaseField(columnName="member_registration_edit")
    private String memberregistrationedit;

    @SerializedName("members")
    @DatabaseField(columnName="members")
    private String members;

    @SerializedName("mentaldisable")
    @DatabaseField(columnName="mental_disable")
    private String mentaldisable;

    @SerializedName("modifieddate")
    @DatabaseField(columnName="modified_date")
    private String modifieddate;

    @SerializedName("monthavailed")
    @DatabaseField(columnName="month_availed")
    private String monthavailed;

    @SerializedName("monthofdetection")
    @DatabaseField(columnName="month_of_detection")
    private String monthofdetection;

    @SerializedName("monthofhivtest")
    @DatabaseField(columnName="month_of_hiv_test")
    private String monthofhivtest;

    @SerializedName("monthoflastsaving")
    @DatabaseField(columnName="month_of_last_saving")
    private String monthoflastsaving;

    @SerializedName("monthofstitest")
    @DatabaseField(columnName="month_of_sti_test")
    private String monthofstitest;

    @SerializedName("monthtimeavailed")
    @DatabaseField(columnName="month_time_availed")
    private String monthtimeavailed;

    /**
     * The key keeps yesr, spelled as it stands, but the column is month_year_infection.
     */
    @SerializedName("monthyesrinfection")
    @DatabaseField(columnName="month_year_infection")
    private String monthyesrinfection;

    @SerializedName("moredetails")
    @DatabaseField(columnName="more_details")
    private String moredetails;

    @SerializedName("multiplepeopleeffect")
    @DatabaseField(columnName="multiple_people_effect")
    private String multiplepeopleeffect;

    @SerializedName("mytodos")
    @DatabaseField(columnName="my_todos")
    private String mytodos;

    @SerializedName("nameconsistword")
    @DatabaseField(columnName="name_consist_word")
    private String nameconsistword;

    @SerializedName("nameofprojects")
    @DatabaseField(columnName="name_of_projects")
    private String nameofprojects;

    @SerializedName("neighbour")
    @DatabaseField(columnName="neighbour")
    private String neighbour;

    @SerializedName("newmember")
    @DatabaseField(columnName="new_member")
    private String newmember;

    @SerializedName("ngos")
    @DatabaseField(columnName="ngos")
    private String ngos;

    @SerializedName("nickname")
    @DatabaseField(columnName="nick_name")
    private String nickname;

    @SerializedName("noactionreqmember")
    @DatabaseField(columnName="no_action_req_member")
    private String noactionreqmember;

    @SerializedName("noactiontaken")
    @DatabaseField(columnName="no_action_taken")
    private String noactiontaken;

    @SerializedName("nobroadcastmessages")
    @DatabaseField(columnName="no_broadcast_messages")
    private String nobroadcastmessages;

    @SerializedName("nodata")
    @DatabaseField(columnName="no_data")
    private String nodata;

    @SerializedName("nonstatutory")
    @DatabaseField(columnName="non_statutory")
    private String nonstatutory;

    @SerializedName("nonumtoremove")
    @DatabaseField(columnName="no_num_to_remove")
    private String nonumtoremove;

    @SerializedName("noofblockcovered")
    @DatabaseField(columnName="no_of_block_covered")
    private String noofblockcovered;

    @SerializedName("noofcondomask")
    @DatabaseField(columnName="no_of_condom_ask")
    private String noofcondomask;

    @SerializedName("noofcondomprovide")
    @DatabaseField(columnName="no_of_condom_provide")
    private String noofcondomprovide;

    @SerializedName("noofformalcredit")
    @DatabaseField(columnName="no_of_formal_credit")
    private String noofformalcredit;

    @SerializedName("noofincidentmonth")
    @DatabaseField(columnName="no_of_incident_month")
    private String noofincidentmonth;

    @SerializedName("noofincome")
    @DatabaseField(columnName="no_of_income")
    private String noofincome;

    @SerializedName("noofinformalcredit")
    @DatabaseField(columnName="no_of_informal_credit")
    private String noofinformalcredit;

    @SerializedName("noofinformalsaving")
    @DatabaseField(columnName="no_of_informal_saving")
    private String noofinformalsaving;

    @SerializedName("noofinsuranceproduct")
    @DatabaseField(columnName="no_of_insurance_product")
    private String noofinsuranceproduct;

    @SerializedName("noofinvestmentproduct")
    @DatabaseField(columnName="no_of_investment_product")
    private String noofinvestmentproduct;

    @SerializedName("noofmonthrepay")
    @DatabaseField(columnName="no_of_month_repay")
    private String noofmonthrepay;

    @SerializedName("noofnontiimplemented")
    @DatabaseField(columnName="no_of_non_ti_implemented")
    private String noofnontiimplemented;

    @SerializedName("noofpensionproduct")
    @DatabaseField(columnName="no_of_pension_product")
    private String noofpensionproduct;

    /**
     * The column no_of_savingaccount joins saving and account, unlike saving_account for
     * savingaccount.
     */
    @SerializedName("noofsavingaccount")
    @DatabaseField(columnName="no_of_savingaccount")
    private String noofsavingaccount;

    @SerializedName("nooftermsheld")
    @DatabaseField(columnName="no_of_terms_held")
    private String nooftermsheld;

    @SerializedName("nooftiimplemented")
    @DatabaseField(columnName="no_of_ti_implemented")
    private String nooftiimplemented;

    @SerializedName("nooftowncover")
    @DatabaseField(columnName="no_of_town_cover")
    private String nooftowncover;

    @SerializedName("notapplicable")
    @DatabaseField(columnName="not_applicable")
    private String notapplicable;

    @SerializedName("of")
    @DatabaseField(columnName="of")
    private String of;

    @SerializedName("ok")
    @DatabaseField(columnName="ok")
    private String ok;

    @SerializedName("onart")
    @DatabaseField(columnName="on_art")
    private String onart;

    /**
     * The column one_t_one_header differs from the key onetoneheader by the separated t.
     */
    @SerializedName("onetoneheader")
    @DatabaseField(columnName="one_t_one_header")
    private String onetoneheader;

    @SerializedName("onlytwono")
    @DatabaseField(columnName="only_two_no")
    private String onlytwono;

    @SerializedName("optactiontaken")
    @DatabaseField(columnName="opt_action_taken")
    private String optactiontaken;

    @SerializedName("optincidenttype")
    @DatabaseField(columnName="opt_incident_type")
    private String optincidenttype;

    @SerializedName("optpreperator")
    @DatabaseField(columnName="opt_preperator")
    private String optpreperator;

    @SerializedName("optreportedto")
    @DatabaseField(columnName="opt_reported_to")
    private String optreportedto;

    @SerializedName("organizedby")
    @DatabaseField(columnName="organized_by")
    private String organizedby;

    @SerializedName("otherkp")
    @DatabaseField(columnName="other_kp")
    private String otherkp;

    @SerializedName("otherkps")
    @DatabaseField(columnName="other_kps")
    private String otherkps;

    @SerializedName("others")
    @DatabaseField(columnName="others")
    private String others;

    @SerializedName("othersexkp")
    @DatabaseField(columnName="other_sex_kp")
    private String othersexkp;

    @SerializedName("paidmember")
    @DatabaseField(columnName="paid_member")
    private String paidmember;

    @SerializedName("pancardno")
    @DatabaseField(columnName="pancard_no")
    private String pancardno;

    @SerializedName("partners")
    @DatabaseField(columnName="partners")
    private String partners;

    @SerializedName("pension")
    @DatabaseField(columnName="pension")
    private String pension;

    @SerializedName("peyfullname")
    @DatabaseField(columnName="pey_full_name")
    private String peyfullname;

    @SerializedName("phonenumber")
    @DatabaseField(columnName="phone_number")
    private String phonenumber;

    @SerializedName("physical")
    @DatabaseField(columnName="physical")
    private String physical;

    @SerializedName("physicaldisable")
    @DatabaseField(columnName="physical_disable")
    private String physicaldisable;

    @SerializedName("pillar")
    @DatabaseField(columnName="pillar")
    private String pillar;

    @SerializedName("pillarstarted")
    @DatabaseField(columnName="pillar_started")
    private String pillarstarted;

    @SerializedName("please")
    @DatabaseField(columnName="please")
    private String please;

    @SerializedName("plhivprint")
    @DatabaseField(columnName="plhiv_print")
    private String plhivprint;

    @SerializedName("plv")
    @DatabaseField(columnName="plv")
    private String plv;

    @SerializedName("police")
    @DatabaseField(columnName="police")
    private String police;

    @SerializedName("previousanswers")
    @DatabaseField(columnName="previous_answers")
    private String previousanswers;

    @SerializedName("prevquestionlist")
    @DatabaseField(columnName="prev_question_list")
    private String prevquestionlist;

    @SerializedName("productchosen")
    @DatabaseField(columnName="product_chosen")
    private String productchosen;

    @SerializedName("profile")
    @DatabaseField(columnName="profile")
    private String profile;

    @SerializedName("propertyrelated")
    @DatabaseField(columnName="property_related")
    private String propertyrelated;

    @SerializedName("proposed")
    @DatabaseField(columnName="proposed")
    private String proposed;

    @SerializedName("purposeofloan")
    @DatabaseField(columnName="purpose_of_loan")
    private String purposeofloan;

    @SerializedName("purposeofmeeting")
    @DatabaseField(columnName="purpose_of_meeting")
    private String purposeofmeeting;

    @SerializedName("question")
    @DatabaseField(columnName="question")
    private String question;

    @SerializedName("rationcard")
    @DatabaseField(columnName="ration_card")
    private String rationcard;

    /**
     * reference_no and reference_number are two columns backed by two fields, and nothing keeps
     * them equal.
     */
    @SerializedName("referenceno")
    @DatabaseField(columnName="reference_no")
    private String referenceno;

    @SerializedName("referencenumber")
    @DatabaseField(columnName="reference_number")
    private String referencenumber;

    @SerializedName("refferedaidclinic")
    @DatabaseField(columnName="reffered_aid_clinic")
    private String refferedaidclinic;

    @SerializedName("refferedboardmember")
    @DatabaseField(columnName="reffered_board_member")
    private String refferedboardmember;

    @SerializedName("refferedcomanager")
    @DatabaseField(columnName="reffered_co_manager")
    private String refferedcomanager;

    @SerializedName("refferedcounselling")
    @DatabaseField(columnName="reffered_counselling")
    private String refferedcounselling;

    @SerializedName("refferedmedicalcare")
    @DatabaseField(columnName="reffered_medical_care")
    private String refferedmedicalcare;

    @SerializedName("refferedplv")
    @DatabaseField(columnName="reffered_plv")
    private String refferedplv;

    @SerializedName("registrationno")
    @DatabaseField(columnName="registration_no")
    private String registrationno;

    @SerializedName("registrationrenewaldt")
    @DatabaseField(columnName="registration_renewal_dt")
    private String registrationrenewaldt;

    @SerializedName("remitance")
    @DatabaseField(columnName="remitance")
    private String remitance;

    @SerializedName("removebutton")
    @DatabaseField(columnName="remove_button")
    private String removebutton;

    @SerializedName("reportedto")
    @DatabaseField(columnName="reported_to")
    private String reportedto;

    @SerializedName("reset")
    @DatabaseField(columnName="reset")
    private String reset;

    @SerializedName("responsedelay")
    @DatabaseField(columnName="response_delay")
    private String responsedelay;

    @SerializedName("responsereceive")
    @DatabaseField(columnName="response_receive")
    private String responsereceive;

    @SerializedName("responserejection")
    @DatabaseField(columnName="response_rejection")
    private String responserejection;

    @SerializedName("savebutton")
    @DatabaseField(columnName="save_button")
    private String savebutton;

    @SerializedName("saving")
    @DatabaseField(columnName="saving")
    private String saving;

    @SerializedName("savingaccount")
    @DatabaseField(columnName="saving_account")
    private String savingaccount;

    @SerializedName("scheme")
    @DatabaseField(columnName="scheme")
    private String scheme;

    @SerializedName("schemeadded")
    @DatabaseField(columnName="scheme_added")
    private String schemeadded;

    @SerializedName("schemedocument")
    @DatabaseField(columnName="scheme_document")
    private String schemedocument;

    @SerializedName("schemelocalname")
    @DatabaseField(columnName="scheme_local_name")
    private String schemelocalname;

    @SerializedName("schemename")
    @DatabaseField(columnName="scheme_name")
    private String schemename;

    @SerializedName("schemeordocument")
    @DatabaseField(columnName="scheme_or_document")
    private String schemeordocument;

    @SerializedName("searchfor")
    @DatabaseField(columnName="search_for")
    private String searchfor;

    @SerializedName("searchmember")
    @DatabaseField(columnName="search_member")
    private String searchmember;

    @SerializedName("selactionplan")
    @DatabaseField(columnName="sel_action_plan")
    private String selactionplan;

    @SerializedName("selage")
    @DatabaseField(columnName="sel_age")
    private String selage;

    @SerializedName("selavailablesite")
    @DatabaseField(columnName="sel_available_site")
    private String selavailablesite;

    @SerializedName("selchilddob")
    @DatabaseField(columnName="sel_child_dob")
    private String selchilddob;

    @SerializedName("seldate")
    @DatabaseField(columnName="sel_date")
    private String seldate;

    @SerializedName("seldateofagbm")
    @DatabaseField(columnName="sel_date_of_agbm")
    private String seldateofagbm;

    @SerializedName("seldateofelection")
    @DatabaseField(columnName="sel_date_of_election")
    private String seldateofelection;

    @SerializedName("seldisctict")
    @DatabaseField(columnName="sel_disctict")
    private String seldisctict;

    /**
     * The key Seldob and the column Sel_dob are the only names here that start with a capital.
     * Gson needs the key with that exact case to fill this field.
     */
    @SerializedName("Seldob")
    @DatabaseField(columnName="Sel_dob")
    private String seldob;

    @SerializedName("seldocument")
    @DatabaseField(columnName="sel_document")
    private String seldocument;

    @SerializedName("selectstatus")
    @DatabaseField(columnName="select_status")
    private String selectstatus;

    @SerializedName("selecttodos")
    @DatabaseField(columnName="select_todos")
    private String selecttodos;

    @SerializedName("selectyear")
    @DatabaseField(columnName="select_year")
    private String selectyear;

    @SerializedName("seleventtype")
    @DatabaseField(columnName="sel_event_type")
    private String seleventtype;

    @SerializedName("selfacility")
    @DatabaseField(columnName="sel_facility")
    private String selfacility;

    @SerializedName("selfacilitytype")
    @DatabaseField(columnName="sel_facility_type")
    private String selfacilitytype;

    /**
     * The column sel_fiel_worker keeps fiel, spelled as it stands.
     */
    @SerializedName("selfielworker")
    @DatabaseField(columnName="sel_fiel_worker")
    private String selfielworker;

    @SerializedName("selfinancialgoal")
    @DatabaseField(columnName="sel_financial_goal")
    private String selfinancialgoal;

    @SerializedName("selfw")
    @DatabaseField(columnName="sel_fw")
    private String selfw;

    @SerializedName("selgender")
    @DatabaseField(columnName="sel_gender")
    private String selgender;

    @SerializedName("selmaritalstatus")
    @DatabaseField(columnName="sel_marital_status")
    private String selmaritalstatus;

    @SerializedName("selmember")
    @DatabaseField(columnName="sel_member")
    private String selmember;

    @SerializedName("selmonthrepay")
    @DatabaseField(columnName="sel_month_repay")
    private String selmonthrepay;

    @SerializedName("selorgby")
    @DatabaseField(columnName="sel_org_by")
    private String selorgby;

    @SerializedName("selphonetype")
    @DatabaseField(columnName="sel_phone_type")
    private String selphonetype;

    @SerializedName("selpillar")
    @DatabaseField(columnName="sel_pillar")
    private String selpillar;

    @SerializedName("selpurposeofloan")
    @DatabaseField(columnName="sel_purpose_of_loan")
    private String selpurposeofloan;

    @SerializedName("selreasondelay")
    @DatabaseField(columnName="sel_reason_delay")
    private String selreasondelay;

    @SerializedName("selregrenewdate")
    @DatabaseField(columnName="sel_reg_renew_date")
    private String selregrenewdate;

    @SerializedName("selresponsererec")
    @DatabaseField(columnName="sel_response_rerec")
    private String selresponsererec;

    @SerializedName("selscheme")
    @DatabaseField(columnName="sel_scheme")
    private String selscheme;

    @SerializedName("selsite")
    @DatabaseField(columnName="sel_site")
    private String selsite;

    @SerializedName("selstage")
    @DatabaseField(columnName="sel_stage")
    private String selstage;

    @SerializedName("selstate")
    @DatabaseField(columnName="sel_state")
    private String selstate;

    @SerializedName("seltimeinyr")
    @DatabaseField(columnName="sel_time_in_yr")
    private String seltimeinyr;

    @SerializedName("seltopic")
    @DatabaseField(columnName="sel_topic")
    private String seltopic;

    @SerializedName("seltown")
    @DatabaseField(columnName="sel_town")
    private String seltown;

    @SerializedName("seltypology")
    @DatabaseField(columnName="sel_typology")
    private String seltypology;

    @SerializedName("selyear")
    @DatabaseField(columnName="sel_year")
    private String selyear;

    @SerializedName("serviceprovider")
    @DatabaseField(columnName="service_provider")
    private String serviceprovider;

    @SerializedName("severityofincident")
    @DatabaseField(columnName="severity_of_incident")
    private String severityofincident;

    @SerializedName("sexual")
    @DatabaseField(columnName="sexual")
    private String sexual;

    @SerializedName("show")
    @DatabaseField(columnName="show")
    private String show;

    @SerializedName("showing")
    @DatabaseField(columnName="showing")
    private String showing;

    @SerializedName("site")
    @DatabaseField(columnName="site")
    private String site;

    @SerializedName("sitename")
    @DatabaseField(columnName="site_name")
    private String sitename;

    @SerializedName("slno")
    @DatabaseField(columnName="slno")
    private String slno;

    @SerializedName("socialstnotmatch")
    @DatabaseField(columnName="social_st_not_match")
    private String socialstnotmatch;

    @SerializedName("sppillar")
    @DatabaseField(columnName="sp_pillar")
    private String sppillar;

    @SerializedName("ssjpillar")
    @DatabaseField(columnName="ssj_pillar")
    private String ssjpillar;

    @SerializedName("stage")
    @DatabaseField(columnName="stage")
    private String stage;

    @SerializedName("stakeholdcreated")
    @DatabaseField(columnName="stakehold_created")
    private String stakeholdcreated;

    @SerializedName("stakeholdermeeting")
    @DatabaseField(columnName="stakeholder_meeting")
    private String stakeholdermeeting;

    @SerializedName("stakeholdermeetingslabel")
    @DatabaseField(columnName="stakeholdermeetingslabel")
    private String stakeholdermeetingslabel;

    @SerializedName("stakeholdertype")
    @DatabaseField(columnName="stakeholder_type")
    private String stakeholdertype;

    /**
     * The column stakehold_type sits beside stakeholder_type. They are two columns, and a query on
     * one ignores the other.
     */
    @SerializedName("stakeholdtype")
    @DatabaseField(columnName="stakehold_type")
    private String stakeholdtype;

    @SerializedName("stakeholdupdated")
    @DatabaseField(columnName="stakehold_updated")
    private String stakeholdupdated;

    @SerializedName("startdate")
    @DatabaseField(columnName="start_date")
    private String startdate;

    @SerializedName("startsexwork")
    @DatabaseField(columnName="start_sex_work")
    private String startsexwork;

    @SerializedName("state")
    @DatabaseField(columnName="state")
    private String state;

    @SerializedName("stateornationallevel")
    @DatabaseField(columnName="state_or_national_level")
    private String stateornationallevel;

    @SerializedName("statutory")
    @DatabaseField(columnName="statutory")
    private String statutory;

    @SerializedName("studyingin")
    @DatabaseField(columnName="studying_in")
    private String studyingin;

    @SerializedName("swasti")
    @DatabaseField(columnName="swasti")
    private String swasti;

    @SerializedName("swastitotal")
    @DatabaseField(columnName="swasti_total")
    private String swastitotal;

    @SerializedName("targetamount")
    @DatabaseField(columnName="target_amount")
    private String targetamount;

    @SerializedName("thankyou")
    @DatabaseField(columnName="thank_you")
    private String thankyou;

    @SerializedName("tiid")
    @DatabaseField(columnName="ti_id")
    private String tiid;

    @SerializedName("timeinyear")
    @DatabaseField(columnName="time_in_year")
    private String timeinyear;

    @SerializedName("tirating")
    @DatabaseField(columnName="ti_rating")
    private String tirating;

    @SerializedName("to")
    @DatabaseField(columnName="to")
    private String to;

    @SerializedName("tododisplay")
    @DatabaseField(columnName="todo_display")
    private String tododisplay;

    @SerializedName("todolist")
    @DatabaseField(columnName="todo_list")
    private String todolist;

    @SerializedName("todosprint")
    @DatabaseField(columnName="todos_print")
    private String todosprint;

    @SerializedName("topicdiscussed")
    @DatabaseField(columnName="topic_discussed")
    private String topicdiscussed;

    @SerializedName("topics")
    @DatabaseField(columnName="topics")
    private String topics;

    @SerializedName("town")
    @DatabaseField(columnName="town")
    private String town;

    @SerializedName("trackapplication")
    @DatabaseField(columnName="track_application")
    private String trackapplication;

    @SerializedName("twohrs")
    @DatabaseField(columnName="two_hrs")
    private String twohrs;

    @SerializedName("twototwentyfourhrs")
    @DatabaseField(columnName="two_to_twentyfour_hrs")
    private String twototwentyfourhrs;

    @SerializedName("typology")
    @DatabaseField(columnName="typology")
    private String typology;

    @SerializedName("typologynotmatch")
    @DatabaseField(columnName="typology_not_match")
    private String typologynotmatch;

    /**
     * The column name update is an SQL keyword, so raw SQL must quote it.
     */
    @SerializedName("update")
    @DatabaseField(columnName="update")
    private String update;

    /**
     * The column user_name_exits keeps exits, spelled as it stands.
     */
    @SerializedName("usernameexits")
    @DatabaseField(columnName="user_name_exits")
    private String usernameexits;

    @SerializedName("voterid")
    @DatabaseField(columnName="voter_id")
    private String voterid;

    @SerializedName("vulnerablemember")
    @DatabaseField(columnName="vulnerable_member")
    private String vulnerablemember;

    @SerializedName("welcome")
    @DatabaseField(columnName="welcome")
    private String welcome;

    @SerializedName("whendidhappen")
    @DatabaseField(columnName="when_did_happen")
    private String whendidhappen;

    @SerializedName("whetherbordpast")
    @DatabaseField(columnName="whether_bord_past")
    private String whetherbordpast;

    @SerializedName("withmember")
    @DatabaseField(columnName="with_member")
    private String withmember;

    @SerializedName("your")
    @DatabaseField(columnName="your")
    private String your;
}
