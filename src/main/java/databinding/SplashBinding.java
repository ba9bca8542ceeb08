/*
 * Binds the splash layout. inflate looks up five required views in order: the logo, the progress
 * bar, the error panel, its message and its button. It wraps them with the ConstraintLayout root.
 * The first view not found ends the search, and the exception names its resource id; otherwise
 * every field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrario.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of R.layout.activity_splash.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivLogo;
    public final ProgressBar pbLoad;
    public final ConstraintLayout containerError;
    public final MaterialTextView tvError;
    public final MaterialButton btnError;

    private SplashBinding(ConstraintLayout rootView, AppCompatImageView ivLogo, ProgressBar pbLoad,
            ConstraintLayout containerError, MaterialTextView tvError, MaterialButton btnError) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.pbLoad = pbLoad;
        this.containerError = containerError;
        this.tvError = tvError;
        this.btnError = btnError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        int id;
        // A break from this labelled block means a view was missing. id still holds that view's id
        // because it is reassigned just before each lookup.
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(root, id);
            if (ivLogo == null) break missingId;
            id = R.id.pbLoad;
            ProgressBar pbLoad = ViewBindings.findChildViewById(root, id);
            if (pbLoad == null) break missingId;
            id = R.id.containerError;
            ConstraintLayout containerError = ViewBindings.findChildViewById(root, id);
            if (containerError == null) break missingId;
            id = R.id.tvError;
            MaterialTextView tvError = ViewBindings.findChildViewById(root, id);
            if (tvError == null) break missingId;
            id = R.id.btnError;
            MaterialButton btnError = ViewBindings.findChildViewById(root, id);
            if (btnError == null) break missingId;
            // This is reached only when all five lookups succeed. The root cast expects a
            // ConstraintLayout top element.
            return new SplashBinding((ConstraintLayout) root, ivLogo, pbLoad, containerError, tvError, btnError);
        }
        // For example, a layout without btnError passes the first four checks and throws here with
        // a message ending in id/btnError.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
