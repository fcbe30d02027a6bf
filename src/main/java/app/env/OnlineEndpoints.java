/*
 * Sets CacheStore's upload, download and API host fields to the online hosts; its download host
 * matches the other non-daily endpoint classes.
 */
package app.env;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class OnlineEndpoints extends CacheStore {

    public OnlineEndpoints() {
        this.uploadUrl = "up.media.example";
        this.downloadUrl = "dl.cdn.example";
        this.apiUrl = "api.media.example";
    }
}
