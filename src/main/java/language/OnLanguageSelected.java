package language;

import android.app.Activity;

import com.alrario.app.domain.models.Language;
import com.alrario.app.presenter.ui.language.LanguageActivity;
import com.alrario.app.presenter.ui.language.LanguageViewModel;

import functions.SingleArgFunction;

import interactor.LanguageInteractor;

import kt.UnitValue;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class OnLanguageSelected extends LambdaBase implements SingleArgFunction {
    public final LanguageActivity activity;

    public OnLanguageSelected(LanguageActivity activity) {
        // Arity 1 matches the single Language argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Language it = (Language) value;
        NullChecks.checkParameterNotNull(it, "it");
        LanguageViewModel languageViewModel = activity.languageViewModel;
        if (languageViewModel == null) {
            // throwUninitialized always throws, so the next line is never reached.
            NullChecks.throwUninitialized("languageViewModel");
            throw null;
        }
        LanguageInteractor languageInteractor = languageViewModel.languageInteractor;
        String locale = it.getLocale();
        boolean result = languageInteractor.localeStore.updateLocale(locale);
        // Report success to the caller only when the stored locale was updated.
        if (result) {
            activity.setResult(Activity.RESULT_OK);
        }
        // The activity finishes whether or not the locale was stored.
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
