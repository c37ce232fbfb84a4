/*
 * Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt here:
 * an empty view that holds the banner's place in the layout and never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
