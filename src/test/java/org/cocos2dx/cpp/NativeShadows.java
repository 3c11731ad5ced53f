/*
 * Robolectric shadows that replace the native methods of MyJniHelper, PivotIAP, MaxADBannerAd and
 * MaxADRewardVideoAd. Each shadow method passes its name and arguments to record, which appends
 * one formatted string to the shared calls list. The tests then compare that list, in order, with
 * what they expect.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The game's C++ side is not here: these shadows stand for the natives and record each call as
 * "name(arg, arg)".
 */
public class NativeShadows {
    /**
     * Shared by every shadow and only added to here; tests clear it themselves. The synchronized
     * wrapper makes each add atomic, but iterating it needs a lock on the list.
     */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /**
     * Joins String.valueOf of each argument with ", " between name( and ), so
     * record("fnSaveGameResultJNI", true) gives "fnSaveGameResultJNI(true)", a null argument
     * prints as null and no arguments give "name()".
     */
    static void record(String name, Object... args) {
        calls.add(Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ", name + "(", ")")));
    }

    @Implements(MyJniHelper.class)
    public static class JniHelper {
        @Implementation protected static void ReciveAdIdJNI(String before, String id) { record("ReciveAdIdJNI", before, id); }
        @Implementation protected static void fnAchievementCheckJNI(String id) { record("fnAchievementCheckJNI", id); }
        @Implementation protected static void fnCloudLoadFailJNI() { record("fnCloudLoadFailJNI"); }
        @Implementation protected static void fnCloudLoadDataJNI(String data) { record("fnCloudLoadDataJNI", data); }
        @Implementation protected static void fnSaveGameResultJNI(boolean saved) { record("fnSaveGameResultJNI", saved); }
        @Implementation protected static void fnFaceBookLoginTokenJNI(boolean login, String id) { record("fnFaceBookLoginTokenJNI", login, id); }
        @Implementation protected static void fnFaceBookLoginCheckResultJNI(boolean login, String id) { record("fnFaceBookLoginCheckResultJNI", login, id); }
        @Implementation protected static void fnFireBaseRemoteConfigAppVersionJNI(int version) { record("fnFireBaseRemoteConfigAppVersionJNI", version); }
        @Implementation protected static void fnFireBaseRemoteConfigGiftJNI(String gift) { record("fnFireBaseRemoteConfigGiftJNI", gift); }
        @Implementation protected static void fnFireBaseRemoteConfigEmergencyJNI(int value) { record("fnFireBaseRemoteConfigEmergencyJNI", value); }
        /**
         * Arguments are kept in call order, e.g. "fnFirebaseNoRewardInfoUpdateJNI(10, 180)" as
         * StartTest expects.
         */
        @Implementation protected static void fnFirebaseNoRewardInfoUpdateJNI(int level, int timer) { record("fnFirebaseNoRewardInfoUpdateJNI", level, timer); }
        /**
         * A float prints as Java's float text, e.g. 50.0f as 50.0.
         */
        @Implementation protected static void fnBannerHeightJNI(float height) { record("fnBannerHeightJNI", height); }
        @Implementation protected static void fnDisPlaySizeJNI(int width, int height) { record("fnDisPlaySizeJNI", width, height); }
        @Implementation protected static void fnFirebaseRealTimeDBGetDataJNI(boolean ok, String value) { record("fnFirebaseRealTimeDBGetDataJNI", ok, value); }
        @Implementation protected static void fnFirebaseRealTimeDBEraseResultJNI(boolean ok) { record("fnFirebaseRealTimeDBEraseResultJNI", ok); }
    }

    /**
     * These record the purchase callbacks that IapTest compares, such as "IapClose()".
     */
    @Implements(PivotIAP.class)
    public static class Iap {
        @Implementation protected static void sendIapInfo(String id, String name, String price) { record("sendIapInfo", id, name, price); }
        @Implementation protected static void sendIapInfoRestore(String name) { record("sendIapInfoRestore", name); }
        @Implementation protected static void sendBuyItemInfo(String name) { record("sendBuyItemInfo", name); }
        @Implementation protected static void sendPurchaseHistory() { record("sendPurchaseHistory"); }
        @Implementation protected static void sendPurchaseHistoryZERO() { record("sendPurchaseHistoryZERO"); }
        @Implementation protected static void IapClose() { record("IapClose"); }
    }

    @Implements(MaxADBannerAd.class)
    public static class Banner {
        @Implementation protected static void fnBannerDP(int dp) { record("fnBannerDP", dp); }
    }

    /**
     * Reward-ad callbacks; StartTest looks for "fnRewardVideoReady()" among the start's calls.
     */
    @Implements(MaxADRewardVideoAd.class)
    public static class Reward {
        @Implementation protected static void fnRewardVideoComplete() { record("fnRewardVideoComplete"); }
        @Implementation protected static void fnRewardVideoReady() { record("fnRewardVideoReady"); }
        @Implementation protected static void fnRewardVideoClose() { record("fnRewardVideoClose"); }
    }
}
