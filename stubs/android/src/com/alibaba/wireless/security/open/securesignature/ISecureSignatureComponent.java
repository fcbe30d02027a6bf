// Stand-in for the Alibaba security guard SDK (not served by any registry here): only the members the app calls.
package com.alibaba.wireless.security.open.securesignature;

import com.alibaba.wireless.security.open.SecurityGuardParamContext;

public interface ISecureSignatureComponent {
    String signRequest(SecurityGuardParamContext paramContext, String authCode);
}
