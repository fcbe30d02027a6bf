/*
 * Builds a flag that is always true; the constructor first dereferences the current config, so a
 * null anywhere in that chain throws NullPointerException.
 */
package media.image;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.config3.ConfigManager;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MediaSwitch {
    public final boolean enabled;

    public MediaSwitch() {
        ConfigManager.getInstance().getCurrent().config.getClass();
        this.enabled = true;
    }
}
