/*
 * Decides whether a request may use the image host rules: isAllowedUrl rejects excluded path
 * fragments first, then walks the ordered UrlHosts rules, each pairing a domain with allowed and
 * blocked business prefixes; defaults give three hosts allowing "all".
 */
package app.config4;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.regex.Pattern;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageHostConfig extends BaseConfig {

    @JSONField(name = "auhs")
    public final UrlHosts[] hostRules;

    @JSONField(name = "rgx")
    public final String imageRegex;

    @JSONField(name = "gp")
    public final int[] qualityList;

    @JSONField(name = "fm")
    public final String suffix;

    @JSONField(name = "qt")
    public final int quality;

    @JSONField(name = "bks")
    public final String[] excludePaths = {"montage/", "ossgw.imagecdn"};
    public static Pattern pattern;

    public ImageHostConfig() {
        UrlHosts urlHosts = new UrlHosts("img.imagecdn.example", new String[]{"all"});
        UrlHosts urlHosts2 = new UrlHosts("gju1.imagecdn.example", new String[]{"all"});
        UrlHosts urlHosts3 = new UrlHosts("gw.imagecdn.example", new String[]{"all"});
        this.imageRegex = "(\\d+x\\d+)(\\S*\\.(jpg|webp|png|gif|wbmp)$)?";
        this.qualityList = new int[]{1, 2};
        this.suffix = "_.webp";
        this.quality = 90;
        this.hostRules = new UrlHosts[]{urlHosts, urlHosts2, urlHosts3};
    }

    // Excluded path fragments and blocked business prefixes take precedence over allowed ones.
    public final boolean isAllowedUrl(String str, String str2, String str3) {
        String[] strArr2;
        UrlHosts[] urlHostsArr = this.hostRules;
        // The exclusion check runs only when rules are present and str is non-empty; str3 must
        // then be non-null, since contains is called on it.
        if (urlHostsArr != null && !TextUtils.isEmpty(str) && (strArr2 = this.excludePaths) != null && strArr2.length > 0) {
            for (String str4 : strArr2) {
                // For example, a str3 containing "montage/" is rejected before any host rule is
                // consulted.
                if (str3.contains(str4)) {
                    return false;
                }
            }
        }
        if (urlHostsArr != null && !TextUtils.isEmpty(str)) {
            for (UrlHosts urlHosts : urlHostsArr) {
                // A rule applies when str3 contains its domain or str starts with it; a matching
                // rule that grants nothing lets the loop try the next rule.
                if (str3.contains(urlHosts.domain) || str.startsWith(urlHosts.domain)) {
                    String[] strArr3 = urlHosts.bbsList;
                    if (strArr3 != null && strArr3.length > 0) {
                        for (String str5 : strArr3) {
                            if (!TextUtils.isEmpty(str2) && str2.startsWith(str5)) {
                                return false;
                            }
                        }
                    }
                    for (String str6 : urlHosts.bizList) {
                        // "all" in any case grants even with an empty str2; otherwise str2 must
                        // start with a listed prefix, so with defaults a str3 containing
                        // gw.imagecdn.example gives true unless it also contains ossgw.imagecdn.
                        if ("all".equalsIgnoreCase(str6) || (!TextUtils.isEmpty(str2) && str2.startsWith(str6))) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached with null rules, an empty str, or no rule granting.
        return false;
    }

    @Override // com.alipay.xmedia.apmutils.config.BaseConfig
    public final void updateTime() {
        super.updateTime();
    }
}
