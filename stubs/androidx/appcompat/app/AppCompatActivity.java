// Stand-in for AppCompatActivity: a framework Activity whose getSupportFragmentManager() is the fragment manager.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /**
     * The fragment manager that shows dialog fragments.
     */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
