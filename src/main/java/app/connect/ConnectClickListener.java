/*
 * Turns clicks on the connect screen into actions on a ConnectActivity, picking the action from a
 * code fixed at construction. Codes 0 and 1 call requestConnect with 101 and 100. Any other code
 * starts a DisconnectCoroutine in the view model's scope and then calls the activity's disconnect.
 * ConnectObserver attaches this listener with code 2 to the disconnect button.
 */
package app.connect;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.alrario.app.presenter.ui.connect.ConnectActivity;
import com.alrario.app.presenter.ui.connect.ConnectViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched; 2 or any other value falls to the disconnect branch.
     */
    public final int action;
    public final ConnectActivity activity;

    public ConnectClickListener(ConnectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ConnectActivity connectActivity = activity;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                connectActivity.requestConnect(101);
                break;
            }
            case 1: {
                ConnectActivity connectActivity = activity;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                connectActivity.requestConnect(100);
                break;
            }
            default: {
                ConnectActivity connectActivity = activity;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                ConnectViewModel viewModel = connectActivity.connectViewModel;
                // connectViewModel must be assigned before a disconnect click, or the click throws
                // instead of disconnecting.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectViewModel");
                    throw null;
                }
                // launches the disconnect work in the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectCoroutine(viewModel, null));
                // launch returns without waiting for the coroutine, so this call does not wait for
                // the view model's disconnect work to finish.
                connectActivity.disconnect();
                break;
            }
        }
    }
}
