/*
 * Click listener that forwards the Language bound to a row to the owning adapter's onLanguageClick
 * callback.
 */
package language;

import android.view.View;

import com.alrario.app.domain.models.Language;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        // Runs on every click, so repeated clicks invoke the callback repeatedly; its Unit result
        // is discarded.
        adapter.onLanguageClick.invoke(language);
    }
}
