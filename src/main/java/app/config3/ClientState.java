/*
 * Holds connection and device info for one BaseBean, reachable from it as bean.clientState.
 */
package app.config3;

import com.rc.base.BaseBean;

import info.ConnectionInfo;

import info.DeviceInfo;

public final class ClientState {
    
    public final BaseBean bean;
    
    public ConnectionInfo callbackInfo;
    public DeviceInfo sessionInfo;
    
    /**
     * Throws ClassCastException unless the argument is a BaseBean; the bean then points back to
     * this instance.
     */
    public ClientState(Object object) {
        bean = (BaseBean) object;
        bean.clientState = this;
    }
}
