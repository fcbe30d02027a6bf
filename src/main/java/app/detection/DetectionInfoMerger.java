/*
 * Merges a fresh detection result (source) into an accumulated record (target) and returns whether
 * anything worth reporting changed. It compares flag and string values through ConfigData's
 * declared is/get methods via reflection and writes changes back through matching set methods. It
 * then merges the array, map, attribute, list and choice fields stage by stage, OR-ing each
 * stage's change into one result. Target only grows: flags move from false to true, keys and
 * entries are added, and nothing is removed.
 */
package app.detection;

import android.location.Location;

import app.config3.ConfigData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DetectionInfoMerger {
    /**
     * Returns true when the caller should report. Source is only read, while target is updated in
     * place. A reportMode of "0" returns true before any merge, so target stays untouched in that
     * mode.
     */
    public static boolean mergeInfo(ConfigData target, ConfigData source) throws Exception {
        Boolean hasDispartied = false;
        if (source.bean.config.reportMode.equals("0"))
            return true;


        //判断是否在需要上报的列表里面
        String[] arr = source.bean.config.reportItems;
        // For each declared is-method whose lowercased suffix appears in reportItems ("isRoot"
        // becomes "root"), a true result on source forces a report even if target already holds
        // that flag.
        if (arr != null) {
            List<String> inventoryChecks = Arrays.asList(arr);
            Method[] methods = ConfigData.class.getDeclaredMethods();
            for (Method method : methods) {
                String _methodName = method.getName();
                // The suffix is built for every method before the "is" test, but only is-methods
                // use it.
                String methodTrim = _methodName.substring(2, _methodName.length()).toLowerCase(Locale.getDefault());
                if (_methodName.startsWith("is") && inventoryChecks.contains(methodTrim)) {
                    // The cast assumes each is-method returns a Boolean.
                    if ((Boolean) method.invoke(source)) {
                        hasDispartied = true;
                        break;
                    }
                }
            }
        }


        //stage 0, yesorno
        Method[] methods = ConfigData.class.getDeclaredMethods();
        boolean d = false;
        for (Method method : methods) {
            String name = method.getName();
            // Flags are sticky: only a false-to-true change is copied, through set plus the suffix
            // with value true. For example, isRoot false on target and true on source calls
            // setRoot(true). A true-to-false change is ignored and not counted.
            if (name.startsWith("is")) {
                Boolean a = (Boolean) method.invoke(target);
                Boolean b = (Boolean) method.invoke(source);
                //只要从false转为true就上报
                if (!a && b) {
                    invokeSetter(target, methods, "set" + name.substring(2), !a);
                    d = true;
                }
                continue;
            }
            //只要有变化就上报
            if (name.startsWith("get")) {
                Object o1 = method.invoke(target);
                Object o2 = method.invoke(source);
                // Only String getter results are compared, and other return types are skipped. An
                // empty or null source value never overwrites target; target "a" with source "b"
                // calls the setter with "b".
                if (o2 != null && o2 instanceof String) {
                    String strO2 = (String) o2;
                    if (!"".equals(strO2) && !(o1 != null && ((String) o1).equals(strO2))) {
                        invokeSetter(target, methods, "set" + name.substring(3), o2);
                        d = true;
                    }
                }
            }
        }


        //stage 1
        d |= hasDispartied;


        //stage 2
        Map<String, String[]> data1 = target.arrayValues;
        Map<String, String[]> data2 = source.arrayValues;
        boolean e = false;
        // Only the first two elements of each array are compared, so arrays here must hold at
        // least two entries. A key missing from target, or a differing pair, replaces target's
        // array with source's.
        if (data2 != null && data2.size() != 0) {
            if (data1 == null) {
                data1 = new HashMap<>();
                data1.putAll(data2);
                target.arrayValues = data1;
                e = true;
            } else {
                for (Map.Entry<String, String[]> entry : data2.entrySet()) {
                    String key = entry.getKey();
                    String[] o2 = entry.getValue();

                    String[] o1 = data1.get(key);
                    if (o1 == null || !o1[0].equals(o2[0]) || !o1[1].equals(o2[1])) {
                        //只要有变化就上报
                        data1.put(entry.getKey(), o2);
                        e = true;
                    }
                }
            }
        }
        d |= e;


        //stage 3
        Map<String, String> values1 = target.values;
        Map<String, String> values2 = source.values;
        e = false;
        if (values2 != null && values2.size() != 0) {
            if (values1 == null) {
                values1 = new HashMap<>();
            }
            // A change counts only when source brings a key target lacks. Then every source entry
            // is copied, overwriting existing keys too. For example, target {a:1} with source
            // {a:2} stays {a:1} and reports nothing.
            if (!values1.keySet().containsAll(values2.keySet())) {
                //只要有变化就上报
                values1.putAll(values2);
                target.values = values1;
                e = true;
            }
        }
        d |= e;


        //stage 4
        Map<String, String> settings1 = target.settings;
        Map<String, String> settings2 = source.settings;
        e = false;
        if (settings2 != null && settings2.size() != 0) {
            if (settings1 == null) {
                settings1 = new HashMap<>();
            }
            // This stage uses the same key-only rule as the values stage.
            if (!settings1.keySet().containsAll(settings2.keySet())) {
                //只要有变化就上报
                settings1.putAll(settings2);
                target.settings = settings1;
                e = true;
            }
        }
        d |= e;


        //stage 5
        Map<String, Object> attributes1 = target.attributes;
        Map<String, Object> attributes2 = source.attributes;
        e = false;
        if (attributes2 != null && attributes2.size() != 0) {
            if (attributes1 == null) {
                attributes1 = new HashMap<>();
            }
            // Once target holds attributes, both maps must carry Double "lat" and "lon". A move
            // over 1000 m counts as a change, but target's coordinates are not replaced, so later
            // runs keep measuring from the first stored location.
            if (attributes1.size() != 0) {
                //距离超过1000米视为位置变化
                float[] results = new float[3];
                Location.distanceBetween(
                        (Double) attributes1.get("lat"),
                        (Double) attributes1.get("lon"),
                        (Double) attributes2.get("lat"),
                        (Double) attributes2.get("lon"), results);
                float res = results[0];
                if ((res < 0 ? res * -1 : res) > 1000.0) {
                    e = true;
                }
            } else {
                // The first attributes seen are stored whole and counted as a change.
                attributes1.putAll(attributes2);
                target.attributes = attributes1;
                e = true;
            }
        }
        d |= e;


        //stage 6
        List<String> names1 = target.names;
        List<String> names2 = source.names;
        e = false;
        if (names2 != null && names2.size() != 0) {
            if (names1 == null) {
                names1 = new ArrayList<>();
            }
            // Each source entry that target lacks is appended in source order, and nothing is
            // removed. For example, target [a] with source [b, a] ends as [a, b]. An empty target
            // takes the whole list.
            if (names1.size() != 0) {
                //只要有变化就上报
                for (int i = 0; i < names2.size(); i++) {
                    String _value2 = names2.get(i);
                    if (!names1.contains(_value2)) {
                        names1.add(_value2);
                        e = true;
                    }
                }
            } else {
                names1.addAll(names2);
                target.names = names1;
                e = true;
            }
        }
        d |= e;


        //stage 7
        List<String> items1 = target.items;
        List<String> items2 = source.items;
        e = false;
        if (items2 != null && items2.size() != 0) {
            if (items1 == null) {
                items1 = new ArrayList<>();
            }
            // This stage uses the same append-only merge as the names stage.
            if (items1.size() != 0) {
                //只要有变化就上报
                for (int i = 0; i < items2.size(); i++) {
                    String _value2 = items2.get(i);
                    if (!items1.contains(_value2)) {
                        items1.add(_value2);
                        e = true;
                    }
                }
            } else {
                items1.addAll(items2);
                target.items = items1;
                e = true;
            }
        }
        d |= e;


        //stage 8
        Map<String, String> labels1 = target.labels;
        Map<String, String> labels2 = source.labels;
        e = false;
        if (labels2 != null && labels2.size() != 0) {
            if (labels1 == null) {
                labels1 = new HashMap<>();
            }
            // This stage uses the same key-only rule as the values stage.
            if (!labels1.keySet().containsAll(labels2.keySet())) {
                //只要有变化就上报
                labels1.putAll(labels2);
                target.labels = labels1;
                e = true;
            }
        }
        d |= e;




        //stage 9
        String[] choices1 = target.choices;
        String[] choices2 = source.choices;
        //只要有变化就上报
        e = false;
        // A null source leaves target alone. Otherwise the first two elements are compared, and on
        // a difference target takes a reference to the source array itself.
        if (choices2 != null) {
            if (choices1 == null) {
                target.choices = choices2;
                e = true;
            } else if (!choices1[0].equals(choices2[0]) || !choices1[1].equals(choices2[1])) {
                target.choices = choices2;
                e = true;
            }
        }
        d |= e;


        return d;
    }

    /**
     * Invokes the first method in methods whose name equals methodName. If nothing matches, the
     * call silently does nothing, and later overloads with the same name are never tried.
     */
    public static void invokeSetter(
            ConfigData data,
            Method[] methods,
            String methodName,
            Object argument) throws InvocationTargetException, IllegalAccessException {
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().equals(methodName)) {
                method.invoke(data, argument);
                break;
            }
        }
    }
}
