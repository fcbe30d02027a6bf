// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.info.bean;

/** Device software information of the SDK's report (not collected here). */
public class DeviceSoftWareBean {
    public DeviceSoftWareBean() {
    }
}
