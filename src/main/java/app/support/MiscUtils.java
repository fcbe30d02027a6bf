/*
 * Static helpers shared across the app: parsing of `key={value};` result strings, choosing a
 * vendor adapter from the device brand, a column lookup for Room cursors, and grid-position info
 * for selectable accessibility nodes. Device, session and SDK-id records are cached as serialized
 * maps in the static `storage`, which must be assigned before any storage method runs, since each
 * read calls `ensureLoaded` first. `updateSelectionState` relies on `checkSpacing` to decide
 * whether sibling items form a row or a column. The `INSTANCE` singleton serves only as a
 * `Task.Cancellable` whose `cancel` does nothing.
 */
package app.support;

import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.k_2;
import androidx.compose.ui.platform.p0_2;
import androidx.fragment.app.f1_2;

import app.accessibility.NodeInfo;
import app.anim.AnimationHandle;
import app.checks.ObjectsEquals;
import app.collections.ArrayStrings;
import app.collections.EmptyListHolder;
import app.collections.Lists;
import app.common.IpUtils;
import app.common.StringUtil;
import app.config3.SessionData;
import app.device.DeviceInfo;
import app.di.Component;
import app.di.ComponentProvider;
import app.geometry.PackedPoint;
import app.log.ErrorLog;
import app.meizu.MeizuAdapter;
import app.nubia.NubiaAdapter;
import app.prefs.EncryptedPrefs;
import app.request.RequestContext;
import app.semantics.CollectionInfo;
import app.semantics.ItemInfo;
import app.semantics.Node;
import app.semantics.PropertyKey;
import app.semantics.SemanticConfig;
import app.semantics.SemanticKeys;
import app.stats.EventLog;
import app.task.Task;
import app.text.TextUtils2;
import app.util3.MapCodec;
import app.vendor.VendorAdapter;
import app.vendor.impl.HuaweiAdapter;
import app.vendor.impl.LenovoAdapter;
import app.vendor.impl.OppoAdapter;
import app.vendor.impl.SamsungAdapter;
import app.vivo.VivoAdapter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class MiscUtils implements Task.Cancellable {

    /**
     * Backing store for `hasStoredValue`, `loadCachedData` and `saveCachedData`; it is not
     * assigned in this class.
     */
    public static EncryptedPrefs storage;
    public static boolean sdkReady;
    public static boolean debugEnabled;
    /**
     * Shared instance for callers that need a `Task.Cancellable`; cancelling it has no effect.
     */
    public static final MiscUtils INSTANCE = new MiscUtils();

    /**
     * Reads an Android system property through reflection on the hidden `SystemProperties.get`;
     * any failure (missing class, no access) yields an empty string, so callers test for emptiness
     * rather than for null.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            value = (String) systemPropertiesClass.getDeclaredMethod(
                    "get", String.class).invoke(null, key);
        } catch (Throwable ignored) {}

        return value;
    }

    /**
     * Finds `key={value}` at the start of the input or right after a `;` and returns the text
     * inside the braces; e.g. input `a={1};memo={ok}` with key `memo` returns `ok`. The key goes
     * into the regex unescaped, and `?` is returned when nothing matches or the pattern fails.
     */
    public static String extractFieldValue(String input, String key) {
        try {
            Pattern pattern = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}");
            Matcher matcher = pattern.matcher(input);

            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable error) {
            ErrorLog.record(error);
        }

        return "?";
    }

    /**
     * Turns `k1={v1};k2={v2}` into a map, e.g. `{k1=v1, k2=v2}`. Each segment must contain `={`,
     * or `substring` throws; an empty input splits into one empty segment and so throws too. The
     * value runs to the last `}`, and a `;` inside a value splits the segment.
     */
    public static HashMap parseKeyValueBlocks(String input) {
        final String delimiter = ";";
        String[] segments = input.split(delimiter);
        HashMap map = new HashMap<>();

        for (String segment : segments) {
            String key = segment.substring(0, segment.indexOf("={"));
            String assignment = StringUtil.concat(key, "={");
            int startIndex = segment.indexOf(assignment);

            String value = segment.substring(startIndex + assignment.length(), segment.lastIndexOf("}"));
            map.put(key, value);
        }

        return map;
    }

    /**
     * Starts from a default map built from code 6001 and replaces it wholesale with the parsed
     * payload; if parsing throws, the exception is logged and the defaults are returned.
     */
    public static HashMap parseResultMap(RequestContext callback, String payload) {
        int resultCode = f1_2.c(6001);
        HashMap result = new HashMap();
        result.put("resultStatus", Integer.toString(f1_2.f(resultCode)));
        result.put("memo", f1_2.g(resultCode));
        result.put("result", "");

        try {
            result = MiscUtils.parseKeyValueBlocks(payload);
        } catch (Throwable error) {
            EventLog.logException(callback, "biz", "FormatResultEx", error);
        }

        return result;
    }

    /**
     * Picks an adapter by `Build.BRAND`, case-insensitive; returns null for an empty brand or an
     * unmatched one.
     */
    public static VendorAdapter createVendorAdapter() {
        String manufacturer = Build.BRAND;

        if (TextUtils.isEmpty(manufacturer)) {
            return null;
        }

        if (manufacturer.equalsIgnoreCase("huawei")
                || manufacturer.equalsIgnoreCase("honor")
                || manufacturer.equalsIgnoreCase("华为")) {
            return new HuaweiAdapter();
        }

        if (manufacturer.equalsIgnoreCase("xiaomi")
                || manufacturer.equalsIgnoreCase("redmi")
                || manufacturer.equalsIgnoreCase("meitu")
                || manufacturer.equalsIgnoreCase("小米")
                || manufacturer.equalsIgnoreCase("blackshark")) {
            return new p0_2();
        }

        if (manufacturer.equalsIgnoreCase("vivo")) {
            return new VivoAdapter(0);
        }

        if (manufacturer.equalsIgnoreCase("oppo")
                || manufacturer.equalsIgnoreCase("oneplus")
                || manufacturer.equalsIgnoreCase("realme")) {
            return new OppoAdapter();
        }

        if (manufacturer.equalsIgnoreCase("lenovo")
                || manufacturer.equalsIgnoreCase("zuk")) {
            return new LenovoAdapter();
        }

        if (manufacturer.equalsIgnoreCase("nubia")) {
            return new NubiaAdapter();
        }

        if (manufacturer.equalsIgnoreCase("samsung")) {
            return new SamsungAdapter();
        }

        // Reached only when no brand matched above; a non-empty value for either property selects
        // the Huawei adapter, and because this check runs before the Meizu test, such a device
        // gets the Huawei adapter whatever its brand.
        String emui = getSystemProperty("ro.build.version.emui");
        String platformVersion = getSystemProperty("hw_sc.build.platform.version");

        if (!(TextUtils.isEmpty(emui) && TextUtils.isEmpty(platformVersion))) {
            return new HuaweiAdapter();
        }

        if (manufacturer.equalsIgnoreCase("meizu") || manufacturer.equalsIgnoreCase("mblu")) {
            return new MeizuAdapter(0);
        }

        return null;
    }

    /**
     * Fills a fresh array, sized to the cipher's block size, from `SecureRandom`; a cipher with
     * 16-byte blocks gets 16 random bytes. `seed` does not affect the result.
     */
    public static byte[] createIv(String seed, Cipher cipher) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();

        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Returns true when consecutive nodes are spread more along x than along y. Builds a
     * PackedPoint from the absolute x and y offsets between each pair of neighbouring bounds
     * centers, sums these offsets, then compares the y total with the x total. Example: centers
     * (0,0), (100,5), (200,10) give totals x=200, y=10, so true; fewer than two nodes also give
     * true.
     */
    public static final boolean checkSpacing(ArrayList points) {
        if (points.size() < 2) {
            return true;
        }

        List distances;

        if ((points.size() == 0 || points.size() == 1)) {
            distances = EmptyListHolder.EMPTY;
        } else {
            distances = new ArrayList();
            Object previous = points.get(0);

            for (int i = 1, end = IpUtils.lastIndex(points); i <= end; i++) {
                Object current = points.get(i);
                distances.add(new PackedPoint(k_2.b(Math.abs(PackedPoint.x(((Node)previous).bounds().center()) - PackedPoint.x(((Node)current).bounds().center())),
                        Math.abs(PackedPoint.y(((Node)previous).bounds().center()) - PackedPoint.y(((Node)current).bounds().center())))));

                previous = current;
            }
        }

        long totalDistance;

        // A single gap is used directly; otherwise the gaps are added pairwise from the first
        // onward.
        if (distances.size() == 1) {
            totalDistance = ((PackedPoint)Lists.first(distances)).packed;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = Lists.first(distances);

            for (int i = 1, end = IpUtils.lastIndex(distances); i <= end; i++) {
                accumulator = new PackedPoint(PackedPoint.plus(((PackedPoint)accumulator).packed, ((PackedPoint)distances.get(i)).packed));
            }

            totalDistance = ((PackedPoint)accumulator).packed;
        }

        float averageDistance = PackedPoint.x(totalDistance);
        return PackedPoint.y(totalDistance) < averageDistance;
    }

    /**
     * Unwraps `ComponentProvider` holders recursively until it reaches a `Component`, then casts
     * that to `targetClass`; a wrong target type fails with `ClassCastException` from `cast`.
     */
    public static Object resolveComponent(Object holder, Class targetClass) {
        if (holder instanceof Component) {
            return targetClass.cast(holder);
        }

        if (holder instanceof ComponentProvider) {
            return MiscUtils.resolveComponent(((ComponentProvider)holder).component(), targetClass);
        }

        // The component must either be an instance of `{@link Component}`, or implement the
        // `{@link ComponentProvider}` interface.
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                holder.getClass(), Component.class, ComponentProvider.class));
    }

    /**
     * Looks up a column first by its plain name, then backtick-quoted; on API 25 and below it also
     * accepts a name ending in `.name` or a backtick-quoted name ending in `.name`` `, such as
     * `user.id` for `id`. The first matching position wins. When nothing matches, it throws with
     * the list of available columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);

        search: {
            if (index < 0) {
                index = cursor.getColumnIndex("`" + columnName + "`");

                if (index < 0) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean atOrBelowNMr1 = sdkInt <= Build.VERSION_CODES.N_MR1;

                    if (atOrBelowNMr1 && columnName.length() != 0) {
                        String dotSuffix = ".".concat(columnName);
                        String quotedSuffix = "." + columnName + "`";
                        String[] columnNames = cursor.getColumnNames();
                        ObjectsEquals.checkExpressionNotNull(columnNames, "columnNames");
                        int position = 0;
                        int count = columnNames.length;

                        while (true) {
                            if (position >= count) {
                                index = -1;
                                break search;
                            }

                            // The position is advanced before reading, so after a match `position
                            // - 1` is the index of the matching column.
                            ++position;
                            String columnNameInArray = columnNames[position - 1];

                            // The length guard requires at least the name plus two characters,
                            // which rules out a column that is just `.` plus the name.
                            if (columnNameInArray.length() >= columnName.length() + 2 && (TextUtils2.endsWith(columnNameInArray, dotSuffix, false) || columnNameInArray.charAt(0) == '`' && TextUtils2.endsWith(columnNameInArray, quotedSuffix, false))) {
                                break;
                            }
                        }

                        index = position - 1;
                    } else {
                        index = -1;
                    }
                }
            }
        }

        if (index >= 0) {
            return index;
        } else {
            String availableColumnNames;

            // Collecting names is only for the message, so a failure there falls back to `unknown`
            // rather than hiding the original error.
            try {
                String[] columnNames = cursor.getColumnNames();
                ObjectsEquals.checkExpressionNotNull(columnNames, "c.columnNames");
                availableColumnNames = ArrayStrings.join(columnNames);
            } catch (Exception ex) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex);
                availableColumnNames = "unknown";
            }

            throw new IllegalArgumentException("column '" + columnName + "' does not exist. Available columns: " + availableColumnNames);
        }
    }

    /**
     * True when the node's config has a collection-info entry or a group entry.
     */
    public static final boolean hasSpecialTag(Node item) {
        return com.google.gson.internal.k_2.y(item.config(), SemanticKeys.COLLECTION_INFO) != null || com.google.gson.internal.k_2.y(item.config(), SemanticKeys.GROUP) != null;
    }

    /**
     * An empty stored string counts the same as no value.
     */
    public static boolean hasStoredValue(String key) {
        MiscUtils.storage.ensureLoaded();
        String stored = MiscUtils.storage.snapshot.values.get(key);
        return stored != null && !stored.equals("");
    }

    public static boolean anyRunning(AnimationHandle... animations) {
        for (AnimationHandle anim : animations) {
            if (anim.isRunning()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Converts an expected element count into a HashMap capacity large enough to hold that many
     * entries at load factor 0.75 without resizing; e.g. 12 gives 12 / 0.75 + 1 = 17. Counts below
     * 3 just add one, negative values pass through unchanged, and counts of 2^30 or more give
     * `Integer.MAX_VALUE`.
     */
    public static final int hashMapCapacity(int capacity) {
        if (capacity < 0) {
            return capacity;
        }

        if (capacity < 3) {
            return capacity + 1;
        }

        if (capacity < 1073741824) {
            return (int)((float)capacity / 0.75F + 1.0F);
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Key 0 rebuilds a DeviceInfo from the map stored under DEVICE, key 1 a SessionData from
     * CONFIG, key 2 returns the raw SDKID string; other keys return null. Field names must match
     * those written by `saveCachedData`.
     */
    public static Object loadCachedData(int key) {
        if (key == 0) {
            MiscUtils.storage.ensureLoaded();
            HashMap parsed = MapCodec.stringToMap(MiscUtils.storage.snapshot.values.get("DEVICE"));
            DeviceInfo info = new DeviceInfo();
            info.deviceId = (String)parsed.get("deviceId");
            info.imsi = (String)parsed.get("imsi");
            info.imei = (String)parsed.get("imei");
            info.bssid = (String)parsed.get("bssid");
            info.mac = (String)parsed.get("mac");
            info.simid = (String)parsed.get("simid");
            info.usbid = (String)parsed.get("usbid");
            info.memsize = (String)parsed.get("memsize");
            info.screen = (String)parsed.get("screen");
            info.model = (String)parsed.get("model");
            info.brand = (String)parsed.get("brand");
            info.phoneNumber = (String)parsed.get("phoneNumber");
            info.blueTooth = (String)parsed.get("blueTooth");
            info.serialNumber = (String)parsed.get("serialNumber");
            info.version = (String)parsed.get("version");
            info.board = (String)parsed.get("board");
            info.display = (String)parsed.get("display");
            info.cpuAbi = (String)parsed.get("cpuAbi");
            info.manufacturer = (String)parsed.get("manufacturer");
            info.androidId = (String)parsed.get("androidId");
            return info;
        }

        if (key == 1) {
            MiscUtils.storage.ensureLoaded();
            HashMap parsed = MapCodec.stringToMap(MiscUtils.storage.snapshot.values.get("CONFIG"));
            SessionData session = new SessionData();
            // The stored `config` entry holds the token and `version` holds the secret, mirroring
            // the mapping in `saveCachedData`.
            session.token = (String)parsed.get("config");
            session.secret = (String)parsed.get("version");
            return session;
        }

        if (key == 2) {
            MiscUtils.storage.ensureLoaded();
            return MiscUtils.storage.snapshot.values.get("SDKID");
        }

        return null;
    }

    /**
     * Rounds half away from zero by adding ±0.5 and truncating: 2.5 gives 3, -2.5 gives -3, -2.4
     * gives -2.
     */
    public static int roundHalfUp(float value) {
        float rounding = 0.5F;
        if (value < 0.0F) {
            rounding = -0.5F;
        }

        return (int)(value + rounding);
    }

    /**
     * Inverse of `loadCachedData` for the same keys; `value` must be a DeviceInfo for key 0 and a
     * SessionData for key 1, or the cast throws. Key 2 stores `String.valueOf(value)`, so a null
     * becomes the text `null`.
     */
    public static void saveCachedData(int key, Object value) {
        if (key == 0) {
            DeviceInfo info = (DeviceInfo)value;
            HashMap map = new HashMap();
            map.put("deviceId", info.deviceId);
            map.put("imsi", info.imsi);
            map.put("imei", info.imei);
            map.put("bssid", info.bssid);
            map.put("mac", info.mac);
            map.put("simid", info.simid);
            map.put("usbid", info.usbid);
            map.put("memsize", info.memsize);
            map.put("screen", info.screen);
            map.put("model", info.model);
            map.put("brand", info.brand);
            map.put("phoneNumber", info.phoneNumber);
            map.put("blueTooth", info.blueTooth);
            map.put("serialNumber", info.serialNumber);
            map.put("version", info.version);
            map.put("board", info.board);
            map.put("display", info.display);
            map.put("cpuAbi", info.cpuAbi);
            map.put("manufacturer", info.manufacturer);
            map.put("androidId", info.androidId);
            String serialized = MapCodec.mapToString(map);
            MiscUtils.storage.put("DEVICE", serialized);
            return;
        }

        if (key == 1) {
            HashMap map = new HashMap();
            SessionData session = (SessionData)value;
            map.put("config", session.token);
            map.put("version", session.secret);
            String serialized = MapCodec.mapToString(map);
            MiscUtils.storage.put("CONFIG", serialized);
            return;
        }

        if (key == 2) {
            String sdkId = String.valueOf(value);
            MiscUtils.storage.put("SDKID", sdkId);
        }
    }

    /**
     * Sets grid-item info on `anchor` for `root`. When `root` has item info, a 0,0 entry carrying
     * its selected flag is set first. Then, if the parent is a group with no collection info or
     * with non-negative counts, and `root` is selectable, the entry is recomputed from root's
     * place among the parent's selectable children.
     */
    public static final void updateSelectionState(NodeInfo anchor, Node root) {
        if ((ItemInfo)com.google.gson.internal.k_2.y(root.config(), SemanticKeys.ITEM_INFO) != null) {
            SemanticConfig controlSemantics = root.config();
            PropertyKey semanticsKey = SemanticKeys.SELECTED;
            controlSemantics.getClass();
            ObjectsEquals.checkParameterNotNull(semanticsKey, "key");
            // A missing selected entry counts as not selected.
            Object selectedValue = controlSemantics.entries.get(semanticsKey);
            if (selectedValue == null) {
                selectedValue = Boolean.FALSE;
            }

            anchor.setItemInfo(NodeInfo.GridItem.obtain(0, 0, 0, 0, (Boolean)selectedValue));
        }

        Node subtreeRoot = root.parent();

        if (subtreeRoot == null) {
            return;
        }

        if (com.google.gson.internal.k_2.y(subtreeRoot.config(), SemanticKeys.GROUP) == null) {
            return;
        }

        CollectionInfo rangeInfo = (CollectionInfo)com.google.gson.internal.k_2.y(subtreeRoot.config(), SemanticKeys.COLLECTION_INFO);

        if (rangeInfo != null) {
            if (!(rangeInfo.rowCount >= 0 && rangeInfo.columnCount >= 0)) {
                return;
            }
        }

        if (!root.config().contains(SemanticKeys.SELECTED)) {
            return;
        }

        ArrayList selectedEntries = new ArrayList();
        List children = subtreeRoot.children(false);

        for (int i = 0, size = children.size(); i < size; ++i) {
            Node child = (Node)children.get(i);
            if (child.config().contains(SemanticKeys.SELECTED)) {
                selectedEntries.add(child);
            }
        }

        if (!selectedEntries.isEmpty()) {
            // When the selectable siblings lie along x, the item index becomes the column and the
            // row stays 0; otherwise it becomes the row. Example: three siblings in a horizontal
            // line with root third gives row 0, column 2, each span 1.
            boolean orientationLandscape = checkSpacing(selectedEntries);

            for (int i = 0, size = selectedEntries.size(); i < size; ++i) {
                Node candidate = (Node)selectedEntries.get(i);
                // Nodes are matched by id, not by reference.
                if (candidate.id == root.id) {
                    int rowIndex = orientationLandscape ? 0 : i;
                    int columnIndex = orientationLandscape ? i : 0;

                    SemanticConfig candidateSemantics = candidate.config();
                    PropertyKey candidateKey = SemanticKeys.SELECTED;
                    candidateSemantics.getClass();
                    ObjectsEquals.checkParameterNotNull(candidateKey, "key");

                    Object candidateValue = candidateSemantics.entries.get(candidateKey);

                    if (candidateValue == null) {
                        candidateValue = Boolean.FALSE;
                    }

                    anchor.setItemInfo(NodeInfo.GridItem.obtain(rowIndex, 1, columnIndex, 1, (Boolean)candidateValue));
                }
            }
        }
    }

    public static void startAll(AnimationHandle... animations) {
        for (AnimationHandle anim : animations) {
            anim.start();
        }
    }

    public static void stopAll(AnimationHandle... animations) {
        for (AnimationHandle anim : animations) {
            anim.stop();
        }
    }

    /**
     * Adds with plain int arithmetic, so a total past `Integer.MAX_VALUE` wraps around silently.
     */
    public static int sumOf(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }

        return total;
    }

    /**
     * Copies the first entry in the map's iteration order into an immutable single-entry map; an
     * empty map makes `next()` throw `NoSuchElementException`.
     */
    public static final Map firstEntryMap(Map value) {
        ObjectsEquals.checkParameterNotNull(value, "<this>");

        Map.Entry iterator = (Map.Entry) value.entrySet().iterator().next();
        Object entryKey = iterator.getKey();
        Object entryValue = iterator.getValue();
        Map sorted = Collections.singletonMap(entryKey, entryValue);
        ObjectsEquals.checkExpressionNotNull(sorted, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return sorted;
    }

    /**
     * Splits the bits into the upper 53 and the lower 11 and recombines them as doubles, which
     * yields the value of `sample` read as unsigned; e.g. -1 gives about 1.8e19.
     */
    public static final double longToUnitDouble(long sample) {
        return (double)(sample >>> 11) * 2048 + (double)(sample & 2047);
    }

    /**
     * Compares the current thread's Looper with the main Looper; a thread without a Looper has
     * null here and fails the check as well.
     */
    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    @Override
    public void cancel() {}
}
