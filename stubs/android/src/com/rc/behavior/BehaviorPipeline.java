// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.behavior;

/** One recorded user action waiting to be sent (none are recorded here). */
public class BehaviorPipeline {
    public BehaviorPipeline() {
    }
}
