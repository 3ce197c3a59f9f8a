// Stand-in for the maker's cross-promotion click tracker: there is no tracking server here, so the click is logged.
package com.tellato.android.crosspromo;

import android.content.Context;
import android.util.Log;

import com.jalbeza.crosspromo.dto.LinkedAd;

public class ClickAdsRx {
    public ClickAdsRx(Context context, LinkedAd linkedAd) {
        Log.i("ClickAdsRx", "click " + linkedAd.getLink() + " from " + context.getPackageName());
    }
}
