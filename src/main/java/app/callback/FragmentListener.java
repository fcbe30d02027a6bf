/*
 * Listener contract told when a fragment is created and when it is destroyed.
 */
package app.callback;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentCreated(Fragment fragment);
    void onFragmentDestroyed(Fragment fragment);
}
