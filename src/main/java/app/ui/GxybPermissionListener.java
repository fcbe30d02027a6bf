/*
 * Runs on the context-available callback that BaseGxybActivity registers and guards injection with
 * the owner's injected flag.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wy.gxyibaoapplication.activity.GXYBMainActivity;
import com.wy.gxyibaoapplication.activity.GXYBMainActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GXYBMainActivity once its context is available (Hilt's inject step).
 */
public final class GxybPermissionListener implements OnContextAvailableListener {
    public final BaseGxybActivity owner;

    public GxybPermissionListener(BaseGxybActivity baseGxybActivity) {
        this.owner = baseGxybActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the injector runs, so later callbacks return here; unsafeCast is
        // unchecked, so an owner that is not a GXYBMainActivity fails with ClassCastException at
        // the inject call.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        ((GXYBMainActivity_GeneratedInjector) owner.generatedComponent()).injectGXYBMainActivity(UnsafeCasts.<GXYBMainActivity>unsafeCast(owner));
    }
}
