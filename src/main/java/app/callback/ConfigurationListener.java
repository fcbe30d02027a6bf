/*
 * Listener contract that receives a fragment manager in one callback and a configuration value
 * callback in another.
 */
package app.callback;

import android.content.res.Configuration;

import androidx.fragment.app.d0_2;

import app.function.ValueCallback;

public interface ConfigurationListener {
    void onFragmentManagerChanged(d0_2 fragmentManager);
    void onConfigurationChanged(ValueCallback<Configuration> configuration);
}
