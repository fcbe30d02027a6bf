/*
 * Base class for the primary and secondary config singletons; its constructor allocates a series
 * of empty lists and maps and builds a default dynamic domain mapping.
 */
package app.config2;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigBase {

    public ConfigBase() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        // 默认的动态域名映射
        HashMap<String, String> domainNameMap = new HashMap<>();
        // The pairs mirror CdnHosts index by index: each base host maps to the qualified host that
        // adds a leading q.
        domainNameMap.put("mdn.alipayobjects.com", "qmdn.alipayobjects.com");
        domainNameMap.put("gw.alipayobjects.com", "qgw.alipayobjects.com");
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
    }
}
