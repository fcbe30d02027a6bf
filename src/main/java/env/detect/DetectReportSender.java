package env.detect;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.rc.base.BaseBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;

import app.config3.ConfigData;

import app.config3.ReportBuilder;

import detection.DetectionFunctions;

import app.util3.JsonUtils;

import check.BaseModule;

import check.CheckResult;

import info.BaseInfoBuilder;

import core.BaseDetector;

public final class DetectReportSender extends BaseDetector {
    public DetectReportSender(Context context) {
        super(context);
    }

    public final void buildAndSendReport(ConfigData data) throws JSONException {
        BaseBean baseBean = data.bean;
        JSONObject detectObject = new JSONObject();

        ConfigData configData = baseBean.configData;
        // The compress flag applies only to top-level entries; values nested inside a map result
        // are always written uncompressed.
        boolean isCompress = baseBean.settings.compressFlag.equals("1") ? true : false;
        List<CheckResult> checkResults = baseBean.appConfig.getChecks();

        for (int i = 0; i < checkResults.size(); i++ ) {
            CheckResult checkResult = checkResults.get(i);
            String configId = ((BaseModule) checkResult).id;
            // Checks without an id are skipped and never run.
            if (configId == null || configId.equals("")) {
                continue;
            }
            AppConfig appConfig = baseBean.appConfig;
            Map funNames = appConfig.funNames;
            // 首次使用时由内置表构建检测项到方法名的映射
            if (funNames == null) {
                appConfig.funNames = new HashMap<>(30);
                // Exactly the first 29 rows of NAMES are loaded; each row is an id then a method
                // name.
                for (int j = 0; j < 29; j++) {
                    String[] pair = DetectionFunctions.NAMES[j];
                    appConfig.funNames.put(pair[0], pair[1]);
                }
                funNames = appConfig.funNames;
            }
            String execFunName = (String) funNames.get(configId);
            if (execFunName != null && !execFunName.equals("")) {
                Object execReport = kotlinx.coroutines.internal.g_2.e(configData, execFunName, null, null);
                // A null result leaves the id out of the report entirely.
                if (execReport == null) {
                    continue;
                }
                if (execReport instanceof Boolean) {
                    Boolean reportBool = (Boolean) execReport;
                    // false is written as an empty string, true as "1".
                    String reportStr = reportBool ? "1" : "";
                    JsonUtils.putString(detectObject, configId, reportStr, isCompress);
                } else if (execReport instanceof String) {
                    String execReportStr = String.valueOf(execReport);
                    JsonUtils.putString(detectObject, configId, execReportStr, isCompress);
                } else if (execReport instanceof Map) {
                    Map<String, Object> found = (Map)execReport;
                    Set<Map.Entry<String, Object>> entrySet = found.entrySet();
                    Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();

                    JSONObject execReportMap = new JSONObject();

                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> _ent = iterator.next();
                        Object temp = _ent.getValue();
                        if (temp instanceof String) {
                            JsonUtils.putString(execReportMap, _ent.getKey(), (String) temp, false);
                        } else if (temp instanceof String[]) {
                            JSONArray hashArr = new JSONArray();
                            String[] res = (String[]) temp;
                            // A String[] value must have at least two elements; only the first two
                            // are kept.
                            hashArr.put(res[0]);
                            hashArr.put(res[1]);
                            JsonUtils.putArray(execReportMap, _ent.getKey(), hashArr, false);
                        } else {
                            execReportMap.put(_ent.getKey(), temp);
                        }
                    }
                    JsonUtils.putObject(detectObject, configId, execReportMap, isCompress);
                } else if (execReport instanceof List) {
                    List newArrays = (List) execReport;
                    JSONArray jsonArr = new JSONArray();
                    for(int j = 0; j < newArrays.size(); j++) {
                        jsonArr.put(newArrays.get(j));
                    }
                    JsonUtils.putArray(detectObject, configId, jsonArr, isCompress);
                } else if (execReport instanceof String[]) {
                    JSONArray hashArr = new JSONArray();
                    String[] res = (String[]) execReport;
                    // Same two-element rule as map values; the pairs built by collectDeviceInfo
                    // fit it.
                    hashArr.put(res[0]);
                    hashArr.put(res[1]);
                    JsonUtils.putArray(detectObject, configId, hashArr, isCompress);
                }
            }
        }

        JSONObject jsonObject = ReportBuilder.wrapInRc(ReportBuilder.buildReport( baseBean,
                 "0", BaseInfoBuilder.build(baseBean),
                        detectObject, null, null));

        Handler mHandler = baseBean.handler;
        Message message2 = mHandler.obtainMessage();
        // The handler receives what 2 with the whole report as a JSON string.
        message2.what = 2;
        message2.obj = jsonObject.toString();
        mHandler.sendMessage(message2);
    }
}
