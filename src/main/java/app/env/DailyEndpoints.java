/*
 * Fills the inherited upload, download and API host fields of CacheStore with the daily
 * environment's hosts at construction.
 */
package app.env;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DailyEndpoints extends CacheStore {

	public DailyEndpoints() {
		this.uploadUrl = "up-daily.media.example";
		this.downloadUrl = "dl-daily.media.example";
		this.apiUrl = "api-daily.media.example";
	}
}
