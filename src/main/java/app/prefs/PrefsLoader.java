/*
 * Reads one preference file in the background into a snapshot holding the SharedPreferences handle
 * and a map of Base64-decoded values. The constructor sets the context and starts the task at
 * once, so EncryptedPrefs can block on loadTask.get() to wait for the result.
 */
package app.prefs;

import codec.Base64Codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.wy.gxyibaoapplication.activity.GXYBMainActivity;

import app.dao.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Loads encoded shared-preference values off the main thread.
 */
public final class PrefsLoader {
  public final Context context;
  public final AsyncTask<String, Void, PrefsSnapshot> loadTask = new AsyncTask<String, Void, PrefsSnapshot>() {
      @Override
      protected PrefsSnapshot doInBackground(String... keys) {
        PrefsSnapshot snapshot = new PrefsSnapshot();
        String formatKey = "PersistedMap";
        // With the "RCInfo" argument from the constructor, this opens the file named
        // "PersistedMapRCInfo".
        String key = formatKey.concat(keys[0]);
        SharedPreferences prefs = context.getSharedPreferences(key, 0);
        snapshot.prefs = prefs;

        Map<String, String> values = new HashMap<String, String>();
        // If any entry fails, such as a value that is not a string, the loop stops, but entries
        // already read stay in the map.
        try {
          Set<String> keySet = prefs.getAll().keySet();
          for (String k : keySet) {
            String value = prefs.getString(k, "");
            value = Base64Codec.decode(value);
            values.put(k, value);
          }
        } catch (Exception e) {
          LogUtil.log(Log.ERROR, "AsyncSharedPreferenceLoader.readSharedPreferences:%s", e.getMessage());
        }
        snapshot.values = values;
        return snapshot;
      }
    };

  public PrefsLoader(GXYBMainActivity c) {
    super();
    // This must be set before execute, because the background work reads it.
    context = c;
    loadTask.execute("RCInfo");
  }

  /** Snapshot of loaded shared-preference values. */
  public final static class PrefsSnapshot {
    public SharedPreferences prefs;
    public Map<String, String> values;
  }

}
