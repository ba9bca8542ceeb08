/*
 * Zero-argument function that captures an activity and a server id and, when invoked, connects
 * that activity to that server, returning Unit.
 */
package app.connect;

import com.alrario.app.presenter.ui.connect.ConnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerConnectAction extends Lambda implements Function0 {
    public final ConnectActivity activity;
    public final String serverId;

    public ServerConnectAction(ConnectActivity activity, String serverId) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.activity = activity;
        this.serverId = serverId;
    }

    @Override
    public Object invoke() {
        ConnectActivity.connectToServer(activity, serverId);
        return Unit.INSTANCE;
    }
}
