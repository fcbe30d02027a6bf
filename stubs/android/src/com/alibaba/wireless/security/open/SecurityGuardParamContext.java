// Stand-in for the Alibaba security guard SDK (not served by any registry here): only the members the app calls.
package com.alibaba.wireless.security.open;

import java.util.Map;

/** Parameters of a signing request. */
public class SecurityGuardParamContext {
    public String appKey;
    public Map<String, String> paramMap;
    public int requestType;
}
