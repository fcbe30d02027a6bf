// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base;

/** Caller settings of the SDK: the control id and the detection keys not to report. */
public class DataBean {
    private String controlUniqueId;
    private String[] dtSendFilter;

    public DataBean() {
    }

    public String getControlUniqueId() {
        return controlUniqueId;
    }

    public void setControlUniqueId(String controlUniqueId) {
        this.controlUniqueId = controlUniqueId;
    }

    /** Keys whose warnings are not recorded as shown (null = none). */
    public String[] getDtSendFilter() {
        return dtSendFilter;
    }

    public void setDtSendFilter(String[] dtSendFilter) {
        this.dtSendFilter = dtSendFilter;
    }
}
