// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base.dataprocess;

/** A data process that also hears the SDK's responses (type, key, values), e.g. "attack" findings. */
public abstract class AbsHttpDataAnalyse extends DataProcess {
    public AbsHttpDataAnalyse() {
    }

    public abstract void rcallback(String type, String key, Object values);
}
