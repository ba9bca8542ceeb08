/*
 * Binds the servers screen's layout. inflate finds the one required container inside a ScrollView
 * root and throws with the id's resource name if the container is missing. ServersActivity adds
 * its rows to that container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrario.app.R;

/**
 * Binding of R.layout.activity_servers.
 */
public final class ServersBinding implements ViewBinding {
    /**
     * A ScrollView holds a single child, so rows go into containerServers rather than into the
     * root.
     */
    public final ScrollView rootView;
    public final LinearLayoutCompat containerServers;

    private ServersBinding(ScrollView rootView, LinearLayoutCompat containerServers) {
        this.rootView = rootView;
        this.containerServers = containerServers;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ServersBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_servers, null, false);
        int id = R.id.containerServers;
        LinearLayoutCompat containerServers = ViewBindings.findChildViewById(root, id);
        if (containerServers != null) {
            // This throws ClassCastException if the layout's top element stops being a ScrollView.
            return new ServersBinding((ScrollView) root, containerServers);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
