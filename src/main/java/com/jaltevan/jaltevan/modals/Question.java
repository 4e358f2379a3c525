package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class Question implements Comparator<Question> {

    /**
     * This class declares these action values but does not compare them with yesAction, noAction
     * or any other field itself.
     */
    public static final String ACTION_SKIP = "skp";
    public static final String ACTION_NEXT_QUESTION = "nextquestion";
    public static final String ACTION_PROVIDE_NEXT_QUESTION = "providenextquestion";
    public static final String ACTION_NEXT_MODULE = "nextmodule";
    public static final String ACTION_INCREMENT = "increment";
    public static final String ACTION_POPUP = "popup";


    /**
     * Popup type values, declared next to the yesPopup and noPopup fields but not read inside this
     * class.
     */
    public static final String ACTION_POPUP_TYPE_DATE_FOR_ID = "dateforid";
    public static final String ACTION_POPUP_TYPE_TODO = "todos";
    public static final String ACTION_POPUP_TYPE_CONDOM_DETAILS = "condomdetails";
    public static final String ACTION_POPUP_TYPE_REPORT_INCIDENT = "reportincident";
    public static final String ACTION_POPUP_TYPE_CHAMPIONS = "champions";
    public static final String ACTION_POPUP_TYPE_DATE_PICKER = "datepicker";
    public static final String ACTION_POPUP_TYPE_PL_HIV = "plhiv";
    public static final String ACTION_POPUP_TYPE_FINANCIAL_PLANNING = "financialplanning";
    public static final String ACTION_POPUP_TYPE_FINANCIAL_LITERACY = "financialliteracy"; // Financial Literacy
    public static final String ACTION_POPUP_TYPE_APPLICATION_FLOW = "applicationflow"; // Application Flow

    // INCREMENT Types.
    public static final String INCREMENT_TYPE_SAVINGS = "savings";
    public static final String INCREMENT_TYPE_RECEIPT = "reciept";
    public static final String INCREMENT_TYPE_INVESTMENT_PRODUCTS = "nvestmentproducts";
    public static final String INCREMENT_TYPE_INSURANCE_PRODUCTS = "insuranceproducts";
    public static final String INCREMENT_TYPE_SAVING_SOURCES = "savingsources";



    private int id;

    private String question;
    @SerializedName("questiontype")
    private String questionType;

    @SerializedName("pillarid")
    private int pillarId;
    @SerializedName("serialno")
    private int serialNo;
    @SerializedName("yesaction")
    private String yesAction;

    @SerializedName("noaction")
    private String noAction;

    private String district;

    private String facility;

    private String state;

    private String site;

    @SerializedName("yesprovideinfo")
    private String yesProvideInfo;

    @SerializedName("noprovideinfo")
    private String noProvideInfo;

    @SerializedName("yestodotype")
    private String yesTodoType;

    @SerializedName("notodotype")
    private String noTodoType;

    /**
     * Primitive ints: when yesskipto or noskipto is missing from the JSON, the value stays 0.
     */
    @SerializedName("yesskipto")
    private int yesSkipTo;

    @SerializedName("noskipto")
    private int noSkipTo;

    @SerializedName("schemeslno")
    private String schemeSerialNo;

    @SerializedName("yesincrement")
    private String yesIncrement;

    @SerializedName("noincrement")
    private String noIncrement;

    @SerializedName("yespopup")
    private String yesPopup;

    @SerializedName("nopopup")
    private String noPopup;

    @SerializedName("noofoptions")
    private int noOfOptions;

    private String range;

    @SerializedName("answeroptions")
    private String answeroptions;

    @SerializedName("skipto")
    private int skipTo;

    @SerializedName("lastmodifiedby")
    private String lastModifiedBy;

    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;

    @SerializedName("deleteflag")
    private String deleteFlag;

    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON value: a number becomes a
     * Double, a string a String and an object a map. Callers must check the type before casting.
     */
    @SerializedName("questionid")
    private Object questionid;

    public String getQuestion() {
        return question;
    }

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getYesAction() {
        return yesAction;
    }

    public String getNoAction() {
        return noAction;
    }

    public String getYesPopup() {
        return yesPopup;
    }

    public String getNoPopup() {
        return noPopup;
    }

    public int getYesSkipTo() {
        return yesSkipTo;
    }

    public int getNoSkipTo() {
        return noSkipTo;
    }

    public String getYesProvideInfo() {
        return yesProvideInfo;
    }

    public String getNoProvideInfo() {
        return noProvideInfo;
    }

    /**
     * Orders by pillarId first and serialNo second, returning -1, 0 or 1. For example, (pillar 2,
     * serial 5) against (pillar 2, serial 7) gives -1, and (3, 1) against (2, 9) gives 1, because
     * pillarId decides before serialNo is checked.
     */
    @Override
    public int compare(Question lhs, Question rhs) {
        int comparison = -1;
        // If either argument is null, the result is 1, whichever side the null is on.
        if (lhs != null && rhs != null) {
            if (lhs.pillarId < rhs.pillarId) {
                comparison = -1;
            } else if (lhs.pillarId > rhs.pillarId) {
                comparison = 1;
            } else {
                if (lhs.serialNo < rhs.serialNo) {
                    comparison = -1;
                } else if (lhs.serialNo > rhs.serialNo) {
                    comparison = 1;
                } else {
                    // The result is 0 only when both pillarId and serialNo match; id is not
                    // checked, so two different questions with the same pair compare as equal.
                    comparison = 0;
                }
            }
        } else {
            comparison = 1;
        }
        return comparison;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Shows only the two sort keys, for example "pillar id -> 2  serial no -> 5", with two spaces
     * before "serial".
     */
    @Override
    public String toString() {
        return "pillar id -> " + pillarId + "  serial no -> " + serialNo;
    }
}
