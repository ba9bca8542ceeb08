/*
 * Binds the connect screen's layout. inflate looks up twelve required child views by id in a fixed
 * order and returns them in one holder with the ScrollView root. The first view not found stops
 * the lookup and throws an exception that names that view's resource. A layout change that drops
 * or renames an id therefore fails at inflate rather than later, when the view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrario.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of R.layout.activity_connect.
 */
public final class ConnectBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton btnLanguage;
    public final MaterialButton btnInfo;
    public final MaterialTextView tvStatus;
    public final ShapeableImageView ivCountry;
    public final MaterialTextView tvLocation;
    public final MaterialTextView tvIp;
    public final MaterialButton btnQuickConnect;
    public final MaterialButton btnServers;
    public final MaterialButton btnDisconnect;
    public final LinearLayoutCompat containerNative;
    public final FrameLayout containerAd;
    public final LinearLayoutCompat containerBanner;

    /**
     * The constructor is private, so instances come only from inflate, and no field can be null.
     */
    private ConnectBinding(ScrollView rootView, MaterialButton btnLanguage, MaterialButton btnInfo,
            MaterialTextView tvStatus, ShapeableImageView ivCountry, MaterialTextView tvLocation,
            MaterialTextView tvIp, MaterialButton btnQuickConnect, MaterialButton btnServers,
            MaterialButton btnDisconnect, LinearLayoutCompat containerNative, FrameLayout containerAd,
            LinearLayoutCompat containerBanner) {
        this.rootView = rootView;
        this.btnLanguage = btnLanguage;
        this.btnInfo = btnInfo;
        this.tvStatus = tvStatus;
        this.ivCountry = ivCountry;
        this.tvLocation = tvLocation;
        this.tvIp = tvIp;
        this.btnQuickConnect = btnQuickConnect;
        this.btnServers = btnServers;
        this.btnDisconnect = btnDisconnect;
        this.containerNative = containerNative;
        this.containerAd = containerAd;
        this.containerBanner = containerBanner;
    }

    /**
     * Returns the ScrollView type, so callers get its scroll methods without casting.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ConnectBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached, and the caller must add it. Without a parent, the root's layout_ attributes
        // from XML are not applied.
        View root = inflater.inflate(R.layout.activity_connect, null, false);
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the throw. The block returns only when all twelve views are found.
        missingId: {
            id = R.id.btnLanguage;
            // findChildViewById searches the root's descendants. A view of the wrong class fails
            // here with ClassCastException rather than returning null.
            MaterialButton btnLanguage = ViewBindings.findChildViewById(root, id);
            if (btnLanguage == null) break missingId;
            id = R.id.btnInfo;
            MaterialButton btnInfo = ViewBindings.findChildViewById(root, id);
            if (btnInfo == null) break missingId;
            id = R.id.tvStatus;
            MaterialTextView tvStatus = ViewBindings.findChildViewById(root, id);
            if (tvStatus == null) break missingId;
            id = R.id.ivCountry;
            ShapeableImageView ivCountry = ViewBindings.findChildViewById(root, id);
            if (ivCountry == null) break missingId;
            id = R.id.tvLocation;
            MaterialTextView tvLocation = ViewBindings.findChildViewById(root, id);
            if (tvLocation == null) break missingId;
            id = R.id.tvIp;
            MaterialTextView tvIp = ViewBindings.findChildViewById(root, id);
            if (tvIp == null) break missingId;
            id = R.id.btnQuickConnect;
            MaterialButton btnQuickConnect = ViewBindings.findChildViewById(root, id);
            if (btnQuickConnect == null) break missingId;
            id = R.id.btnServers;
            MaterialButton btnServers = ViewBindings.findChildViewById(root, id);
            if (btnServers == null) break missingId;
            id = R.id.btnDisconnect;
            MaterialButton btnDisconnect = ViewBindings.findChildViewById(root, id);
            if (btnDisconnect == null) break missingId;
            id = R.id.containerNative;
            LinearLayoutCompat containerNative = ViewBindings.findChildViewById(root, id);
            if (containerNative == null) break missingId;
            id = R.id.containerAd;
            FrameLayout containerAd = ViewBindings.findChildViewById(root, id);
            if (containerAd == null) break missingId;
            id = R.id.containerBanner;
            LinearLayoutCompat containerBanner = ViewBindings.findChildViewById(root, id);
            if (containerBanner == null) break missingId;
            // The root is cast to ScrollView without a check, so the layout's top element must
            // stay a ScrollView or this throws ClassCastException.
            return new ConnectBinding((ScrollView) root, btnLanguage, btnInfo, tvStatus, ivCountry,
                    tvLocation, tvIp, btnQuickConnect, btnServers, btnDisconnect, containerNative,
                    containerAd, containerBanner);
        }
        // getResourceName turns the int id into its full resource name. For example, a missing
        // tvIp gives a message ending in id/tvIp.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
