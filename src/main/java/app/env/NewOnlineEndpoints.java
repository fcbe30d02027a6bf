/*
 * Sets CacheStore's upload, download and API host fields to the new-online hosts, the same three
 * values PreReleaseEndpoints sets.
 */
package app.env;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class NewOnlineEndpoints extends CacheStore {

    public NewOnlineEndpoints() {
        this.uploadUrl = "up-gw.media.example";
        this.downloadUrl = "dl.cdn.example";
        this.apiUrl = "api-gw.media.example";
    }
}
