package app.config3;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Media option settings bound by fastjson under short JSON keys. Every field starts at its
 * initializer value.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class OptConf {
    @JSONField(name = "scsh")
    public final int scsh = 1;
    @JSONField(name = "tim")
    public final int tim = 1;
    /**
     * 52428800 is 50 * 1024 * 1024.
     */
    @JSONField(name = "ufsbr")
    public final long ufsbr = 52428800;
    @JSONField(name = "ts")
    public final int ts = 1;
    @JSONField(name = "vffb")
    public final int vffb = 1;
    @JSONField(name = "ffpd")
    public final float ffpd = 0.05f;
    @JSONField(name = "spob")
    public final String[] spob = new String[]{"NebulaImage", "Nebula_Image"};
    @JSONField(name = "spdl")
    public final float spdl = 0.5f;
    @JSONField(name = "spml")
    public final int spml = 3000;
    @JSONField(name = "spms")
    public final int spms = 1500;
    @JSONField(name = "tms")
    public final int tms = 512;
    @JSONField(name = "tpso")
    public final int tpso = 1;
    /**
     * tpmsA and tpmsB both map to the JSON key tpms.
     */
    @JSONField(name = "tpms")
    public final int tpmsA = 1;
    @JSONField(name = "vrms")
    public final int vrms = 1;
    @JSONField(name = "cpso")
    public final int cpso = 1;
    @JSONField(name = "uldo")
    public final int uldo = 1;
    @JSONField(name = "uvto")
    public final int uvto = 1;
    @JSONField(name = "cbbo")
    public final int cbbo = 1;
    @JSONField(name = "mpp")
    public final int mpp = 4;
    @JSONField(name = "sps")
    public final int sps = 1;
    @JSONField(name = "idrs")
    public final int idrs = 1;
    @JSONField(name = "cimp")
    public final int cimp = 1;
    @JSONField(name = "lacc")
    public final int lacc = 1;
    @JSONField(name = "tpcm")
    public final String[] tpcm = new String[]{"APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2"};
    @JSONField(name = "tpsl")
    public final String[] tpsl = new String[]{"APP_ID_PLACEHOLDER_3"};
    @JSONField(name = "cops")
    public final int cops = 1;
    @JSONField(name = "lhbt")
    public final String[] lhbt = {"wallet_home", "lm", "shortcuts"};
    @JSONField(name = "thbt")
    public final String[] thbt = {"wallet_home", "lm", "card_", "Promotion"};
    @JSONField(name = "tlbt")
    public final String[] tlbt = {"shortcuts"};
    @JSONField(name = "ivc")
    public final int ivc = 1;
    @JSONField(name = "iltm")
    public final int iltm = 1;
    @JSONField(name = "ssn")
    public final int ssn = 1;
    @JSONField(name = "ses")
    public final int ses = 1;
    @JSONField(name = "drec")
    public final int drec = 1;
    /**
     * 0 when the lowercased Build.MANUFACTURER contains "oneplus", otherwise 1. The "^ true"
     * negates the test.
     */
    @JSONField(name = "cso")
    public final int cso = Build.MANUFACTURER.toLowerCase().contains("oneplus") ^ true ? 1 : 0;
    @JSONField(name = "tpms")
    public final int tpmsB = 1;
    @JSONField(name = "sves")
    public final int sves = 1;

    /**
     * False for null or empty text, or for a null or empty prefix array. Returns true at the first
     * prefix that text starts with, and an empty-string prefix matches any non-empty text.
     */
    public static boolean startsWithAny(String text, String[] prefixes) {
        if (!TextUtils.isEmpty(text) && prefixes != null && prefixes.length > 0) {
            for (String prefix : prefixes) {
                if (text.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean matchesNebulaPrefix(String text) {
        return startsWithAny(text, this.spob);
    }

    /**
     * Reads tpsl from ConfigManager's current OptConf, not from an instance. Entries are checked
     * in order, and the first ALL or NONE (any case) decides. For example, {"NONE","x"} rejects
     * "x" but {"x","NONE"} accepts it. An empty name is rejected even when ALL is listed.
     */
    public static boolean matchesSpaceList(String name) {
        String[] entries = ConfigManager.getInstance().getOptConf().tpsl;
        if (entries == null || entries.length <= 0) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String entry : entries) {
            if ("ALL".equalsIgnoreCase(entry)) {
                return true;
            }
            if ("NONE".equalsIgnoreCase(entry)) {
                return false;
            }
            if (name.equals(entry)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Opt{scsh=");
        sb.append(this.scsh);
        sb.append(", tim=");
        sb.append(this.tim);
        sb.append(", ufsbr=");
        sb.append(this.ufsbr);
        // rpcs and rtcs are fixed text with no backing field, and most fields are not printed at
        // all.
        sb.append(", rpcs=0, rtcs=0, cso=");
        sb.append(this.cso);
        sb.append('}');
        return sb.toString();
    }
}
