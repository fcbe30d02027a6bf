package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import com.wy.gxyibaoapplication.activity.GXYBMainActivity;

import app.dao.LogUtil;

import java.io.File;

import strings.StringUtil;

/** Stores values into the shared preferences and into a local map. */
public final class EncryptedPrefs {

  public final PrefsLoader loader;
  public PrefsLoader.PrefsSnapshot snapshot;

  /**
   * Default constructor.
   * @param context The context to use to access the {@link SharedPreferences} that persist
   *            the values.
   */
  public EncryptedPrefs(GXYBMainActivity context) {
    loader = new PrefsLoader(context);
  }

  /**
   * Waits for the loader's snapshot if it is not loaded yet.
   * */
  public void ensureLoaded() {
    if (snapshot == null) {
      PrefsLoader.PrefsSnapshot loaded;
      try {
        loaded = loader.loadTask.get();
      } catch (Exception e) {
        LogUtil.log(Log.ERROR, "PersistedMap.get:%s", e.getMessage());
        loaded = null;
      }
      snapshot = loaded;
    }
  }

  /**
   * Stores the value for the given key.
   * @param key The identifier of the value.
   * @param value The value to store.
   */
  public void put(String key, String value) {
    ensureLoaded();

    snapshot.values.put(key, value);
    SharedPreferences.Editor editor = snapshot.prefs.edit();

    try {
      value = new String(value.getBytes("UTF-8"), "iso-8859-1");
    } catch (Exception e) {
      LogUtil.log(Log.ERROR, "DesUtils.encrypt:%s", e.getMessage());
    }
    // Each character is XOR-ed with the 26-character key and written as hex.
    char[] rawData = new char[value.length()];
    String outStr = "";
    int keyIndex = 0;
    for (int j = 0; j < value.length(); j++) {
      if (keyIndex == 26) {
        keyIndex = 0;
      }
      rawData[j] = (char) (value.charAt(j) ^ "www.xy.example/sdk/android".charAt(keyIndex));
      String str = Integer.toHexString(rawData[j]);
      if (str.length() == 1) {
        outStr += "0" + str;
      } else {
        outStr = StringUtil.concat(outStr, str);
      }
      keyIndex++;
    }
    editor.putString(key, outStr);
    editor.apply();
    try {
      // The path is null, so this throws and the failure is ignored.
      File file = new File((String) null);
      if (file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
    }
  }
}
