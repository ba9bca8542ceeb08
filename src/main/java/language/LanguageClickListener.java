package language;

import android.view.View;

import com.alrario.app.domain.models.Language;

import runtime.NullChecks;

/**
 * Each bind installs a fresh instance of this listener, so a click reports the language bound to
 * that row most recently.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final Language language;

    public LanguageClickListener(LanguageAdapter adapter, Language language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        Language language = this.language;
        NullChecks.checkParameterNotNull(adapter, "this$0");
        NullChecks.checkParameterNotNull(language, "$language");
        adapter.onLanguageClick.invoke(language);
    }
}
