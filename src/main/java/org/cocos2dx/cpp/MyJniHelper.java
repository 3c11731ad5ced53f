/*
 * Bridges the native game code and AppActivity in both directions. Create stores the activity and
 * registers this instance in the static m_MyJniHelper, and every static forwarding method
 * dereferences m_MyJniHelper.m_Activity, so Create must run before native code calls any of them.
 * Static methods are entry points that pass requests straight to the activity and, where they
 * return a value, hand back the activity's answer unchanged. Instance methods carry results the
 * other way by calling the matching static native method, which has no Java body and must be
 * supplied by the loaded native library.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class MyJniHelper { //안드로이드 부분에 AppActivity와 cpp 부분에 AppDelegate을 연결하기 위함

    /**
     * Implemented in native code; Java reaches it through the instance method ReciveAdId, which
     * passes both strings unchanged.
     */
    public static native void ReciveAdIdJNI(String str1, String str2);

    public AppActivity m_Activity = null;

    /**
     * Shared instance used by every static method; it holds whichever instance called Create last.
     */
    static MyJniHelper m_MyJniHelper = null;

    /**
     * Call this on the instance that should serve native calls; a later call replaces both the
     * stored instance and its activity.
     */
    public void Create(AppActivity thisActivity) { //AppActivity를 받아 둔다
        m_Activity = thisActivity;
        m_MyJniHelper = this;
    }

    /**
     * Forwards both counts unchanged to the native declaration further down.
     */
    public void fnFirebaseNoRewardInfoUpdate(int count, int nometa) {
        fnFirebaseNoRewardInfoUpdateJNI(count, nometa);
    }

    public void ReciveAdId(String before, String after) {
        ReciveAdIdJNI(before, after);
    }

    public static native void fnAchievementCheckJNI(String str);


    /**
     * Hands str to native code; unlocking goes the other way, through the static
     * fnAchievementUnlock.
     */
    public void fnAchievementCheck(String str) {
        fnAchievementCheckJNI(str);

    }

    /**
     * Called from native code; like every static forwarder here it throws NullPointerException if
     * Create has not been called yet.
     */
    public static void fnAchievementUnlock(String str) {
        m_MyJniHelper.m_Activity.fnAchievementUnlock(str);
    }

    public static void SendMail(String fileName, String str) {

        m_MyJniHelper.m_Activity.fnSendMail(fileName, str);

    }

    //-----------------------------------분석 helper
    public static void fnFirebaseLogJNI(String mainLogKey, String subLogKey1, String value1, String subLogKey2, String value2, String subLogKey3, String value3) {

        m_MyJniHelper.m_Activity.fnFirebaseLog(mainLogKey, subLogKey1, value1, subLogKey2, value2, subLogKey3, value3);
    }

    public static void fnFirebaseCrashlyticsLog(String message) {

        m_MyJniHelper.m_Activity.fnFirebaseCarshlyticsLog(message);
    }
    //---------------------------------------------------------------------------

    public static void fnPivotIAPInit() {
        //pivot Purcharse Start
        m_MyJniHelper.m_Activity.InitIAP();
    }

    /**
     * Unlike the other forwarders, this one logs under the Achievement tag before calling the
     * activity.
     */
    public static void fnAchievementShow() {
        Log.d("Achievement", "## fnAchievementShow JNI In ###");
        m_MyJniHelper.m_Activity.fnAchievementShow();
    }

    public static void fnLeaderboardShow() {
        m_MyJniHelper.m_Activity.fnLeaderboardShow();
    }

    public static void fnLeaderboardUpdate(String str, int number) {
        //cocos->AppDelegate->JniHeler->AppActivity
        m_MyJniHelper.m_Activity.fnLeaderboardUpdate(str, number);
    }

    public static void fnLoadGameDataJNI() {
        m_MyJniHelper.m_Activity.fnLoadGameData(null);
    }

    /**
     * The instance methods fnCLoudLoadFail and fnCloudLoadData forward to these two native
     * callbacks; the first carries no data, and the second carries a string.
     */
    public static native void fnCloudLoadFailJNI();

    public void fnCLoudLoadFail() {
        fnCloudLoadFailJNI();
    }

    public static native void fnCloudLoadDataJNI(String str);

    public void fnCloudLoadData(String str) {
        fnCloudLoadDataJNI(str);
    }

    public static void fnSaveGameDataJNI(String str) {
        m_MyJniHelper.m_Activity.fnSaveGame(str);
    }

    public static native void fnSaveGameResultJNI(boolean bSaved);

    public void fnSaveGameResult(boolean bSaved) {
        fnSaveGameResultJNI(bSaved);
    }

    public static void fnGoogleLogInOutJNI(boolean bActive) {
        m_MyJniHelper.m_Activity.fnGoogleLogInOut(bActive);
    }

    /**
     * Maps to the activity's signInSilently, not to fnGoogleLogInOut.
     */
    public static void fnGoogleLoginStartJNI() {
        m_MyJniHelper.m_Activity.signInSilently();
    }


    //------------------------fn Facebook Login
    public static native void fnFaceBookLoginTokenJNI(boolean login, String token);

    /**
     * Has the same (boolean, String) shape as fnFaceBookLoginTokenJNI. fnFaceBookLoginResult uses
     * the token callback and fnFaceBookLoginCheckResult uses this one, so the two replies stay
     * distinct on the native side.
     */
    public static native void fnFaceBookLoginCheckResultJNI(boolean login, String token);

    public static void fnFaceBookLogInJNI() {
        m_MyJniHelper.m_Activity.fnFaceBookLogin();
    }

    public static void fnFaceBookLogOut() {
        m_MyJniHelper.m_Activity.fnFaceBookLogOut();
    }

    public void fnFaceBookLoginResult(boolean login, String token) {
        fnFaceBookLoginTokenJNI(login, token);
    }

    public static void fnFaceBookLoginCheck() {
        //cocos->AppDelegate->JniHeler->AppActivity
        m_MyJniHelper.m_Activity.fnFaceBookLoginCheck();
    }

    public void fnFaceBookLoginCheckResult(boolean login, String token) {
        fnFaceBookLoginCheckResultJNI(login, token);
    }
    //------------------------endFunction Facebook login


    //------------------------sound start SoundEffect
    public static void fnSoundLoadJNI() {
        //cocos->AppDelegate->JniHeler->AppActivity
        m_MyJniHelper.m_Activity.fnSoundLoad();
    }

    public static void fnSoundPlayJNI(String filename, float volume) {
        //cocos->AppDelegate->JniHeler->AppActivity
        m_MyJniHelper.m_Activity.fnSoundPlay(filename, volume);
    }

    //------------------------end

    static public void KillApp() {
        // The activity is moved to the back and finished only if one is stored, but the process is
        // killed in every case, so no code after this call runs in this process.
        if (m_MyJniHelper.m_Activity != null) {
            m_MyJniHelper.m_Activity.moveTaskToBack(true);
            m_MyJniHelper.m_Activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public static void getAdIdJNI(String before) {
        //cocos->AppDelegate->JniHeler->AppActivity
        m_MyJniHelper.m_Activity.getAdId(before);
    }

    /**
     * Java reaches these remote-config callbacks through the instance wrappers
     * fnFireBaseRemoteConfigAppVersion and fnFireBaseRemoteConfigGift further down, which pass
     * their values unchanged.
     */
    public static native void fnFireBaseRemoteConfigAppVersionJNI(int nVersion);

    public static native void fnFireBaseRemoteConfigGiftJNI(String giftCode); // 선물용 key


    public static void fnGetDisPlayJNI() {
        m_MyJniHelper.m_Activity.fnDisPlayHeight();
    }

    /**
     * fnBannerHeight and fnDisPlaySize forward these values to native code unchanged;
     * fnGetDisPlayJNI only asks the activity and returns nothing itself.
     */
    public static native void fnBannerHeightJNI(float opt);

    public static native void fnDisPlaySizeJNI(int width, int height);

    public void fnBannerHeight(float psd) {
        fnBannerHeightJNI(psd);
    }

    public void fnDisPlaySize(int width, int height) {
        fnDisPlaySizeJNI(width, height);
    }

    public static void fnNotificationSettingJNI(String ment1, String ment2, String number, String mark) {
        m_MyJniHelper.m_Activity.fnNotificationSetting(ment1, ment2, number, mark);
    }

    /**
     * Both calls use the same number, and the cancel is issued before the new schedule, just as
     * MyNorification.fnHeartChargeAlarm cancels its number first.
     */
    public static void fnHeartChargeAlarmJNI(String ment1, String ment2, String number, int chargeTime, int devider, int index) {
        m_MyJniHelper.m_Activity.fnNotificationCancel(number);
        m_MyJniHelper.m_Activity.fnHeartChargeAlarm(ment1, ment2, number, chargeTime, devider, index);
    }

    /**
     * Uses the same cancel-then-schedule order as fnHeartChargeAlarmJNI, here for the activity's
     * one-hour setting.
     */
    public static void fnNotificationOneHourSetting(String ment1, String ment2, String number) {
        m_MyJniHelper.m_Activity.fnNotificationCancel(number);
        m_MyJniHelper.m_Activity.fnNotificationOneHourSetting(ment1, ment2, number);
    }

    public static void fnNotificationCancelJNI(String tt) {
        m_MyJniHelper.m_Activity.fnNotificationCancel(tt);
    }


    ///------------------------------------------------------------------------Firebasegoogle RealTimeDataBase google write

    public static native void fnFirebaseRealTimeDBGetDataJNI(boolean apiBool, String fail);
    /**
     * Erase and read results come back through fnFirebaseRealTimeDB_Erase_Result and
     * fnFirebaseRealTimeDB_GetData, which forward their arguments unchanged.
     */
    public static native void fnFirebaseRealTimeDBEraseResultJNI(boolean apiBool);

    public static void fnFirebaseRealTimeDBReadyJNI() {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDB_Ready();
    }

    public static void fnFirebaseRealTimeDBConnectCheckJNI() {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDB_ConnectCheck();
    }

    public static void fnFirebaseRealTimeDBDisconnectJNI() {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDB_Disconnect();
    }

    public static void fnFirebaseRealTimeDB_EraseJNI(String erase) {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDB_Erase(erase);
    }

    public void fnFirebaseRealTimeDB_Erase_Result(boolean success) {
        fnFirebaseRealTimeDBEraseResultJNI(success);
    }

    public void fnFirebaseRealTimeDB_GetData(boolean apiBool, String value) {
        fnFirebaseRealTimeDBGetDataJNI(apiBool, value);
    }

    public static void fnFirebaseRealTimeDBReadJNI(String parents) {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDataBase_Read(parents);
    }

    public static void fnFirebaseRealTimeDBWriteJNI(String parents, String data) {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDataBase_Write(parents, data);
    }

    public static void fnFirebaseRealTimeDBUpdateJNI(String parents, String data) {
        m_MyJniHelper.m_Activity.fnFirebaseRealTimeDB_Update(parents, data);
    }

    public static native void fnFireBaseRemoteConfigEmergencyJNI(int value);
    public void fnFireBaseRemoteConfigEmergency(int value) {
        fnFireBaseRemoteConfigEmergencyJNI(value);
    }

    public void fnFireBaseRemoteConfigAppVersion(int value) {
        fnFireBaseRemoteConfigAppVersionJNI(value);
    }

    public void fnFireBaseRemoteConfigGift(String giftCode) {
        fnFireBaseRemoteConfigGiftJNI(giftCode);
    }

    public static void fnReviewGoJNI() {
        m_MyJniHelper.m_Activity.fnReviewGo();
    }

    ///------------------------------------------------------------------------Firebasegoogle RealTimeDataBase google

    public static void fnExternalStorageSaveJNI(String packet) {
        m_MyJniHelper.m_Activity.fnExternalStorageLogSave(packet);
    }

    public static void fnADMobSoundControllJNI(boolean on) {
        m_MyJniHelper.m_Activity.fnADMobSoundControll(on);
    }

    /**
     * Returns the activity's country string directly to the native caller.
     */
    public static String fnPhoneCountry() {
        return m_MyJniHelper.m_Activity.fnCurrenttCountry();
    }

    public static void fnPucharseResultJNI(String str, float psd) {
        m_MyJniHelper.m_Activity.fnPucharseResult(str, psd);
    }

    public static native void fnFirebaseNoRewardInfoUpdateJNI(int playcount, int nomata);


    //--rewardVideo

    public static void fnRewardVideoShowJNI() {
        m_MyJniHelper.m_Activity.fnRewardVideoShow();
    }

    public static void fnFileSendMailJNI(String str){
        m_MyJniHelper.m_Activity.fnFileSendMail(str);
    }


    public static void fnFaceBookAchieveLevelEventJNI(String level) {
        m_MyJniHelper.m_Activity.fnFaceBookAchieveLevelEvent(level);
    }

    public static void fnNoRewardShowJNI() {
        m_MyJniHelper.m_Activity.fnNoRewardShow();
    }

    public static void fnAdsReadyCheckJNI() {
        m_MyJniHelper.m_Activity.fnAdsReadyCheck();
    }

    public static void fnBannerDestroyJNI() {
        m_MyJniHelper.m_Activity.fnBannerDestroy();
    }

    public static void fnBannerVisibleJNI(boolean onSettings) {
        m_MyJniHelper.m_Activity.fnBannerVisible(onSettings);
    }

    public static void fnProgressVisibleJNI(boolean onSettings) {
        m_MyJniHelper.m_Activity.fnProgressVisible(onSettings);
    }

    public static void fnToastView(String ment) {
        m_MyJniHelper.m_Activity.fnToastView(ment);
    }

    /**
     * This and the value-returning forwarders below hand the activity's answer straight back to
     * native code, with no conversion or caching.
     */
    public static boolean fnRewardVideoReadyCheckJNI() {
        return m_MyJniHelper.m_Activity.fnRewardVideoReadyCheck();
    }

    public static float getDeviceDPIHeightJNI() {
        return m_MyJniHelper.m_Activity.getDeviceDPIHeight();
    }

    public static int fnGetMemorySizeInBytesJNI() {
        return m_MyJniHelper.m_Activity.fnGetMemorySizeInBytes();
    }

    public static int fnRewardLoadingStateJNI() {
        return m_MyJniHelper.m_Activity.fnRewardLoadingState();
    }


    public static void fnOpenWifiSettingJNI() {
        m_MyJniHelper.m_Activity.fnOpenWifiSetting();
    }

}
