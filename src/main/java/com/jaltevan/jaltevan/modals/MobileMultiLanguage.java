/*
 * Holds one record made of an integer id, an integer languageId and a long run of independent
 * String values, each bound twice: to a database column through ORMLite's @DatabaseField and to a
 * JSON key through Gson's @SerializedName. The same instance can therefore be filled by Gson from
 * a JSON object and then written by ORMLite to a local table, or read back from that table. There
 * is no shared state between fields and no call order: every accessor reads or writes its own
 * field and nothing else. No method validates, trims or derives a value, so whatever arrives is
 * stored and returned unchanged.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Declares no constructor, so Java supplies a public no-argument one; ORMLite needs such a
 * constructor to build rows it reads, and Gson uses it when present. The class also defines no
 * equals or hashCode, so two instances with identical text still compare unequal unless they are
 * the same object.
 */
public class MobileMultiLanguage {

    /**
     * Named "id" in both the column and the JSON key. The type is boxed Integer, so a JSON object
     * without this key, or a null column, leaves it null rather than 0.
     */
    @DatabaseField(columnName = "id")
    @SerializedName("id")
    private Integer id;

    /**
     * Stored as given. Nothing here checks its range or its presence, so null or any integer
     * passes through to the column and back.
     */
    @DatabaseField(columnName = "languageId")
    @SerializedName("languageId")
    private Integer languageId;

    /**
     * The column name (push_data) and the JSON key (pushdata) differ. The Java field name is used
     * by neither mapping, because each annotation fixes its own name. Renaming the field is
     * therefore harmless, but editing one annotation only changes that one side.
     */
    @DatabaseField(columnName = "push_data")
    @SerializedName("pushdata")
    private String pushdata;

    /**
     * Same split as pushdata: the column is get_data while the JSON key is getdata, so a query
     * written against the table must use the underscored name.
     */
    @DatabaseField(columnName = "get_data")
    @SerializedName("getdata")
    private String getdata;

    /**
     * From here on, most fields use one identical string for the column and the JSON key.
     * Exceptions are marked where they occur.
     */
    @DatabaseField(columnName = "writingdata")
    @SerializedName("writingdata")
    private String writingdata;

    @DatabaseField(columnName = "hi")
    @SerializedName("hi")
    private String hi;

    @DatabaseField(columnName = "addtodo")
    @SerializedName("addtodo")
    private String addtodo;

    @DatabaseField(columnName = "copydata")
    @SerializedName("copydata")
    private String copydata;

    @DatabaseField(columnName = "success")
    @SerializedName("success")
    private String success;

    @DatabaseField(columnName = "fetchingdata")
    @SerializedName("fetchingdata")
    private String fetchingdata;

    @DatabaseField(columnName = "close")
    @SerializedName("close")
    private String close;

    /**
     * due, overdue and dueoroverdue, declared further down, are three separate columns and keys.
     * No accessor combines them, so setting due and overdue leaves dueoroverdue unchanged.
     */
    @DatabaseField(columnName = "due")
    @SerializedName("due")
    private String due;

    @DatabaseField(columnName = "overdue")
    @SerializedName("overdue")
    private String overdue;

    @DatabaseField(columnName = "whatdoyouwant")
    @SerializedName("whatdoyouwant")
    private String whatdoyouwant;

    @DatabaseField(columnName = "editbeneficiary")
    @SerializedName("editbeneficiary")
    private String editbeneficiary;

    @DatabaseField(columnName = "firstmiddlelastname")
    @SerializedName("firstmiddlelastname")
    private String firstmiddlelastname;

    @DatabaseField(columnName = "logout")
    @SerializedName("logout")
    private String logout;

    @DatabaseField(columnName = "logoutconfirm")
    @SerializedName("logoutconfirm")
    private String logoutconfirm;

    @DatabaseField(columnName = "selectavalue")
    @SerializedName("selectavalue")
    private String selectavalue;

    @DatabaseField(columnName = "differenceage")
    @SerializedName("differenceage")
    private String differenceage;

    @DatabaseField(columnName = "editprofilemessage")
    @SerializedName("editprofilemessage")
    private String editprofilemessage;

    /**
     * The column is select_members while the JSON key is selectmembers. Because the two mappings
     * are independent, both names must stay as they are to keep existing rows and incoming JSON
     * aligned.
     */
    @DatabaseField(columnName = "select_members")
    @SerializedName("selectmembers")
    private String selectmembers;

    @DatabaseField(columnName = "selectplhiv")
    @SerializedName("selectplhiv")
    private String selectplhiv;

    @DatabaseField(columnName = "selectpaidmember")
    @SerializedName("selectpaidmember")
    private String selectpaidmember;

    @DatabaseField(columnName = "memberadded")
    @SerializedName("memberadded")
    private String memberadded;

    /**
     * copiedsuccess and copiedfailure, which is declared near the end, are separate values.
     * Neither accessor touches the other.
     */
    @DatabaseField(columnName = "copiedsuccess")
    @SerializedName("copiedsuccess")
    private String copiedsuccess;

    @DatabaseField(columnName = "condomsaskedempty")
    @SerializedName("condomsaskedempty")
    private String condomsaskedempty;

    @DatabaseField(columnName = "condomsprovidedempty")
    @SerializedName("condomsprovidedempty")
    private String condomsprovidedempty;

    @DatabaseField(columnName = "dateprovidedempty")
    @SerializedName("dateprovidedempty")
    private String dateprovidedempty;

    @DatabaseField(columnName = "memberupdated")
    @SerializedName("memberupdated")
    private String memberupdated;

    @DatabaseField(columnName = "referred")
    @SerializedName("referred")
    private String referred;

    @DatabaseField(columnName = "statusandfollowup")
    @SerializedName("statusandfollowup")
    private String statusandfollowup;

    @DatabaseField(columnName = "selectcurrentstatus")
    @SerializedName("selectcurrentstatus")
    private String selectcurrentstatus;

    @DatabaseField(columnName = "reportadded")
    @SerializedName("reportadded")
    private String reportadded;

    @DatabaseField(columnName = "reportupdated")
    @SerializedName("reportupdated")
    private String reportupdated;

    @DatabaseField(columnName = "atleastoneoption")
    @SerializedName("atleastoneoption")
    private String atleastoneoption;

    /**
     * The column is select_member_name while the key is selectmembername. It is distinct from
     * selectmembers and from membername, which are each mapped on their own.
     */
    @DatabaseField(columnName = "select_member_name")
    @SerializedName("selectmembername")
    private String selectmembername;

    /**
     * previous and prev, declared next, are two unrelated columns and keys. Each has its own
     * getter and setter, and nothing copies one into the other.
     */
    @DatabaseField(columnName = "previous")
    @SerializedName("previous")
    private String previous;

    @DatabaseField(columnName = "prev")
    @SerializedName("prev")
    private String prev;

    @DatabaseField(columnName = "done")
    @SerializedName("done")
    private String done;

    @DatabaseField(columnName = "next")
    @SerializedName("next")
    private String next;

    @DatabaseField(columnName = "learning")
    @SerializedName("learning")
    private String learning;

    /**
     * The column is earn_a_trophy while the JSON key is earnatrophy, following the same
     * underscored-column pattern as the other differing pairs.
     */
    @DatabaseField(columnName = "earn_a_trophy")
    @SerializedName("earnatrophy")
    private String earnatrophy;

    /**
     * The four vulnerability fields starting here each use an underscored column and an unbroken
     * JSON key, for example highly_vulnerable in the column and highlyvulnerable in the JSON.
     */
    @DatabaseField(columnName = "highly_vulnerable")
    @SerializedName("highlyvulnerable")
    private String highlyvulnerable;

    @DatabaseField(columnName = "least_vulnerable")
    @SerializedName("leastvulnerable")
    private String leastvulnerable;

    @DatabaseField(columnName = "less_vulnerable")
    @SerializedName("lessvulnerable")
    private String lessvulnerable;

    @DatabaseField(columnName = "moderately_vulnerable")
    @SerializedName("moderatelyvulnerable")
    private String moderatelyvulnerable;

    /**
     * The column is member_not_met while the key is membernotmet.
     */
    @DatabaseField(columnName = "member_not_met")
    @SerializedName("membernotmet")
    private String membernotmet;

    /**
     * The column is due_or_overdue while the key is dueoroverdue. It is stored independently of
     * due and overdue.
     */
    @DatabaseField(columnName = "due_or_overdue")
    @SerializedName("dueoroverdue")
    private String dueoroverdue;

    /**
     * The column is vulnerability_chart while the key is vulnerabilitychart.
     */
    @DatabaseField(columnName = "vulnerability_chart")
    @SerializedName("vulnerabilitychart")
    private String vulnerabilitychart;

    /**
     * The column is search_your_member while the key is searchyourmember.
     */
    @DatabaseField(columnName = "search_your_member")
    @SerializedName("searchyourmember")
    private String searchyourmember;

    /**
     * Every field in this run of mobile fields maps an underscored column such as
     * mobile_meeting_info to an unbroken JSON key such as mobilemeetinginfo. Adding a new one
     * needs both names chosen explicitly.
     */
    @DatabaseField(columnName = "mobile_meeting_info")
    @SerializedName("mobilemeetinginfo")
    private String mobilemeetinginfo;

    @DatabaseField(columnName = "mobile_meeting_details")
    @SerializedName("mobilemeetingdetails")
    private String mobilemeetingdetails;

    @DatabaseField(columnName = "mobile_enter_group_name")
    @SerializedName("mobileentergroupname")
    private String mobileentergroupname;

    @DatabaseField(columnName = "mobile_old_password")
    @SerializedName("mobileoldpassword")
    private String mobileoldpassword;

    @DatabaseField(columnName = "mobile_new_password")
    @SerializedName("mobilenewpassword")
    private String mobilenewpassword;

    @DatabaseField(columnName = "mobile_confirm_password")
    @SerializedName("mobileconfirmpassword")
    private String mobileconfirmpassword;

    @DatabaseField(columnName = "mobile_edit_profile")
    @SerializedName("mobileeditprofile")
    private String mobileeditprofile;

    /**
     * The three not-blank fields and the mismatch field below are held as text only. No method
     * here compares the old, new or confirm password values, so any such check happens outside
     * this class.
     */
    @DatabaseField(columnName = "mobile_old_password_not_blank")
    @SerializedName("mobileoldpasswordnotblank")
    private String mobileoldpasswordnotblank;

    @DatabaseField(columnName = "mobile_new_password_not_blank")
    @SerializedName("mobilenewpasswordnotblank")
    private String mobilenewpasswordnotblank;

    @DatabaseField(columnName = "mobile_confirm_password_not_blank")
    @SerializedName("mobileconfirmpasswordnotblank")
    private String mobileconfirmpasswordnotblank;

    @DatabaseField(columnName = "mobile_new_and_old_password_mismatch")
    @SerializedName("mobilenewandoldpasswordmismatch")
    private String mobilenewandoldpasswordmismatch;

    @DatabaseField(columnName = "mobile_unable_to_validate")
    @SerializedName("mobileunabletovalidate")
    private String mobileunabletovalidate;

    @DatabaseField(columnName = "mobile_unable_to_update")
    @SerializedName("mobileunabletoupdate")
    private String mobileunabletoupdate;

    @DatabaseField(columnName = "mobile_validating_user")
    @SerializedName("mobilevalidatinguser")
    private String mobilevalidatinguser;

    @DatabaseField(columnName = "selecttodotype")
    @SerializedName("selecttodotype")
    private String selecttodotype;

    @DatabaseField(columnName = "selecttodostatus")
    @SerializedName("selecttodostatus")
    private String selecttodostatus;

    @DatabaseField(columnName = "todotype")
    @SerializedName("todotype")
    private String todotype;

    @DatabaseField(columnName = "typeandseverity")
    @SerializedName("typeandseverity")
    private String typeandseverity;

    @DatabaseField(columnName = "searchtodo")
    @SerializedName("searchtodo")
    private String searchtodo;

    /**
     * membername is its own column, separate from select_member_name and select_members.
     */
    @DatabaseField(columnName = "membername")
    @SerializedName("membername")
    private String membername;

    @DatabaseField(columnName = "updatetodo")
    @SerializedName("updatetodo")
    private String updatetodo;

    @DatabaseField(columnName = "more")
    @SerializedName("more")
    private String more;

    @DatabaseField(columnName = "prevans")
    @SerializedName("prevans")
    private String prevans;

    @DatabaseField(columnName = "allquescomplete")
    @SerializedName("allquescomplete")
    private String allquescomplete;

    @DatabaseField(columnName = "phonewithinternet")
    @SerializedName("phonewithinternet")
    private String phonewithinternet;

    @DatabaseField(columnName = "phonewithoutinternet")
    @SerializedName("phonewithoutinternet")
    private String phonewithoutinternet;

    @DatabaseField(columnName = "selectdate")
    @SerializedName("selectdate")
    private String selectdate;

    /**
     * This is the last mapped field. Any field added after it still needs both annotations, or it
     * will be skipped by the side that lacks one.
     */
    @DatabaseField(columnName = "copiedfailure")
    @SerializedName("copiedfailure")
    private String copiedfailure;

    /**
     * Accessors return the field directly. Gson sets fields by reflection, and ORMLite uses field
     * access unless told otherwise, so logic added to a getter or setter does not change what is
     * parsed or stored.
     */
    public String getSearchyourmember() {
        return searchyourmember;
    }

    public void setSearchyourmember(String searchyourmember) {
        this.searchyourmember = searchyourmember;
    }

    public String getVulnerabilitychart() {
        return vulnerabilitychart;
    }

    public void setVulnerabilitychart(String vulnerabilitychart) {
        this.vulnerabilitychart = vulnerabilitychart;
    }

    public String getDueoroverdue() {
        return dueoroverdue;
    }

    public void setDueoroverdue(String dueoroverdue) {
        this.dueoroverdue = dueoroverdue;
    }

    public String getMembernotmet() {
        return membernotmet;
    }

    public void setMembernotmet(String membernotmet) {
        this.membernotmet = membernotmet;
    }

    /**
     * The vulnerability accessors appear in a different order from their fields. Order has no
     * effect on either mapping.
     */
    public String getLeastvulnerable() {
        return leastvulnerable;
    }

    public void setLeastvulnerable(String leastvulnerable) {
        this.leastvulnerable = leastvulnerable;
    }

    public String getLessvulnerable() {
        return lessvulnerable;
    }

    public void setLessvulnerable(String lessvulnerable) {
        this.lessvulnerable = lessvulnerable;
    }

    public String getModeratelyvulnerable() {
        return moderatelyvulnerable;
    }

    public void setModeratelyvulnerable(String moderatelyvulnerable) {
        this.moderatelyvulnerable = moderatelyvulnerable;
    }

    public String getHighlyvulnerable() {
        return highlyvulnerable;
    }

    public void setHighlyvulnerable(String highlyvulnerable) {
        this.highlyvulnerable = highlyvulnerable;
    }

    public String getSelectmembers() {
        return selectmembers;
    }

    public void setSelectmembers(String selectmembers) {
        this.selectmembers = selectmembers;
    }

    /**
     * getPrev and getPrevious read two different fields, so a caller must pick the one that
     * matches the column it expects.
     */
    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getSelectmembername() {
        return selectmembername;
    }

    public void setSelectmembername(String selectmembername) {
        this.selectmembername = selectmembername;
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public String getLearning() {
        return learning;
    }

    public void setLearning(String learning) {
        this.learning = learning;
    }

    public String getEarnatrophy() {
        return earnatrophy;
    }

    public void setEarnatrophy(String earnatrophy) {
        this.earnatrophy = earnatrophy;
    }

    public String getPushdata() {
        return pushdata;
    }

    public void setPushdata(String pushdata) {
        this.pushdata = pushdata;
    }

    public String getGetdata() {
        return getdata;
    }

    public void setGetdata(String getdata) {
        this.getdata = getdata;
    }

    /**
     * The return value can be null when no id was supplied. Unboxing it into an int throws a
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The accessor names are camel-cased (MobileMeetingInfo) while the field is all lower-case.
     * Both mappings bind by annotation, so the accessor names can change without affecting JSON or
     * the table.
     */
    public String getMobileMeetingInfo() {
        return mobilemeetinginfo;
    }

    public void setMobileMeetingInfo(String mobilemeetinginfo) {
        this.mobilemeetinginfo = mobilemeetinginfo;
    }

    public String getMobileMeetingDetails() {
        return mobilemeetingdetails;
    }

    public void setMobileMeetingDetails(String mobilemeetingdetails) {
        this.mobilemeetingdetails = mobilemeetingdetails;
    }

    public String getMobileEnterGroupName() {
        return mobileentergroupname;
    }

    public void setMobileEnterGroupName(String mobileentergroupname) {
        this.mobileentergroupname = mobileentergroupname;
    }

    public String getMobileOldPassword() {
        return mobileoldpassword;
    }

    /**
     * The mobile setters assign the argument as is. An empty string and null are both kept, and so
     * are distinguishable later.
     */
    public void setMobileOldPassword(String mobileoldpassword) {
        this.mobileoldpassword= mobileoldpassword;
    }

    public String getMobileNewPassword() {
        return mobilenewpassword;
    }

    public void setMobileNewPassword(String mobilenewpassword) {
        this.mobilenewpassword= mobilenewpassword;
    }

    public String getMobileConfirmPassword() {
        return mobileconfirmpassword;
    }

    public void setMobileConfirmPassword(String mobileconfirmpassword) {
        this.mobileconfirmpassword= mobileconfirmpassword;
    }

    public String getMobileEditProfile() {
        return mobileeditprofile;
    }

    public void setMobileEditProfile(String mobileeditprofile) {
        this.mobileeditprofile= mobileeditprofile;
    }

    public String getMobileOldPasswordNotBlank() {
        return mobileoldpasswordnotblank;
    }

    public void setMobileOldPasswordNotBlank(String mobileoldpasswordnotblank) {
        this.mobileoldpasswordnotblank= mobileoldpasswordnotblank;
    }

    public String getMobileNewPasswordNotBlank() {
        return mobilenewpasswordnotblank;
    }

    public void setMobileNewPasswordNotBlank(String mobilenewpasswordnotblank) {
        this.mobilenewpasswordnotblank= mobilenewpasswordnotblank;
    }

    public String getMobileConfirmPasswordNotBlank() {
        return mobileconfirmpasswordnotblank;
    }

    public void setMobileConfirmPasswordNotBlank(String mobileconfirmpasswordnotblank) {
        this.mobileconfirmpasswordnotblank= mobileconfirmpasswordnotblank;
    }

    public String getMobileNewAndOldPasswordMismatch() {
        return mobilenewandoldpasswordmismatch;
    }

    public void setMobileNewAndOldPasswordMismatch(String mobilenewandoldpasswordmismatch) {
        this.mobilenewandoldpasswordmismatch= mobilenewandoldpasswordmismatch;
    }

    public String getMobileUnableToValidate() {
        return mobileunabletovalidate;
    }

    public void setMobileUnableToValidate(String mobileunabletovalidate) {
        this.mobileunabletovalidate= mobileunabletovalidate;
    }

    public String getMobileUnableToUpdate() {
        return mobileunabletoupdate;
    }

    public void setMobileUnableToUpdate(String mobileunabletoupdate) {
        this.mobileunabletoupdate= mobileunabletoupdate;
    }

    public String getMobileValidatingUser() {
        return mobilevalidatinguser;
    }

    public void setMobileValidatingUser(String mobilevalidatinguser) {
        this.mobilevalidatinguser= mobilevalidatinguser;
    }

    /**
     * Returns the boxed value, so it can be null just like getId when the JSON omitted languageId.
     */
    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getAddtodo() {
        return addtodo;
    }

    public void setAddtodo(String addtodo) {
        this.addtodo = addtodo;
    }

    /**
     * logout and logoutconfirm are separate fields. Setting one leaves the other as it was.
     */
    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public String getWritingdata() {
        return writingdata;
    }

    public void setWritingdata(String writingdata) {
        this.writingdata = writingdata;
    }

    public String getEditprofilemessage() {
        return editprofilemessage;
    }

    public void setEditprofilemessage(String editprofilemessage) {
        this.editprofilemessage = editprofilemessage;
    }

    public String getLogoutconfirm() {
        return logoutconfirm;
    }

    public void setLogoutconfirm(String logoutconfirm) {
        this.logoutconfirm = logoutconfirm;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getFetchingdata() {
        return fetchingdata;
    }

    public void setFetchingdata(String fetchingdata) {
        this.fetchingdata = fetchingdata;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getEditbeneficiary() {
        return editbeneficiary;
    }

    public void setEditbeneficiary(String editbeneficiary) {
        this.editbeneficiary = editbeneficiary;
    }

    public String getWhatdoyouwant() {
        return whatdoyouwant;
    }

    public void setWhatdoyouwant(String whatdoyouwant) {
        this.whatdoyouwant = whatdoyouwant;
    }

    public String getFirstmiddlelastname() {
        return firstmiddlelastname;
    }

    public void setFirstmiddlelastname(String firstmiddlelastname) {
        this.firstmiddlelastname = firstmiddlelastname;
    }

    public String getSelectavalue() {
        return selectavalue;
    }

    /**
     * The setter is named setSelectavalu while the getter is getSelectavalue. Callers write
     * selectavalue through this exact name.
     */
    public void setSelectavalu(String selectavalue) {
        this.selectavalue = selectavalue;
    }

    /**
     * Returns differenceage exactly as stored. No age arithmetic happens here despite the name.
     */
    public String getDifferenceage() {
        return differenceage;
    }

    public void setDifferenceage(String differenceage) {
        this.differenceage = differenceage;
    }

    public String getSelectplhiv() {
        return selectplhiv;
    }

    public void setSelectplhiv(String selectplhiv) {
        this.selectplhiv = selectplhiv;
    }

    public String getSelectpaidmember() {
        return selectpaidmember;
    }

    public void setSelectpaidmember(String selectpaidmember) {
        this.selectpaidmember = selectpaidmember;
    }

    public String getMemberadded() {
        return memberadded;
    }

    public void setMemberadded(String memberadded) {
        this.memberadded = memberadded;
    }

    /**
     * memberadded and memberupdated are independent values.
     */
    public String getMemberupdated() {
        return memberupdated;
    }

    public void setMemberupdated(String memberupdated) {
        this.memberupdated = memberupdated;
    }

    public String getReferred() {
        return referred;
    }

    public void setReferred(String referred) {
        this.referred = referred;
    }

    public String getSelectcurrentstatus() {
        return selectcurrentstatus;
    }

    public void setSelectcurrentstatus(String selectcurrentstatus) {
        this.selectcurrentstatus = selectcurrentstatus;
    }

    public String getStatusandfollowup() {
        return statusandfollowup;
    }

    public void setStatusandfollowup(String statusandfollowup) {
        this.statusandfollowup = statusandfollowup;
    }

    /**
     * reportadded and reportupdated follow the same pattern as memberadded and memberupdated: two
     * separate columns with no link between them.
     */
    public String getReportadded() {
        return reportadded;
    }

    public void setReportadded(String reportadded) {
        this.reportadded = reportadded;
    }

    public String getReportupdated() {
        return reportupdated;
    }

    public void setReportupdated(String reportupdated) {
        this.reportupdated = reportupdated;
    }

    public String getAtleastoneoption() {
        return atleastoneoption;
    }

    public void setAtleastoneoption(String atleastoneoption) {
        this.atleastoneoption = atleastoneoption;
    }

    public String getTypeandseverity() {
        return typeandseverity;
    }

    public void setTypeandseverity(String typeandseverity) {
        this.typeandseverity = typeandseverity;
    }

    public String getTodotype() {
        return todotype;
    }

    public void setTodotype(String todotype) {
        this.todotype = todotype;
    }

    public String getSelecttodotype() {
        return selecttodotype;
    }

    public void setSelecttodotype(String selecttodotype) {
        this.selecttodotype = selecttodotype;
    }

    public String getSelecttodostatus() {
        return selecttodostatus;
    }

    public void setSelecttodostatus(String selecttodostatus) {
        this.selecttodostatus = selecttodostatus;
    }

    public String getSearchtodo() {
        return searchtodo;
    }

    public void setSearchtodo(String searchtodo) {
        this.searchtodo = searchtodo;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getUpdatetodo() {
        return updatetodo;
    }

    public void setUpdatetodo(String updatetodo) {
        this.updatetodo = updatetodo;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getPrevans() {
        return prevans;
    }

    public void setPrevans(String prevans) {
        this.prevans = prevans;
    }

    public String getAllquescomplete() {
        return allquescomplete;
    }

    public void setAllquescomplete(String allquescomplete) {
        this.allquescomplete = allquescomplete;
    }

    /**
     * phonewithinternet and phonewithoutinternet are stored separately, and neither is derived
     * from the other.
     */
    public String getPhonewithinternet() {
        return phonewithinternet;
    }

    public void setPhonewithinternet(String phonewithinternet) {
        this.phonewithinternet = phonewithinternet;
    }

    public String getPhonewithoutinternet() {
        return phonewithoutinternet;
    }

    public void setPhonewithoutinternet(String phonewithoutinternet) {
        this.phonewithoutinternet = phonewithoutinternet;
    }

    public String getSelectdate() {
        return selectdate;
    }

    public void setSelectdate(String selectdate) {
        this.selectdate = selectdate;
    }

    /**
     * Pairs with getCopiedsuccess further down. The two are independent, so both can hold text at
     * the same time.
     */
    public String getCopiedfailure() {
        return copiedfailure;
    }

    public void setCopiedfailure(String copiedfailure) {
        this.copiedfailure = copiedfailure;
    }

    public String getCopiedsuccess() {
        return copiedsuccess;
    }

    public void setCopiedsuccess(String copiedsuccess) {
        this.copiedsuccess = copiedsuccess;
    }

    /**
     * The three empty-value fields, condomsaskedempty, condomsprovidedempty and dateprovidedempty,
     * are plain text like the rest and do nothing to check emptiness themselves.
     */
    public String getCondomsaskedempty() {
        return condomsaskedempty;
    }

    public void setCondomsaskedempty(String condomsaskedempty) {
        this.condomsaskedempty = condomsaskedempty;
    }

    public String getCondomsprovidedempty() {
        return condomsprovidedempty;
    }

    public void setCondomsprovidedempty(String condomsprovidedempty) {
        this.condomsprovidedempty = condomsprovidedempty;
    }

    public String getDateprovidedempty() {
        return dateprovidedempty;
    }

    public void setDateprovidedempty(String dateprovidedempty) {
        this.dateprovidedempty = dateprovidedempty;
    }

    /**
     * copydata lives in its own column, apart from copiedsuccess and copiedfailure.
     */
    public String getCopydata() {
        return copydata;
    }

    /**
     * This is the last setter. It replaces copydata with the argument, null included, and like
     * every other setter it returns nothing and touches no other field.
     */
    public void setCopydata(String copydata) {
        this.copydata = copydata;
    }
}
