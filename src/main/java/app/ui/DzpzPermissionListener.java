/*
 * Context-available listener that injects a DzpzActivity through its Hilt component, at most once
 * per instance, using the owner's injected flag.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wy.gxyibaoapplication.activity.DzpzActivity;
import com.wy.gxyibaoapplication.activity.DzpzActivity_GeneratedInjector;

public final class DzpzPermissionListener implements OnContextAvailableListener {
    public final BaseDzpzActivity owner;

    public DzpzPermissionListener(BaseDzpzActivity baseDzpzActivity) {
        this.owner = baseDzpzActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat callback returns here; the owner must be a
        // DzpzActivity or the cast throws.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        ((DzpzActivity_GeneratedInjector) owner.generatedComponent()).injectDzpzActivity((DzpzActivity) owner);
    }
}
