package org.cocos2dx.cpp;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start (not part of the test suite): mvn -q test -Dtest=StartApp launches
 * AppActivity through create, start and resume and prints what the game's native side received.
 */
public class StartApp extends AppTestBase {
    @Override
    public void startActivity() {
    }

    @Test
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        System.out.println(activity.getLocalClassName() + " resumed: " + activity.isResumed());
        NativeShadows.calls.forEach(call -> System.out.println("native <- " + call));
    }
}
