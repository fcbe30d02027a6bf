/*
 * Memory type and alive time pair, deserialized by fastjson under the keys mt and alt.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MemoryExpiredStrategy {

    @JSONField(name = "mt")
    public int memoryType;

    @JSONField(name = "alt")
    public long aliveTime;

    /**
     * Leaves both fields at 0 until they are set.
     */
    public MemoryExpiredStrategy() {
    }

    public MemoryExpiredStrategy(int memoryType, long aliveTime) {
        this.memoryType = memoryType;
        this.aliveTime = aliveTime;
    }

    @Override
    public final String toString() {
        // For example, type 1 and 5000 print as MemoryExpiredStrategy{memoryType=1,
        // aliveTime=5000}.
        StringBuilder sb = new StringBuilder("MemoryExpiredStrategy{memoryType=");
        sb.append(this.memoryType);
        sb.append(", aliveTime=");
        sb.append(this.aliveTime);
        sb.append('}');
        return sb.toString();
    }
}
