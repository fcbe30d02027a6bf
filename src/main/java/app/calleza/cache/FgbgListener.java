/*
 * Declares callbacks for foreground, background and tick events, plus a query of the current
 * foreground state.
 */
package app.calleza.cache;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface FgbgListener {

    void onForeground();
    
    void onBackground();
    
    void onTick();
    
    boolean isForeground();
}
