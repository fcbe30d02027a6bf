/*
 * Holds no state; toString always returns one fixed description string, so its output never
 * reflects runtime values.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CacheConfig {
    @Override
    public final String toString() {
        return "Cache{switcher=1, interval=1440, largeMemSize=6291456, tq=0, ctq=0, maxccs=67108864, minccs=8388608, mricc=0.25, crincc=0.167, fhm=,asus_z00a,,23,fhmsl=1}";
    }
}
