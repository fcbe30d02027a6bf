/*
 * When invoked, gathers device information through registered probes and posts a JSON report to
 * the client's handler. The constructor registers the configured probes, or a default device probe
 * and environment probe when none are configured. invoke wraps the client in a ClientState,
 * dispatches it to the probes, builds and wraps the report, and sends it as message 1 holding the
 * report string.
 */
package device.monitor;

import modules.BaseModule;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.config.AppConfig;
import app.config3.ClientState;
import app.config3.ReportBuilder;
import app.dao.LogUtil;

import com.rc.base.BaseBean;

import detectors.DetectorHub;

import device.DeviceInfo;

import pelbelio.DeviceProbe;
import pelbelio.EnvironmentProbe;

import java.util.ArrayList;

import org.json.JSONObject;

public final class InfoModule extends BaseModule {
    public final DetectorHub dispatcher;
    public ClientState request;

    public InfoModule(AppConfig config) {
        this.dispatcher = new DetectorHub(config);

        // When the config has no items, the defaults are written back into it, so later users of
        // the same config see these two probes.
        ArrayList items = config.items;
        if (items == null) {
            items = new ArrayList();
            items.add(new DeviceProbe(3));
            items.add(new EnvironmentProbe(3));
            config.items = items;
        }
        dispatcher.register(items);
    }

    @Override
    public final void invoke(Object client) {
        LogUtil.log(4, "goto InfoModule.invoke");

        request = new ClientState(client);
        BaseBean bean = request.bean;
        // throws when the client state carries no bean
        bean.getClass();
        dispatcher.dispatch(request);

        try {
            bean = request.bean;
            Context context = bean.context;

            JSONObject deviceInfo = DeviceInfo.buildBaseInfo(bean);
            JSONObject report = ReportBuilder.buildBasicReport(bean, deviceInfo, null);
            report = ReportBuilder.wrapInRc(report);

            Handler handler = bean.handler;
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = report.toString();
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log(6, "InfosModule.invokeModule:%s", e.getMessage());
        }

        LogUtil.log(4, "*************************** a beautiful split line *************************** ");
    }
}
