/*
 * Holds one record of form-slot settings that Gson fills from JSON and ORMLite maps to table
 * columns. There are five text slots and five dropdown slots. Each slot has a Boolean on/off flag
 * and six label strings, each dropdown also has six option strings, and the record carries an
 * Integer id. Both libraries reach the private fields through the annotations, by reflection,
 * while the public getters and setters serve the rest of the app and do nothing beyond reading or
 * assigning one field. The fields are the only state, no call order is required, and any field may
 * be null until something sets it.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * Silences warnings for the whole class at compile time only: SuppressWarnings is kept just in
 * source, so it changes nothing in the compiled class or at run time. The class declares no
 * constructor, so Java supplies the public no-argument one that ORMLite needs to build an object
 * for each row it loads.
 */
@SuppressWarnings("ALL")
public class DynamicField {

    /**
     * Gson reads the JSON key id into this field, and ORMLite stores it in column id. The
     * annotation sets only the column name, with no id or generatedId flag, so the database does
     * not assign this value; whatever the JSON or setId supplied is what gets written. Being an
     * Integer, it stays null when the key is absent.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    private Integer id;

    /**
     * Each of the ten slot flags is a boxed Boolean, so a key missing from the JSON, or a NULL
     * column, leaves null rather than false. Code that unboxes it in a condition throws
     * NullPointerException on null. For this flag the JSON key and the column name are the same
     * string, text_one_enable.
     */
    @SerializedName("text_one_enable")
    @DatabaseField(columnName = "text_one_enable")
    private Boolean textOneEnable;
    /**
     * Second text flag, mapped to text_two_enable on both sides. After loading, a record whose
     * JSON omitted this key looks the same as one whose column held NULL: both read back as null.
     */
    @SerializedName("text_two_enable")
    @DatabaseField(columnName = "text_two_enable")
    private Boolean textTwoEnable;
    /**
     * Third text flag, text_three_enable in JSON and in the table. The class keeps no count of
     * enabled slots, so a caller that needs one must test each flag itself.
     */
    @SerializedName("text_three_enable")
    @DatabaseField(columnName = "text_three_enable")
    private Boolean textThreeEnable;
    /**
     * Fourth text flag. The flags are independent, so slot four can be enabled while slots one to
     * three are off, and nothing here checks that this slot's labels are filled.
     */
    @SerializedName("text_four_enable")
    @DatabaseField(columnName = "text_four_enable")
    private Boolean textFourEnable;
    /**
     * Fifth and last text flag. A sixth slot would need a new annotated field here, matching label
     * fields and accessors, and a new column in the table, because ORMLite maps only fields that
     * carry DatabaseField.
     */
    @SerializedName("text_five_enable")
    @DatabaseField(columnName = "text_five_enable")
    private Boolean textFiveEnable;

    /**
     * The dropdown flags keep the same spelling on both sides, dropdown_one_enable here. The
     * dropdown label and option fields further down differ: their columns use drop_down_. Queries
     * against the table must use the exact column string from each annotation.
     */
    @SerializedName("dropdown_one_enable")
    @DatabaseField(columnName = "dropdown_one_enable")
    private Boolean dropdownOneEnable;
    /**
     * Second dropdown flag, dropdown_two_enable on both sides. A true value here says nothing
     * about whether dropdownTwoOptions holds any text, since the class links the two only by name.
     */
    @SerializedName("dropdown_two_enable")
    @DatabaseField(columnName = "dropdown_two_enable")
    private Boolean dropdownTwoEnable;
    /**
     * Third dropdown flag. Its getter returns the boxed value, so Boolean.TRUE.equals on the
     * result treats null as false without risking an unboxing exception.
     */
    @SerializedName("dropdown_three_enable")
    @DatabaseField(columnName = "dropdown_three_enable")
    private Boolean dropdownThreeEnable;
    /**
     * Fourth dropdown flag, with the same one-to-one mapping: ORMLite stores the Boolean in a
     * single column named exactly dropdown_four_enable.
     */
    @SerializedName("dropdown_four_enable")
    @DatabaseField(columnName = "dropdown_four_enable")
    private Boolean dropdownFourEnable;
    /**
     * Fifth dropdown flag. If the server key is renamed, the SerializedName must change with it.
     * Otherwise Gson leaves this field null on every new parse, while earlier rows keep their
     * stored value.
     */
    @SerializedName("dropdown_five_enable")
    @DatabaseField(columnName = "dropdown_five_enable")
    private Boolean dropdownFiveEnable;


    /**
     * Each text slot carries six label strings: an unsuffixed base, plus variants suffixed _hn,
     * _kn, _te, _ta and _mr. This class picks none of them. The caller chooses which getter to
     * read, and nothing here falls back to the base when a suffixed value is null or empty.
     */
    @SerializedName("text_one_label")
    @DatabaseField(columnName = "text_one_label")
    private String textOneLabel;
    /**
     * For this variant the JSON key and the column are the same string, text_one_label_hn. The
     * same holds for every text label field through text_five_label_mr.
     */
    @SerializedName("text_one_label_hn")
    @DatabaseField(columnName = "text_one_label_hn")
    private String textOneLabelHn;
    @SerializedName("text_one_label_kn")
    @DatabaseField(columnName = "text_one_label_kn")
    private String textOneLabelKn;
    @SerializedName("text_one_label_te")
    @DatabaseField(columnName = "text_one_label_te")
    private String textOneLabelTe;
    @SerializedName("text_one_label_ta")
    @DatabaseField(columnName = "text_one_label_ta")
    private String textOneLabelTa;
    /**
     * Last variant of slot one. The base plus the five suffixes repeat, in this order, across all
     * fifteen label and options groups below. A further variant would have to be added to each of
     * those groups to keep them uniform.
     */
    @SerializedName("text_one_label_mr")
    @DatabaseField(columnName = "text_one_label_mr")
    private String textOneLabelMr;


    /**
     * Slot two labels follow the slot-one pattern: the base key text_two_label and its five
     * suffixed variants, with the same string used as JSON key and column name.
     */
    @SerializedName("text_two_label")
    @DatabaseField(columnName = "text_two_label")
    private String textTwoLabel;
    @SerializedName("text_two_label_hn")
    @DatabaseField(columnName = "text_two_label_hn")
    private String textTwoLabelHn;
    @SerializedName("text_two_label_kn")
    @DatabaseField(columnName = "text_two_label_kn")
    private String textTwoLabelKn;
    @SerializedName("text_two_label_te")
    @DatabaseField(columnName = "text_two_label_te")
    private String textTwoLabelTe;
    @SerializedName("text_two_label_ta")
    @DatabaseField(columnName = "text_two_label_ta")
    private String textTwoLabelTa;
    @SerializedName("text_two_label_mr")
    @DatabaseField(columnName = "text_two_label_mr")
    private String textTwoLabelMr;


    /**
     * Slot three labels, same six-field layout. A null here is separate from textThreeEnable; an
     * enabled slot can still have null labels if the JSON omitted them.
     */
    @SerializedName("text_three_label")
    @DatabaseField(columnName = "text_three_label")
    private String textThreeLabel;
    @SerializedName("text_three_label_hn")
    @DatabaseField(columnName = "text_three_label_hn")
    private String textThreeLabelHn;
    @SerializedName("text_three_label_kn")
    @DatabaseField(columnName = "text_three_label_kn")
    private String textThreeLabelKn;
    @SerializedName("text_three_label_te")
    @DatabaseField(columnName = "text_three_label_te")
    private String textThreeLabelTe;
    @SerializedName("text_three_label_ta")
    @DatabaseField(columnName = "text_three_label_ta")
    private String textThreeLabelTa;
    @SerializedName("text_three_label_mr")
    @DatabaseField(columnName = "text_three_label_mr")
    private String textThreeLabelMr;


    /**
     * Slot four labels. Gson fills each one independently, so a payload may carry the base label
     * and only some of the suffixed ones, leaving the rest null.
     */
    @SerializedName("text_four_label")
    @DatabaseField(columnName = "text_four_label")
    private String textFourLabel;
    @SerializedName("text_four_label_hn")
    @DatabaseField(columnName = "text_four_label_hn")
    private String textFourLabelHn;
    @SerializedName("text_four_label_kn")
    @DatabaseField(columnName = "text_four_label_kn")
    private String textFourLabelKn;
    @SerializedName("text_four_label_te")
    @DatabaseField(columnName = "text_four_label_te")
    private String textFourLabelTe;
    @SerializedName("text_four_label_ta")
    @DatabaseField(columnName = "text_four_label_ta")
    private String textFourLabelTa;
    @SerializedName("text_four_label_mr")
    @DatabaseField(columnName = "text_four_label_mr")
    private String textFourLabelMr;


    /**
     * Slot five labels, the last text group. After these, the dropdown groups switch to drop_down_
     * column names while keeping dropdown_ JSON keys.
     */
    @SerializedName("text_five_label")
    @DatabaseField(columnName = "text_five_label")
    private String textFiveLabel;
    @SerializedName("text_five_label_hn")
    @DatabaseField(columnName = "text_five_label_hn")
    private String textFiveLabelHn;
    @SerializedName("text_five_label_kn")
    @DatabaseField(columnName = "text_five_label_kn")
    private String textFiveLabelKn;
    @SerializedName("text_five_label_te")
    @DatabaseField(columnName = "text_five_label_te")
    private String textFiveLabelTe;
    @SerializedName("text_five_label_ta")
    @DatabaseField(columnName = "text_five_label_ta")
    private String textFiveLabelTa;
    @SerializedName("text_five_label_mr")
    @DatabaseField(columnName = "text_five_label_mr")
    private String textFiveLabelMr;


    /**
     * From here on, the JSON key and the column name differ. Gson matches dropdown_one_label,
     * while ORMLite writes drop_down_one_label. For example, JSON carrying dropdown_one_label set
     * to Size puts Size in this field, and saving the object writes Size to column
     * drop_down_one_label.
     */
    @SerializedName("dropdown_one_label")
    @DatabaseField(columnName = "drop_down_one_label")
    private String dropdownOneLabel;
    /**
     * Suffixed variants follow the same split: JSON key dropdown_one_label_hn, column
     * drop_down_one_label_hn. Raw SQL and ORMLite where clauses need the column spelling; server
     * payloads use the key spelling.
     */
    @SerializedName("dropdown_one_label_hn")
    @DatabaseField(columnName = "drop_down_one_label_hn")
    private String dropdownOneLabelHn;
    @SerializedName("dropdown_one_label_kn")
    @DatabaseField(columnName = "drop_down_one_label_kn")
    private String dropdownOneLabelKn;
    @SerializedName("dropdown_one_label_te")
    @DatabaseField(columnName = "drop_down_one_label_te")
    private String dropdownOneLabelTe;
    @SerializedName("dropdown_one_label_ta")
    @DatabaseField(columnName = "drop_down_one_label_ta")
    private String dropdownOneLabelTa;
    @SerializedName("dropdown_one_label_mr")
    @DatabaseField(columnName = "drop_down_one_label_mr")
    private String dropdownOneLabelMr;


    /**
     * Options are kept as one String per variant. This class neither splits nor checks them, so
     * the structure of the text is left to whatever code reads it. The options for a variant need
     * not be present just because that variant's label is.
     */
    @SerializedName("dropdown_one_options")
    @DatabaseField(columnName = "drop_down_one_options")
    private String dropdownOneOptions;
    /**
     * The _hn options pair with dropdownOneLabelHn only by name. Either one can be filled while
     * the other stays null.
     */
    @SerializedName("dropdown_one_options_hn")
    @DatabaseField(columnName = "drop_down_one_options_hn")
    private String dropdownOneOptionsHn;
    @SerializedName("dropdown_one_options_kn")
    @DatabaseField(columnName = "drop_down_one_options_kn")
    private String dropdownOneOptionsKn;
    @SerializedName("dropdown_one_options_te")
    @DatabaseField(columnName = "drop_down_one_options_te")
    private String dropdownOneOptionsTe;
    @SerializedName("dropdown_one_options_ta")
    @DatabaseField(columnName = "drop_down_one_options_ta")
    private String dropdownOneOptionsTa;
    @SerializedName("dropdown_one_options_mr")
    @DatabaseField(columnName = "drop_down_one_options_mr")
    private String dropdownOneOptionsMr;


    /**
     * Dropdown two labels, same split: keys begin dropdown_two_label, columns begin
     * drop_down_two_label.
     */
    @SerializedName("dropdown_two_label")
    @DatabaseField(columnName = "drop_down_two_label")
    private String dropdownTwoLabel;
    @SerializedName("dropdown_two_label_hn")
    @DatabaseField(columnName = "drop_down_two_label_hn")
    private String dropdownTwoLabelHn;
    @SerializedName("dropdown_two_label_kn")
    @DatabaseField(columnName = "drop_down_two_label_kn")
    private String dropdownTwoLabelKn;
    @SerializedName("dropdown_two_label_te")
    @DatabaseField(columnName = "drop_down_two_label_te")
    private String dropdownTwoLabelTe;
    @SerializedName("dropdown_two_label_ta")
    @DatabaseField(columnName = "drop_down_two_label_ta")
    private String dropdownTwoLabelTa;
    @SerializedName("dropdown_two_label_mr")
    @DatabaseField(columnName = "drop_down_two_label_mr")
    private String dropdownTwoLabelMr;


    /**
     * Dropdown two options, six strings stored verbatim. Renaming a column string here also
     * requires the matching table column, or ORMLite reads and writes fail on that column.
     */
    @SerializedName("dropdown_two_options")
    @DatabaseField(columnName = "drop_down_two_options")
    private String dropdownTwoOptions;
    @SerializedName("dropdown_two_options_hn")
    @DatabaseField(columnName = "drop_down_two_options_hn")
    private String dropdownTwoOptionsHn;
    @SerializedName("dropdown_two_options_kn")
    @DatabaseField(columnName = "drop_down_two_options_kn")
    private String dropdownTwoOptionsKn;
    @SerializedName("dropdown_two_options_te")
    @DatabaseField(columnName = "drop_down_two_options_te")
    private String dropdownTwoOptionsTe;
    @SerializedName("dropdown_two_options_ta")
    @DatabaseField(columnName = "drop_down_two_options_ta")
    private String dropdownTwoOptionsTa;
    @SerializedName("dropdown_two_options_mr")
    @DatabaseField(columnName = "drop_down_two_options_mr")
    private String dropdownTwoOptionsMr;

    /**
     * Dropdown three labels, six fields, with the key and column spellings differing only in
     * dropdown versus drop_down.
     */
    @SerializedName("dropdown_three_label")
    @DatabaseField(columnName = "drop_down_three_label")
    private String dropdownThreeLabel;
    @SerializedName("dropdown_three_label_hn")
    @DatabaseField(columnName = "drop_down_three_label_hn")
    private String dropdownThreeLabelHn;
    @SerializedName("dropdown_three_label_kn")
    @DatabaseField(columnName = "drop_down_three_label_kn")
    private String dropdownThreeLabelKn;
    @SerializedName("dropdown_three_label_te")
    @DatabaseField(columnName = "drop_down_three_label_te")
    private String dropdownThreeLabelTe;
    @SerializedName("dropdown_three_label_ta")
    @DatabaseField(columnName = "drop_down_three_label_ta")
    private String dropdownThreeLabelTa;
    @SerializedName("dropdown_three_label_mr")
    @DatabaseField(columnName = "drop_down_three_label_mr")
    private String dropdownThreeLabelMr;


    /**
     * Dropdown three options. As with every String field here, an empty string and null are kept
     * as distinct values; nothing converts one into the other.
     */
    @SerializedName("dropdown_three_options")
    @DatabaseField(columnName = "drop_down_three_options")
    private String dropdownThreeOptions;
    @SerializedName("dropdown_three_options_hn")
    @DatabaseField(columnName = "drop_down_three_options_hn")
    private String dropdownThreeOptionsHn;
    @SerializedName("dropdown_three_options_kn")
    @DatabaseField(columnName = "drop_down_three_options_kn")
    private String dropdownThreeOptionsKn;
    @SerializedName("dropdown_three_options_te")
    @DatabaseField(columnName = "drop_down_three_options_te")
    private String dropdownThreeOptionsTe;
    @SerializedName("dropdown_three_options_ta")
    @DatabaseField(columnName = "drop_down_three_options_ta")
    private String dropdownThreeOptionsTa;
    @SerializedName("dropdown_three_options_mr")
    @DatabaseField(columnName = "drop_down_three_options_mr")
    private String dropdownThreeOptionsMr;


    /**
     * Dropdown four labels, following the six-field pattern of the earlier dropdown groups.
     */
    @SerializedName("dropdown_four_label")
    @DatabaseField(columnName = "drop_down_four_label")
    private String dropdownFourLabel;
    @SerializedName("dropdown_four_label_hn")
    @DatabaseField(columnName = "drop_down_four_label_hn")
    private String dropdownFourLabelHn;
    @SerializedName("dropdown_four_label_kn")
    @DatabaseField(columnName = "drop_down_four_label_kn")
    private String dropdownFourLabelKn;
    @SerializedName("dropdown_four_label_te")
    @DatabaseField(columnName = "drop_down_four_label_te")
    private String dropdownFourLabelTe;
    @SerializedName("dropdown_four_label_ta")
    @DatabaseField(columnName = "drop_down_four_label_ta")
    private String dropdownFourLabelTa;
    @SerializedName("dropdown_four_label_mr")
    @DatabaseField(columnName = "drop_down_four_label_mr")
    private String dropdownFourLabelMr;


    /**
     * Dropdown four options. Gson overwrites only the fields whose keys appear in the payload;
     * absent keys keep whatever the object already held.
     */
    @SerializedName("dropdown_four_options")
    @DatabaseField(columnName = "drop_down_four_options")
    private String dropdownFourOptions;
    @SerializedName("dropdown_four_options_hn")
    @DatabaseField(columnName = "drop_down_four_options_hn")
    private String dropdownFourOptionsHn;
    @SerializedName("dropdown_four_options_kn")
    @DatabaseField(columnName = "drop_down_four_options_kn")
    private String dropdownFourOptionsKn;
    @SerializedName("dropdown_four_options_te")
    @DatabaseField(columnName = "drop_down_four_options_te")
    private String dropdownFourOptionsTe;
    @SerializedName("dropdown_four_options_ta")
    @DatabaseField(columnName = "drop_down_four_options_ta")
    private String dropdownFourOptionsTa;
    @SerializedName("dropdown_four_options_mr")
    @DatabaseField(columnName = "drop_down_four_options_mr")
    private String dropdownFourOptionsMr;

    /**
     * Dropdown five labels, the last label group. The column prefix is still drop_down_five_label.
     */
    @SerializedName("dropdown_five_label")
    @DatabaseField(columnName = "drop_down_five_label")
    private String dropdownFiveLabel;
    @SerializedName("dropdown_five_label_hn")
    @DatabaseField(columnName = "drop_down_five_label_hn")
    private String dropdownFiveLabelHn;
    @SerializedName("dropdown_five_label_kn")
    @DatabaseField(columnName = "drop_down_five_label_kn")
    private String dropdownFiveLabelKn;
    @SerializedName("dropdown_five_label_te")
    @DatabaseField(columnName = "drop_down_five_label_te")
    private String dropdownFiveLabelTe;
    @SerializedName("dropdown_five_label_ta")
    @DatabaseField(columnName = "drop_down_five_label_ta")
    private String dropdownFiveLabelTa;
    @SerializedName("dropdown_five_label_mr")
    @DatabaseField(columnName = "drop_down_five_label_mr")
    private String dropdownFiveLabelMr;


    /**
     * Dropdown five options, the final group of fields. Each of its six columns uses the
     * drop_down_five_options prefix.
     */
    @SerializedName("dropdown_five_options")
    @DatabaseField(columnName = "drop_down_five_options")
    private String dropdownFiveOptions;
    @SerializedName("dropdown_five_options_hn")
    @DatabaseField(columnName = "drop_down_five_options_hn")
    private String dropdownFiveOptionsHn;
    @SerializedName("dropdown_five_options_kn")
    @DatabaseField(columnName = "drop_down_five_options_kn")
    private String dropdownFiveOptionsKn;
    @SerializedName("dropdown_five_options_te")
    @DatabaseField(columnName = "drop_down_five_options_te")
    private String dropdownFiveOptionsTe;
    @SerializedName("dropdown_five_options_ta")
    @DatabaseField(columnName = "drop_down_five_options_ta")
    private String dropdownFiveOptionsTa;
    @SerializedName("dropdown_five_options_mr")
    @DatabaseField(columnName = "drop_down_five_options_mr")
    private String dropdownFiveOptionsMr;


    /**
     * The accessors below only read or assign one field each. Gson and, by default, ORMLite reach
     * the fields directly by reflection, so logic added to a getter or setter would not run during
     * JSON parsing or database loading.
     */
    public Boolean getTextOneEnable() {
        return textOneEnable;
    }

    /**
     * Takes null as well as true or false. Null is stored as is and reads back as null rather than
     * false.
     */
    public void setTextOneEnable(Boolean textOneEnable) {
        this.textOneEnable = textOneEnable;
    }

    public Boolean getTextTwoEnable() {
        return textTwoEnable;
    }

    public void setTextTwoEnable(Boolean textTwoEnable) {
        this.textTwoEnable = textTwoEnable;
    }

    public Boolean getTextThreeEnable() {
        return textThreeEnable;
    }

    public void setTextThreeEnable(Boolean textThreeEnable) {
        this.textThreeEnable = textThreeEnable;
    }

    public Boolean getTextFourEnable() {
        return textFourEnable;
    }

    public void setTextFourEnable(Boolean textFourEnable) {
        this.textFourEnable = textFourEnable;
    }

    public Boolean getTextFiveEnable() {
        return textFiveEnable;
    }

    public void setTextFiveEnable(Boolean textFiveEnable) {
        this.textFiveEnable = textFiveEnable;
    }

    /**
     * Dropdown flag accessors mirror the text ones: same boxed type, no defaulting and no link to
     * the options fields.
     */
    public Boolean getDropdownOneEnable() {
        return dropdownOneEnable;
    }

    public void setDropdownOneEnable(Boolean dropdownOneEnable) {
        this.dropdownOneEnable = dropdownOneEnable;
    }

    public Boolean getDropdownTwoEnable() {
        return dropdownTwoEnable;
    }

    public void setDropdownTwoEnable(Boolean dropdownTwoEnable) {
        this.dropdownTwoEnable = dropdownTwoEnable;
    }

    public Boolean getDropdownThreeEnable() {
        return dropdownThreeEnable;
    }

    public void setDropdownThreeEnable(Boolean dropdownThreeEnable) {
        this.dropdownThreeEnable = dropdownThreeEnable;
    }

    public Boolean getDropdownFourEnable() {
        return dropdownFourEnable;
    }

    public void setDropdownFourEnable(Boolean dropdownFourEnable) {
        this.dropdownFourEnable = dropdownFourEnable;
    }

    public Boolean getDropdownFiveEnable() {
        return dropdownFiveEnable;
    }

    public void setDropdownFiveEnable(Boolean dropdownFiveEnable) {
        this.dropdownFiveEnable = dropdownFiveEnable;
    }

    /**
     * Label getters return the stored string unchanged, with no trimming and no fallback from a
     * suffixed variant to the base. They return null when the key was missing from the JSON.
     */
    public String getTextOneLabel() {
        return textOneLabel;
    }

    /**
     * Setting a label changes only this object. ORMLite writes the new value only when the caller
     * saves the object through a DAO.
     */
    public void setTextOneLabel(String textOneLabel) {
        this.textOneLabel = textOneLabel;
    }

    public String getTextOneLabelHn() {
        return textOneLabelHn;
    }

    public void setTextOneLabelHn(String textOneLabelHn) {
        this.textOneLabelHn = textOneLabelHn;
    }

    public String getTextOneLabelKn() {
        return textOneLabelKn;
    }

    public void setTextOneLabelKn(String textOneLabelKn) {
        this.textOneLabelKn = textOneLabelKn;
    }

    public String getTextOneLabelTe() {
        return textOneLabelTe;
    }

    public void setTextOneLabelTe(String textOneLabelTe) {
        this.textOneLabelTe = textOneLabelTe;
    }

    public String getTextOneLabelTa() {
        return textOneLabelTa;
    }

    public void setTextOneLabelTa(String textOneLabelTa) {
        this.textOneLabelTa = textOneLabelTa;
    }

    public String getTextOneLabelMr() {
        return textOneLabelMr;
    }

    public void setTextOneLabelMr(String textOneLabelMr) {
        this.textOneLabelMr = textOneLabelMr;
    }

    /**
     * Slot two label accessors, one getter and one setter per variant, each reading or writing
     * only its own field.
     */
    public String getTextTwoLabel() {
        return textTwoLabel;
    }

    public void setTextTwoLabel(String textTwoLabel) {
        this.textTwoLabel = textTwoLabel;
    }

    public String getTextTwoLabelHn() {
        return textTwoLabelHn;
    }

    public void setTextTwoLabelHn(String textTwoLabelHn) {
        this.textTwoLabelHn = textTwoLabelHn;
    }

    public String getTextTwoLabelKn() {
        return textTwoLabelKn;
    }

    public void setTextTwoLabelKn(String textTwoLabelKn) {
        this.textTwoLabelKn = textTwoLabelKn;
    }

    public String getTextTwoLabelTe() {
        return textTwoLabelTe;
    }

    public void setTextTwoLabelTe(String textTwoLabelTe) {
        this.textTwoLabelTe = textTwoLabelTe;
    }

    public String getTextTwoLabelTa() {
        return textTwoLabelTa;
    }

    public void setTextTwoLabelTa(String textTwoLabelTa) {
        this.textTwoLabelTa = textTwoLabelTa;
    }

    public String getTextTwoLabelMr() {
        return textTwoLabelMr;
    }

    public void setTextTwoLabelMr(String textTwoLabelMr) {
        this.textTwoLabelMr = textTwoLabelMr;
    }

    /**
     * Slot three label accessors. A caller choosing a variant must call the matching getter
     * itself, since there is no lookup by suffix.
     */
    public String getTextThreeLabel() {
        return textThreeLabel;
    }

    public void setTextThreeLabel(String textThreeLabel) {
        this.textThreeLabel = textThreeLabel;
    }

    public String getTextThreeLabelHn() {
        return textThreeLabelHn;
    }

    public void setTextThreeLabelHn(String textThreeLabelHn) {
        this.textThreeLabelHn = textThreeLabelHn;
    }

    public String getTextThreeLabelKn() {
        return textThreeLabelKn;
    }

    public void setTextThreeLabelKn(String textThreeLabelKn) {
        this.textThreeLabelKn = textThreeLabelKn;
    }

    public String getTextThreeLabelTe() {
        return textThreeLabelTe;
    }

    public void setTextThreeLabelTe(String textThreeLabelTe) {
        this.textThreeLabelTe = textThreeLabelTe;
    }

    public String getTextThreeLabelTa() {
        return textThreeLabelTa;
    }

    public void setTextThreeLabelTa(String textThreeLabelTa) {
        this.textThreeLabelTa = textThreeLabelTa;
    }

    public String getTextThreeLabelMr() {
        return textThreeLabelMr;
    }

    public void setTextThreeLabelMr(String textThreeLabelMr) {
        this.textThreeLabelMr = textThreeLabelMr;
    }

    /**
     * Slot four label accessors, same plain field access.
     */
    public String getTextFourLabel() {
        return textFourLabel;
    }

    public void setTextFourLabel(String textFourLabel) {
        this.textFourLabel = textFourLabel;
    }

    public String getTextFourLabelHn() {
        return textFourLabelHn;
    }

    public void setTextFourLabelHn(String textFourLabelHn) {
        this.textFourLabelHn = textFourLabelHn;
    }

    public String getTextFourLabelKn() {
        return textFourLabelKn;
    }

    public void setTextFourLabelKn(String textFourLabelKn) {
        this.textFourLabelKn = textFourLabelKn;
    }

    public String getTextFourLabelTe() {
        return textFourLabelTe;
    }

    public void setTextFourLabelTe(String textFourLabelTe) {
        this.textFourLabelTe = textFourLabelTe;
    }

    public String getTextFourLabelTa() {
        return textFourLabelTa;
    }

    public void setTextFourLabelTa(String textFourLabelTa) {
        this.textFourLabelTa = textFourLabelTa;
    }

    public String getTextFourLabelMr() {
        return textFourLabelMr;
    }

    public void setTextFourLabelMr(String textFourLabelMr) {
        this.textFourLabelMr = textFourLabelMr;
    }

    /**
     * Slot five label accessors, the last of the text accessors.
     */
    public String getTextFiveLabel() {
        return textFiveLabel;
    }

    public void setTextFiveLabel(String textFiveLabel) {
        this.textFiveLabel = textFiveLabel;
    }

    public String getTextFiveLabelHn() {
        return textFiveLabelHn;
    }

    public void setTextFiveLabelHn(String textFiveLabelHn) {
        this.textFiveLabelHn = textFiveLabelHn;
    }

    public String getTextFiveLabelKn() {
        return textFiveLabelKn;
    }

    public void setTextFiveLabelKn(String textFiveLabelKn) {
        this.textFiveLabelKn = textFiveLabelKn;
    }

    public String getTextFiveLabelTe() {
        return textFiveLabelTe;
    }

    public void setTextFiveLabelTe(String textFiveLabelTe) {
        this.textFiveLabelTe = textFiveLabelTe;
    }

    public String getTextFiveLabelTa() {
        return textFiveLabelTa;
    }

    public void setTextFiveLabelTa(String textFiveLabelTa) {
        this.textFiveLabelTa = textFiveLabelTa;
    }

    public String getTextFiveLabelMr() {
        return textFiveLabelMr;
    }

    public void setTextFiveLabelMr(String textFiveLabelMr) {
        this.textFiveLabelMr = textFiveLabelMr;
    }

    /**
     * Dropdown label getters read the field directly, so the drop_down_ column spelling has no
     * effect on them.
     */
    public String getDropdownOneLabel() {
        return dropdownOneLabel;
    }

    public void setDropdownOneLabel(String dropdownOneLabel) {
        this.dropdownOneLabel = dropdownOneLabel;
    }

    public String getDropdownOneLabelHn() {
        return dropdownOneLabelHn;
    }

    public void setDropdownOneLabelHn(String dropdownOneLabelHn) {
        this.dropdownOneLabelHn = dropdownOneLabelHn;
    }

    public String getDropdownOneLabelKn() {
        return dropdownOneLabelKn;
    }

    public void setDropdownOneLabelKn(String dropdownOneLabelKn) {
        this.dropdownOneLabelKn = dropdownOneLabelKn;
    }

    public String getDropdownOneLabelTe() {
        return dropdownOneLabelTe;
    }

    public void setDropdownOneLabelTe(String dropdownOneLabelTe) {
        this.dropdownOneLabelTe = dropdownOneLabelTe;
    }

    public String getDropdownOneLabelTa() {
        return dropdownOneLabelTa;
    }

    public void setDropdownOneLabelTa(String dropdownOneLabelTa) {
        this.dropdownOneLabelTa = dropdownOneLabelTa;
    }

    public String getDropdownOneLabelMr() {
        return dropdownOneLabelMr;
    }

    public void setDropdownOneLabelMr(String dropdownOneLabelMr) {
        this.dropdownOneLabelMr = dropdownOneLabelMr;
    }

    /**
     * Returns the options text exactly as parsed or loaded; splitting it into choices happens
     * outside this class.
     */
    public String getDropdownOneOptions() {
        return dropdownOneOptions;
    }

    public void setDropdownOneOptions(String dropdownOneOptions) {
        this.dropdownOneOptions = dropdownOneOptions;
    }

    public String getDropdownOneOptionsHn() {
        return dropdownOneOptionsHn;
    }

    public void setDropdownOneOptionsHn(String dropdownOneOptionsHn) {
        this.dropdownOneOptionsHn = dropdownOneOptionsHn;
    }

    public String getDropdownOneOptionsKn() {
        return dropdownOneOptionsKn;
    }

    public void setDropdownOneOptionsKn(String dropdownOneOptionsKn) {
        this.dropdownOneOptionsKn = dropdownOneOptionsKn;
    }

    public String getDropdownOneOptionsTe() {
        return dropdownOneOptionsTe;
    }

    public void setDropdownOneOptionsTe(String dropdownOneOptionsTe) {
        this.dropdownOneOptionsTe = dropdownOneOptionsTe;
    }

    public String getDropdownOneOptionsTa() {
        return dropdownOneOptionsTa;
    }

    public void setDropdownOneOptionsTa(String dropdownOneOptionsTa) {
        this.dropdownOneOptionsTa = dropdownOneOptionsTa;
    }

    public String getDropdownOneOptionsMr() {
        return dropdownOneOptionsMr;
    }

    public void setDropdownOneOptionsMr(String dropdownOneOptionsMr) {
        this.dropdownOneOptionsMr = dropdownOneOptionsMr;
    }

    /**
     * Dropdown two label accessors, plain reads and writes.
     */
    public String getDropdownTwoLabel() {
        return dropdownTwoLabel;
    }

    public void setDropdownTwoLabel(String dropdownTwoLabel) {
        this.dropdownTwoLabel = dropdownTwoLabel;
    }

    public String getDropdownTwoLabelHn() {
        return dropdownTwoLabelHn;
    }

    public void setDropdownTwoLabelHn(String dropdownTwoLabelHn) {
        this.dropdownTwoLabelHn = dropdownTwoLabelHn;
    }

    public String getDropdownTwoLabelKn() {
        return dropdownTwoLabelKn;
    }

    public void setDropdownTwoLabelKn(String dropdownTwoLabelKn) {
        this.dropdownTwoLabelKn = dropdownTwoLabelKn;
    }

    public String getDropdownTwoLabelTe() {
        return dropdownTwoLabelTe;
    }

    public void setDropdownTwoLabelTe(String dropdownTwoLabelTe) {
        this.dropdownTwoLabelTe = dropdownTwoLabelTe;
    }

    public String getDropdownTwoLabelTa() {
        return dropdownTwoLabelTa;
    }

    public void setDropdownTwoLabelTa(String dropdownTwoLabelTa) {
        this.dropdownTwoLabelTa = dropdownTwoLabelTa;
    }

    public String getDropdownTwoLabelMr() {
        return dropdownTwoLabelMr;
    }

    public void setDropdownTwoLabelMr(String dropdownTwoLabelMr) {
        this.dropdownTwoLabelMr = dropdownTwoLabelMr;
    }

    /**
     * Dropdown two options accessors. Assigning a new string replaces the whole options value for
     * that variant.
     */
    public String getDropdownTwoOptions() {
        return dropdownTwoOptions;
    }

    public void setDropdownTwoOptions(String dropdownTwoOptions) {
        this.dropdownTwoOptions = dropdownTwoOptions;
    }

    public String getDropdownTwoOptionsHn() {
        return dropdownTwoOptionsHn;
    }

    public void setDropdownTwoOptionsHn(String dropdownTwoOptionsHn) {
        this.dropdownTwoOptionsHn = dropdownTwoOptionsHn;
    }

    public String getDropdownTwoOptionsKn() {
        return dropdownTwoOptionsKn;
    }

    public void setDropdownTwoOptionsKn(String dropdownTwoOptionsKn) {
        this.dropdownTwoOptionsKn = dropdownTwoOptionsKn;
    }

    public String getDropdownTwoOptionsTe() {
        return dropdownTwoOptionsTe;
    }

    public void setDropdownTwoOptionsTe(String dropdownTwoOptionsTe) {
        this.dropdownTwoOptionsTe = dropdownTwoOptionsTe;
    }

    public String getDropdownTwoOptionsTa() {
        return dropdownTwoOptionsTa;
    }

    public void setDropdownTwoOptionsTa(String dropdownTwoOptionsTa) {
        this.dropdownTwoOptionsTa = dropdownTwoOptionsTa;
    }

    public String getDropdownTwoOptionsMr() {
        return dropdownTwoOptionsMr;
    }

    public void setDropdownTwoOptionsMr(String dropdownTwoOptionsMr) {
        this.dropdownTwoOptionsMr = dropdownTwoOptionsMr;
    }

    /**
     * Dropdown three label accessors.
     */
    public String getDropdownThreeLabel() {
        return dropdownThreeLabel;
    }

    public void setDropdownThreeLabel(String dropdownThreeLabel) {
        this.dropdownThreeLabel = dropdownThreeLabel;
    }

    public String getDropdownThreeLabelHn() {
        return dropdownThreeLabelHn;
    }

    public void setDropdownThreeLabelHn(String dropdownThreeLabelHn) {
        this.dropdownThreeLabelHn = dropdownThreeLabelHn;
    }

    public String getDropdownThreeLabelKn() {
        return dropdownThreeLabelKn;
    }

    public void setDropdownThreeLabelKn(String dropdownThreeLabelKn) {
        this.dropdownThreeLabelKn = dropdownThreeLabelKn;
    }

    public String getDropdownThreeLabelTe() {
        return dropdownThreeLabelTe;
    }

    public void setDropdownThreeLabelTe(String dropdownThreeLabelTe) {
        this.dropdownThreeLabelTe = dropdownThreeLabelTe;
    }

    public String getDropdownThreeLabelTa() {
        return dropdownThreeLabelTa;
    }

    public void setDropdownThreeLabelTa(String dropdownThreeLabelTa) {
        this.dropdownThreeLabelTa = dropdownThreeLabelTa;
    }

    public String getDropdownThreeLabelMr() {
        return dropdownThreeLabelMr;
    }

    public void setDropdownThreeLabelMr(String dropdownThreeLabelMr) {
        this.dropdownThreeLabelMr = dropdownThreeLabelMr;
    }

    /**
     * Dropdown three options accessors, with no validation of the text they store.
     */
    public String getDropdownThreeOptions() {
        return dropdownThreeOptions;
    }

    public void setDropdownThreeOptions(String dropdownThreeOptions) {
        this.dropdownThreeOptions = dropdownThreeOptions;
    }

    public String getDropdownThreeOptionsHn() {
        return dropdownThreeOptionsHn;
    }

    public void setDropdownThreeOptionsHn(String dropdownThreeOptionsHn) {
        this.dropdownThreeOptionsHn = dropdownThreeOptionsHn;
    }

    public String getDropdownThreeOptionsKn() {
        return dropdownThreeOptionsKn;
    }

    public void setDropdownThreeOptionsKn(String dropdownThreeOptionsKn) {
        this.dropdownThreeOptionsKn = dropdownThreeOptionsKn;
    }

    public String getDropdownThreeOptionsTe() {
        return dropdownThreeOptionsTe;
    }

    public void setDropdownThreeOptionsTe(String dropdownThreeOptionsTe) {
        this.dropdownThreeOptionsTe = dropdownThreeOptionsTe;
    }

    public String getDropdownThreeOptionsTa() {
        return dropdownThreeOptionsTa;
    }

    public void setDropdownThreeOptionsTa(String dropdownThreeOptionsTa) {
        this.dropdownThreeOptionsTa = dropdownThreeOptionsTa;
    }

    public String getDropdownThreeOptionsMr() {
        return dropdownThreeOptionsMr;
    }

    public void setDropdownThreeOptionsMr(String dropdownThreeOptionsMr) {
        this.dropdownThreeOptionsMr = dropdownThreeOptionsMr;
    }

    /**
     * Dropdown four label accessors.
     */
    public String getDropdownFourLabel() {
        return dropdownFourLabel;
    }

    public void setDropdownFourLabel(String dropdownFourLabel) {
        this.dropdownFourLabel = dropdownFourLabel;
    }

    public String getDropdownFourLabelHn() {
        return dropdownFourLabelHn;
    }

    public void setDropdownFourLabelHn(String dropdownFourLabelHn) {
        this.dropdownFourLabelHn = dropdownFourLabelHn;
    }

    public String getDropdownFourLabelKn() {
        return dropdownFourLabelKn;
    }

    public void setDropdownFourLabelKn(String dropdownFourLabelKn) {
        this.dropdownFourLabelKn = dropdownFourLabelKn;
    }

    public String getDropdownFourLabelTe() {
        return dropdownFourLabelTe;
    }

    public void setDropdownFourLabelTe(String dropdownFourLabelTe) {
        this.dropdownFourLabelTe = dropdownFourLabelTe;
    }

    public String getDropdownFourLabelTa() {
        return dropdownFourLabelTa;
    }

    public void setDropdownFourLabelTa(String dropdownFourLabelTa) {
        this.dropdownFourLabelTa = dropdownFourLabelTa;
    }

    public String getDropdownFourLabelMr() {
        return dropdownFourLabelMr;
    }

    public void setDropdownFourLabelMr(String dropdownFourLabelMr) {
        this.dropdownFourLabelMr = dropdownFourLabelMr;
    }

    /**
     * Dropdown four options accessors.
     */
    public String getDropdownFourOptions() {
        return dropdownFourOptions;
    }

    public void setDropdownFourOptions(String dropdownFourOptions) {
        this.dropdownFourOptions = dropdownFourOptions;
    }

    public String getDropdownFourOptionsHn() {
        return dropdownFourOptionsHn;
    }

    public void setDropdownFourOptionsHn(String dropdownFourOptionsHn) {
        this.dropdownFourOptionsHn = dropdownFourOptionsHn;
    }

    public String getDropdownFourOptionsKn() {
        return dropdownFourOptionsKn;
    }

    public void setDropdownFourOptionsKn(String dropdownFourOptionsKn) {
        this.dropdownFourOptionsKn = dropdownFourOptionsKn;
    }

    public String getDropdownFourOptionsTe() {
        return dropdownFourOptionsTe;
    }

    public void setDropdownFourOptionsTe(String dropdownFourOptionsTe) {
        this.dropdownFourOptionsTe = dropdownFourOptionsTe;
    }

    public String getDropdownFourOptionsTa() {
        return dropdownFourOptionsTa;
    }

    public void setDropdownFourOptionsTa(String dropdownFourOptionsTa) {
        this.dropdownFourOptionsTa = dropdownFourOptionsTa;
    }

    public String getDropdownFourOptionsMr() {
        return dropdownFourOptionsMr;
    }

    public void setDropdownFourOptionsMr(String dropdownFourOptionsMr) {
        this.dropdownFourOptionsMr = dropdownFourOptionsMr;
    }

    /**
     * Dropdown five label accessors.
     */
    public String getDropdownFiveLabel() {
        return dropdownFiveLabel;
    }

    public void setDropdownFiveLabel(String dropdownFiveLabel) {
        this.dropdownFiveLabel = dropdownFiveLabel;
    }

    public String getDropdownFiveLabelHn() {
        return dropdownFiveLabelHn;
    }

    public void setDropdownFiveLabelHn(String dropdownFiveLabelHn) {
        this.dropdownFiveLabelHn = dropdownFiveLabelHn;
    }

    public String getDropdownFiveLabelKn() {
        return dropdownFiveLabelKn;
    }

    public void setDropdownFiveLabelKn(String dropdownFiveLabelKn) {
        this.dropdownFiveLabelKn = dropdownFiveLabelKn;
    }

    public String getDropdownFiveLabelTe() {
        return dropdownFiveLabelTe;
    }

    public void setDropdownFiveLabelTe(String dropdownFiveLabelTe) {
        this.dropdownFiveLabelTe = dropdownFiveLabelTe;
    }

    public String getDropdownFiveLabelTa() {
        return dropdownFiveLabelTa;
    }

    public void setDropdownFiveLabelTa(String dropdownFiveLabelTa) {
        this.dropdownFiveLabelTa = dropdownFiveLabelTa;
    }

    public String getDropdownFiveLabelMr() {
        return dropdownFiveLabelMr;
    }

    public void setDropdownFiveLabelMr(String dropdownFiveLabelMr) {
        this.dropdownFiveLabelMr = dropdownFiveLabelMr;
    }

    /**
     * Dropdown five options accessors, the last of the slot accessors.
     */
    public String getDropdownFiveOptions() {
        return dropdownFiveOptions;
    }

    public void setDropdownFiveOptions(String dropdownFiveOptions) {
        this.dropdownFiveOptions = dropdownFiveOptions;
    }

    public String getDropdownFiveOptionsHn() {
        return dropdownFiveOptionsHn;
    }

    public void setDropdownFiveOptionsHn(String dropdownFiveOptionsHn) {
        this.dropdownFiveOptionsHn = dropdownFiveOptionsHn;
    }

    public String getDropdownFiveOptionsKn() {
        return dropdownFiveOptionsKn;
    }

    public void setDropdownFiveOptionsKn(String dropdownFiveOptionsKn) {
        this.dropdownFiveOptionsKn = dropdownFiveOptionsKn;
    }

    public String getDropdownFiveOptionsTe() {
        return dropdownFiveOptionsTe;
    }

    public void setDropdownFiveOptionsTe(String dropdownFiveOptionsTe) {
        this.dropdownFiveOptionsTe = dropdownFiveOptionsTe;
    }

    public String getDropdownFiveOptionsTa() {
        return dropdownFiveOptionsTa;
    }

    public void setDropdownFiveOptionsTa(String dropdownFiveOptionsTa) {
        this.dropdownFiveOptionsTa = dropdownFiveOptionsTa;
    }

    public String getDropdownFiveOptionsMr() {
        return dropdownFiveOptionsMr;
    }

    public void setDropdownFiveOptionsMr(String dropdownFiveOptionsMr) {
        this.dropdownFiveOptionsMr = dropdownFiveOptionsMr;
    }

    /**
     * Returns the id as received. It is null when neither the JSON nor setId supplied one.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the id without any check for duplicates. Two objects with the same id are stored as
     * separate rows unless the table itself rejects them.
     */
    public void setId(Integer id) {
        this.id = id;
    }
}
