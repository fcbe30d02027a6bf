package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.ViewModelFactories;

public abstract class BaseFenneNiaActivity extends ComponentActivity implements ComponentHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public BaseFenneNiaActivity() {
        t(new FenneNiaPermissionListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field plus lock give one component manager per
        // activity, even with concurrent callers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory rather than replacing it.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
