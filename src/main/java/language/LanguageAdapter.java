/*
 * RecyclerView adapter that shows each Language in the languages list as a row holding a
 * MaterialButton with the language's name and icon. onCreateViewHolder inflates row_language and
 * wraps it in a RowLanguageBinding held by LanguageViewHolder. onBindViewHolder fills that button
 * from the item at the given position and attaches a LanguageClickListener. On a click, the
 * listener passes the language to the onLanguageClick callback supplied at construction. The list
 * starts empty.
 */
package language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.RowLanguageBinding;

import com.google.android.material.button.MaterialButton;
import com.alrario.app.R;
import com.alrario.app.domain.models.Language;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Backing list: read by position in onBindViewHolder and sized by getItemCount. RecyclerView
     * redraws rows only after a matching notify call on the adapter following each change.
     */
    public final ArrayList<Language> languages;
    public final Function1<Language, Unit> onLanguageClick;

    public LanguageAdapter(Function1<? super Language, Unit> onLanguageClick) {
        // This cast narrows the wildcard type so the click listener can invoke it with a Language;
        // it is unchecked at runtime.
        this.onLanguageClick = (Function1<Language, Unit>) onLanguageClick;
        this.languages = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language, parent, false);
        int buttonId = R.id.btnLanguage;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, buttonId);
        if (materialButton != null) {
            return new LanguageViewHolder(new RowLanguageBinding((ConstraintLayout) inflate, materialButton));
        }
        // The binding can't be built without the button, so creation fails with a message naming
        // the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(buttonId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.languages.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "languages[position]");
        Language language = (Language) item;
        Intrinsics.checkNotNullParameter(language, "language");
        RowLanguageBinding rowLanguageBinding = holder.binding;
        LanguageAdapter adapter = LanguageAdapter.this;
        ((MaterialButton) rowLanguageBinding.btnLanguage).setText(language.getName());
        MaterialButton btnLanguage = (MaterialButton) rowLanguageBinding.btnLanguage;
        Context context = ((ConstraintLayout) rowLanguageBinding.rootView).getContext();
        // The model's image value is used as a drawable resource id and resolved against the row's
        // own context.
        int image = language.getImage();
        btnLanguage.setIcon(AppCompatResources.getDrawable(context, image));
        // A new listener is attached on each bind and captures the current language, so a recycled
        // row reports the language it now shows, not an earlier one.
        btnLanguage.setOnClickListener(new LanguageClickListener(adapter, language));
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final RowLanguageBinding binding;

        public LanguageViewHolder(RowLanguageBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }
}
