/*
 * Holds shared string constants: three host base URLs, relative API paths for versioned backend
 * resources, and two response labels. Every path starts with a slash and every base URL ends
 * without one, so joining a base and a path by plain concatenation gives exactly one separator.
 * All fields are public static final strings with literal values, so Java inlines them into each
 * reading class at compile time, and changing a value takes effect only after those classes are
 * recompiled.
 */
package com.jaltevan.jaltevan.util;

/**
 * Holds no instance state, so an object made through the implicit public constructor offers
 * nothing; the fields are read through the class name.
 */
public class Constants {

    /**
     * Its host differs from BASE_URL, so the same relative path joined to this base reaches a
     * different server than when joined to BASE_URL.
     */
    public static final String ANALYTICS_BASE_URL = "http://stats.example";
    public static final String BASE_URL = "http://backend.example";

    /**
     * A third host, kept apart from the backend base; URL_GET_CURRENT_TIME below is a relative
     * path with no tie to this host in this class.
     */
    public static final String SERVERTIME_BASE_URL = "http://www.timeapi.org";

    /**
     * Each path repeats the /api/v1 prefix in its own literal, with no shared prefix constant, so
     * moving to another version means editing every line.
     */
    public static final String URL_USER_LOGIN = "/api/v1/users/login";
    public static final String URL_GET_FIELD_WORKERS = "/api/v1/fieldworkers";
    public static final String URL_GET_EMPLOYEES = "/api/v1/employees";
    public static final String URL_GET_SCHEMES = "/api/v1/schemes";
    public static final String URL_GET_SCHEME_STAGES = "/api/v1/schemestages";
    public static final String URL_GET_QUESTIONS = "/api/v1/surveyquestions";
    public static final String URL_GET_BENEFICIERIES = "/api/v1/beneficiaries";
    public static final String URL_GET_PILLARS = "/api/v1/pillars";
    public static final String URL_GET_TYPOLOGIES = "/api/v1/typologies";
    public static final String URL_GET_TODOS = "/api/v1/todos";
    public static final String URL_GET_TODO_TYPES = "/api/v1/todotypes";
    public static final String URL_GET_TODO_STATUS = "/api/v1/todostatuses";
    public static final String URL_GET_DUE_TODO_STATUS = "/api/v1/duetodostatuses";
    public static final String URL_GET_REASON_FOR_REJECTIONS = "/api/v1/reasonforrejections";
    public static final String URL_GET_REASON_FOR_DELAYED = "/api/v1/reasonfordelayed";
    public static final String URL_GET_DOCUMENT_TYPES = "/api/v1/documenttypes";
    /**
     * The path is spelled responcedreceived; the literal, not the constant name, decides the
     * request path, so renaming either one leaves the other unchanged.
     */
    public static final String URL_GET_RESPONSE_RECIEVED = "/api/v1/responcedreceived";
    public static final String URL_GET_STAGES = "/api/v1/applicationstages";
    public static final String URL_GET_ORGENISED_BY_STAKEHOLDERS = "/api/v1/organisebystakeholders";
    public static final String URL_GET_PURPOSE_OF_MEETING = "/api/v1/purposeofmeetings";
    public static final String URL_GET_GROUP_MEETINGS = "/api/v1/groupmeetings";
    public static final String URL_GET_CO_MEMBER = "/api/v1/comembers";
    public static final String URL_GET_CITIES = "/api/v1/cities";
    /**
     * The name says districts but the value is the sales-areas path, so callers get whatever that
     * path returns.
     */
    public static final String URL_GET_DISTRICTS = "/api/v1/sales-areas";
    public static final String URL_GET_ZONES = "/api/v1/zones";
    public static final String URL_GET_DYNAMIC_FIELDS = "/api/v1/dynamicfields";
    public static final String URL_GET_MULTILANGUAGES = "/api/v1/multilanguages";
    public static final String URL_GET_MOBILE_MULTILANGUAGES = "/api/v1/mobilemultilanguages";
    public static final String URL_GET_APK_VERSIONS = "/api/v1/apkversions";
    public static final String URL_GET_ANSWER_VIEWS = "/api/v1/surveyanswerviews";
    public static final String URL_GET_ANSWERS = "/api/v1/surveyanswers";
    public static final String URL_GET_USERS = "/api/v1/users";
    public static final String URL_GET_LEARNINGS = "/api/v1/learnings";
    public static final String URL_GET_FOLLOW_UP_GROUPS = "/api/v1/followupgroups";
    public static final String URL_GET_MOBILENUMBERS = "/api/v1/mobilenumbers";
    public static final String URL_GET_EDUCATION = "/api/v1/educations";
    public static final String URL_GET_OCCUPATION_STATUS = "/api/v1/occupationstatuses";
    public static final String URL_GET_SOCIAL_STATUS = "/api/v1/socialstatuses";
    public static final String URL_GET_EVENT_TYPES = "/api/v1/eventtypes";
    public static final String URL_GET_SCHEME_MASTER = "/api/v1/schememasters";
    public static final String URL_GET_FINANCIAL_PLANNING = "/api/v1/financialplannings";
    public static final String URL_GET_FINANCIAL_GOAL = "/api/v1/financialgoals";
    public static final String URL_GET_FINANCIAL_PRODUCT = "/api/v1/financialproducts";
    public static final String URL_GET_ALL_ANSWERS = "/api/v1/allsurveyanswers";
    public static final String URL_GET_EVENTS = "/api/v1/events";
    /**
     * Same literal as URL_GET_EVENTS, so both names address one resource; editing one value leaves
     * the other untouched.
     */
    public static final String URL_GET_BROADCASTS = "/api/v1/events";
    public static final String URL_GET_GROUP_MEETING_TOPICS = "/api/v1/groupmeetingtopics";
    public static final String URL_GET_DISTRIBUTION_ROUTES = "/api/v1/distribution-routes";
    /**
     * Same literal as URL_GET_DISTRIBUTION_ROUTES, so sites and routes requests go to one path
     * unless one of the two values is changed.
     */
    public static final String URL_GET_SITES = "/api/v1/distribution-routes";
    public static final String URL_GET_TIME_IN_YEAR = "/api/v1/timeinyears";
    public static final String URL_GET_GENDERS = "/api/v1/genders";
    public static final String URL_GET_USER_LOGIN_DETAILS = "/api/v1/userlogindetails";
    public static final String URL_GET_MARITAL_STATUS= "/api/v1/maritalstatuses" ;
    public static final String URL_GET_REPORT_INCIDENT= "/api/v1/reportincidents" ;
    public static final String URL_GET_BULK_UPDATES= "/api/v1/bulkupdates" ;
    public static final String URL_GET_STAKEHOLDER_TYPES= "/api/v1/stakeholdertypes" ;
    public static final String URL_GET_STAKEHOLDER_MEETING= "/api/v1/stakeholders" ;
    public static final String URL_GET_REPORT_INCIDENT_FOLLOWUPS= "/api/v1/reportincidentfollowups" ;
    public static final String URL_GET_BULK_UPDATE_FOLLOWUPS= "/api/v1/bulkupdatefollowups" ;
    public static final String URL_GET_HOTSPOT= "/api/v1/hotspots" ;
    public static final String URL_GET_EMPLOYMENT_STATUS= "/api/v1/employmentstatuses" ;
    public static final String URL_GET_FOLLOW_UP_STACK= "/api/v1/followupstacks" ;
    /**
     * These _f paths use underscores, unlike the run-together lowercase words of the other paths,
     * so a path can't be built from its constant name by one rule.
     */
    public static final String URL_GET_TODO_F = "/api/v1/todo_f";
    public static final String URL_GET_SCHEME_MASTER_F = "/api/v1/scheme_master_f";
    public static final String URL_GET_REJECTION_F = "/api/v1/rejection_f";
    public static final String URL_GET_FW_F = "/api/v1/fw_f";
    public static final String URL_GET_BENEFICIARY_F= "/api/v1/beneficiary_f";
    public static final String URL_GET_ENGAGEMENT_SCORE_VIEW= "/api/v1/engagementscoreviews";
    public static final String URL_GET_CURRENT_STATUS_OF_CASES= "/api/v1/currentstatusofcases";
    public static final String URL_GET_CURRENT_TIME= "/api/v1/currenttimeviews";
    public static final String URL_GET_CHART_DROPDOWNS = "/api/v1/chartdropdowns";
    public static final String URL_GET_BENEFICIERY_DATA = "/api/v1/beneficiarydata";
    /**
     * The literal is spelled servityofincidents; as with the other paths, only this value decides
     * the path.
     */
    public static final String URL_GET_SEVERITY_OF_INCIDENT = "/api/v1/servityofincidents";

    /**
     * String.equals is case-sensitive, so a value reading approved or rejected in lower case won't
     * match these labels.
     */
    public static final String RESPONSE_TYPE_APPROVED= "Approved";
    public static final String RESPONSE_TYPE_REJECTED = "Rejected";

}
