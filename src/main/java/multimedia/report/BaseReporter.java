/*
 * Builds one event report from subclass hooks. The ids and three params come from the abstract
 * getters, extra args come from fillArgs, and a gray-config value is looked up by case id. The
 * finished item is sent through XMediaLog; reportNow just calls report.
 */
package multimedia.report;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.report.StatisHelper;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.serviceapi.report.ReportItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class BaseReporter implements Reporter {
    /**
     * Keys and values must be Strings, because report casts every entry and another type throws
     * ClassCastException.
     */
    public abstract void fillArgs(HashMap hashMap);

    public abstract String getCaseId();

    public abstract String getParam1();

    public abstract String getParam2();

    public abstract String getParam3();

    public abstract String getSeedId();

    @Override // multimedia.report.Reporter
    public void report(Integer num) {
        int i;
        ReportItem create = ReportItem.create();
        create.appId("APMultiMedia");
        create.behaviourPro("APMultiMedia");
        create.caseId(getCaseId());
        create.seedId(getSeedId());
        if (num != null) {
            i = num.intValue();
        } else {
            // A null level falls back to 2.
            i = 2;
        }
        create.reportLevel(i);
        create.param1(getParam1());
        create.param2(getParam2());
        create.param3(getParam3());
        HashMap hashMap = new HashMap();
        fillArgs(hashMap);
        // getCaseId is called here and again above, so it must return the same value both times.
        String grayConfKey = StatisHelper.getGrayConfKey(getCaseId());
        String fromGrayConfMap = StatisHelper.getFromGrayConfMap(grayConfKey);
        if (!TextUtils.isEmpty(fromGrayConfMap)) {
            // This is added after fillArgs, so it overwrites any arg the subclass stored under the
            // same key.
            hashMap.put(grayConfKey, fromGrayConfMap);
        }
        if (!hashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                create.putArgs((String) entry.getKey(), (String) entry.getValue());
            }
        }
        create.flag("event");
        create.needPrint(true);
        XMediaLog.reportEvent(create);
    }

    public final void reportNow(Integer num) {
        report(num);
    }
}
