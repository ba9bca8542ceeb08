/*
 * Context-available listener that injects the activity it was built with, at most once, through
 * the activity's generated component cast to LanguageActivityInjectable.
 */
package language;

import android.content.Context;

import com.alrario.app.presenter.ui.language.LanguageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class LanguageActivityInjector implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public LanguageActivityInjector(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedComponentActivity hiltActivity = activity;

        // Inject only once, the first time a context becomes available.
        if (!hiltActivity.injected) {
            // The flag is set before injecting, so a later context event skips injection even if
            // this attempt throws.
            hiltActivity.injected = true;

            LanguageActivityInjectable hiltEntryPoint = ((LanguageActivityInjectable) hiltActivity.generatedComponent());
            // This cast throws ClassCastException unless the activity is a LanguageActivity.
            hiltEntryPoint.injectLanguageActivity((LanguageActivity) hiltActivity);
        }
    }
}
