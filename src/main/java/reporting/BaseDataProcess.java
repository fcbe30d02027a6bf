/*
 * Base reporting processor that posts JSON reports to the configured server and reacts to check
 * results. handleResult parses a result, reads the rc section that matches the status and passes a
 * type and key to handleAttack. handleAttack turns the key into a level from the bean's policy and
 * the level into an action, then exits the process, shows a dialog or toast, or does nothing. Each
 * report method posts to the server URL with its own type query. All methods read the shared bean,
 * so setBean must run first, and handleAttack also needs this object to be a MemoryProcessor.
 */
package reporting;

import android.app.Activity;
import android.app.AlertDialog;

import com.rc.base.BaseBean;

import app.anr.ReportUploader;
import app.dao.LogUtil;
import app.sdk.ExitOnClickListener;
import app.sdk.IgnoreClickListener;
import app.sdk.ToastHelper;
import app.util3.HttpUtils;
import app.util3.JsonUtils;
import app.util3.NetworkUtils;
import policy.AttackPolicy;
import processing.MemoryProcessor;
import text.StringFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDataProcess implements ResultHandler, DataProcessor, BeanSetter {

    public BaseBean bean;

    @Override
    public final void handleResult(int rcStatus, String result) {
        // Any parse failure, missing key or exception from handleAttack is caught and only
        // printed, so a bad result string is dropped without notice.
        try {
            JSONObject jsonObject = new JSONObject(result);
            switch (rcStatus) {
                case 1:
                    // Status 1 only checks that rc.information exists, and handleAttack takes no
                    // action for the "infos" type.
                    jsonObject.getJSONObject("rc").getJSONObject("information");
                    handleAttack("infos", "");
                    return;
                case 2:
                    JSONObject attackInfo = jsonObject.getJSONObject("rc").getJSONObject("attack");
                    // Each key of rc.attack is handled as a separate detection, in the key order
                    // of the JSON object.
                    Iterator iter = attackInfo.keys();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        attackInfo.get(key);
                        handleAttack("attack", key);
                    }
                    return;
                case 3:
                    // The exception type string becomes the key, but as with "infos", handleAttack
                    // takes no action for this type, and statuses other than 1 to 3 are ignored.
                    handleAttack("exception", jsonObject.getJSONObject("rc").getJSONObject("exception").getString("type"));
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void reportAction(String result) {
        // The response is ignored, and without a network the report is only logged and not kept
        // for a later send.
        JsonUtils.logJson(result);
        if (NetworkUtils.isNetworkConnected(bean.context)) {
            HttpUtils.post(bean.settings.network.server.url.concat("/client/?type=cab"), result);
        } else {
            LogUtil.log(4, "HttpDataProcess.data_action Network is not connected, not send");
        }
    }

    @Override
    public final boolean reportBug(String result) {
        JsonUtils.logJson(result);
        // The result is true only if the post returns JSON whose status field is the string "200";
        // an empty response, another status, bad JSON or no network all give false.
        boolean state = false;
        if (NetworkUtils.isNetworkConnected(bean.context)) {
            String responseNormalWarn = HttpUtils.post(bean.settings.network.server.url.concat("/client/?type=cac"), result);
            new ReportUploader(bean.context);
            if (responseNormalWarn.equals("")) {
                LogUtil.logWithTag(ReportUploader.class, "request fail.");
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(responseNormalWarn);
                    String status = jsonObject.getString("status");
                    if (!status.equals("200")) {
                        LogUtil.logWithTag(ReportUploader.class, "Response fail.");
                    } else {
                        state = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogUtil.log(4, "HttpDataProcess.data_bug Network is not connected, not send");
        }
        return state;
    }

    @Override
    public final String requestRcid(String result) {
        JsonUtils.logJson(result);
        // Every failure path gives null: no network, a null or empty response, a missing or
        // non-200 status, or bad JSON. On success the id comes from result.rcid.
        String str = null;
        if (NetworkUtils.isNetworkConnected(bean.context)) {
            String response = HttpUtils.post(bean.settings.network.server.url.concat("/client/?type=cai"), result);
            if (response != null && !response.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200")) {
                        str = jsonObject.getJSONObject("result").getString("rcid");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogUtil.log(4, "HttpDataProcess.data_info Network is not connected, not send");
        }
        return str;
    }

    // Reacts to a detected attack according to the level configured for its key:
    // exit the app, show a dialog, show a toast, or stay silent.
    public final void handleAttack(String type, String key) {
        // Keys equal to "reserve" in any letter case are skipped, and only the type "attack" leads
        // to any action.
        if (!key.equalsIgnoreCase("reserve")) {
            // This cast throws ClassCastException unless the runtime object is a MemoryProcessor,
            // and when the call comes from handleResult that exception is caught there.
            MemoryProcessor processor = (MemoryProcessor) this;
            if (type.equals("attack")) {
                BaseBean baseBean = processor.bean;
                AttackPolicy policy = baseBean.policy;
                String action;
                if (policy != null) {
                    Map<String, String> levels = policy.levels;
                    // A null levels map, or a key missing from it, falls back to level "low", and
                    // levelActions then maps the level to an action. Example: if levels maps k to
                    // "high" and levelActions maps "high" to "toast", k leads to a toast.
                    String level = levels != null && levels.containsKey(key) ? levels.get(key) : "low";
                    action = (String) processor.levelActions.get(level);
                } else {
                    // Without a policy the action matches none of exit, select or toast, so
                    // nothing happens.
                    action = "slient";
                }
                boolean isExit = action.equals("exit");
                boolean remember = true;
                if (isExit) {
                    // The process ends at once with status 1, so no dialog or toast follows.
                    System.exit(1);
                } else {
                    boolean isSelect = action.equals("select");
                    HashMap shownAttacks = processor.shownAttacks;
                    if (isSelect) {
                        String[] alwaysNotifyKeys = baseBean.config.alwaysNotifyKeys;
                        if (alwaysNotifyKeys != null) {
                            // Keys listed in alwaysNotifyKeys are not recorded, so they notify on
                            // every detection, while other keys notify only once for as long as
                            // shownAttacks holds them.
                            remember = !Arrays.asList(alwaysNotifyKeys).contains(key);
                        }
                        if (!shownAttacks.containsKey(key)) {
                            // The message is chosen in this order: the policy's message for the
                            // key, then the trimmed default message, then this built text around
                            // the key. policy is non-null here, because a null policy never yields
                            // "select".
                            String message = StringFormat.concat("\u89e6\u53d1", key, "\u653b\u51fb");
                            Map<String, String> messages = processor.bean.policy.messages;
                            if (messages.containsKey(key)) {
                                message = messages.get(key);
                            } else if (((HashMap) processor.getDefaultMessages()).containsKey(key)) {
                                message = ((String) ((HashMap) processor.getDefaultMessages()).get(key)).trim();
                            }
                            // The dialog needs a live activity from ToastHelper. If there is none,
                            // nothing is shown, but the key is still recorded below and stays
                            // silent afterwards.
                            if (ToastHelper.activityRef != null) {
                                Activity activity = ToastHelper.getActivity();
                                if (activity != null) {
                                    // The dialog cannot be cancelled, so the user must choose one
                                    // of the two buttons, which are handled by ExitOnClickListener
                                    // and IgnoreClickListener.
                                    new AlertDialog.Builder(activity).setCancelable(false).setTitle("").setMessage(message)
                                            .setPositiveButton("\u9000\u51fa", new ExitOnClickListener())
                                            .setNegativeButton("\u5ffd\u7565", new IgnoreClickListener()).create().show();
                                }
                            }
                            if (remember) {
                                shownAttacks.put(key, Boolean.TRUE);
                            }
                        }
                    } else if (action.equals("toast")) {
                        // The toast path uses the same once-per-key rule and message order as the
                        // select path, but shows a toast instead of a dialog.
                        String[] alwaysNotifyKeys = baseBean.config.alwaysNotifyKeys;
                        if (alwaysNotifyKeys != null) {
                            remember = !Arrays.asList(alwaysNotifyKeys).contains(key);
                        }
                        if (!shownAttacks.containsKey(key)) {
                            String message = StringFormat.concat("\u89e6\u53d1", key, "\u653b\u51fb");
                            Map<String, String> messages = processor.bean.policy.messages;
                            if (messages.containsKey(key)) {
                                message = messages.get(key);
                            } else if (((HashMap) processor.getDefaultMessages()).containsKey(key)) {
                                message = ((String) ((HashMap) processor.getDefaultMessages()).get(key)).trim();
                            }
                            ToastHelper.show(message);
                            if (remember) {
                                shownAttacks.put(key, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setBean(BaseBean bb) {
        // The bean stored here supplies the context and server URL that every report method reads.
        this.bean = bb;
    }

    @Override
    public final void reportDetection(String result) {
        JsonUtils.logJson(result);
        // Like reportAction, this ignores the response and only logs when there is no network.
        if (NetworkUtils.isNetworkConnected(bean.context)) {
            HttpUtils.post(bean.settings.network.server.url.concat("/client/?type=caa"), result);
        } else {
            LogUtil.log(4, "HttpDataProcess.data_detection Network is not connected, not send");
        }
    }
}
