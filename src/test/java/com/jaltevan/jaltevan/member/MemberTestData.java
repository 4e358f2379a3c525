package com.jaltevan.jaltevan.member;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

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

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The lookup rows the member screens read, written through the app's DAOs as a sync would leave
 * them, plus the login preferences; and small helpers to let the screens settle and to take a
 * screenshot.
 */
class MemberTestData {

    static void seed(Context context, JaltevanSqliteDbHelper db) throws Exception {
        Gson gson = new Gson();
        AppPreferences.setLoggedUserName(context, "3");
        AppPreferences.setUserName(context, "12");
        create(db.getUserRuntimeDao(), gson.fromJson("[{id:3,username:'fw1',roleId:6,employeeId:12,coorgId:2}]", User[].class));
        create(db.getMaritalStatusRuntimeDao(), gson.fromJson("[{id:1,name:'Single'},{id:2,name:'Married'}]", MaritalStatus[].class));
        create(db.getDistributionRoutesRuntimeDao(), gson.fromJson("[{id:21,name:'North site'},{id:22,name:'South site'}]", DistributionRoutes[].class));
        create(db.getHotspotRuntimeDao(), gson.fromJson("[{id:1,name:'Railway station'},{id:2,name:'Bus stand'}]", Hotspot[].class));
        create(db.getCityRuntimeDao(), gson.fromJson("[{id:31,name:'Mysore'},{id:32,name:'Mandya'}]", City[].class));
        create(db.getTypologyRuntimeDao(), gson.fromJson("[{id:1,name:'MSM'},{id:2,name:'FSW'},{id:3,name:'TG'}]", Typology[].class));
        create(db.getGenderRuntimeDao(), gson.fromJson("[{id:1,name:'Male'},{id:2,name:'Female'},{id:3,name:'Transgender'}]", Gender[].class));
        create(db.getDynamicFieldRuntimeDao(), gson.fromJson("[{id:1,text_one_enable:true,text_two_enable:false,"
                + "text_three_enable:false,text_four_enable:false,text_five_enable:false,dropdown_one_enable:true,"
                + "dropdown_two_enable:false,dropdown_three_enable:false,dropdown_four_enable:false,dropdown_five_enable:false,"
                + "text_one_label:'Group',dropdown_one_label:'Occupation',dropdown_one_options:'Daily wage,Vendor,Other',"
                + "dropdown_two_options:'',dropdown_three_options:'',dropdown_four_options:'',dropdown_five_options:''}]", DynamicField[].class));
    }

    private static <T> void create(RuntimeExceptionDao<T, Integer> dao, T[] rows) {
        dao.create(Arrays.asList(rows));
    }

    /**
     * AppCompat 23's TintResources takes the system class loader, which under Robolectric holds the
     * unsandboxed android-all, so class-named drawables (the ProgressDialog's spinner) fail to
     * inflate. On a device the system loader holds the framework; give it the sandbox's here.
     */
    static void sandboxResources(Activity activity) {
        ReflectionHelpers.setField(activity.getResources(), "mClassLoader", activity.getClassLoader());
        ReflectionHelpers.setField(activity.getResources(), "mDrawableInflater", null);
    }

    /** Runs what the main thread has queued, including the AsyncTasks' onPostExecute. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Types into an AutoCompleteTextView and taps the first suggestion in its drop-down. */
    static void pickSuggestion(AutoCompleteTextView view, String typed) throws InterruptedException {
        view.requestFocus();
        view.setText(typed);
        for (int i = 0; i < 100 && !view.isPopupShowing(); i++) {
            Thread.sleep(20);
            settle();
        }
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(view, "mPopup")).getListView();
        settle();
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
    }

    static void screenshot(View view, String name) throws Exception {
        view.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
