/*
 * Exposes a process-wide risk-detection facade. init stores one BaseBean config, and each check
 * method runs one configured detection module and reduces its result to a boolean. Every check
 * goes through checkDetection, which finds the first configured detection value of the requested
 * class, lets it fill a fresh DetectionBean, and returns that bean. Before init, the toast and
 * dialog helpers do nothing and every check returns false. The UI helpers find the foreground
 * Activity through reflection on the framework's ActivityThread, except the exit dialog, which
 * uses the configured Context.
 */
package com.rc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.rc.base.BaseBean;
import com.rc.base.DetectionBean;
import com.rc.cmpt.rules.Value;
import com.rc.cmpt.rules.ValueBase;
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
import com.rc.utils.Logger;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 风控管理类，负责初始化及各种检测
 */
public class RcHelper {

    /**
     * Singleton, null until init runs. showToast, both dialog methods and checkDetection test it
     * before doing anything.
     */
    private static RcHelper rcHelper = null;
    /**
     * Configuration that supplies the Context and the list of detection values; it is fixed for
     * the life of the singleton.
     */
    private BaseBean baseBean;

    private RcHelper(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    /**
     * 初始化风控模块的内容，建议尽早进行
     *
     * @param baseBean 初始化的配置参数
     */
    public static void init(BaseBean baseBean) {
        // Locking on the class keeps two concurrent first calls from creating two instances. The
        // first call's config wins, and later calls are ignored even if they pass a different
        // BaseBean.
        synchronized (RcHelper.class) {
            if (rcHelper == null) {
                rcHelper = new RcHelper(baseBean);
            }
        }
    }


    /**
     * 获取当前在前台的Activity
     *
     * @return 返回当前在前台的Activity
     */
    public static Activity getActivity() {

        try {

            // ActivityThread is a hidden framework class, so it is reached by name through
            // reflection. If a member is missing on a given Android build, the lookup throws and
            // ends in the catch below.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            // The field holds a map whose values are per-activity record objects, each read below
            // through its own private fields.
            Object obj = activitiesField.get(activityThread);
            if (obj == null) {
                return null;
            }
            Map activities = (Map) obj;
            // Returns the activity of the first record whose paused flag is false. If several
            // records are unpaused, the one returned depends on the map's iteration order.
            for (Object activityRecord : activities.values()) {

                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            // Any reflection failure is logged and falls through to a null result, so callers must
            // handle null.
            Logger.e(e.getMessage());
        }

        return null;
    }

    /**
     * 通过当前的activity显示一个Toast，一般用作测试
     *
     * @param message Toast上显示的消息
     */
    public static void showToast(String message) {
        if (rcHelper == null) {
            return;
        }
        // Needs an unpaused Activity. When none is found, nothing is shown and only an error is
        // logged.
        Activity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
            Logger.e("showToast.activity is null");
        }


    }

    /**
     * 通过当前的Activity显示一个包含两个按钮的Dialog的Toast，需要对按钮做相应的处理
     *
     * @param title       消息Dialog的标题
     * @param message     消息Dialog的消息内容
     * @param positiveMsg 消息Dialog的第一个按钮的消息内容
     * @param negativeMsg 消息Dialog的第二个按钮的消息内容
     */
    public static void showDialog(final String title, final String message, final String positiveMsg, final String negativeMsg) {
        if (rcHelper == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            // The dialog is not cancelable, so the user must pick one of the two buttons to
            // dismiss it.
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveMsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button ends the process with status 1; the negative
                            // button only closes the dialog.
                            System.exit(1);
                        }
                    })
                    .setNegativeButton(negativeMsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //继续
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * 通过合入应用的Context显示一个包含一个按钮的Dialog的Toast，自动处理按钮对应的消息
     *
     * @param title       消息Dialog的标题
     * @param message     消息Dialog的消息内容
     * @param exitMessage 消息Dialog的第一个按钮的消息内容
     */
    public static void showExitDialog(final String title, final String message, String exitMessage) {
        if (rcHelper == null) {
            return;
        }
        // Uses the configured Context instead of the reflected foreground Activity. Its single
        // button is the only way to dismiss it, and pressing it ends the process with status 0.
        new AlertDialog.Builder(rcHelper.baseBean.getContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(exitMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                })
                .create()
                .show();
    }

    /**
     * Returns null only before init. Otherwise it always returns a new bean; if no configured
     * value is of the requested class, the bean is returned without any module having run on it.
     */
    private static DetectionBean checkDetection(Class clz) {
        if (rcHelper == null) {
            return null;
        }
        DetectionBean detectionBean = new DetectionBean(rcHelper.baseBean);
        for (Value item : rcHelper.baseBean.getConfigeration().getDetectionValues()) {
            // isInstance also matches subclasses. Because of the break, only the first matching
            // entry runs, so two entries of one class are never both invoked.
            if (clz.isInstance(item)) {
                ValueBase valueBase = (ValueBase) item;
                valueBase.invokeModule(detectionBean);
                break;
            }
        }
        return detectionBean;
    }

    /**
     * 判断是否被调试
     *
     * @return 是否被调试
     */
    public static boolean antiDebuger() {
        // Shared pattern for the flag-based checks: a null bean (not initialized) maps to false;
        // otherwise the flag read from the bean is returned.
        DetectionBean detectionBean = checkDetection(DebugerValue.class);
        return detectionBean == null ? false : detectionBean.isDebuger();
    }

    /**
     * 判断手机是否Root
     *
     * @return 是否Root
     */
    public static boolean checkRoot() {
        DetectionBean detectionBean = checkDetection(RootValue.class);
        return detectionBean == null ? false : detectionBean.isRoot();
    }

    /**
     * 检测是否被动态加载的攻击框架
     *
     * @return 是否动态加载攻击框架
     */
    public static boolean checkAttackFramewk() {
        DetectionBean detectionBean = checkDetection(XposedCheckValue.class);
        return detectionBean == null ? false : detectionBean.isXposedCheck();
    }

    /**
     * 检测当前运行环境是否模拟器
     *
     * @return 是否模拟器
     */
    public static boolean checkEmulator() {
        DetectionBean detectionBean = checkDetection(EmulatorValue.class);
        return detectionBean == null ? false : detectionBean.isEmulator();
    }

    /**
     * 检测当前是否安装或运行过危险的app
     *
     * @return 是否安装分析类app
     */
    public static boolean checkDangerApp() {
        // Map-based checks report true only when the module recorded at least one entry. A null or
        // empty map counts as nothing found.
        DetectionBean detectionBean = checkDetection(ThreatsValue.class);
        if (detectionBean == null) {
            return false;
        } else {
            Map<String, String> threatsMap = detectionBean.getThreatsMap();
            return threatsMap != null && threatsMap.size() != 0;
        }
    }

    /**
     * 检测当前安装是否游戏外挂
     *
     * @return 是否外挂
     */
    public static boolean checkGameHacker() {
        DetectionBean detectionBean = checkDetection(GameHackerValue.class);
        if (detectionBean == null) {
            return false;
        } else {
            Map<String, String> mapGameHack = detectionBean.getGameHackerMap();
            return mapGameHack != null && mapGameHack.size() != 0;
        }
    }

    /**
     * 是否篡改手机信息
     *
     * @return 是否手机信息
     */
    public static boolean checkInfoTamper() {
        DetectionBean detectionBean = checkDetection(DeviceDistortValue.class);
        if (detectionBean == null) {
            return false;
        } else {
            Map devDistort = detectionBean.getDeviceDistortMap();
            return devDistort != null && devDistort.size() != 0;
        }
    }

    /**
     * 检测是否使用了代理
     *
     * @return 是否代理
     */
    public static boolean checkProxy() {
        DetectionBean detectionBean = checkDetection(WifiProxyValue.class);
        if (detectionBean == null) {
            return false;
        } else {
            // A null or empty proxy string counts as no proxy; any other value makes the check
            // true.
            return !TextUtils.isEmpty(detectionBean.getWifiProxy());
        }
    }

    /**
     * 检测是否有代理软件
     *
     * @return 代理软件
     */
    public static boolean checkProxySoft() {
        DetectionBean detectionBean = checkDetection(TcpdumpValue.class);
        return detectionBean == null ? false : detectionBean.isTcpDump();
    }

    /**
     * 检测Native Hook工具，如XHook工具
     *
     * @return 是否使用Native HOOK工具
     */
    public static boolean antiNHook() {
        DetectionBean detectionBean = checkDetection(NativeHookValue.class);
        return detectionBean == null ? false : detectionBean.isNativeHook();
    }

    /**
     * 检测Xposed的安装情况
     *
     * @return 是否安装Xposed
     */
    public static boolean checkXposed() {
        DetectionBean detectionBean = checkDetection(XposedInjectValue.class);
        // Reads isXposedHijack, filled by the XposedInjectValue module, unlike the
        // XposedCheckValue check, which reads isXposedCheck.
        return detectionBean == null ? false : detectionBean.isXposedHijack();
    }

    /**
     * 截屏截图检测
     *
     * @return 是否发生截屏
     */
    public static boolean antiScreenShot() {
        DetectionBean detectionBean = checkDetection(ScreenShotValue.class);
        return detectionBean == null ? false : detectionBean.isScreenShot();
    }

    /**
     * 防进程注入检测
     *
     * @return 是否发生进程注入
     */
    public static boolean antiProcInjec() {
        DetectionBean detectionBean = checkDetection(InjectValue.class);
        return detectionBean == null ? false : detectionBean.isInject();
    }

    /**
     * 防应用分身检测
     *
     * @return 是否发生应用分身
     */
    public static boolean antiClone() {
        DetectionBean detectionBean = checkDetection(MultiAppValue.class);
        return detectionBean == null ? false : detectionBean.isMultiApp();
    }

    /**
     * 缓存检测
     *
     * @return 是否有缓存
     */
    public static boolean checkCache() {
        DetectionBean detectionBean = checkDetection(CacheValue.class);
        return detectionBean == null ? false : detectionBean.isCache();
    }

    /**
     * Substrate检测
     *
     * @return 是否发现Substrate
     */
    public static boolean checkSubstrate() {
        DetectionBean detectionBean = checkDetection(SubstrateValue.class);
        return detectionBean == null ? false : detectionBean.isSubstrateCheck();
    }

    /**
     * 域名劫持检测
     *
     * @return 是否被域名劫持
     */
    public static boolean checkDomainFake() {
        DetectionBean detectionBean = checkDetection(DomainFraudValue.class);
        // True only when the domain list holds at least one entry after the module has run.
        return detectionBean != null && detectionBean.getDomainLst().size() > 0;
    }

    /**
     * 位置伪造检测
     *
     * @return 是否位置改变
     */
    public static boolean checkLocationFake() {
        DetectionBean detectionBean = checkDetection(LocationFraudValue.class);
        // Any non-null GPS value, whatever its content, makes this check true.
        return detectionBean != null && detectionBean.getGps() != null;
    }

    /**
     * 环境敏感信息检测
     *
     * @return 是否检测到指定的敏感信息
     */
    public static boolean checkSensitiveInfo() {
        DetectionBean detectionBean = checkDetection(SensitiveInfoValue.class);
        if (detectionBean == null) {
            return false;
        }
        // Same reduction as the other map-based checks: true only when at least one sensitive item
        // was recorded.
        Map<String, String> mapSensitive = detectionBean.getSensitiveInfoMap();
        return mapSensitive != null && mapSensitive.size() != 0;
    }


}
