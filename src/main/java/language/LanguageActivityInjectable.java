/*
 * Entry point that the generated component is cast to in order to inject LanguageActivity.
 */
package language;

import com.alrario.app.presenter.ui.language.LanguageActivity;

public interface LanguageActivityInjectable {

    void injectLanguageActivity(LanguageActivity languageActivity);
}
