/*
 * Binder-style listener interface that receives ad events as bare signals, payload objects or
 * integer codes.
 */
package app.ads;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onEvent();

    void onEventPayload(EventPayload payload);

    void onEventCode(int code);
}
