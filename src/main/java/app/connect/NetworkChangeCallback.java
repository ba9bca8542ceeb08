/*
 * Network callback that asks the given view model to refresh the IP each time a network becomes
 * available, logging a debug line first.
 */
package app.connect;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.alrario.app.presenter.ui.connect.ConnectViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectViewModel viewModel;

    public NetworkChangeCallback(ConnectViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The base handler runs before the refresh, and a null network fails the check above
        // first.
        super.onAvailable(network);
        Log.d("DEBUG", "Requesting IP refresh due to network change");
        viewModel.refreshIp();
    }
}
