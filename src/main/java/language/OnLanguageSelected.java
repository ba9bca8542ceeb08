/*
 * One-argument Kotlin function used as a language click callback. It takes the LanguageActivity's
 * view model and asks its interactor's locale store to switch to the selected language's locale.
 * It sets RESULT_OK only when that update returns true, and it finishes the activity in either
 * case.
 */
package language;

import android.app.Activity;

import com.alrario.app.domain.models.Language;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.language.LanguageViewModel;

import kotlin.jvm.functions.Function1;

import interactor.LanguageInteractor;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnLanguageSelected extends Lambda implements Function1 {
    public final LanguageActivity activity;

    public OnLanguageSelected(LanguageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Language it = (Language) value;
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageViewModel languageViewModel = activity.languageViewModel;
        // languageViewModel is a late-initialized property; reaching this line before it is set
        // throws UninitializedPropertyAccessException, and the throw null after it only satisfies
        // the compiler.
        if (languageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
            throw null;
        }
        LanguageInteractor languageInteractor = languageViewModel.languageInteractor;
        String locale = it.getLocale();
        boolean result = languageInteractor.localeStore.updateLocale(locale);
        // Report success to the caller only when the stored locale was updated.
        if (result) {
            activity.setResult(Activity.RESULT_OK);
        }
        // When the update returns false, no result is set before finishing, so the caller receives
        // the activity's default result.
        activity.finish();
        return Unit.INSTANCE;
    }
}
