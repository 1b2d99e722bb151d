/*
 * Toggles Do Not Disturb once per launch, then closes. Without notification-policy access it shows
 * a message and opens the settings page to grant it; otherwise it switches between allowing all
 * interruptions and alarms only.
 */
package net.weldador.dndtoggle;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManager nm = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        // Setting the filter needs this access; after granting it, the user must launch again to
        // toggle.
        if (!nm.isNotificationPolicyAccessGranted()) {
            Toast.makeText(this,
                    getString(R.string.permission),
                    Toast.LENGTH_SHORT).show();
            startActivity(new Intent(
                    Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));

        } else {
            // Any other filter, such as priority or none, counts as quiet, so this launch restores
            // all.
            if (nm.getCurrentInterruptionFilter() ==
                    NotificationManager.INTERRUPTION_FILTER_ALL) {
                Toast.makeText(this,
                        getString(R.string.quiet),
                        Toast.LENGTH_SHORT).show();

                nm.setInterruptionFilter(
                        NotificationManager.INTERRUPTION_FILTER_ALARMS);

            } else {
                Toast.makeText(this,
                        getString(R.string.normal),
                        Toast.LENGTH_SHORT).show();

                nm.setInterruptionFilter(
                        NotificationManager.INTERRUPTION_FILTER_ALL);
            }
        }

        // Runs on every path, so no screen stays open.
        finish();
    }
}
