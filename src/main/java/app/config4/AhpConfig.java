/*
 * Configuration, deserialized by fastjson under short keys, that maps a string to a version
 * through an ordered list of prefix rules, where getVersionFor returns the version of the first
 * rule that matches.
 */
package app.config4;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AhpConfig extends BaseConfig {

    @JSONField(name = "hds")
    public final int hdsLevel;

    @JSONField(name = "zks")
    public final String[] rulePrefixes = {"ahp2", "ahp3"};

    @JSONField(name = "zv")
    public final String versionTag;

    @JSONField(name = "ahpdv")
    public final int ahpVersion;

    @JSONField(name = "bvs")
    public final AhpRule[] rules;

    /**
     * Inner non-static class, so each rule is created through an enclosing AhpConfig instance; a
     * new rule has version 2 and the single prefix "all".
     */
    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public final class AhpRule {

        @JSONField(name = "ver")
        public int version = 2;

        @JSONField(name = "wbs")
        public String[] prefixes = {"all"};

        public AhpRule() {
        }
    }

    public AhpConfig() {
        this.hdsLevel = 1;
        this.versionTag = "1v";
        this.ahpVersion = 3;
        // Default rules in order are version 3 for strings starting with BDI_ or AYUV_, then a
        // version 2 catch-all, so "BDI_x" gives 3 and "foo" gives 2.
        AhpRule[] ahpRuleArr = new AhpRule[2];
        AhpRule ahpRule = new AhpRule();
        this.rules = ahpRuleArr;
        ahpRuleArr[0] = ahpRule;
        ahpRule.version = 3;
        ahpRule.prefixes = new String[]{"BDI_", "AYUV_"};
        ahpRuleArr[1] = new AhpRule();
    }

    /** Returns the version of the first rule with a matching prefix, or -1 if none matches. */
    public final int getVersionFor(String str) {
        AhpRule[] ruleArr;
        if (!TextUtils.isEmpty(str) && (ruleArr = this.rules) != null && ruleArr.length > 0) {
            for (AhpRule ahpRule : ruleArr) {
                boolean z = false;
                String[] strArr2 = ahpRule.prefixes;
                if (strArr2 != null && strArr2.length > 0) {
                    for (String str2 : strArr2) {
                        // A prefix that itself begins with "all" matches every input, so rule
                        // order decides which version wins.
                        if (str.startsWith(str2) || str2.startsWith("all")) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    return ahpRule.version;
                }
            }
        }
        // Null or empty input, a null or empty rule array, or no matching rule all give -1.
        return -1;
    }
}
