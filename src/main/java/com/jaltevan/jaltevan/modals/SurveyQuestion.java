/*
 * Holds one survey question record that ORMLite can store as table columns and Gson can build from
 * JSON or write to JSON. The columnName values name the table side, and the @SerializedName keys
 * name the JSON side. Besides the base question and answer options, each record carries language
 * copies of that text, paired yes/no fields, and several skip conditions. The class is also its
 * own Comparator, ordering questions by pillarSequence and then serialNo, so each question needs
 * pillarSequence set before a list is sorted with it.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.Comparator;

public class SurveyQuestion implements Comparator<SurveyQuestion> {

    /**
     * Public compile-time String constants. Java inlines such constants into every class that uses
     * them, so changing a value here also needs those classes recompiled before they see it.
     */
    public static final String ACTION_SKIP = "skp";
    public static final String ACTION_INCREMENT = "increment";
    public static final String ACTION_FREE_FLOW = "freeflow";
    public static final String ACTION_INCREMENT_SKIP = "incrementskip";
    public static final String ACTION_INCREMENT_ONLY = "incrementonly";
    public static final String ACTION_INCREMENT_ONLY_SKIP = "incrementonlyskip";
    public static final String ACTION_POPUP = "popup";
    public static final String ACTION_NEXT_QUESTION = "nextquestion";

    /**
     * The constants continue the same set of plain lower-case words with no separators. A new
     * constant should not reuse an existing value, since equals could not tell the two names
     * apart.
     */
    public static final String ACTION_NEXT_MODULE = "nextmodule";
    public static final String ACTION_POPUP_TYPE_REPORT_INCIDENT = "reportincident";
    public static final String ACTION_POPUP_TYPE_REPORT_INCIDENT_OTHERS = "reportincidentothers";
    public static final String ACTION_POPUP_TYPE_TODO = "todos";
    public static final String ACTION_POPUP_TYPE_PHONE_TYPE = "phonetype";
    public static final String ACTION_POPUP_TYPE_PL_HIV = "plhiv";
    public static final String ACTION_POPUP_TYPE_FINANCIAL_PLANNING = "financialplanning";
    public static final String ACTION_POPUP_TYPE_FINANCIAL_LITERACY = "financialliteracy";
    public static final String ACTION_POPUP_TYPE_CHAMPIONS = "champions";
    public static final String ACTION_POPUP_TYPE_DATE_PICKER = "datepicker";
    public static final String ACTION_POPUP_TYPE_DATE_FOR_ID = "dateforid";
    public static final String ACTION_POPUP_TYPE_CONDOM_DETAILS = "condomdetails";
    public static final String ACTION_POPUP_TYPE_APPLICATION_FLOW = "applicationflow";
    public static final String ACTION_PROVIDE_NEXT_QUESTION = "providenextquestion";
    public static final String ACTION_POPUP_TYPE_APPLICATION_FLOW_BOTH = "applicationflowboth";

    //investment increment types
    public static final String INCREMENT_TYPE_SAVINGS = "savings";
    public static final String INCREMENT_TYPE_RECEIPT = "reciept";
    public static final String INCREMENT_TYPE_SAVING_SOURCES = "savingsources";
    public static final String INCREMENT_TYPE_INVESTMENT_PRODUCTS = "investmentproducts";
    public static final String INCREMENT_TYPE_INSURANCE_PRODUCTS = "insuranceproducts";

    @DatabaseField(columnName = "id")
    private int id;

    private int pillarSequence;

    @DatabaseField(columnName = "state")
    private int state;

    @DatabaseField(columnName = "district")
    private int district;

    @DatabaseField(columnName = "facility")
    private int facility;

    @DatabaseField(columnName = "site")
    private int site;

    @DatabaseField(columnName = "range")
    private int range;

    @DatabaseField(columnName = "question")
    private String question;

    @DatabaseField(columnName = "no_of_options")
    @SerializedName("noofoptions")
    private int noOfOptions;

    /**
     * Read through getSkipQuestion and set through setSkipQuestion. Being a primitive, it reads as
     * false when the JSON key is absent.
     */
    @DatabaseField(columnName = "skip_question")
    @SerializedName("skipquestion")
    private boolean skipquestion;

    @DatabaseField(columnName = "answer_options")
    @SerializedName("answeroptions")
    private String answerOptions;

    @DatabaseField(columnName = "skip_on")
    @SerializedName("skipon")
    private String skipon;

    @DatabaseField(columnName = "skip_to")
    @SerializedName("skipto")
    private int skipTo;

    @DatabaseField(columnName = "yes_action")
    @SerializedName("yesaction")
    private String yesAction;

    @DatabaseField(columnName = "yes_popup")
    @SerializedName("yespopup")
    private String yesPopup;

    @DatabaseField(columnName = "no_popup")
    @SerializedName("nopopup")
    private String noPopup;

    /**
     * These are int, so a JSON object without the key leaves 0. Code reading the value cannot tell
     * an unset target from an explicit 0.
     */
    @DatabaseField(columnName = "yes_skip_to")
    @SerializedName("yesskipto")
    private int yesSkipTo;

    @DatabaseField(columnName = "no_skip_to")
    @SerializedName("noskipto")
    private int noSkipTo;

    @DatabaseField(columnName = "no_action")
    @SerializedName("noaction")
    private String noAction;

    @DatabaseField(columnName = "yes_provide_info")
    @SerializedName("yesprovideinfo")
    private String yesProvideInfo;

    @DatabaseField(columnName = "no_provide_info")
    @SerializedName("noprovideinfo")
    private String noProvideInfo;

    /**
     * Three skip checks share one shape: a boolean switch and a value to test against. The value
     * is an int for the document and date checks, and two Strings (field and value) for the field
     * check.
     */
    @DatabaseField(columnName = "skip_document")
    @SerializedName("skipdocument")
    private boolean skipdocument;

    @DatabaseField(columnName = "skip_on_document")
    @SerializedName("skipondocument")
    private int skipondocument;

    @DatabaseField(columnName = "yes_increment")
    @SerializedName("yesincrement")
    private String yesIncrement;

    @DatabaseField(columnName = "no_increment")
    @SerializedName("noincrement")
    private String noIncrement;

    @DatabaseField(columnName = "yes_document_flag")
    @SerializedName("yesdocumentflag")
    private String yesDocumentFlag;

    @SerializedName("nodocumentflag")
    @DatabaseField(columnName = "no_document_flag")
    private String noDocumentFlag;

    @SerializedName("yesdocumentid")
    @DatabaseField(columnName = "yes_document_id")
    private int yesDocumentId;

    @SerializedName("nodocumentid")
    @DatabaseField(columnName = "no_document_id")
    private int noDocumentId;

    @DatabaseField(columnName = "stage")
    @SerializedName("stage")
    private boolean stage;

    @DatabaseField(columnName = "skip_date")
    @SerializedName("skipdate")
    private boolean skipdate;

    @DatabaseField(columnName = "skip_on_date")
    @SerializedName("skipondate")
    private int skipondate;

    /**
     * Second sort key in compare, consulted only when pillarSequence values are equal.
     */
    @DatabaseField(columnName="serial_no")
    @SerializedName("serialno")
    private int serialNo;


    @DatabaseField(columnName = "pillar_id")
    @SerializedName("pillarid")
    private int pillarId;

    @DatabaseField(columnName = "skip_field")
    @SerializedName("skipfield")
    private boolean skipfield;

    @DatabaseField(columnName = "skip_on_field")
    @SerializedName("skiponfield")
    private String skiponfield;

    @DatabaseField(columnName = "skip_on_field_value")
    @SerializedName("skiponfieldvalue")
    private String skiponfieldvalue;

    @DatabaseField(columnName = "scheme_sl_no")
    @SerializedName("schemeslno")
    private int schemeSlNo;

    @DatabaseField(columnName = "question_type")
    @SerializedName("questiontype")
    private String questionType;

    //telugu fields
    @DatabaseField(columnName = "te_question")
    @SerializedName("tequestion")
    private String tequestion;

    /**
     * Each language group holds four Strings mirroring question, answerOptions, yesProvideInfo and
     * noProvideInfo. Their getters return null when a copy was never set, with no fallback to the
     * base text.
     */
    @DatabaseField(columnName = "te_answer_options")
    @SerializedName("teansweroptions")
    private String teanswerOptions;

    @DatabaseField(columnName = "te_yes_provide_info")
    @SerializedName("teyesprovideinfo")
    private String teyesProvideInfo;

    @DatabaseField(columnName = "te_no_provide_info")
    @SerializedName("tenoprovideinfo")
    private String tenoProvideInfo;

    //hindi fields
    @DatabaseField(columnName = "hn_question")
    @SerializedName("hnquestion")
    private String hnquestion;

    @DatabaseField(columnName = "hn_answer_options")
    @SerializedName("hnansweroptions")
    private String hnanswerOptions;

    @DatabaseField(columnName = "hn_yes_provide_info")
    @SerializedName("hnyesprovideinfo")
    private String hnyesProvideInfo;

    @DatabaseField(columnName = "hn_no_provide_info")
    @SerializedName("hnnoprovideinfo")
    private String hnnoProvideInfo;
    //kannada fields

    @DatabaseField(columnName = "ka_question")
    @SerializedName("kaquestion")
    private String kaquestion;

    @DatabaseField(columnName = "ka_answer_options")
    @SerializedName("kaansweroptions")
    private String kaanswerOptions;

    @DatabaseField(columnName = "ka_yes_provide_info")
    @SerializedName("kayesprovideinfo")
    private String kayesProvideInfo;

    @DatabaseField(columnName = "ka_no_provide_info")
    @SerializedName("kanoprovideinfo")
    private String kanoProvideInfo;

    //tamil fields
    @DatabaseField(columnName = "ta_question")
    @SerializedName("taquestion")
    private String taquestion;

    @DatabaseField(columnName = "ta_answer_options")
    @SerializedName("taansweroptions")
    private String taanswerOptions;

    @DatabaseField(columnName = "ta_yes_provide_info")
    @SerializedName("tayesprovideinfo")
    private String tayesProvideInfo;

    @DatabaseField(columnName = "ta_no_provide_info")
    @SerializedName("tanoprovideinfo")
    private String tanoProvideInfo;

    /**
     * The ma group carries the same four fields as the commented language groups above it.
     */
    @DatabaseField(columnName = "ma_question")
    @SerializedName("maquestion")
    private String maquestion;

    @DatabaseField(columnName = "ma_answer_options")
    @SerializedName("maansweroptions")
    private String maanswerOptions;

    @DatabaseField(columnName = "ma_yes_provide_info")
    @SerializedName("mayesprovideinfo")
    private String mayesProvideInfo;

    @DatabaseField(columnName = "ma_no_provide_info")
    @SerializedName("manoprovideinfo")
    private String manoProvideInfo;

    @DatabaseField(columnName = "yes_todo_type")
    @SerializedName("yestodotype")
    private String yesTodoType;

    @DatabaseField(columnName = "no_todo_type")
    @SerializedName("notodotype")
    private String noTodoType;

    @DatabaseField(columnName = "delete_flag")
    @SerializedName("deleteflag")
    private boolean deleteFlag;

    @DatabaseField(columnName = "last_modified_by")
    @SerializedName("lastmodifiedby")
    private int lastModifiedBy;

    @DatabaseField(columnName = "last_modified_time")
    @SerializedName("lastmodifiedtime")
    private String lastModifiedTime;
    @SerializedName("questionid")
    @DatabaseField(columnName = "question_id")
    private int questionId;


    public int getPillarSequence() {
        return pillarSequence;
    }

    /**
     * Call this on every question before sorting with compare when order by pillar matters, since
     * a database load leaves the value at 0.
     */
    public void setPillarSequence(int pillarSequence) {
        this.pillarSequence = pillarSequence;
    }

    public String getYesTodoType() {
        return yesTodoType;
    }

    public void setYesTodoType(String yesTodoType) {
        this.yesTodoType = yesTodoType;
    }

    public String getNoTodoType() {
        return noTodoType;
    }

    public void setNoTodoType(String noTodoType) {
        this.noTodoType = noTodoType;
    }

    public String getYesProvideInfo() {
        return yesProvideInfo;
    }

    public void setYesProvideInfo(String yesProvideInfo) {
        this.yesProvideInfo = yesProvideInfo;
    }

    public String getNoProvideInfo() {
        return noProvideInfo;
    }

    public void setNoProvideInfo(String noProvideInfo) {
        this.noProvideInfo = noProvideInfo;
    }

    public String getNoAction() {
        return noAction;
    }

    public void setNoAction(String noAction) {
        this.noAction = noAction;
    }

    public String getYesAction() {
        return yesAction;
    }

    public void setYesAction(String yesAction) {
        this.yesAction = yesAction;
    }

    public String getYesPopup() {
        return yesPopup;
    }

    public void setYesPopup(String yesPopup) {
        this.yesPopup = yesPopup;
    }

    public String getNoPopup() {
        return noPopup;
    }

    public void setNoPopup(String noPopup) {
        this.noPopup = noPopup;
    }

    public int getYesSkipTo() {
        return yesSkipTo;
    }

    public void setYesSkipTo(int yesSkipTo) {
        this.yesSkipTo = yesSkipTo;
    }

    public int getNoSkipTo() {
        return noSkipTo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setNoSkipTo(int noSkipTo) {
        this.noSkipTo = noSkipTo;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }


    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerOptions() {
        return answerOptions;
    }

    public void setAnswerOptions(String answerOptions) {
        this.answerOptions = answerOptions;
    }

    public String getYesIncrement() {
        return yesIncrement;
    }

    public void setYesIncrement(String yesIncrement) {
        this.yesIncrement = yesIncrement;
    }

    public String getNoIncrement() {
        return noIncrement;
    }

    public void setNoIncrement(String noIncrement) {
        this.noIncrement = noIncrement;
    }

    public int getYesDocumentId() {
        return yesDocumentId;
    }

    public void setYesDocumentId(int yesDocumentId) {
        this.yesDocumentId = yesDocumentId;
    }

    public int getNoDocumentId() {
        return noDocumentId;
    }

    public void setNoDocumentId(int noDocumentId) {
        this.noDocumentId = noDocumentId;
    }

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }

    public int getId() {
        return id;
    }

    /**
     * The only shown way to assign id from code. It does not use the setX form, so JavaBeans-style
     * property lookup sees id as read-only.
     */
    public void Id(int Id) {
        this.id = Id;
    }

    public int getSchemeSlNo() {
        return schemeSlNo;
    }

    public void setSchemeSlNo(int schemeSlNo) {
        this.schemeSlNo = schemeSlNo;
    }

    public String getYesDocumentFlag() {
        return yesDocumentFlag;
    }

    /**
     * Starts with an upper-case Set, so bean property lookup does not pair it with
     * getYesDocumentFlag. The same holds for SetNoDocumentFlag.
     */
    public void SetYesDocumentFlag(String yesDocumentFlag) {
        this.yesDocumentFlag = yesDocumentFlag;
    }

    public String getNoDocumentFlag() {
        return noDocumentFlag;
    }

    public void SetNoDocumentFlag(String noDocumentFlag) {
        this.noDocumentFlag = noDocumentFlag;
    }

    public String getTequestion() {
        return tequestion;
    }

    public void setTequestion(String tequestion) {
        this.tequestion = tequestion;
    }

    public String getTeansweroptions() {
        return teanswerOptions;
    }

    public void setTeansweroptions(String teansweroptions) {
        this.teanswerOptions = teansweroptions;
    }

    public String getTeyesprovideinfo() {
        return teyesProvideInfo;
    }

    public void setTeyesprovideinfo(String teyesprovideinfo) {
        this.teyesProvideInfo = teyesprovideinfo;
    }

    public String getTenoprovideinfo() {
        return tenoProvideInfo;
    }

    public void setTenoprovideinfo(String tenoprovideinfo) {
        this.tenoProvideInfo = tenoprovideinfo;
    }

    public String getHnquestion() {
        return hnquestion;
    }

    public void setHnquestion(String hnquestion) {
        this.hnquestion = hnquestion;
    }

    public String getHnansweroptions() {
        return hnanswerOptions;
    }

    public void setHnansweroptions(String hnansweroptions) {
        this.hnanswerOptions = hnansweroptions;
    }

    public String getHnyesprovideinfo() {
        return hnyesProvideInfo;
    }

    public void setHnyesprovideinfo(String hnyesprovideinfo) {
        this.hnyesProvideInfo = hnyesprovideinfo;
    }

    public String getHnnoprovideinfo() {
        return hnnoProvideInfo;
    }

    public void setHnnoprovideinfo(String hnnoprovideinfo) {
        this.hnnoProvideInfo = hnnoprovideinfo;
    }

    public String getKaquestion() {
        return kaquestion;
    }

    public void setKaquestion(String kaquestion) {
        this.kaquestion = kaquestion;
    }

    public String getKaansweroptions() {
        return kaanswerOptions;
    }

    public void setKaansweroptions(String kaansweroptions) {
        this.kaanswerOptions = kaansweroptions;
    }

    public String getKayesprovideinfo() {
        return kayesProvideInfo;
    }

    public void setKayesprovideinfo(String kayesprovideinfo) {
        this.kayesProvideInfo = kayesprovideinfo;
    }

    public String getKanoprovideinfo() {
        return kanoProvideInfo;
    }

    public void setKanoprovideinfo(String kanoprovideinfo) {
        this.kanoProvideInfo = kanoprovideinfo;
    }

    public String getTaquestion() {
        return taquestion;
    }

    public void setTaquestion(String taquestion) {
        this.taquestion = taquestion;
    }

    public String getTaansweroptions() {
        return taanswerOptions;
    }

    public void setTaansweroptions(String taansweroptions) {
        this.taanswerOptions = taansweroptions;
    }

    public String getTayesprovideinfo() {
        return tayesProvideInfo;
    }

    public void setTayesprovideinfo(String tayesprovideinfo) {
        this.tayesProvideInfo = tayesprovideinfo;
    }

    public String getTanoprovideinfo() {
        return tanoProvideInfo;
    }

    public void setTanoprovideinfo(String tanoprovideinfo) {
        this.tanoProvideInfo = tanoprovideinfo;
    }

    public String getMaquestion() {
        return maquestion;
    }

    public void setMaquestion(String maquestion) {
        this.maquestion = maquestion;
    }

    public String getMaansweroptions() {
        return maanswerOptions;
    }

    public void setMaansweroptions(String maansweroptions) {
        this.maanswerOptions = maansweroptions;
    }

    public String getMayesprovideinfo() {
        return mayesProvideInfo;
    }

    public void setMayesprovideinfo(String mayesprovideinfo) {
        this.mayesProvideInfo = mayesprovideinfo;
    }

    public String getManoprovideinfo() {
        return manoProvideInfo;
    }

    public void setManoprovideinfo(String manoprovideinfo) {
        this.manoProvideInfo = manoprovideinfo;
    }

    public boolean getSkipQuestion() {
        return skipquestion;
    }

    public void setSkipQuestion(boolean skipquestion) {
        this.skipquestion = skipquestion;
    }

    public String getSkipon() {
        return skipon;
    }

    public void setSkipon(String skipon) {
        this.skipon = skipon;
    }


    public boolean getSkipDocument() {
        return skipdocument;
    }

    public void setSkipDocument(boolean skipdocument) {
        this.skipdocument = skipdocument;
    }

    public int getSkiponDocument() {
        return skipondocument;
    }

    public void setSkiponDocument(int skipondocument) {
        this.skipondocument = skipondocument;
    }

    public boolean getStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }

    public boolean getSkipDate() {
        return skipdate;
    }

    public void setSkipDate(boolean skipdate) {
        this.skipdate = skipdate;
    }

    public int getSkipOndate() {
        return skipondate;
    }

    public void setSkipOnDate(int skipondate) {
        this.skipondate = skipondate;
    }

    public boolean getSkipField() {
        return skipfield;
    }

    public void setSkipField(boolean skipfield) {
        this.skipfield = skipfield;
    }

    public String getSkiponField() {
        return skiponfield;
    }

    public void setSkiponField(String skiponfield) {
        this.skiponfield = skiponfield;
    }

    public String getSkipOnFieldValue() {
        return skiponfieldvalue;
    }

    public void setSkipOnFieldValue(String skiponfieldvalue) {
        this.skiponfieldvalue = skiponfieldvalue;
    }


    /**
     * Orders by pillarSequence, then by serialNo, and returns 0 when both match. Example: lhs
     * (pillarSequence 2, serialNo 5) against rhs (2, 3) ties on the first key and gives 1 from
     * serialNo. lhs (1, 9) against rhs (3, 1) gives -1 from pillarSequence alone. Only the two
     * arguments' fields are read, never this instance's, so any SurveyQuestion can serve as the
     * comparator.
     */
    @Override
    public int compare(SurveyQuestion lhs, SurveyQuestion rhs) {
        // Either argument being null gives 1 whichever side it is on, so compare(null, q) and
        // compare(q, null) both report the first argument as larger.
        if(lhs == null || rhs == null)
        {
            return 1;
        }

        // Stays 0 when neither key differs, which is the result for two questions with the same
        // pillarSequence and serialNo.
        int compareRes = 0;

        // The keys are compared with < and > rather than by subtraction, so large or negative
        // values cannot overflow into a wrong sign.
        if(lhs.pillarSequence < rhs.pillarSequence)
        {
            compareRes = -1;
        }
        else if(lhs.pillarSequence > rhs.pillarSequence)
        {
            compareRes = 1;
        }
        else
        {
            // Reached only when pillarSequence is equal on both sides.
            if(lhs.serialNo < rhs.serialNo)
            {
                compareRes = -1;
            }
            else if(lhs.serialNo > rhs.serialNo)
            {
                compareRes = 1;
            }
        }

        return compareRes;
    }
}
