package app.ads;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/**
 * Stands in for Google Mobile Ads' MobileAdsSettingManager: the one per-process holder of the ads
 * SDK's start-up state, which OpenMaxApplication drives.
 */
public final class eo {
    private static eo instance;

    /** Lock of the start-up. */
    public final Object b = new Object();
    /** Start-up begun. */
    public boolean d;
    /** Start-up completed. */
    public boolean e;
    /** The settings client, made by c(context). */
    public Client c;
    /** Request configuration: the test device ids (none set). */
    public final ArrayList<String> f = new ArrayList<>();
    /** Initialization status, set when start-up functionality is unavailable. */
    public bc0 g;

    public static synchronized eo a() {
        if (instance == null) {
            instance = new eo();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new Client(this);
        }
    }

    /** The SDK version. */
    public String b() {
        return "22.6.0";
    }

    public static final class Client {
        private final eo manager;
        private yx listener;
        public String appId;

        Client(eo manager) {
            this.manager = manager;
        }

        public void E0(yx listener) {
            this.listener = listener;
        }

        /** Initializes: start-up is complete and the listener is told. */
        public void b() {
            manager.d = false;
            manager.e = true;
            listener.a();
        }

        public void h3(String appId, IObjectWrapper unused) {
            this.appId = appId;
        }
    }
}
