/*
 * Acts as both a LiveData observer and an activity-result callback for ConnectActivity, with the
 * kind passed at construction choosing what each callback does. As an observer it writes emitted
 * values into the activity's views: connection state and the disconnect button, toast messages,
 * "fetching" placeholders, IP text, the country flag image and location text. As a result callback
 * it handles a permission result, a server chosen in another screen and a result that recreates
 * the activity. Each branch reads views through the activity's binding, so the activity must have
 * its binding set before values or results arrive.
 */
package app.connect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alrario.app.R;
import com.alrario.app.presenter.ui.ads.AdViewModel;
import com.alrario.app.presenter.ui.connect.ConnectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectObserver implements Observer, ActivityResultCallback {
    /**
     * The same number means different things in each callback: onChanged matches 0 to 4 and treats
     * any other kind as location text, while onActivityResult matches 6 and 7 and treats any other
     * kind as "recreate on OK".
     */
    public final int kind;
    public final ConnectActivity activity;

    public ConnectObserver(ConnectActivity activity, int kind) {
        this.kind = kind;
        // With only a default label, the field is assigned for every kind.
        switch (kind) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ConnectActivity connectActivity = activity;
                // The emitted Boolean is unboxed here, so a null value throws. On true the button
                // is shown and gets a ConnectClickListener with code 2, whose default branch
                // disconnects; a new listener is set on each true emission.
                if ((Boolean) value) {
                    MaterialButton disconnectButton = (MaterialButton) connectActivity.binding.btnDisconnect;
                    Intrinsics.checkNotNullExpressionValue(disconnectButton, "binding.btnDisconnect");
                    // VISIBLE shows the button; the GONE below also removes the button
                    // from layout.
                    disconnectButton.setVisibility(View.VISIBLE);
                    ((MaterialTextView) connectActivity.binding.tvStatus).setText(connectActivity.getString(R.string.server_connect_status));
                    ((MaterialButton) connectActivity.binding.btnDisconnect).setOnClickListener(new ConnectClickListener(connectActivity, 2));
                } else {
                    // On false the listener set earlier stays on the button, but the button is
                    // hidden.
                    MaterialButton disconnectButton = (MaterialButton) connectActivity.binding.btnDisconnect;
                    Intrinsics.checkNotNullExpressionValue(disconnectButton, "binding.btnDisconnect");
                    disconnectButton.setVisibility(View.GONE);
                    ((MaterialTextView) connectActivity.binding.tvStatus).setText(connectActivity.getString(R.string.server_disconnect_status));
                }
                break;
            }
            case 1: {
                ConnectActivity connectActivity = activity;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                // A null message fails this check and throws before any toast is shown.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                // An empty message shows no toast.
                if (message.length() > 0) {
                    Toast.makeText(connectActivity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                ConnectActivity connectActivity = activity;
                Boolean fetching = (Boolean) value;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(fetching, "it");
                // Only true writes the placeholders; false leaves whatever IP and location text is
                // already shown, and later IP or location emissions replace the placeholders.
                if (fetching.booleanValue()) {
                    ((MaterialTextView) connectActivity.binding.tvIp).setText(connectActivity.getString(R.string.user_info_ip_fetching));
                    ((MaterialTextView) connectActivity.binding.tvLocation).setText(connectActivity.getString(R.string.user_info_location_fetching));
                }
                break;
            }
            case 3: {
                ConnectActivity connectActivity = activity;
                String ip = (String) value;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(ip, "it");
                ((MaterialTextView) connectActivity.binding.tvIp).setText(ip.length() > 0 ? connectActivity.getString(R.string.user_info_ip, ip) : connectActivity.getString(R.string.user_info_ip_unknown));
                break;
            }
            case 4: {
                ConnectActivity connectActivity = activity;
                String flagPath = (String) value;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(flagPath, "it");
                // The path is appended to a fixed base address, so it is expected to begin with
                // the part that follows that base. Nothing is loaded for an empty path.
                if (flagPath.length() > 0) {
                    Glide.get(connectActivity).getRequestManagerRetriever().get(connectActivity).load("https://www.vpn-provider.example" + flagPath).into((ShapeableImageView) connectActivity.binding.ivCountry);
                }
                ShapeableImageView shapeableImageView = (ShapeableImageView) connectActivity.binding.ivCountry;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivCountry");
                // Visibility follows the same emptiness test, so an empty path hides the view
                // without clearing the image loaded before.
                shapeableImageView.setVisibility(flagPath.length() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                ConnectActivity connectActivity = activity;
                String location = (String) value;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(location, "it");
                MaterialTextView materialTextView = (MaterialTextView) connectActivity.binding.tvLocation;
                // The unknown text is the fallback and is replaced only by a non-empty location.
                String string = connectActivity.getString(R.string.user_info_location_unknown);
                if (location.length() > 0) {
                    string = location;
                }
                materialTextView.setText(string);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 6: {
                ConnectActivity connectActivity = activity;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                // Any result other than RESULT_OK, including cancel, shows the denied
                // toast.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Only a pendingRequest of 101 passes true; 100 or any other value passes
                    // false.
                    boolean shouldPrepareVpn = connectActivity.pendingRequest == 101;
                    connectActivity.startConnect(shouldPrepareVpn);
                    break;
                } else {
                    String string = connectActivity.getString(R.string.permission_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_denied)");
                    Toast.makeText(connectActivity, string, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 7: {
                ConnectActivity connectActivity = activity;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // A missing intent or a missing "keyServerID" extra both leave serverId empty,
                    // and the empty id is still passed on.
                    Intent intent = activityResult.getData();
                    String serverId = "";
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("keyServerID");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        serverId = stringExtra;
                    }
                    AdViewModel adViewModel = connectActivity.adViewModel;
                    if (adViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
                        throw null;
                    }
                    // Connecting is wrapped in a ServerConnectAction and handed to
                    // showInterstitial; the connection happens only when that action is invoked,
                    // and it then calls connectToServer with this id.
                    adViewModel.showInterstitial(connectActivity, new ServerConnectAction(connectActivity, serverId));
                    break;
                }
                // A non-OK result from the server screen does nothing.
                break;
            }
            default: {
                Activity activity = (Activity) this.activity;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only RESULT_OK recreates the activity; any other result leaves it as is.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.recreate();
                    break;
                }
                break;
            }
        }
    }
}
