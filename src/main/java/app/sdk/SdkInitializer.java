/*
 * Keeps one process-wide AppConfig, which gets defaults when the class is first loaded and is
 * changed afterwards through string-keyed options. setOption maps each recognised option name onto
 * a config field, onto the debug flag in LogUtil, or onto poll intervals held as static fields in
 * the detection classes. loadNativeLibrary loads the native library, then creates the
 * EncryptedPrefs store in MiscUtils and starts the config loader's background thread, and it does
 * these last two steps even when loading failed.
 */
package app.sdk;

import com.wy.gxyibaoapplication.activity.GXYBMainActivity;

import app.detection.DetectionStatus;
import app.detection.InjectDetectThread;
import app.detection.ScreenshotWatcher;

import app.dao.LogUtil;

import app.config3.AppConfig;
import app.config3.ConfigLoader;

import app.prefs.EncryptedPrefs;
import app.support.MiscUtils;

import java.io.File;
import java.util.HashMap;

public final class SdkInitializer {
  /**
   * Shared by every caller; the static block runs before any static method of this class can run,
   * so values set through setOption always override these defaults.
   */
  public static final AppConfig config;
  public static boolean initialized;

  static {
    (config = new AppConfig())
      .platform = "android";
    config.sdkVersion = "2.1.3";
    config.openOnlineConfig = "1";
    config.ignoreHeaderPlatform = "1";
    config.controlUniqueId = "1";
    config.detectDelay = 5L;
    config.openHttps = "0";
    config.openDataProcess = "1";
    config.cryptMode = Integer.valueOf(0);
    config.detectItems = new String[] { "screenshot" };
    config.infosAllowNull = "1";
    config.detectCheck = "1";
    config.extraFlag = "0";
  }
  
  /**
   * Synchronized on the class, so concurrent callers do not interleave writes to the shared
   * config. Unknown option names are silently ignored, a null option throws NullPointerException,
   * and numeric options throw NumberFormatException when the value is not a valid number.
   */
  public static synchronized void setOption(String option, String value) {
    if (option.equals("set-appid")) {
      config.appId = value;
    } else if (option.equals("set-server")) {
      config.server = value;
    } else if (option.equals("set-appver")) {
      return;
    } else if (option.equals("set-projName")) {
	  config.projectName = value;
	} else if (option.equals("set-userId")) {
      config.userId = value;
    } else if (option.equals("set-detectDelay")) {
      config.detectDelay = Long.valueOf(value);
    } else if (option.equals("set-detectCheck")) {
      config.detectCheck = value;
    } else if (option.equals("set-debugMode")) {
      LogUtil.debugMode = value.equals("1");
    } else if (option.equals("set-cryptMode")) {
      config.cryptMode = Integer.valueOf(value);
    } else if (option.equals("set-cryptKey")) {
      config.cryptKey = value;
    } else if (option.equals("set-openOnlineConfig")) {
      config.openOnlineConfig = value;
    } else if (option.equals("set-ignoreHeaderPlatform")) {
      config.ignoreHeaderPlatform = value;
    } else if (option.equals("set-controlUniqueId")) {
      config.controlUniqueId = value;
    } else if (option.equals("set-openHttps")) {
      config.openHttps = value;
    } else if (option.equals("set-openDataProcess")) {
      config.openDataProcess = value;
    } else if (option.equals("set-infosAllowNull")) {
      config.infosAllowNull = value;
    } else if (option.equals("set-detectSendCheck")) {
      config.detectCheck = value;
    } else if (option.equals("set-signMd5")) {
      config.signMd5 = value;
    } else if (option.equals("set-screenshotDelay")) {
      ScreenshotWatcher.pollIntervalMs = Long.valueOf(value).longValue();
    } else if (option.equals("set-gpsDelay")) {
      Long.valueOf(value).longValue();
      int intValue = DetectionStatus.STATUS_NONE;
    } else if (option.equals("set-injectDelay")) {
      InjectDetectThread.intervalMillis = Long.valueOf(value).longValue();
    } else if (option.startsWith("cus")) {
      if (config.customOptions == null) {
        config.customOptions = new HashMap();
      }
      config.customOptions.put(option, value);
    } else if (option.equals("set-sdkMode")) {
      config.sdkMode = Integer.valueOf(value);
    }
}
  
  public static void loadNativeLibrary(GXYBMainActivity activity) {
	    try {
	      LogUtil.log(4, "loadLibrary start");
	      // prefer a library placed in the app's private cache directory
	      String se = "/data/data/" + activity.getPackageName() + "/.cache/" + "librc" + ".so";
	      File store = new File(se);
	      if (store.exists()) {
	        LogUtil.log(4, "loadLibrary :" + se);
	        System.load(se);
	      } else {
	        LogUtil.log(4, "loadLibrary : rc");
	        System.loadLibrary("rc");
	      }
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    MiscUtils.storage = new EncryptedPrefs(activity);
	    // LoaderThread is an inner class, so it needs an enclosing ConfigLoader instance, hence
	    // the qualified new; start() returns at once and loading continues in the background.
	    new ConfigLoader(activity).new LoaderThread().start();
	  }
}
