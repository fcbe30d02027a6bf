// Stand-in for the Alibaba security guard SDK (not served by any registry here): only the members the app calls.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

/**
 * There is no security guard (and no signing key) here: signRequest returns "", the value the
 * caller (afts/url/HttpDomainUtils.genSignature) treats as "no signature" before its MD5 fallback.
 */
public final class SecurityGuardManager {
    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    private SecurityGuardManager() {
    }

    public static SecurityGuardManager getInstance(Context context) {
        return INSTANCE;
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return new ISecureSignatureComponent() {
            @Override
            public String signRequest(SecurityGuardParamContext paramContext, String authCode) {
                return "";
            }
        };
    }
}
