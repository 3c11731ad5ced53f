/*
 * Checks that analytics events reach both Firebase Analytics and Flurry and that the crash log
 * reaches Crashlytics, by reading the logs. It also checks that the realtime database round-trips
 * writes, updates, erases and reads, using the recorded native calls.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** Jobs 6 and 7: analytics and crash log, realtime database. */
public class FireBaseTest extends AppTestBase {
    @Test
    public void logGoesToBothAnalytics() {
        // The pair ("Empty", "x") is dropped, leaving only level=3 in the logged event.
        MyJniHelper.fnFirebaseLogJNI("stage_clear", "level", "3", "Empty", "x", "Empty", "Empty");
        MyJniHelper.fnFirebaseCrashlyticsLog("boss fight");
        assertEquals("logEvent stage_clear {level=3}", log("FA"));
        // Flurry's first log line comes from building it, so the event is on the second line.
        assertEquals("logEvent stage_clear {level=3}", log("Flurry").split("\n")[1]);
        assertEquals("log boss fight", log("FirebaseCrashlytics"));
    }

    @Test
    public void emptyRulesOfEachAnalytics() {
        MyJniHelper.fnFirebaseLogJNI("Empty", "k1", "v1", "Empty", "v2", "k3", "v3");
        MyJniHelper.fnFirebaseLogJNI("shop", "k1", "Empty", "Empty", "v2", "k3", "v3");
        // As the expected output shows, Firebase keeps an event named "Empty" and a value "Empty"
        // but logs nothing after the first "Empty" key.
        assertEquals("logEvent Empty {k1=v1}\nlogEvent shop {k1=Empty}", log("FA"));
        // Flurry drops the event named "Empty" entirely, along with any pair whose key or value is
        // "Empty", so only k3=v3 remains.
        assertEquals("build flurry-key\nlogEvent shop {k3=v3}", log("Flurry"));
    }

    @Test
    public void writeThenReadReturnsTheValue() {
        // The database must be made ready before any write or read.
        MyJniHelper.fnFirebaseRealTimeDBReadyJNI();
        MyJniHelper.fnFirebaseRealTimeDBWriteJNI("player1", "score=10");
        MyJniHelper.fnFirebaseRealTimeDBReadJNI("player1");
        // Read answers are posted to the main looper, so idle() has to run before the check.
        idle();
        assertEquals(List.of("fnFirebaseRealTimeDBGetDataJNI(true, score=10)"), NativeShadows.calls);
    }

    @Test
    public void emptyOrErasedPathReadsAsMissing() {
        MyJniHelper.fnFirebaseRealTimeDBReadyJNI();
        // A path with no data reads as false with an empty value.
        MyJniHelper.fnFirebaseRealTimeDBReadJNI("nobody");
        MyJniHelper.fnFirebaseRealTimeDBWriteJNI("player2", "x");
        MyJniHelper.fnFirebaseRealTimeDB_EraseJNI("player2");
        // The erase reports its own result before the path is read again.
        idle();
        MyJniHelper.fnFirebaseRealTimeDBReadJNI("player2");
        idle();
        assertEquals(List.of("fnFirebaseRealTimeDBGetDataJNI(false, )", "fnFirebaseRealTimeDBEraseResultJNI(true)",
                "fnFirebaseRealTimeDBGetDataJNI(false, )"), NativeShadows.calls);
    }

    @Test
    public void updateWritesThroughUpdateChildren() {
        MyJniHelper.fnFirebaseRealTimeDBReadyJNI();
        MyJniHelper.fnFirebaseRealTimeDBUpdateJNI("player3", "y");
        MyJniHelper.fnFirebaseRealTimeDBReadJNI("player3");
        idle();
        // An update goes through updateChildren at the root under id/<path>/dt, and reading that
        // path afterwards returns the value.
        assertTrue(log("FirebaseDatabase").contains("updateChildren / {id/player3/dt=y}"));
        assertEquals(List.of("fnFirebaseRealTimeDBGetDataJNI(true, y)"), NativeShadows.calls);
    }
}
