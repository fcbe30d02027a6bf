// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base;

import android.content.Context;
import android.os.Handler;

import com.rc.config.Configeration;

/**
 * The state shared by the SDK's modules. The public fields are the ones the app's decompiled
 * SDK pieces read directly (only those of platform or primitive type; see stubs/README.md).
 */
public class BaseBean {
    public Context context;
    public Handler handler;
    public volatile boolean ready;
    public volatile boolean disabled;
    public volatile boolean finished;
    public volatile boolean isSucc;

    private DataBean dataBean;
    private ConfigBean configBean;
    private InfosBean infosBean;
    private Configeration configeration;
    private volatile boolean stopBeforeProcess;
    private volatile boolean overInfo;

    public BaseBean() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
    }

    public InfosBean getInfosBean() {
        return infosBean;
    }

    public void setInfosBean(InfosBean infosBean) {
        this.infosBean = infosBean;
    }

    public Configeration getConfigeration() {
        return configeration;
    }

    public void setConfigeration(Configeration configeration) {
        this.configeration = configeration;
    }

    /** Set to stop the modules before they run. */
    public boolean isStopBeforeProcess() {
        return stopBeforeProcess;
    }

    public void setStopBeforeProcess(boolean stopBeforeProcess) {
        this.stopBeforeProcess = stopBeforeProcess;
    }

    /** True once the module pipeline has run (device information collected). */
    public boolean isOverInfo() {
        return overInfo;
    }

    public void setOverInfo(boolean overInfo) {
        this.overInfo = overInfo;
    }
}
