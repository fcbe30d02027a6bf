/*
 * Memory-monitor settings deserialized by fastjson, with three level switches defaulting to 1 and
 * one trim-strategy list per level. toString also fills in default lists, so it changes the fields
 * it prints.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.ArrayList;

import listutil.ListAppender;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MemoryMonitorConfig extends BaseConfig {

    @JSONField(name = "l1")
    public final int level1Support;

    @JSONField(name = "l2")
    public final int level2Support;

    @JSONField(name = "l3")
    public final int level3Support;

    /**
     * Stays null until JSON sets it or toString fills the default, so code reading these lists
     * before either of those sees null.
     */
    @JSONField(name = "l1ts")
    public ArrayList level1Trims;

    @JSONField(name = "l2ts")
    public ArrayList level2Trims;

    @JSONField(name = "l3ts")
    public ArrayList level3Trims;

    /**
     * toString never fills this list, so it stays null unless deserialized.
     */
    @JSONField(name = "es")
    public ArrayList evictStrategies;

    @JSONField(name = "kem")
    public final int keepMemory;

    @JSONField(name = "kop")
    public final long keepPeriod;

    public MemoryMonitorConfig() {
        this.level1Support = 1;
        this.level2Support = 1;
        this.level3Support = 1;
        this.keepMemory = 1;
        this.keepPeriod = 20000L;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryMonitorConfig{supportLevel1=");
        sb.append(this.level1Support);
        sb.append(", supportLevel2=");
        sb.append(this.level2Support);
        sb.append(", supportLevel3=");
        sb.append(this.level3Support);
        sb.append(", level1TrimStrategies=");
        // default trim strategies are filled in lazily for supported levels
        if (this.level1Trims == null && this.level1Support == 1) {
            this.level1Trims = new ArrayList();
            // Level 1 gets one type-1 strategy with maxSize 25165824 (24 × 1048576).
            this.level1Trims.add(new MemoryTrimStrategy(1, 25165824L));
        }
        sb.append(this.level1Trims);
        sb.append(", level2TrimStrategies=");
        if (this.level2Trims == null && this.level2Support == 1) {
            this.level2Trims = new ArrayList();
            // Level 2 gets type 1 at 2097152 (2 × 1048576), then type 3 with 0.
            this.level2Trims.add(new MemoryTrimStrategy(1, 2097152L));
            this.level2Trims.add(new MemoryTrimStrategy(3, 0L));
        }
        sb.append(this.level2Trims);
        sb.append(", level3TrimStrategies=");
        // A level whose switch is not exactly 1 and whose list is null prints as null.
        if (this.level3Trims == null && this.level3Support == 1) {
            this.level3Trims = new ArrayList();
            // Level 3 gets type 1 at 1048576, then type 2 with 0.
            this.level3Trims.add(new MemoryTrimStrategy(1, 1048576L));
            this.level3Trims.add(new MemoryTrimStrategy(2, 0L));
        }
        // ListAppender.appendToString appends the level 3 list and the closing brace and returns
        // the text.
        return ListAppender.appendToString(sb, this.level3Trims, '}');
    }

    @Override // com.alipay.xmedia.apmutils.config.BaseConfig
    public final void updateTime() {
        super.updateTime();
    }
}
