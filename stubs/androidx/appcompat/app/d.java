// Stand-in for androidx AppCompatActivity under its shrunk name: the platform Activity as the base class.
package androidx.appcompat.app;

import android.app.Activity;

public class d extends Activity {
}
