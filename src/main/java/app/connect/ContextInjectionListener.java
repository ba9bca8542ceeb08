/*
 * Runs injection once for an InjectableActivity when its context becomes available, using the
 * activity's generated component. The owner's injected flag is what keeps later context callbacks
 * from injecting again.
 */
package app.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alrario.app.presenter.ui.connect.ConnectActivity;

public class ContextInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextInjectionListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before injecting, and the cast requires the owner to be a
            // ConnectActivity, or it throws ClassCastException.
            owner.injected = true;
            ((ActivityInjector) owner.generatedComponent()).injectConnectActivity((ConnectActivity) owner);
        }
    }
}
