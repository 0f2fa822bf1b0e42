/*
 * Checks under Robolectric that the created TrackAndroidAppInstallService starts a flagged
 * activity, returns sticky from start commands, logs each lifecycle step, and binds to itself.
 */
package com.talvivel.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackAndroidAppInstallServiceTest {
    /**
     * JUnit builds a fresh instance per test, so create() has already run before each test body.
     */
    private final ServiceController<TrackAndroidAppInstallService> controller =
            Robolectric.buildService(TrackAndroidAppInstallService.class).create();
    private final TrackAndroidAppInstallService service = controller.get();

    @Test
    public void createdOpensSecondActivity() {
        // A null here means no activity was started; the next line would then fail with an
        // exception.
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals("com.talvivel.talvivel_android_sample_app.SecondActivity",
                started.getComponent().getClassName());
        // The flags are compared exactly, so any added flag changes the value and fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals("test", started.getStringExtra("test"));
        shadowOf(service.getApplication()).checkActivities(true);
        service.onCreate();
    }

    @Test
    public void startCommandIsStickyAndLifecycleLogs() {
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        service.onStart(null, 1);
        controller.destroy();
        // The expected order includes the log from create(); stripping the prefix leaves only the
        // step names.
        assertEquals(List.of("onCreate", "on StartCommand", "onStart", "on Destroy"),
                ShadowLog.getLogsForTag(TalvivelService.TAG).stream()
                        .map(item -> item.msg.replace("TrackAndroidAppInstallService - ", "")).toList());
    }

    @Test
    public void bindHandsOutRunningService() {
        TrackAndroidAppInstallService.LocalBinder binder =
                (TrackAndroidAppInstallService.LocalBinder) service.onBind(null);
        // assertSame requires this exact instance.
        assertSame(service, binder.getService());
    }
}
