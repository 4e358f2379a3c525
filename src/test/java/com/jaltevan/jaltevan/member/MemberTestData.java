/*
 * Seeds the lookup tables and login preferences that the member screens read. It parses each
 * table's rows from inline JSON with Gson and writes them in one batch through that table's
 * ORMLite DAO. It is a test fixture meant to run against the helper's database.
 */
package com.jaltevan.jaltevan.member;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jaltevan.jaltevan.db.JaltevanSqliteDbHelper;
import com.jaltevan.jaltevan.modals.City;
import com.jaltevan.jaltevan.modals.DistributionRoutes;
import com.jaltevan.jaltevan.modals.DynamicField;
import com.jaltevan.jaltevan.modals.Gender;
import com.jaltevan.jaltevan.modals.Hotspot;
import com.jaltevan.jaltevan.modals.MaritalStatus;
import com.jaltevan.jaltevan.modals.Typology;
import com.jaltevan.jaltevan.modals.User;
import com.jaltevan.jaltevan.util.AppPreferences;

import java.util.Arrays;

/**
 * The lookup rows the member screens read, written through the app's DAOs as a sync would leave
 * them, plus the login preferences.
 */
class MemberTestData {

    /**
     * Each table gets its own rows, so the call order only sets the order rows are written in. A
     * failed insert surfaces as an unchecked exception from the runtime DAO.
     */
    static void seed(Context context, JaltevanSqliteDbHelper db) throws Exception {
        Gson gson = new Gson();
        // These preference values repeat the seeded user's id 3 and employeeId 12, so the login
        // state and the user row agree.
        AppPreferences.setLoggedUserName(context, "3");
        AppPreferences.setUserName(context, "12");
        // Gson's fromJson parses leniently, which is why the unquoted keys and single-quoted
        // strings here are accepted.
        create(db.getUserRuntimeDao(), gson.fromJson("[{id:3,username:'fw1',roleId:6,employeeId:12,coorgId:2}]", User[].class));
        create(db.getMaritalStatusRuntimeDao(), gson.fromJson("[{id:1,name:'Single'},{id:2,name:'Married'}]", MaritalStatus[].class));
        create(db.getDistributionRoutesRuntimeDao(), gson.fromJson("[{id:21,name:'North site'},{id:22,name:'South site'}]", DistributionRoutes[].class));
        create(db.getHotspotRuntimeDao(), gson.fromJson("[{id:1,name:'Railway station'},{id:2,name:'Bus stand'}]", Hotspot[].class));
        create(db.getCityRuntimeDao(), gson.fromJson("[{id:31,name:'Mysore'},{id:32,name:'Mandya'}]", City[].class));
        create(db.getTypologyRuntimeDao(), gson.fromJson("[{id:1,name:'MSM'},{id:2,name:'FSW'},{id:3,name:'TG'}]", Typology[].class));
        create(db.getGenderRuntimeDao(), gson.fromJson("[{id:1,name:'Male'},{id:2,name:'Female'},{id:3,name:'Transgender'}]", Gender[].class));
        // Only text field one ("Group") and dropdown one ("Occupation") are enabled. The
        // dropdown's options are a single comma-separated string, "Daily wage,Vendor,Other", and
        // the unused option strings are empty.
        create(db.getDynamicFieldRuntimeDao(), gson.fromJson("[{id:1,text_one_enable:true,text_two_enable:false,"
                + "text_three_enable:false,text_four_enable:false,text_five_enable:false,dropdown_one_enable:true,"
                + "dropdown_two_enable:false,dropdown_three_enable:false,dropdown_four_enable:false,dropdown_five_enable:false,"
                + "text_one_label:'Group',dropdown_one_label:'Occupation',dropdown_one_options:'Daily wage,Vendor,Other',"
                + "dropdown_two_options:'',dropdown_three_options:'',dropdown_four_options:'',dropdown_five_options:''}]", DynamicField[].class));
    }

    /**
     * Wraps the parsed array in a list so the DAO can create every row in one call.
     */
    private static <T> void create(RuntimeExceptionDao<T, Integer> dao, T[] rows) {
        dao.create(Arrays.asList(rows));
    }
}
