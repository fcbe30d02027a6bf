// Support-library shim for SmartRefreshLayout 2.1.0 (io.github.scwang90, built against android.support, not jetified): the class it references, mapped onto androidx or left empty.
package android.support.v4.app;

public abstract class FragmentActivity extends android.app.Activity {
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
