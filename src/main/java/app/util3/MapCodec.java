/*
 * Encodes a HashMap as text, each entry written as key`value with entries joined by ^, and decodes
 * such text back into a HashMap.
 */
package app.util3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/***********************************
 * 功能:Map与字符串相互转换
 *********************************/

public final class MapCodec {
    /**
     * 将Map转换成一个字符串。
     */
    public static String mapToString(HashMap map) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Iterator iter = map.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry element = (Map.Entry) iter.next();
            stringBuffer.append(element.getKey().toString());
            stringBuffer.append("`");
            stringBuffer.append(element.getValue() == null ? "" : element
                    .getValue().toString());
            // The ^ goes only between entries, so a map holding just a=1 encodes as "a`1" with no
            // trailing separator.
            stringBuffer.append((iter.hasNext() ? "^" : ""));
        }
        return stringBuffer.toString();
    }

    /**
     * 将字符串还原成一个Map
     */
    public static HashMap stringToMap(String mapString) {
        HashMap map = new HashMap();
        StringTokenizer items;
        // StringTokenizer skips empty tokens, so "b`" yields only "b" and its value becomes null;
        // a null value therefore encodes as empty and decodes as null.
        for (StringTokenizer entrys = new StringTokenizer(mapString, "^");
             entrys.hasMoreTokens();
             map.put(items.nextToken(),
                     (items.hasMoreTokens() ? items.nextToken() : null)))
            items = new StringTokenizer(entrys.nextToken(), "`");
        return map;
    }
}
