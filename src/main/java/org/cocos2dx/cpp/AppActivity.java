/*
 * Bridges the game's native code to Android services. onCreate builds one helper object per
 * service and keeps it in a field. Calls from native code arrive through MyJniHelper and are
 * passed to those helpers or to platform APIs, and results flow back through the same MyJniHelper
 * instance. Work that touches views is posted with runOnUiThread, and Play Games and sound results
 * arrive on listeners tied to this activity. The sound maps, banner field and progress view carry
 * state between calls, so fnSoundLoad must run before fnSoundPlay, and onCreate must finish before
 * any forwarded call.
 */
package org.cocos2dx.cpp;

import android.app.ActivityManager;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The game's activity. onCreate creates every helper; MyJniHelper forwards native calls to the
 * methods below, and the instance callbacks hand Java results back through MyJniHelper.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * The achievements and leaderboards screens are started with these codes, but onActivityResult
     * never checks them and hands every result to the Facebook helper.
     */
    static final int RC_ACHIEVEMENT_UI = 9003;
    static final int RC_LEADERBOARD_UI = 9004;
    /**
     * Snapshot name used by fnSaveGame, and by fnLoadGameData when it is given a null name.
     */
    static final String SAVE_GAME_NAME = "SaveGame";
    /**
     * Lives in the app's external files directory; fnFileSendMail also uses it as the mail
     * subject.
     */
    static final String LOG_FILE_NAME = "PacketLog.txt";

    /**
     * The single path back to native code for every result callback below, which is why onCreate
     * creates it before any other helper.
     */
    private MyJniHelper m_MyJniHelper;
    private FireBase m_FireBase;
    private FaceBook m_FaceBook;
    private MyNorification m_MyNorification;
    private MyFlurry m_MyFlurry;
    private MySingular m_MySingular;
    /**
     * Package-private so tests in this package can reach the ad helpers; fnBannerDestroy sets the
     * banner field to null for good.
     */
    MaxADBannerAd m_MaxBanner;
    MaxADInterstitialAd m_MaxInterstitial;
    MaxADRewardVideoAd m_MaxRewardVideo;
    /**
     * Only constructed in onCreate; billing is set up later, when native code calls InitIAP.
     */
    public PivotIAP InGameIap;

    /**
     * Created on the first fnProgressVisible call and reused after that.
     */
    private ProgressBar m_Progress;
    /**
     * Null until fnSoundLoad runs, so fnSoundPlay depends on that call coming first.
     */
    SoundPool m_SoundPool;
    /**
     * An entry means a load was requested for that file, not that the load has finished.
     */
    private final Map<String, Integer> m_SoundIds = new HashMap<>();
    /**
     * Volume given on a sound's first play, keyed by SoundPool id, so the load-complete listener
     * can play it at that volume.
     */
    private final Map<Integer, Float> m_SoundVolumes = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because every result forwarded by the helpers below goes through it.
        m_MyJniHelper = new MyJniHelper();
        m_MyJniHelper.Create(this);

        FirebaseApp.initializeApp(this);
        m_FireBase = new FireBase();
        m_FireBase.fnCreate(this);

        m_FaceBook = new FaceBook();
        m_FaceBook.fnCreate(this);
        m_FaceBook.fnLoggerCreate();

        m_MyNorification = new MyNorification();
        m_MyNorification.Create(this, getApplicationContext());

        m_MyFlurry = new MyFlurry();
        m_MyFlurry.fnCreate(this);

        m_MySingular = new MySingular();
        m_MySingular.fnCreate(this);

        m_MaxBanner = new MaxADBannerAd();
        m_MaxBanner.createBannerAd(this);
        m_MaxInterstitial = new MaxADInterstitialAd();
        m_MaxInterstitial.createInterstitialAd(this);
        m_MaxRewardVideo = new MaxADRewardVideoAd();
        m_MaxRewardVideo.createRewardedAd(this);

        // Construction only; InitIAP passes this activity to it later.
        InGameIap = new PivotIAP();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the achievements and leaderboards screens, goes to the Facebook
        // helper, which must interpret the request code itself.
        m_FaceBook.fnActivityResult(requestCode, resultCode, data);
    }

    //------------------------ results handed back to native code
    public void fnFireBaseRemoteConfigGift(String giftCode) {
        // This method and the ones down to the Firebase section are called by Java helpers and
        // only pass their results to native code.
        m_MyJniHelper.fnFireBaseRemoteConfigGift(giftCode);
    }

    public void fnFireBaseRemoteConfigAppVersion(int version) {
        m_MyJniHelper.fnFireBaseRemoteConfigAppVersion(version);
    }

    public void fnFireBaseRemoteConfigEmergency(int value) {
        m_MyJniHelper.fnFireBaseRemoteConfigEmergency(value);
    }

    public void fnFirebaseNoRewardInfoUpdate(int count, int nometa) {
        m_MyJniHelper.fnFirebaseNoRewardInfoUpdate(count, nometa);
    }

    public void fnFirebaseRealTimeDB_Erase_Result(boolean success) {
        m_MyJniHelper.fnFirebaseRealTimeDB_Erase_Result(success);
    }

    public void fnFirebaseRealTimeDB_GetData(boolean apiBool, String value) {
        m_MyJniHelper.fnFirebaseRealTimeDB_GetData(apiBool, value);
    }

    public void fnFaceBookLoginResult(boolean login, String userId) {
        m_MyJniHelper.fnFaceBookLoginResult(login, userId);
    }

    public void fnFaceBookLoginCheckResult(boolean login, String userId) {
        m_MyJniHelper.fnFaceBookLoginCheckResult(login, userId);
    }

    public static void fnFaceBookLoginResultCallback(boolean login, String userId) {
        // Static form that reaches the helper through MyJniHelper's static field, so a caller does
        // not need an activity reference; native code gets the same login result.
        MyJniHelper.m_MyJniHelper.fnFaceBookLoginResult(login, userId);
    }

    //------------------------ Firebase
    public void fnFirebaseLog(String mainLogKey, String subLogKey1, String value1, String subLogKey2, String value2, String subLogKey3, String value3) {
        // The same event goes to both Firebase Analytics and Flurry; FireBaseTest shows that each
        // one treats "Empty" keys and values differently.
        m_FireBase.FirebaseAnalyticsSendLog(mainLogKey, subLogKey1, value1, subLogKey2, value2, subLogKey3, value3);
        m_MyFlurry.fnSendLog(mainLogKey, subLogKey1, value1, subLogKey2, value2, subLogKey3, value3);
    }

    public void fnFirebaseCarshlyticsLog(String message) {
        // Sent straight to the Crashlytics singleton rather than through the FireBase helper.
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void fnFirebaseRealTimeDB_Ready() {
        // FireBaseTest calls this before any realtime database read, write or update.
        m_FireBase.fnFirebaseRealTimeDB_Ready();
    }

    public void fnFirebaseRealTimeDB_ConnectCheck() {
        m_FireBase.fnFirebaseRealTimeDB_ConnectCheck();
    }

    public void fnFirebaseRealTimeDB_Disconnect() {
        m_FireBase.fnFirebaseRealTimeDB_Disconnect();
    }

    public void fnFirebaseRealTimeDB_Erase(String strDB) {
        m_FireBase.fnFirebaseRealTimeDB_Erase(strDB);
    }

    public void fnFirebaseRealTimeDataBase_Read(String strDB) {
        m_FireBase.fnFirebaseRealTimeDataBase_Read(strDB);
    }

    public void fnFirebaseRealTimeDataBase_Write(String strDB, String strData) {
        m_FireBase.fnFirebaseRealTimeDataBase_Write(strDB, strData);
    }

    public void fnFirebaseRealTimeDB_Update(String strDB, String strData) {
        m_FireBase.fnFirebaseRealTimeDB_Update(strDB, strData);
    }

    //------------------------ Facebook
    public void fnFaceBookLogin() {
        // Login can show a screen, so it runs on the UI thread, and the screen's answer comes back
        // through onActivityResult; logout and the login check run on the caller's thread.
        runOnUiThread(() -> m_FaceBook.fnFacebookLogin());
    }

    public void fnFaceBookLogOut() {
        m_FaceBook.fnFaceBookLogOut();
    }

    public void fnFaceBookLoginCheck() {
        m_FaceBook.fnFacebookLoginCheck();
    }

    public void fnFaceBookAchieveLevelEvent(String level) {
        m_FaceBook.logAchieveLevelEvent(level);
    }

    //------------------------ purchases
    public void InitIAP() {
        InGameIap.Init_Iap(this);
    }

    public void SendSingular(String productId, String currency, double price, Purchase purchase) {
        m_MySingular.SendSingularEvent(productId, currency, price, purchase);
    }

    public void fnPucharseResult(String productId, float price) {
        m_MySingular.fnPurchaseResult(productId, price);
    }

    //------------------------ notifications
    public void fnNotificationSetting(String ment1, String ment2, String number, String mark) {
        m_MyNorification.Alarm(ment1, ment2, number, mark);
    }

    public void fnHeartChargeAlarm(String ment1, String ment2, String number, int chargeTime, int devider, int index) {
        m_MyNorification.fnHeartChargeAlarm(ment1, ment2, number, chargeTime, devider, index);
    }

    public void fnNotificationOneHourSetting(String ment1, String ment2, String number) {
        m_MyNorification.AlarmOneHourLate(ment1, ment2, number);
    }

    public void fnNotificationCancel(String number) {
        m_MyNorification.AlarmCancel(number);
    }

    //------------------------ ads
    public void fnRewardVideoShow() {
        // Showing an ad must happen on the UI thread, while the ready checks below answer at once
        // on the caller's thread.
        runOnUiThread(() -> m_MaxRewardVideo.ShowRewardVideoAd());
    }

    public boolean fnRewardVideoReadyCheck() {
        return m_MaxRewardVideo.fnRewardVideoReadyCheck();
    }

    public int fnRewardLoadingState() {
        // The same readiness check, given as an int: 1 when ready, 0 otherwise.
        return m_MaxRewardVideo.fnRewardVideoReadyCheck() ? 1 : 0;
    }

    public void fnAdsReadyCheck() {
        if (m_MaxRewardVideo.fnRewardVideoReadyCheck()) {
            // queueEvent runs the ready notice on the GL thread, where native code runs; when no
            // ad is ready, nothing is sent.
            Cocos2dxGLSurfaceView.getInstance().queueEvent(MaxADRewardVideoAd::fnRewardVideoReady);
        }
    }

    public void fnNoRewardShow() {
        runOnUiThread(() -> m_MaxInterstitial.ShowInterstitlalAd());
    }

    public void fnBannerVisible(boolean visible) {
        runOnUiThread(() -> {
            // After fnBannerDestroy the field is null, so later show or hide requests do nothing,
            // and AdsTest expects the banner to stay GONE.
            if (m_MaxBanner == null) return;
            if (visible) m_MaxBanner.Show_banner();
            else m_MaxBanner.Hide_banner();
        });
    }

    public void fnBannerDestroy() {
        runOnUiThread(() -> {
            if (m_MaxBanner == null) return;
            // The banner is hidden before the field is cleared; the view itself stays in the
            // layout, which is why the tests still find it.
            m_MaxBanner.Hide_banner();
            m_MaxBanner = null;
        });
    }

    public void fnADMobSoundControll(boolean on) {
        // The flag is inverted for the SDK: passing on=false mutes ad audio.
        MobileAds.setAppMuted(!on);
    }

    //------------------------ Google Play Games
    public void signInSilently() {
        // The sign-in result is only logged; native code is not told whether it succeeded.
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).silentSignIn().addOnCompleteListener(this, task ->
                Log.d("GoogleGames", "### signInSilently " + task.isSuccessful() + " ###"));
    }

    public void fnGoogleLogInOut(boolean bActive) {
        if (bActive) {
            signInSilently();
        } else {
            // The sign-out task is not observed, so a failure goes unnoticed.
            GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        }
    }

    private GoogleSignInAccount fnGoogleAccount() {
        // May be null when no one is signed in; every Games client below is built from this
        // account.
        return GoogleSignIn.getLastSignedInAccount(this);
    }

    public void fnAchievementUnlock(String id) {
        Games.getAchievementsClient(this, fnGoogleAccount()).unlockImmediate(id).addOnCompleteListener(this, task -> {
            // Native code hears only about successful unlocks; a failure produces no callback.
            if (task.isSuccessful()) m_MyJniHelper.fnAchievementCheck(id);
        });
    }

    public void fnAchievementShow() {
        Games.getAchievementsClient(this, fnGoogleAccount()).getAchievementsIntent().addOnCompleteListener(this, task -> {
            // The screen's result comes back through onActivityResult under RC_ACHIEVEMENT_UI.
            if (task.isSuccessful()) startActivityForResult(task.getResult(), RC_ACHIEVEMENT_UI);
        });
    }

    public void fnLeaderboardUpdate(String id, int score) {
        // Fire and forget: the submit result is never read.
        Games.getLeaderboardsClient(this, fnGoogleAccount()).submitScore(id, score);
    }

    public void fnLeaderboardShow() {
        Games.getLeaderboardsClient(this, fnGoogleAccount()).getAllLeaderboardsIntent().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) startActivityForResult(task.getResult(), RC_LEADERBOARD_UI);
        });
    }

    public void fnSaveGame(String data) {
        SnapshotsClient client = Games.getSnapshotsClient(this, fnGoogleAccount());
        // Opening with createIfNotFound=true makes the first save create the snapshot, and
        // conflicts keep the most recently modified copy.
        client.open(SAVE_GAME_NAME, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                // If the snapshot cannot be opened, native code gets false and nothing is
                // committed.
                m_MyJniHelper.fnSaveGameResult(false);
                return;
            }
            Snapshot snapshot = task.getResult().getData();
            // The snapshot contents are overwritten with the UTF-8 bytes of the whole data string.
            snapshot.getSnapshotContents().writeBytes(data.getBytes(StandardCharsets.UTF_8));
            // EMPTY_CHANGE leaves the metadata untouched, and the commit's success becomes the
            // single result reported for the save.
            client.commitAndClose(snapshot, SnapshotMetadataChange.EMPTY_CHANGE).addOnCompleteListener(this, commit ->
                    m_MyJniHelper.fnSaveGameResult(commit.isSuccessful()));
        });
    }

    /**
     * Loads the saved game with the given name, or the game's own save when name is null. Nothing
     * saved, or a failure, is reported as a failed cloud load.
     */
    public void fnLoadGameData(String name) {
        // createIfNotFound is false here, so a missing snapshot makes the task fail instead of
        // creating an empty save.
        Games.getSnapshotsClient(this, fnGoogleAccount()).open(name == null ? SAVE_GAME_NAME : name, false, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnCompleteListener(this, task -> {
            // A failed task is mapped to an empty array, so one length check covers both cases; a
            // save written from "" also has length 0 and is reported as a load failure.
            byte[] data = task.isSuccessful() ? task.getResult().getData().getSnapshotContents().readFully() : new byte[0];
            if (data.length == 0) m_MyJniHelper.fnCLoudLoadFail();
            else m_MyJniHelper.fnCloudLoadData(new String(data, StandardCharsets.UTF_8));
        });
    }

    //------------------------ sound effects
    public void fnSoundLoad() {
        // Each call builds a new pool with at most 8 streams and drops the cached ids, because ids
        // from an old pool mean nothing to the new one.
        m_SoundPool = new SoundPool.Builder().setMaxStreams(8).build();
        m_SoundIds.clear();
        m_SoundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
            // Status 0 means the load succeeded; the sound then plays at the volume saved on its
            // first request, so a first play is heard only once loading finishes.
            if (status == 0) pool.play(soundId, m_SoundVolumes.get(soundId), m_SoundVolumes.get(soundId), 1, 0, 1f);
        });
    }

    /**
     * Plays a sound effect at the volume. The file, an asset path or an absolute path, is loaded
     * on its first play and played once the load completes.
     */
    public void fnSoundPlay(String fileName, float volume) {
        // A file that has already been requested plays at once at the new volume; DeviceTest
        // checks 0.25 after a first play at 0.5.
        Integer soundId = m_SoundIds.get(fileName);
        if (soundId != null) {
            m_SoundPool.play(soundId, volume, volume, 1, 0, 1f);
            return;
        }
        try {
            // A leading "/" selects a file-system path, so "/sounds/pop.ogg" is loaded from disk,
            // while "sfx/pop.ogg" would be opened from the APK assets.
            soundId = fileName.startsWith("/") ? m_SoundPool.load(fileName, 1) : m_SoundPool.load(getAssets().openFd(fileName), 1);
            // The id is stored before loading finishes, so any later call takes the play branch
            // above instead of loading again.
            m_SoundIds.put(fileName, soundId);
            m_SoundVolumes.put(soundId, volume);
        } catch (IOException e) {
            // On failure nothing is stored, so the next call for the same file tries the load
            // again.
            Log.e("Sound", "### fnSoundPlay " + fileName + " ###", e);
        }
    }

    //------------------------ device facts
    public void fnDisPlayHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Sends the screen size in pixels, then the banner_height dimension converted to pixels;
        // DeviceTest expects 50 × density.
        m_MyJniHelper.fnDisPlaySize(metrics.widthPixels, metrics.heightPixels);
        m_MyJniHelper.fnBannerHeight(getResources().getDimension(R.dimen.banner_height));
    }

    public float getDeviceDPIHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height in density-independent pixels; for example, 2400 px at density 3.0 gives 800.
        return metrics.heightPixels / metrics.density;
    }

    public int fnGetMemorySizeInBytes() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Clamps before casting so large values do not wrap around: 3 GiB (3221225472) returns
        // 2147483647.
        return (int) Math.min(Integer.MAX_VALUE, memoryInfo.totalMem);
    }

    public String fnCurrenttCountry() {
        // Country code of the default locale, such as "US"; it is an empty string when the locale
        // has no country.
        return Locale.getDefault().getCountry();
    }

    public void getAdId(String before) {
        // The advertising id is looked up on a new thread instead of the main thread, and before
        // is passed back unchanged alongside it.
        new Thread(() -> m_MyJniHelper.ReciveAdId(before, AdvertisingIdClient.getAdvertisingIdInfo(this).getId())).start();
    }

    //------------------------ small UI actions
    public void fnToastView(String ment) {
        // Toasts must be shown from the UI thread.
        runOnUiThread(() -> Toast.makeText(this, ment, Toast.LENGTH_SHORT).show());
    }

    public void fnProgressVisible(boolean visible) {
        runOnUiThread(() -> {
            // The spinner is added once, centred over the content view, so later calls only change
            // its visibility.
            if (m_Progress == null) {
                m_Progress = new ProgressBar(this);
                ((ViewGroup) findViewById(android.R.id.content)).addView(m_Progress,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // GONE hides the spinner but keeps it attached, ready for the next call.
            m_Progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
    }

    public void fnOpenWifiSetting() {
        // Started directly from the caller's thread; with no app to handle the intent,
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public void fnReviewGo() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    //------------------------ log file and mail
    private File fnLogFile() {
        return new File(getExternalFilesDir(null), LOG_FILE_NAME);
    }

    public void fnExternalStorageLogSave(String packet) {
        // Append mode with one line per packet, so two calls leave "packet 1\npacket 2\n".
        try (FileWriter writer = new FileWriter(fnLogFile(), true)) {
            writer.write(packet + "\n");
        } catch (IOException e) {
            Log.e("LogFile", "### fnExternalStorageLogSave ###", e);
        }
    }

    public void fnSendMail(String subject, String text) {
        // A bare mailto: URI limits the choice to mail apps and leaves the recipient for the user
        // to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, subject));
    }

    public void fnFileSendMail(String text) {
        // Starts empty, so a missing or unreadable log still sends the text on its own.
        String log = "";
        try {
            log = new String(Files.readAllBytes(fnLogFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("LogFile", "### fnFileSendMail ###", e);
        }
        // The subject is the log file name, and the body is the text, a newline, then the whole
        // log.
        fnSendMail(LOG_FILE_NAME, text + "\n" + log);
    }
}
