// Stand-in for androidx MultiDex under its shrunk name: install has nothing to do on API 21 and later.
package h.p;

import android.content.Context;

public class a {
    public static void l(Context context) {
    }
}
