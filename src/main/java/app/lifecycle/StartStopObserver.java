/*
 * A lifecycle observer that copies start and stop events into the started flag of the given
 * LifecycleStateHolder.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final LifecycleStateHolder owner;

    public StartStopObserver(LifecycleStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleStateHolder owner = this.owner;
        // Only ON_START and ON_STOP change the flag; any other event, such as ON_DESTROY, leaves
        // it as it was, so after a stop it stays false.
        if (event == Lifecycle.Event.ON_START) {
            owner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.started = false;
        }
    }
}
