/*
 * Declares the hook that injects dependencies into a ConnectActivity.
 */
package app.connect;

import com.alrario.app.presenter.ui.connect.ConnectActivity;

public interface ActivityInjector {
    void injectConnectActivity(ConnectActivity activity);
}
