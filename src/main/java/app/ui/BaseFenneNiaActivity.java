/*
 * Base activity for FenneNiaActivity that registers a context-available listener to inject it and
 * lazily builds a single Hilt component manager, which both injection and the view model factory
 * go through.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseFenneNiaActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Double-checked with the lock below; volatile makes the new manager visible to threads that
     * skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Read and set by FenneNiaPermissionListener to keep injection to one call.
     */
    public boolean injected = false;

    public BaseFenneNiaActivity() {
        addOnContextAvailableListener(new FenneNiaPermissionListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so injected view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
