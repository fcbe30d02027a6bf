/*
 * Request identified by an MD5 string, with an optional extension and public flag set later. gcid
 * is always null, so only md5 can identify the content, and the constructor rejects it when
 * StringUtil.isEmpty reports it empty.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

import util.StringUtil;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class Md5Request extends BaseRequest {
    public final String md5;
    public final String gcid;
    public String extension;
    public Boolean publicFlag;

    public Md5Request(String md5) {
        // The gcid half of the check is given a literal null, so only md5 can change the outcome.
        if (StringUtil.isEmpty(md5) && StringUtil.isEmpty(null)) {
            throw new IllegalArgumentException("Parameter md5 or gcid can not be null !");
        }
        this.md5 = md5;
        this.gcid = null;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final String getExtension() {
        return extension;
    }

    public final Boolean getPublicFlag() {
        return publicFlag;
    }

    public final void setPublicFlag(Boolean publicFlag) {
        this.publicFlag = publicFlag;
    }

    public final String getGcid() {
        return gcid;
    }

    public final String getMd5() {
        return md5;
    }
}
