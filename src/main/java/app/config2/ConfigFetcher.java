/*
 * Builds a JSON config request from a session, posts it to the environment's endpoint and returns
 * the result field of a successful reply. The session secret goes into a config object under
 * version, and the bean's base info goes into a header. Both pass through
 * ReportBuilder.withReserve, and wrapInRc then wraps the whole request, which is logged before it
 * is posted.
 */
package app.config2;

import android.content.Context;

import com.rc.base.BaseBean;

import app.util3.HttpUtils;
import app.util3.JsonUtils;

import app.config3.ReportBuilder;
import app.config3.SessionData;

import detector.BaseDetector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher extends BaseDetector {

    public ConfigFetcher(Context context) {
        super(context);
    }

    /**
     * 获取配置信息
     *
     * @return 服务端返回的配置，获取失败时为 null
     */
    public final String fetchConfig(SessionData data) throws JSONException {
        BaseBean baseBean = data.bean;

        // 功能配置信息编码
        JSONObject config = new JSONObject();
        String secret = data.secret;
        // A null secret is sent as an empty string, so the version key is still written.
        JsonUtils.putString(config, "version", secret == null ? "" : secret, true);

        // 构建参数
        JSONObject requestInfo = new JSONObject();
        requestInfo.put("header", ReportBuilder.withReserve(ReportBuilder.buildBaseInfo(baseBean)));
        requestInfo.put("config", ReportBuilder.withReserve(config));
        JSONObject postObj = ReportBuilder.wrapInRc(requestInfo);

        // 日志
        JsonUtils.logJson(postObj.toString());

        // 发起请求
        String url = baseBean.env.con.endpoint.url.concat("/client/?type=config&class=android");
        String response = HttpUtils.post(url, postObj.toString());

        // 分析返回包
        String result = null;
        // Null is returned for an empty reply, a status other than the string 200, a missing
        // result or unparseable JSON. A JSONException while parsing is caught here, unlike one
        // raised while building the request.
        if (response != null && !response.equals("")) {
            try {
                JSONObject jsonBody = new JSONObject(response);
                if (jsonBody.has("status") && jsonBody.getString("status").equals("200")) {
                    if (jsonBody.has("result")) {
                        result = jsonBody.getString("result");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
