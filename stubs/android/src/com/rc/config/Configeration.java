// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.config;

import android.content.Context;

import com.rc.base.BaseBean;
import com.rc.behavior.BehaviorModule;
import com.rc.cmpt.rules.Value;
import com.rc.detection.DetectionModule;
import com.rc.detection.value.CacheValue;
import com.rc.detection.value.DebugerValue;
import com.rc.detection.value.DeviceDistortValue;
import com.rc.detection.value.DomainFraudValue;
import com.rc.detection.value.EmulatorValue;
import com.rc.detection.value.GameHackerValue;
import com.rc.detection.value.InjectValue;
import com.rc.detection.value.LocationFraudValue;
import com.rc.detection.value.MultiAppValue;
import com.rc.detection.value.NativeHookValue;
import com.rc.detection.value.RootValue;
import com.rc.detection.value.ScreenShotValue;
import com.rc.detection.value.SensitiveInfoValue;
import com.rc.detection.value.SubstrateValue;
import com.rc.detection.value.TcpdumpValue;
import com.rc.detection.value.ThreatsValue;
import com.rc.detection.value.WifiProxyValue;
import com.rc.detection.value.XposedCheckValue;
import com.rc.detection.value.XposedInjectValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK configuration. The SDK fetches it from its server; here it is fixed: the main modules
 * are detection and behaviour, and every detection value is enabled. parseHttpConfigeration has
 * nothing to fetch.
 */
public class Configeration {
    private final Context context;
    private final BaseBean baseBean;
    private final List<Value> mainValues = new ArrayList<>();
    private final List<Value> detectionValues = new ArrayList<>();

    public Configeration(Context context, BaseBean baseBean) {
        this.context = context;
        this.baseBean = baseBean;
        if (baseBean != null) {
            baseBean.setConfigeration(this);
        }
    }

    public void parseDataConfigeration(Context context) {
    }

    public void parseHttpConfigeration(Context context) {
    }

    public void parseModuleConfigeration(Context context) {
        detectionValues.clear();
        detectionValues.add(new RootValue(this));
        detectionValues.add(new XposedCheckValue(this));
        detectionValues.add(new EmulatorValue(this));
        detectionValues.add(new DebugerValue(this));
        detectionValues.add(new ThreatsValue(this));
        detectionValues.add(new GameHackerValue(this));
        detectionValues.add(new DeviceDistortValue(this));
        detectionValues.add(new WifiProxyValue(this));
        detectionValues.add(new TcpdumpValue(this));
        detectionValues.add(new NativeHookValue(this));
        detectionValues.add(new XposedInjectValue(this));
        detectionValues.add(new ScreenShotValue(this));
        detectionValues.add(new InjectValue(this));
        detectionValues.add(new MultiAppValue(this));
        detectionValues.add(new SubstrateValue(this));
        detectionValues.add(new LocationFraudValue(this));
        detectionValues.add(new CacheValue(this));
        detectionValues.add(new DomainFraudValue(this));
        detectionValues.add(new SensitiveInfoValue(this));
        mainValues.clear();
        mainValues.add(new DetectionModule(this));
        mainValues.add(new BehaviorModule(this));
    }

    public List<Value> getMainValues() {
        return Collections.unmodifiableList(mainValues);
    }

    public List<Value> getDetectionValues() {
        return Collections.unmodifiableList(detectionValues);
    }
}
