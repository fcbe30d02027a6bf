/*
 * Immutable pair of a memory type and a maximum size; MemoryMonitorConfig builds its default trim
 * lists from it.
 */
package app.config4;

import app.util.TabHelper;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MemoryTrimStrategy {

    @JSONField(name = "mt")
    public final int memType;

    @JSONField(name = "ms")
    public final long maxSize;

    public MemoryTrimStrategy(int i, long j) {
        this.memType = i;
        this.maxSize = j;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryTrimStrategy{memType=");
        sb.append(this.memType);
        sb.append(", maxSize=");
        // TabHelper.appendLongToString appends maxSize and the closing brace and returns the
        // finished text.
        return TabHelper.appendLongToString(sb, this.maxSize, '}');
    }
}
