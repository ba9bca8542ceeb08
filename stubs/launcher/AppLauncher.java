// The start command's launcher (not a stand-in, not a test): starts the API stand-in on this
// machine, launches the app in Robolectric from its launcher intent, lets it follow its own
// navigation (main looper idled) and prints the visible texts of each screen that opens.
// Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
// Options: -Dlauncher.language=en|es (a language chosen before the start), -Dlauncher.api=off
// (no stand-in running), -Dlauncher.deviceId= (a device without an id).
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alrario.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        boolean apiOn = !"off".equals(System.getProperty("launcher.api"));
        ApiServer api = apiOn ? AppTestSupport.startApi(0, "servers.json") : null;
        if (!apiOn) {
            System.setProperty("api.base.url", "http://127.0.0.1:9/api/");
        }
        String deviceId = System.getProperty("launcher.deviceId", "launcher-device");
        AppTestSupport.setDeviceId(deviceId.isEmpty() ? null : deviceId);
        String language = System.getProperty("launcher.language", "");
        if (!language.isEmpty()) {
            AppTestSupport.chooseLanguage(language);
        }
        Activity screen = AppTestSupport.launch();
        while (screen != null) {
            Activity shown = screen;
            AppTestSupport.idleUntil(() -> shadowOf(shown).peekNextStartedActivity() != null, 200);
            System.out.println("[" + shown.getClass().getSimpleName() + "] " + String.join(" | ", AppTestSupport.texts(shown)));
            Intent next = shadowOf(shown).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        if (api != null) {
            api.stop();
        }
    }
}
