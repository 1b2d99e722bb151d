/*
 * Tests under Robolectric that launching MainActivity without policy access opens the access
 * settings, and that once access is granted each launch flips the interruption filter between
 * alarms-only and all.
 */
package net.weldador.dndtoggle;

import static android.app.NotificationManager.*;

import android.app.*;
import android.provider.Settings;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager nm = app.getSystemService(NotificationManager.class);

    @Test
    public void launchAsksForAccessThenToggles() {
        launch(INTERRUPTION_FILTER_ALL);
        Assert.assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                Shadows.shadowOf(app).getNextStartedActivity().getAction());
        Shadows.shadowOf(nm).setNotificationPolicyAccessGranted(true);
        launch(INTERRUPTION_FILTER_ALARMS);
        launch(INTERRUPTION_FILTER_ALL);
    }

    /**
     * Each call builds and fully sets up a new activity, so the expected filter depends on the
     * state left by earlier launches.
     */
    void launch(int filter) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Assert.assertEquals(filter, nm.getCurrentInterruptionFilter());
    }
}
