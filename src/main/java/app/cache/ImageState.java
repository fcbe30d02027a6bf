/*
 * Plain mutable holder of a key, an enabled flag and start and end ints, with no behaviour.
 */
package app.cache;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageState {
    public int end;
    public boolean enabled;
    public String key;
    public int start;
}
