/*
 * Host rule read by ImageHostConfig.isAllowedUrl, holding a domain, the business prefixes it
 * allows and those it blocks.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Arrays;

import textutil.TextAppender;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UrlHosts {

    @JSONField(name = "dm")
    public String domain = "";

    @JSONField(name = "biz")
    public String[] bizList = new String[0];

    /**
     * Starts empty and the constructor never sets it, so rules built in code block no prefix.
     */
    @JSONField(name = "bbs")
    public final String[] bbsList = new String[0];

    public UrlHosts(String str, String[] strArr) {
        this.domain = str;
        this.bizList = strArr;
    }

    @Override
    public final String toString() {
        // bbsList is left out of the printed text.
        return TextAppender.appendToString(new StringBuilder("AftsUrlHosts{dm=").append(this.domain).append(", biz="), Arrays.toString(this.bizList), '}');
    }
}
