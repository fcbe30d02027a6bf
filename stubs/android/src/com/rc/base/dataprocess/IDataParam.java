// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base.dataprocess;

/** Receives the SDK's BaseBean. */
public interface IDataParam {
    void setBean(Object baseBean);
}
