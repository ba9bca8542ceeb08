// Stand-in for Google Mobile Ads' BaseAdView (the banner view's base): loading a request shows a
// banner built from it, sized to the ad size, as this view's child.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import j3.d_2;
import j3.e_2;

public abstract class b_2 extends FrameLayout {
    private String adUnitId;
    private e_2 adSize;

    protected b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public e_2 getAdSize() {
        return adSize;
    }

    /** Loads the request: the banner replaces an earlier one. */
    public void a(d_2 request) {
        float density = getResources().getDisplayMetrics().density;
        TextView banner = new TextView(getContext());
        banner.setText("Test ad " + adUnitId);
        banner.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(banner, new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density)));
    }
}
