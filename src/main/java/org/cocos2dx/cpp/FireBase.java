/*
 * Wraps Firebase analytics, remote config and the realtime database for AppActivity. fnCreate
 * stores the activity, gets the analytics instance and starts remote config: the bundled XML
 * defaults are applied, a server fetch runs, and on success the gift, version, emergency and
 * no-reward values reach the activity 100 ms later. The database methods need
 * fnFirebaseRealTimeDB_Ready first, since m_DataBase stays null until then. They address nodes
 * under id/<strDB>, and read and erase results come back asynchronously through AppActivity
 * callbacks.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.b;
import com.google.firebase.database.c;
import com.google.firebase.database.e;
import com.google.firebase.database.g;
import com.google.firebase.remoteconfig.k_2;
import com.google.firebase.remoteconfig.p;

import java.util.HashMap;
import java.util.Map;

public class FireBase {
    private AppActivity m_AppActivity;
    private FirebaseAnalytics m_FirebaseAnalytics;
    private k_2 m_FireBaseRemoteConfig;

    private e m_DataBase;

    public FireBase()
    {
        m_AppActivity = null;
        m_FirebaseAnalytics = null;
        m_FireBaseRemoteConfig = null;

        m_DataBase = null;
    }

    /**
     * key1 is always added. "Empty" in key2 drops both key2 and key3, and key3 is checked only
     * when key2 is present. For example, ("stage","3","Empty",…) sends one parameter, while
     * ("stage","3","mode","hard","Empty",…) sends two.
     */
    public void FirebaseAnalyticsSendLog(String mEvent, String key1, String value1, String key2, String value2, String key3, String value3)
    {
        Log.d("FirebaseAnalytics", "### FirebaseAnalyticsSendLog ### " + key1 + " " + value1 + " " + key2 + " " + value2 + " " + key3 + " " + value3);
        Bundle myEventsBundle = new Bundle();
        myEventsBundle.putString(key1, value1);

        if (!key2.equals("Empty")) {
            myEventsBundle.putString(key2, value2);

            if(!key3.equals("Empty")) {
                myEventsBundle.putString(key3, value3);
            }
        }

        // A failed send is swallowed, and this includes a call made before fnCreate, when
        // m_FirebaseAnalytics is still null.
        try {
            m_FirebaseAnalytics.a(mEvent, myEventsBundle);
        } catch (Exception e) {
            // 애널리틱 로그 전송 실패시 처리할 예외처리가 있다면 하는 부분. 현재는 소스에서 하는일 없음.
        }
    }
    void fnCreate(AppActivity activity)
    {
        // With a null activity nothing is set up, and remote config is not started either.
        if(activity == null)
        {
            return;
        }
        m_AppActivity = activity;
        m_FirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        fnFireBaseRemoteConfigInit();
    }

    public void fnFireBaseRemoteConfigGift()
    {
        try {
            // Values are read by key from the config in order; one failing read skips every
            // activity call that comes after it in this block.
            Log.d("Firebase Config","### FireBase Config firebase_remote_config_no_reward_level : " + m_FireBaseRemoteConfig.g("firebase_remote_config_no_reward_level") + " ###");
            m_AppActivity.fnFireBaseRemoteConfigGift(m_FireBaseRemoteConfig.g("firebase_remote_config_gift"));
            m_AppActivity.fnFireBaseRemoteConfigAppVersion((int)m_FireBaseRemoteConfig.d("firebase_remote_config_market_version_android"));
            m_AppActivity.fnFireBaseRemoteConfigEmergency((int)m_FireBaseRemoteConfig.d("emergency_app_update_android"));

            m_AppActivity.fnFirebaseNoRewardInfoUpdate((int)m_FireBaseRemoteConfig.d("firebase_remote_config_no_reward_level"), (int)m_FireBaseRemoteConfig.d("firebase_remote_config_no_reward_timer"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fnFireBaseRemoteConfigInit()
    {
        // An IllegalStateException during setup ends the method silently before
        // fnFirebaseRemoteConfigFromServer, so no config values reach the activity.
        try{
            m_FireBaseRemoteConfig = k_2.e();
            p.b configSettings = new p.b();
            configSettings.d(0L);
            m_FireBaseRemoteConfig.s(configSettings.c());
            m_FireBaseRemoteConfig.t(R.xml.remote_config_defaults);
            fnFirebaseRemoteConfigFromServer();
        } catch (IllegalStateException e) {
        }
    }
    public void fnFireBaseRemoteConfigTest()
    {
        try {
            Log.d("Firebase Config","### FireBase Config Test : " + m_FireBaseRemoteConfig.g("firebase_remote_config_test") + " ###");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void fnFirebaseRealTimeDB_ConnectCheck()
    {
    }
    public void fnFirebaseRealTimeDB_Disconnect()
    {
        Log.d("Firebase","### fnFirebaseRealTimeDB_Disconnect In ###");
    }
    void fnFirebaseRealTimeDB_Erase(String strDB)
    {
        m_DataBase.e("id").e(strDB).h(new e.c() {
            @Override
            public void a(@Nullable c databaseError, @NonNull e databaseReference) {
                // The completion gets a null error on success; that outcome is passed on to the
                // activity as true or false.
                if(databaseError != null)
                {
                    m_AppActivity.fnFirebaseRealTimeDB_Erase_Result(false);
                }
                else
                {
                    m_AppActivity.fnFirebaseRealTimeDB_Erase_Result(true);
                }
            }
        });
    }
    public void fnFirebaseRealTimeDB_Ready()
    {
        m_DataBase = g.b().e();
    }
    public void fnFirebaseRealTimeDB_Update(String strDB, String strData)
    {
        // Unlike the read and write methods, this method has no try block, so an exception from
        // the database calls reaches the caller.
        String key = m_DataBase.e("id").e(strDB).f();

        Map<String, Object> map = new HashMap<>();
        // The map has a single entry, keyed by the id/<key>/dt path that
        // fnFirebaseRealTimeDataBase_Read reads.
        map.put("id/" + key + "/dt", strData);
        m_DataBase.l(map);
    }

    public void fnFirebaseRealTimeDataBase_Read(String strDB)
    {
        try{
            m_DataBase.e("id").e(strDB).e("dt").a().addOnCompleteListener(new OnCompleteListener<b>() {
                @Override
                public void onComplete(@NonNull Task<b> task) {
                    // Every path calls fnFirebaseRealTimeDB_GetData exactly once. It reports false
                    // with an empty string when the task fails or when a() on the result is false,
                    // and true with String.valueOf(d()) otherwise.
                    if(task.isSuccessful() == false)
                    {
                        Log.e("firebase", "Error getting data", task.getException());
                        m_AppActivity.fnFirebaseRealTimeDB_GetData(false,"");
                        return;
                    }
                    else
                    {
                        boolean bData = task.getResult().a();
                        String strValue  = String.valueOf(task.getResult().d());

                        if(bData == true)
                        {
                            m_AppActivity.fnFirebaseRealTimeDB_GetData(true,strValue);
                            return;
                        }
                        else
                        {
                            m_AppActivity.fnFirebaseRealTimeDB_GetData(false,"");
                            return;
                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            // A synchronous failure, such as m_DataBase still being null, is reported the same way
            // as a failed read.
            m_AppActivity.fnFirebaseRealTimeDB_GetData(false,"");
            e.printStackTrace();
        }

    }

    public void fnFirebaseRealTimeDataBase_Write(String strDB, String strData)
    {

        try{
            // Failures are only printed; writes send no result back to the activity.
            m_DataBase.e("id").e(strDB).e("dt").i(strData);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void fnFirebaseRemoteConfigFromServer()
    {
        try {
            Log.d("Firebase Config","### FireBase Config fnFirebaseRemoteConfigFromServer In ###");
            // Passing the activity makes this an activity-scoped Tasks listener, which is removed
            // when that activity stops.
            m_FireBaseRemoteConfig.c().addOnCompleteListener(this.m_AppActivity, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        Log.d("Firebase Config","### FireBase Config Success ###");
                        // Applying the values runs on the main looper 100 ms later, not inside the
                        // listener.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                fnFireBaseRemoteConfigGift();
                            }
                        }, 100L);
                    } else {
                        Log.d("Firebase Config","### FireBase Config Fail ###");

                    }
                }
            });
        } catch (Exception e) {
        }


    }
}
