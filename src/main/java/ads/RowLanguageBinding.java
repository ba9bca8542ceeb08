/*
 * Holds the root ConstraintLayout of a language row and its MaterialButton. The constructor only
 * stores the two views it is given, and getRoot returns that root as the ViewBinding root.
 */
package ads;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of R.layout.row_language; LanguageAdapter inflates the row and finds the button itself.
 */
public final class RowLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnLanguage;

    public RowLanguageBinding(ConstraintLayout rootView, MaterialButton btnLanguage) {
        this.rootView = rootView;
        this.btnLanguage = btnLanguage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
