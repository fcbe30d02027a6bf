/*
 * Sets CacheStore's upload, download and API host fields to the pre-release hosts, the same three
 * values NewOnlineEndpoints uses.
 */
package app.env;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class PreReleaseEndpoints extends CacheStore {

    public PreReleaseEndpoints() {
        this.uploadUrl = "up-gw.media.example";
        this.downloadUrl = "dl.cdn.example";
        this.apiUrl = "api-gw.media.example";
    }
}
