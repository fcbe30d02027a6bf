// Stand-in for the mPaaS framework annotation (not served by any registry here): only the members the app calls.
package com.alipay.mobile.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Build-time marker on mPaaS classes; carries no behaviour. */
@Retention(RetentionPolicy.CLASS)
public @interface MpaasClassInfo {
    String ExportJarName();

    String Level();

    String Product();
}
