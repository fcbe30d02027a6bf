package app.callback;

import androidx.fragment.app.e0_2;

/**
 * Notified with the fragment when it is created and when it is destroyed.
 */
public interface FragmentListener {
    void onFragmentCreated(e0_2 fragment);
    void onFragmentDestroyed(e0_2 fragment);
}
