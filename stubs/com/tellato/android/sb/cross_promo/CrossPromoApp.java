// Stand-in for the maker's cross-promoted app record.
package com.tellato.android.sb.cross_promo;

public class CrossPromoApp {
    private final String packageName;
    private final String url;

    public CrossPromoApp(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }
}
