// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.cmpt.rules;

/** A module of the SDK's pipeline. */
public interface Value {
    void invokeModule(Object data);
}
