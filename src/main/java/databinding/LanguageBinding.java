/*
 * Binds the language screen's layout. inflate finds the one required RecyclerView under a
 * ConstraintLayout root and throws, naming the id, if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrario.app.R;

/**
 * Binding of R.layout.activity_language.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvLanguages;

    /**
     * The constructor is private, so instances come only from inflate with both fields non-null.
     */
    private LanguageBinding(ConstraintLayout rootView, RecyclerView rvLanguages) {
        this.rootView = rootView;
        this.rvLanguages = rvLanguages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // The id is kept in a variable so the same value feeds both the lookup and the error
        // message.
        int id = R.id.rvLanguages;
        RecyclerView rvLanguages = ViewBindings.findChildViewById(root, id);
        if (rvLanguages != null) {
            // The unchecked cast requires the layout's top element to be a ConstraintLayout, or it
            // throws ClassCastException.
            return new LanguageBinding((ConstraintLayout) root, rvLanguages);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
