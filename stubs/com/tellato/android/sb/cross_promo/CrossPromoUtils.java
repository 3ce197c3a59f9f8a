// Stand-in for the maker's cross-promotion helpers: a promoted app counts as rewarded once it is installed.
package com.tellato.android.sb.cross_promo;

import android.app.Activity;
import android.content.pm.PackageManager;

public class CrossPromoUtils {
    public static boolean isAppRewarded(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
