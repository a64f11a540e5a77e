// Stand-in for AppCompatActivity: a framework Activity whose k() is the fragment manager.
package c.b.k;

import android.app.Activity;
import android.app.FragmentManager;

public class q extends Activity {

    /**
     * The fragment manager that shows dialog fragments.
     */
    public FragmentManager k() {
        return getFragmentManager();
    }
}
