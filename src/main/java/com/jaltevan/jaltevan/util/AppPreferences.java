/*
 * Persists login state, the user's identity, one beneficiary profile, one incident-report draft
 * and a few app settings as key-value pairs. All of it lives in a single private SharedPreferences
 * file named by PREF_USER_SESSION. Each accessor is a static method that takes a Context and opens
 * that same file. It then either writes one key through its own editor with apply(), or reads one
 * key with a fixed typed default: null for strings, 0 for ints, false for booleans. The constants
 * are the stored key strings and there is no other shared state, so a getter sees only what was
 * last saved under its key. Each key is written and read with one type throughout, which matters
 * because SharedPreferences throws ClassCastException when a key holding one type is read as
 * another.
 */
package com.jaltevan.jaltevan.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * Name of the SharedPreferences file that every accessor here opens; it is never used as a key
     * inside the file. Changing this string makes every getter look in a new, empty file, so saved
     * login and form values would no longer be found.
     */
    public static final String PREF_USER_SESSION = "USER_SESSION";
    /**
     * Boolean key: setLoggedIn writes it and isLoggedIn reads it with a default of false, so a
     * fresh install, or cleared app data, reads as logged out.
     */
    public static final String PREF_IS_LOGGED_IN = "IS_LOGGED_IN";
    /**
     * String keys for the user id and two user names; their getters return null until a value has
     * been saved.
     */
    public static final String PREF_USER_ID = "USER_ID";
    public static final String PREF_USER_NAME = "USER_NAME";
    /**
     * Kept separate from PREF_USER_NAME; the two names are stored and read independently, and
     * neither getter falls back to the other.
     */
    public static final String PREF_LOGGED_USER_NAME = "LOGGED_USER_NAME";
    /**
     * The PREF_BEN_ keys hold one set of beneficiary fields. There is one key per field in one
     * file, so saving a field replaces whatever was there before, and only the latest
     * beneficiary's values are kept.
     */
    public static final String PREF_BEN_FULL_NAME = "BEN_FULL_NAME";
    public static final String PREF_BEN_NICK_NAME = "BEN_NICK_NAME";
    /**
     * Age is stored with putInt; writing or reading it with another type would make later reads
     * throw ClassCastException.
     */
    public static final String PREF_BEN_AGE = "BEN_AGE";
    /**
     * Date of birth is kept as a plain string; nothing in this class parses it or ties it to
     * PREF_BEN_AGE.
     */
    public static final String PREF_BEN_DOB = "BEN_DOB";
    /**
     * Marital status, gender, state, facility, site, FW and town are stored as ints. Their getters
     * all return 0 when unset, so a saved 0 reads exactly like "never chosen".
     */
    public static final String PREF_BEN_MARITAL_STATUS = "BEN_MARITAL_STATUS";
    /**
     * Four phone keys: this base one and the ONE, TWO and THREE slots below are independent
     * strings with no link between them here.
     */
    public static final String PREF_BEN_PHONE = "BEN_PHONE";
    public static final String PREF_BEN_PHONE_ONE = "BEN_PHONE_ONE";
    public static final String PREF_BEN_PHONE_TWO = "BEN_PHONE_TWO";
    public static final String PREF_BEN_PHONE_THREE = "BEN_PHONE_THREE";
    /**
     * Typology is a string key, unlike gender just below, which is an int.
     */
    public static final String PREF_BEN_TYPOLOGY = "BEN_TYPOLOGY";
    public static final String PREF_BEN_GENDER = "BEN_GENDER";
    /**
     * PLHIV, the two disability flags and the member and champion flags are booleans that read as
     * false when absent.
     */
    public static final String PREF_BEN_PLHIV = "BEN_PLHIV";
    public static final String PREF_BEN_YEAR_OF_SEX_WORK = "BEN_YEAR_OF_SEX_WORK";
    /**
     * The DIS_ variants of year-of-sex-work and month-of-detection are separate string keys from
     * the plain ones; writing either one leaves the other unchanged.
     */
    public static final String PREF_BEN_DIS_YEAR_OF_SEX_WORK = "BEN_DIS_YEAR_OF_SEX_WORK";
    public static final String PREF_BEN_MONTH_OF_DETECTION = "BEN_MONTH_OF_DETECTION";
    public static final String PREF_BEN_DIS_MONTH_OF_DETECTION = "BEN_DIS_MONTH_OF_DETECTION";
    public static final String PREF_BEN_PHYSICALLY_DISABLED = "BEN_PHYSICALLY_DISABLED";
    /**
     * The stored key string here is "MENTALLY_DISABLED", without the BEN_ prefix the neighbouring
     * keys carry. Saved data is bound to this string, not to the constant's name, so altering the
     * string would leave earlier values unreadable.
     */
    public static final String PREF_BEN_MENTALLY_DISABLED = "MENTALLY_DISABLED";
    public static final String PREF_BEN_STATE = "BEN_STATE";
    public static final String PREF_BEN_FACILITY = "BEN_FACILITY";
    public static final String PREF_BEN_SITE = "BEN_SITE";
    public static final String PREF_BEN_FW = "BEN_FW";
    /**
     * Hotspot is stored as a string, while the location fields around it are ints.
     */
    public static final String PREF_BEN_HOTSPOT = "BEN_HOTSPOT";
    public static final String PREF_BEN_TOWN = "BEN_TOWN";
    /**
     * This key is written by setBenJaltevanId and read by getBenJaltevanId; search for the
     * constant rather than the method names when tracing where this value is stored.
     */
    public static final String PREF_BEN_AVAHANID = "BEN_AVAHANID";
    public static final String PREF_BEN_TIID = "BEN_TIID";
    /**
     * Active, paid, champion-approved and champion-proposed are four separate booleans; none of
     * their setters touches the others.
     */
    public static final String PREF_BEN_ACTIVE_MEMBER = "BEN_ACTIVE_MEMBER";
    public static final String PREF_BEN_PAID_MEMBER = "BEN_PAID_MEMBER";
    public static final String PREF_BEN_CHAMPION_APPROVED = "BEN_CHAMPION_APPROVED";
    public static final String PREF_BEN_CHAMPION_PROPOSED = "BEN_CHAMPION_PROPOSED";
    /**
     * Five generic text slots; each holds its own string and reads as null until saved.
     */
    public static final String PREF_BEN_TEXT_ONE = "BEN_TEXT_ONE";
    public static final String PREF_BEN_TEXT_TWO = "BEN_TEXT_TWO";
    public static final String PREF_BEN_TEXT_THREE = "BEN_TEXT_THREE";
    public static final String PREF_BEN_TEXT_FOUR = "BEN_TEXT_FOUR";
    public static final String PREF_BEN_TEXT_FIVE = "BEN_TEXT_FIVE";
    /**
     * Five dropdown slots, stored as strings, so a selection is saved as text rather than as an
     * int index.
     */
    public static final String PREF_BEN_DROPDOWN_ONE = "BEN_DROPDOWN_ONE";
    public static final String PREF_BEN_DROPDOWN_TWO = "BEN_DROPDOWN_TWO";
    public static final String PREF_BEN_DROPDOWN_THREE = "BEN_DROPDOWN_THREE";
    public static final String PREF_BEN_DROPDOWN_FOUR = "BEN_DROPDOWN_FOUR";
    public static final String PREF_BEN_DROPDOWN_FIVE = "BEN_DROPDOWN_FIVE";

    /**
     * The PREF_REP_ keys hold one incident report's answers in the same file as the session and
     * profile keys. There is no file per report, so saving a new report overwrites the previous
     * one key by key, and any key not rewritten keeps its old value.
     */
    public static final String PREF_REP_WHEN_DID_IT_HAPPEN = "REP_WHEN_DID_IT_HAPPEN";
    /**
     * Most REP_ keys are booleans for yes/no answers, defaulting to false. When-it-happened,
     * selected members, severity, current status, follow-up needed, follow-up date, date of
     * closure and time to respond are strings, defaulting to null.
     */
    public static final String PREF_REP_MULTIPLE_PEOPLE_EFFECTED = "REP_MULTIPLE_PEOPLE_EFFECTED";
    /**
     * Selected members are held in one string; any joining of several members into that string is
     * done by callers.
     */
    public static final String PREF_REP_SELECTED_MEMBERS = "REP_SELECTED_MEMBERS";
    /**
     * Physical, sexual, emotional, property and child flags are separate keys, so any combination
     * of them can be true at once.
     */
    public static final String PREF_REP_PHYSICAL = "REP_PHYSICAL";
    public static final String PREF_REP_SEXUAL = "REP_SEXUAL";
    public static final String PREF_REP_EMOTIONAL = "REP_EMOTIONAL";
    public static final String PREF_REP_PROPERTY_RELATED = "REP_PROPERTY_RELATED";
    public static final String PREF_REP_CHILD_RELATED = "REP_CHILD_RELATED";
    public static final String PREF_REP_SEVERITY = "REP_SEVERITY";
    /**
     * Police, client, service provider, other KP, husband, neighbour, goons, partners, family
     * members and other sex workers are ten independent boolean keys.
     */
    public static final String PREF_REP_POLICE = "REP_POLICE";
    public static final String PREF_REP_CLIENT = "REP_CLIENT";
    public static final String PREF_REP_SERVICE_PROVIDER = "REP_SERVICE_PROVIDER";
    public static final String PREF_REP_OTHER_KP = "REP_OTHER_KP";
    public static final String PREF_REP_HUSBAND = "REP_HUSBAND";
    public static final String PREF_REP_NEIGHBOUR = "REP_NEIGHBOUR";
    public static final String PREF_REP_GOONS = "REP_GOONS";
    public static final String PREF_REP_PARTNERS = "REP_PARTNERS";
    public static final String PREF_REP_FAMILY_MEMBERS = "REP_FAMILY_MEMBERS";
    public static final String PREF_REP_OTHER_SEX_WORKERS = "REP_OTHER_SEX_WORKERS";
    /**
     * A single "reported" flag, followed by per-recipient flags; these are separate keys and are
     * not kept in step with one another here.
     */
    public static final String PREF_REP_REPORTED = "REP_REPORTED";
    public static final String PREF_REP_REPORTED_POLICE = "REP_REPORTED_POLICE";
    public static final String PREF_REP_REPORTED_NGOS = "REP_REPORTED_NGOS";
    /**
     * Saved data is bound to the string value "REP_REPORTED_FREINDS", not to the constant's name,
     * so that string has to stay as it is for answers saved earlier to be read back.
     */
    public static final String PREF_REP_REPORTED_FRIENDS = "REP_REPORTED_FREINDS";
    public static final String PREF_REP_REPORTED_PLV = "REP_REPORTED_PLV";
    public static final String PREF_REP_REPORTED_CO_TEAM = "REP_REPORTED_CO_TEAM";
    public static final String PREF_REP_REPORTED_CHAMPIONS = "REP_REPORTED_CHAMPIONS";
    public static final String PREF_REP_REPORTED_OTHER_KP = "REP_REPORTED_OTHER_KP";
    public static final String PREF_REP_REPORTED_LEGAL_AID_CLINIC = "REP_REPORTED_LEGAL_AID_CLINIC";
    /**
     * Referral flags: six booleans, each defaulting to false.
     */
    public static final String PREF_REP_REFERRED_FOR_COUNSELLING = "REP_REFERRED_FOR_COUNSELLING";
    public static final String PREF_REP_REFERRED_FOR_MEDICAL_CARE = "REP_REFERRED_FOR_MEDICAL_CARE";
    public static final String PREF_REP_REFERRED_TO_CO_MANAGER = "REP_REFERRED_TO_CO_MANAGER";
    public static final String PREF_REP_REFERRED_TO_PLV = "REP_REFERRED_TO_PLV";
    public static final String PREF_REP_REFERRED_TO_LEGAL_AID = "REP_REFERRED_TO_LEGAL_AID";
    public static final String PREF_REP_REFERRED_TO_BOARD_MEMBER = "REP_REFERRED_TO_BOARD_MEMBER";
    /**
     * Current status, follow-up and closure fields are plain strings; no date or duration is
     * parsed or compared in this class.
     */
    public static final String PREF_REP_CURRENT_STATUS = "REP_CURRENT_STATUS";
    public static final String PREF_REP_FOLLOW_UP_NEEDED = "REP_FOLLOW_UP_NEEDED";
    public static final String PREF_REP_FOLLOW_UP_DATE = "REP_FOLLOW_UP_DATE";
    public static final String PREF_REP_DATE_OF_CLOSURE = "REP_DATE_OF_CLOSURE";
    public static final String PREF_REP_TIME_TO_RESPOND = "REP_TIME_TO_RESPOND";
    /**
     * Two further booleans for the no-action answers, stored like the other report flags.
     */
    public static final String PREF_REP_NO_ACTION_REQ_MEMBER = "REP_NO_ACTION_REQ_MEMBER";
    public static final String PREF_REP_NO_ACTION_TAKEN = "REP_NO_ACTION_TAKEN";

    /**
     * Vulnerable chart and user language are strings; stress data below is a boolean.
     */
    public static final String PREF_VULNERABLE_CHART = "VULNERABLE_CHART";
    public static final String PREF_USER_LANGUAGE = "USER_LANGUAGE";
    public static final String PREF_STRESS_DATA = "STRESS_DATA";
    /**
     * The analytics id has its own key, separate from PREF_USER_ID, so the two ids can hold
     * different values.
     */
    public static final String PREF_ANALYTICS_USER_ID = "ANALYTICS_USER_ID";

    /**
     * Saves the login flag. The Boolean argument is unboxed for putBoolean, so passing null throws
     * NullPointerException before anything is written.
     */
    public static void setLoggedIn(Context context, Boolean isLoggedIn) {
        // getSharedPreferences returns the same cached instance for a given name within the
        // process, so opening it on every call does not reload the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // putBoolean only stages the change in this editor; nothing is visible to readers until
        // apply() below runs.
        editor.putBoolean(PREF_IS_LOGGED_IN, isLoggedIn);
        // apply() updates the in-memory copy at once and writes to disk in the background without
        // reporting failure; an isLoggedIn call right after, in the same process, already sees the
        // new value.
        editor.apply();
    }

    /**
     * Returns false both when the flag was saved as false and when it was never saved, for example
     * on first launch.
     */
    public static Boolean isLoggedIn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        // getBoolean yields a primitive that is boxed into the Boolean return type, so the result
        // is never null.
        return sharedPreferences.getBoolean(PREF_IS_LOGGED_IN, false);
    }

    /**
     * Saves the user id string. Passing null removes the key, after which getUserId returns null.
     */
    public static void setUserId(Context context, String userId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_USER_ID, userId);
        editor.apply();
    }

    /**
     * Returns null until an id has been saved, so callers must handle null before using the
     * result.
     */
    public static String getUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_USER_ID, null);
    }

    /**
     * Writes only PREF_ANALYTICS_USER_ID; PREF_USER_ID is left as it was.
     */
    public static void setAnalyticsUserId(Context context, String analyticsUserId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_ANALYTICS_USER_ID, analyticsUserId);
        editor.apply();
    }

    /**
     * Null when never set, or after a null was saved through setAnalyticsUserId.
     */
    public static String getAnalyticsUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_ANALYTICS_USER_ID, null);
    }

    /**
     * Saves the user name under PREF_USER_NAME; the logged-user-name key is not updated here.
     */
    public static void setUserName(Context context, String userName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_USER_NAME, userName);
        editor.apply();
    }

    /**
     * Reads PREF_USER_NAME only and does not fall back to the logged user name when this is unset.
     */
    public static String getUserName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_USER_NAME, null);
    }

    /**
     * Each setter uses its own editor and apply(), so saving both names takes two separate writes
     * rather than one atomic update.
     */
    public static void setLoggedUserName(Context context, String loggedUserName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_LOGGED_USER_NAME, loggedUserName);
        editor.apply();
    }

    /**
     * Null when no logged user name has been saved, whatever PREF_USER_NAME holds.
     */
    public static String getLoggedUserName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_LOGGED_USER_NAME, null);
    }

    /**
     * An empty string is stored as such and comes back as empty, which is different from the null
     * returned when the key is absent.
     */
    public static void setBenFullName(Context context, String benFullName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_FULL_NAME, benFullName);
        editor.apply();
    }

    /**
     * Returns exactly the last saved string, or null.
     */
    public static String getBenFullName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_FULL_NAME, null);
    }

    /**
     * Nick name and full name are separate keys; neither setter derives one from the other.
     */
    public static void setBenNickName(Context context, String benNickName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_NICK_NAME, benNickName);
        editor.apply();
    }

    /**
     * Null until a nick name has been saved or after null was saved.
     */
    public static String getBenNickName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_NICK_NAME, null);
    }

    /**
     * The age goes in as a primitive int, so any int, including a negative one, is stored as
     * given; there is no range check here.
     */
    public static void setBenAge(Context context, int benAge) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_AGE, benAge);
        editor.apply();
    }

    /**
     * Example: after setBenAge(context, 25) this returns 25. Before any save it returns 0, the
     * same as a saved age of 0.
     */
    public static int getBenAge(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_AGE, 0);
    }

    /**
     * The date string is stored as given; nothing here keeps it consistent with the saved age, so
     * the two can disagree.
     */
    public static void setBenDOB(Context context, String benDOB) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DOB, benDOB);
        editor.apply();
    }

    /**
     * Returns the stored string unchanged, or null when absent.
     */
    public static String getBenDOB(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DOB, null);
    }

    /**
     * Stored as a raw int; the meaning of each number is decided by the code that calls this.
     */
    public static void setBenMaritalStatus(Context context, int benMaritalStatus) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_MARITAL_STATUS, benMaritalStatus);
        editor.apply();
    }

    /**
     * Returns 0 both for "unset" and for a saved 0.
     */
    public static int getBenMaritalStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_MARITAL_STATUS, 0);
    }

    /**
     * Writes only PREF_BEN_PHONE; the three numbered phone slots are untouched.
     */
    public static void setBenPhone(Context context, String benPhone) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_PHONE, benPhone);
        editor.apply();
    }

    /**
     * Null when no base phone has been saved.
     */
    public static String getBenPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_PHONE, null);
    }

    /**
     * The benPhonOne argument is written under PREF_BEN_PHONE_ONE; null removes that slot only.
     */
    public static void setBenPhoneOne(Context context, String benPhonOne) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_PHONE_ONE, benPhonOne);
        editor.apply();
    }

    /**
     * Reads slot one alone; it does not fall back to PREF_BEN_PHONE.
     */
    public static String getBenPhoneOne(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_PHONE_ONE, null);
    }

    /**
     * Second phone slot, stored independently of the first and third.
     */
    public static void setBenPhoneTwo(Context context, String benPhonTwo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_PHONE_TWO, benPhonTwo);
        editor.apply();
    }

    /**
     * Null when slot two is empty.
     */
    public static String getBenPhoneTwo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_PHONE_TWO, null);
    }

    /**
     * Third phone slot; clearing one slot with null leaves the other slots in place.
     */
    public static void setBenPhoneThree(Context context, String benPhonThree) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_PHONE_THREE, benPhonThree);
        editor.apply();
    }

    /**
     * Null when slot three is empty.
     */
    public static String getBenPhoneThree(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_PHONE_THREE, null);
    }

    /**
     * Typology is saved as text, with no mapping to a code.
     */
    public static void setBenTypology(Context context, String benTypology) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TYPOLOGY, benTypology);
        editor.apply();
    }

    /**
     * Null when no typology has been saved.
     */
    public static String getBenTypology(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TYPOLOGY, null);
    }

    /**
     * The gender int is stored raw; reading this key with getString would throw
     * ClassCastException.
     */
    public static void setBenGender(Context context, int benGender) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_GENDER, benGender);
        editor.apply();
    }

    /**
     * Returns 0 when no gender has been saved.
     */
    public static int getBenGender(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_GENDER, 0);
    }

    /**
     * The Boolean argument is unboxed, so null throws NullPointerException instead of clearing the
     * key.
     */
    public static void setBenPLHIV(Context context, Boolean benPlhiv) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_PLHIV, benPlhiv);
        editor.apply();
    }

    /**
     * False when never set, so "not set" and "false" read the same.
     */
    public static Boolean getBenPLHIV(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_PLHIV, false);
    }

    /**
     * Writes PREF_BEN_YEAR_OF_SEX_WORK, which getBenYearOfSexWork reads back; the setter and
     * getter names differ, but the key is the same.
     */
    public static void setBenYearOfSexWor(Context context, String benYearOfSexWork) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_YEAR_OF_SEX_WORK, benYearOfSexWork);
        editor.apply();
    }

    /**
     * Null when the year has never been saved.
     */
    public static String getBenYearOfSexWork(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_YEAR_OF_SEX_WORK, null);
    }

    /**
     * Writes the DIS_ key, which getBenDisYearOfSexWork reads back; getBenYearOfSexWork does not
     * see this value.
     */
    public static void setDisBenYearOfSexWor(Context context, String benYearOfSexWork) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DIS_YEAR_OF_SEX_WORK, benYearOfSexWork);
        editor.apply();
    }

    /**
     * Reads only the DIS_ key; returns null when that key is absent, even if the plain year is
     * set.
     */
    public static String getBenDisYearOfSexWork(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DIS_YEAR_OF_SEX_WORK, null);
    }

    /**
     * Month of detection is kept as a string; no month numbering or format is enforced.
     */
    public static void setBenMonthOfDetection(Context context, String benMonthOfDetection) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_MONTH_OF_DETECTION, benMonthOfDetection);
        editor.apply();
    }

    /**
     * Null when never saved.
     */
    public static String getBenMonthOfDetection(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_MONTH_OF_DETECTION, null);
    }

    /**
     * Separate DIS_ key; saving it leaves PREF_BEN_MONTH_OF_DETECTION unchanged.
     */
    public static void setBenDisMonthOfDetection(Context context, String benDisMonthOfDetection) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DIS_MONTH_OF_DETECTION, benDisMonthOfDetection);
        editor.apply();
    }

    /**
     * Reads only the DIS_ month key, with a default of null.
     */
    public static String getBenDisMonthOfDetection(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DIS_MONTH_OF_DETECTION, null);
    }

    /**
     * Null Boolean arguments throw on unboxing; pass true or false.
     */
    public static void setBenPhysicallyDisabled(Context context, Boolean benPhysicallyDisabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_PHYSICALLY_DISABLED, benPhysicallyDisabled);
        editor.apply();
    }

    /**
     * False both when unset and when saved as false.
     */
    public static Boolean getBenPhysicallyDisabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_PHYSICALLY_DISABLED, false);
    }

    /**
     * Stored under the key string held in PREF_BEN_MENTALLY_DISABLED, which has no BEN_ prefix.
     */
    public static void setBenMentallyDisabled(Context context, Boolean benMentallyDisabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_MENTALLY_DISABLED, benMentallyDisabled);
        editor.apply();
    }

    /**
     * Defaults to false, like the other boolean profile flags.
     */
    public static Boolean getBenMentallyDisabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_MENTALLY_DISABLED, false);
    }

    /**
     * State is stored as an int.
     */
    public static void setBenState(Context context, int benState) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_STATE, benState);
        editor.apply();
    }

    /**
     * A result of 0 may mean no state was ever saved.
     */
    public static int getBenState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_STATE, 0);
    }

    /**
     * Writes PREF_BEN_FACILITY, which getBenFacility reads back; the lower-case f in this setter's
     * name does not change the key.
     */
    public static void setBenfacility(Context context, int benFacility) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_FACILITY, benFacility);
        editor.apply();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getBenFacility(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_FACILITY, 0);
    }

    /**
     * Site is stored as an int in its own key.
     */
    public static void setBenSite(Context context, int benSite) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_SITE, benSite);
        editor.apply();
    }

    /**
     * Returns 0 when no site has been saved.
     */
    public static int getBenSite(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_SITE, 0);
    }

    /**
     * FW is stored as an int.
     */
    public static void setBenFw(Context context, int benFw) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_FW, benFw);
        editor.apply();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getBenFw(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_FW, 0);
    }

    /**
     * Hotspot is saved as a string, so reading it with getInt would throw ClassCastException.
     */
    public static void setBenHotspot(Context context, String benHotspot) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_HOTSPOT, benHotspot);
        editor.apply();
    }

    /**
     * Null when no hotspot has been saved.
     */
    public static String getBenHotspot(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_HOTSPOT, null);
    }

    /**
     * Town is stored as an int.
     */
    public static void setBenTown(Context context, int benTown) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_BEN_TOWN, benTown);
        editor.apply();
    }

    /**
     * Returns 0 when no town has been saved.
     */
    public static int getBenTown(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_BEN_TOWN, 0);
    }

    /**
     * This id is stored as a string. A null argument removes it, and getBenJaltevanId then returns
     * null.
     */
    public static void setBenJaltevanId(Context context, String benJaltevanId) {
        // The value is written under the PREF_BEN_AVAHANID key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_AVAHANID, benJaltevanId);
        editor.apply();
    }

    /**
     * Reads the same PREF_BEN_AVAHANID key the setter writes, with a default of null.
     */
    public static String getBenJaltevanId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_AVAHANID, null);
    }

    /**
     * TIID is a string; passing null removes the key.
     */
    public static void setBenTiid(Context context, String benTiid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TIID, benTiid);
        editor.apply();
    }

    /**
     * Null when no TIID has been saved.
     */
    public static String getBenTiid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TIID, null);
    }

    /**
     * Membership flag. A null argument throws on unboxing rather than clearing the key.
     */
    public static void setBenActiveMember(Context context, Boolean benActiveMember) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_ACTIVE_MEMBER, benActiveMember);
        editor.apply();
    }

    /**
     * False when never saved.
     */
    public static Boolean getBenActiveMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_ACTIVE_MEMBER, false);
    }

    /**
     * Paid status is independent of active status; each has its own key.
     */
    public static void setBenPaidMember(Context context, Boolean benPaidMember) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_PAID_MEMBER, benPaidMember);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getBenPaidMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_PAID_MEMBER, false);
    }

    /**
     * Approved and proposed are separate booleans; setting one does not change the other, so both
     * can be true at once.
     */
    public static void setBenChampionApproved(Context context, Boolean benChampionApproved) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_CHAMPION_APPROVED, benChampionApproved);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getBenChampionApproved(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_CHAMPION_APPROVED, false);
    }

    /**
     * Proposed flag, stored alone under PREF_BEN_CHAMPION_PROPOSED.
     */
    public static void setBenChampionProposed(Context context, Boolean benChampionProposed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_BEN_CHAMPION_PROPOSED, benChampionProposed);
        editor.apply();
    }

    /**
     * False when unset, whatever the approved flag holds.
     */
    public static Boolean getBenChampionProposed(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_BEN_CHAMPION_PROPOSED, false);
    }

    /**
     * Text slot one; the five text slots are fully independent keys.
     */
    public static void setBenTextOne(Context context, String benTextOne) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TEXT_ONE, benTextOne);
        editor.apply();
    }

    /**
     * Null when slot one was never filled.
     */
    public static String getBenTextOne(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TEXT_ONE, null);
    }

    /**
     * Text slot two; saving it leaves the other four slots alone.
     */
    public static void setBenTextTwo(Context context, String benTextTwo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TEXT_TWO, benTextTwo);
        editor.apply();
    }

    public static String getBenTextTwo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TEXT_TWO, null);
    }

    /**
     * Text slot three.
     */
    public static void setBenTextThree(Context context, String benTextThree) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TEXT_THREE, benTextThree);
        editor.apply();
    }

    public static String getBenTextThree(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TEXT_THREE, null);
    }

    /**
     * Text slot four.
     */
    public static void setBenTextFour(Context context, String benTextFour) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TEXT_FOUR, benTextFour);
        editor.apply();
    }

    public static String getBenTextFour(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TEXT_FOUR, null);
    }

    /**
     * Text slot five; null removes the key, and its getter then returns null.
     */
    public static void setBenTextFive(Context context, String benTextFive) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_TEXT_FIVE, benTextFive);
        editor.apply();
    }

    public static String getBenTextFive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_TEXT_FIVE, null);
    }

    /**
     * Dropdown slot one saves the chosen value as a string.
     */
    public static void setBenDropdownOne(Context context, String benDropdownOne) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DROPDOWN_ONE, benDropdownOne);
        editor.apply();
    }

    /**
     * Null when no choice has been saved.
     */
    public static String getBenDropdownOne(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DROPDOWN_ONE, null);
    }

    /**
     * Dropdown slot two, independent of the others.
     */
    public static void setBenDropdownTwo(Context context, String benDropdownTwo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DROPDOWN_TWO, benDropdownTwo);
        editor.apply();
    }

    public static String getBenDropdownTwo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DROPDOWN_TWO, null);
    }

    /**
     * Dropdown slot three.
     */
    public static void setBenDropdownThree(Context context, String benDropdownThree) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DROPDOWN_THREE, benDropdownThree);
        editor.apply();
    }

    public static String getBenDropdownThree(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DROPDOWN_THREE, null);
    }

    /**
     * Dropdown slot four.
     */
    public static void setBenDropdownFour(Context context, String benDropdownFour) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DROPDOWN_FOUR, benDropdownFour);
        editor.apply();
    }

    public static String getBenDropdownFour(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DROPDOWN_FOUR, null);
    }

    /**
     * Dropdown slot five; null removes the saved choice.
     */
    public static void setBenDropdownFive(Context context, String benDropdownFive) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_BEN_DROPDOWN_FIVE, benDropdownFive);
        editor.apply();
    }

    public static String getBenDropdownFive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_BEN_DROPDOWN_FIVE, null);
    }

    /**
     * The report's when-it-happened value is stored as given, with no date parsing.
     */
    public static void setPrefRepWhenDidItHappen(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_WHEN_DID_IT_HAPPEN, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Null when this report field has not been saved.
     */
    public static String getPrefRepWhenDidItHappen(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_WHEN_DID_IT_HAPPEN, null);
    }

    /**
     * The argument, whatever its name, is the multiple-people flag written under
     * PREF_REP_MULTIPLE_PEOPLE_EFFECTED; null throws on unboxing.
     */
    public static void setPrefRepMultiplePeopleEffected(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_MULTIPLE_PEOPLE_EFFECTED, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * False when the flag was never saved.
     */
    public static Boolean getPrefRepMultiplePeopleEffected(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_MULTIPLE_PEOPLE_EFFECTED, false);
    }

    /**
     * The string from the parameter named repWhenDidItHappen is written under
     * PREF_REP_SELECTED_MEMBERS; null removes it.
     */
    public static void setPrefRepSelectedMembers(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_SELECTED_MEMBERS, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Returns the saved string as is, or null.
     */
    public static String getPrefRepSelectedMembers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_SELECTED_MEMBERS, null);
    }

    /**
     * Writes the physical flag; the other violence-type flags keep their values, since nothing
     * here clears them.
     */
    public static void setPrefRepPhysical(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_PHYSICAL, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getPrefRepPhysical(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_PHYSICAL, false);
    }

    /**
     * Sexual flag, stored under PREF_REP_SEXUAL.
     */
    public static void setPrefRepSexual(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_SEXUAL, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepSexual(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_SEXUAL, false);
    }

    /**
     * Emotional flag, stored under PREF_REP_EMOTIONAL.
     */
    public static void setPrefRepEmotional(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_EMOTIONAL, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepEmotional(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_EMOTIONAL, false);
    }

    /**
     * Property-related flag.
     */
    public static void setPrefRepPropertyRelated(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_PROPERTY_RELATED, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepPropertyRelated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_PROPERTY_RELATED, false);
    }

    /**
     * Child-related flag, the last of the five violence-type booleans.
     */
    public static void setPrefRepChildRelated(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_CHILD_RELATED, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepChildRelated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_CHILD_RELATED, false);
    }

    /**
     * Severity is stored as a string, not as an int or a flag.
     */
    public static void setPrefRepSeverity(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_SEVERITY, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Null when no severity has been saved.
     */
    public static String getPrefRepSeverity(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_SEVERITY, null);
    }

    /**
     * The parameter name does not affect the key: the value goes under PREF_REP_POLICE.
     */
    public static void setPrefRepPolice(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_POLICE, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getPrefRepPolice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_POLICE, false);
    }

    /**
     * Client flag.
     */
    public static void setPrefRepClient(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_CLIENT, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepClient(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_CLIENT, false);
    }

    /**
     * Service-provider flag.
     */
    public static void setPrefRepServiceProvider(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_SERVICE_PROVIDER, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepServiceProvider(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_SERVICE_PROVIDER, false);
    }

    /**
     * Other-KP flag; it is separate from PREF_REP_REPORTED_OTHER_KP further down.
     */
    public static void setPrefRepOtherKp(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_OTHER_KP, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepOtherKp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_OTHER_KP, false);
    }

    /**
     * Husband flag, passed as repRepHusband; null throws on unboxing.
     */
    public static void setPrefRepHusband(Context context, Boolean repRepHusband) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_HUSBAND, repRepHusband);
        editor.apply();
    }

    public static Boolean getPrefRepHusband(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_HUSBAND, false);
    }

    /**
     * Neighbour flag.
     */
    public static void setPrefRepNeighbour(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_NEIGHBOUR, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepNeighbour(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_NEIGHBOUR, false);
    }

    /**
     * Goons flag.
     */
    public static void setPrefRepGoons(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_GOONS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepGoons(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_GOONS, false);
    }

    /**
     * Partners flag.
     */
    public static void setPrefRepPartners(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_PARTNERS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepPartners(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_PARTNERS, false);
    }

    /**
     * Family-members flag.
     */
    public static void setPrefRepFamilyMembers(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_FAMILY_MEMBERS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepFamilyMembers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_FAMILY_MEMBERS, false);
    }

    /**
     * Other-sex-workers flag, the last key in this group.
     */
    public static void setPrefRepOtherSexWorkers(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_OTHER_SEX_WORKERS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepOtherSexWorkers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_OTHER_SEX_WORKERS, false);
    }

    /**
     * Whether the incident was reported at all. The per-recipient flags are separate keys and are
     * not reset when this is saved as false.
     */
    public static void setPrefRepReported(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getPrefRepReported(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED, false);
    }

    /**
     * Reported-to-police flag, separate from the PREF_REP_POLICE flag above.
     */
    public static void setPrefRepReportedPolice(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_POLICE, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedPolice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_POLICE, false);
    }

    /**
     * Reported-to-NGOs flag.
     */
    public static void setPrefRepReportedNgos(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_NGOS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedNgos(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_NGOS, false);
    }

    /**
     * Written under the key string held in PREF_REP_REPORTED_FRIENDS.
     */
    public static void setPrefRepReportedFriends(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_FRIENDS, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Reads the same key string as the setter above, with a default of false.
     */
    public static Boolean getPrefRepReportedFriends(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_FRIENDS, false);
    }

    /**
     * Reported-to-PLV flag, separate from the referred-to-PLV flag.
     */
    public static void setPrefRepReportedPlv(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_PLV, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedPlv(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_PLV, false);
    }

    /**
     * Reported-to-CO-team flag.
     */
    public static void setPrefRepReportedCoTeam(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_CO_TEAM, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedCoTeam(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_CO_TEAM, false);
    }

    /**
     * Reported-to-champions flag.
     */
    public static void setPrefRepReportedChampions(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_CHAMPIONS, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedChampions(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_CHAMPIONS, false);
    }

    /**
     * Reported-to-other-KP flag.
     */
    public static void setPrefRepReportedOtherKp(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_OTHER_KP, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedOtherKp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_OTHER_KP, false);
    }

    /**
     * Reported-to-legal-aid-clinic flag, separate from the referred-to-legal-aid flag.
     */
    public static void setPrefRepReportedLegalAidClinic(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REPORTED_LEGAL_AID_CLINIC, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReportedLegalAidClinic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REPORTED_LEGAL_AID_CLINIC, false);
    }

    /**
     * Referral for counselling, stored under its own boolean key.
     */
    public static void setPrefRepReferredForCounselling(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_FOR_COUNSELLING, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredForCounselling(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_FOR_COUNSELLING, false);
    }

    /**
     * Referral for medical care.
     */
    public static void setPrefRepReferredForMedicalCare(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_FOR_MEDICAL_CARE, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredForMedicalCare(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_FOR_MEDICAL_CARE, false);
    }

    /**
     * Referral to the CO manager.
     */
    public static void setPrefRepReferredToCoManager(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_TO_CO_MANAGER, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredToCoManager(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_TO_CO_MANAGER, false);
    }

    /**
     * Referral to a PLV.
     */
    public static void setPrefRepReferredToPlv(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_TO_PLV, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredToPlv(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_TO_PLV, false);
    }

    /**
     * Referral to legal aid.
     */
    public static void setPrefRepReferredToLegalAid(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_TO_LEGAL_AID, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredToLegalAid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_TO_LEGAL_AID, false);
    }

    /**
     * Referral to a board member, the last referral flag.
     */
    public static void setPrefRepReferredToBoardMember(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_REFERRED_TO_BOARD_MEMBER, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepReferredToBoardMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_REFERRED_TO_BOARD_MEMBER, false);
    }

    /**
     * Current status is a free string; no set of allowed values is enforced here.
     */
    public static void setPrefRepCurrentStatus(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_CURRENT_STATUS, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Null when no status has been saved.
     */
    public static String getPrefRepCurrentStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_CURRENT_STATUS, null);
    }

    /**
     * Follow-up needed is a string, not a boolean, so its getter returns null rather than false
     * when unset.
     */
    public static void setPrefRepFollowUpNeeded(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_FOLLOW_UP_NEEDED, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Callers must handle null as well as whatever text they saved.
     */
    public static String getPrefRepFollowUpNeeded(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_FOLLOW_UP_NEEDED, null);
    }

    /**
     * The follow-up date is stored as text; it is not compared with the closure date.
     */
    public static void setPrefRepFollowUpDate(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_FOLLOW_UP_DATE, repWhenDidItHappen);
        editor.apply();
    }

    public static String getPrefRepFollowUpDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_FOLLOW_UP_DATE, null);
    }

    /**
     * The closure date is stored as text.
     */
    public static void setPrefRepDateOfClosure(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_DATE_OF_CLOSURE, repWhenDidItHappen);
        editor.apply();
    }

    public static String getPrefRepDateOfClosure(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_DATE_OF_CLOSURE, null);
    }

    /**
     * Time to respond is a string; no duration is computed here.
     */
    public static void setPrefRepTimeToRespond(Context context, String repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_REP_TIME_TO_RESPOND, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * Null when unset.
     */
    public static String getPrefRepTimeToRespond(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_REP_TIME_TO_RESPOND, null);
    }

    /**
     * No-action-required flag; a null argument throws on unboxing.
     */
    public static void setPrefRepNoActionReqMember(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_NO_ACTION_REQ_MEMBER, repWhenDidItHappen);
        editor.apply();
    }

    public static Boolean getPrefRepNoActionReqMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_NO_ACTION_REQ_MEMBER, false);
    }

    /**
     * No-action-taken flag, separate from the no-action-required flag.
     */
    public static void setPrefRepNoActionTaken(Context context, Boolean repWhenDidItHappen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_REP_NO_ACTION_TAKEN, repWhenDidItHappen);
        editor.apply();
    }

    /**
     * False when unset.
     */
    public static Boolean getPrefRepNoActionTaken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_REP_NO_ACTION_TAKEN, false);
    }

    /**
     * The vulnerable chart is held in one string; any structure inside it is encoded by the
     * callers.
     */
    public static void setVulnerableChart(Context context, String vulnerableChart) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_VULNERABLE_CHART, vulnerableChart);
        editor.apply();
    }

    /**
     * Returns the saved string unchanged, or null.
     */
    public static String getVulnerableChart(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_VULNERABLE_CHART, null);
    }

    /**
     * The argument named vulnerableChart is the language value written under PREF_USER_LANGUAGE.
     */
    public static void setPrefUserLanguage(Context context, String vulnerableChart) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_USER_LANGUAGE, vulnerableChart);
        editor.apply();
    }

    /**
     * Null until a language has been saved, so callers choose their own fallback.
     */
    public static String getPrefUserLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREF_USER_LANGUAGE, null);
    }

    /**
     * The argument named userName is the boolean written under PREF_STRESS_DATA; null throws on
     * unboxing.
     */
    public static void setStressedData(Context context, Boolean userName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_STRESS_DATA, userName);
        editor.apply();
    }

    /**
     * False when no stress value has been saved.
     */
    public static Boolean getStressedData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_USER_SESSION, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_STRESS_DATA, false);
    }


}
