/*
 * Runs one of four checks chosen by a mode fixed at construction, each started through invoke with
 * an argument whose type depends on the mode. Modes 0 to 2 expect a ConfigData and take the
 * Context from its bean. They log whether distorted device info, a virtual environment or a
 * running tcpdump was seen, and only mode 0 writes a result back. Mode 3 comes from the AppConfig
 * constructor, which stores that config's Context in state. invoke then expects a BaseBean and
 * passes the Context, bean and package name to Library.nativeCrash.
 */
package pelbelio;

import android.content.Context;

import com.rc.Library;
import com.rc.base.BaseBean;

import app.config.AppConfig;
import core.BaseModule;
import env.detect.DeviceRiskDetector;
import app.dao.LogUtil;
import app.config3.ConfigData;

import java.util.HashMap;

public final class DistortProbe extends BaseModule {
    /**
     * Selects the branch of invoke: 0, 1 and 2 pick the checks below, and any other value falls to
     * the default branch.
     */
    public final int mode;
    /**
     * Holds the Context from the AppConfig constructor, or a fresh DeviceRiskDetector after each
     * invoke in modes 0 to 2; because mode is final, one instance only ever plays one of these
     * roles.
     */
    public Object state;

    public DistortProbe(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LogUtil.log(4, "DeviceDistortValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                BaseBean bean = configData.bean;
                Context context = bean.context;
                this.state = new DeviceRiskDetector(context);
                HashMap abnormalInfo = null;
                try {
                    // findDistortedInfo is called statically with the bean's option params, so the
                    // detector just stored in state plays no part in this result.
                    abnormalInfo = DeviceRiskDetector.findDistortedInfo(context, bean.options.params);
                    if (abnormalInfo.size() > 0) {
                        LogUtil.log(4, "deviceinfo is error");
                    } else {
                        LogUtil.log(4, "deviceinfo is normal");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "DeviceDistortValue.invokeModule:%s", e.getMessage());
                }
                // If findDistortedInfo threw, abnormalInfo is still null, so a failed check stores
                // null here while a clean device stores an empty map.
                configData.arrayValues = abnormalInfo;
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 1: {
                LogUtil.log(4, "MultiAppValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                this.state = new DeviceRiskDetector(context);
                try {
                    boolean found;
                    // Unlike modes 0 and 2, this check goes through the detector instance just
                    // stored in state.
                    if (((DeviceRiskDetector) this.state).isVirtualEnvironment(context)) {
                        found = true;
                    } else {
                        found = false;
                    }
                    if (found) {
                        LogUtil.log(4, "multiapp is found");
                    } else {
                        LogUtil.log(4, "multiapp is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "MultiAppValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            case 2: {
                LogUtil.log(4, "TcpdumpValue.invoke ...");
                ConfigData configData = (ConfigData) obj;
                Context context = configData.bean.context;
                this.state = new DeviceRiskDetector(context);
                try {
                    if (DeviceRiskDetector.isTcpdumpRunning()) {
                        LogUtil.log(4, "tcpdump is found");
                    } else {
                        LogUtil.log(4, "tcpdump is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(6, "TcpdumpValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(4, "*************************** a beautiful split line *************************** ");
                return;
            }
            default: {
                LogUtil.logClass(DistortProbe.class, "Module invoke");
                // Reads state as a Context, which holds when the AppConfig constructor set it,
                // since only modes 0 to 2 overwrite state.
                Context context = (Context) this.state;
                BaseBean bean = (BaseBean) obj;
                Library.nativeCrash(context, bean, context.getPackageName());
                return;
            }
        }
    }

    /**
     * Fixes mode to 3 so invoke takes the default branch, and keeps the config's Context for it.
     */
    public DistortProbe(AppConfig config) {
        super();
        this.mode = 3;
        this.state = config.context;
    }
}
