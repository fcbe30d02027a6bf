// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.auth;

/** The SDK's licence check, handed to ModuleManager; there is no licence to check here. */
public class Auther {
    public Auther() {
    }
}
