/*
 * Decode filter of format, width and height, each -1 until set; ImageConfig builds one with format
 * 1 and a 5000 by 5000 size.
 */
package app.config4;

import app.util.StringAppender;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DecodeFilter {

    @JSONField(name = "fm")
    public int format = -1;

    @JSONField(name = "w")
    public int width = -1;

    @JSONField(name = "h")
    public int height = -1;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeFilter{fm=");
        sb.append(this.format);
        sb.append(", w=");
        sb.append(this.width);
        sb.append(", h=");
        // The height and the closing brace are appended by StringAppender.appendToString, which
        // returns the finished text.
        return StringAppender.appendToString(sb, this.height, '}');
    }
}
