// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base.dataprocess;

/** Receives the SDK's reports as JSON text. */
public interface IDataProcess {
    String data_info(String jsonStr);

    void data_detection(String jsonStr);

    boolean data_bug(String jsonStr);

    void data_behavior(String jsonStr);
}
