/*
 * Holds tuning options that fastjson binds from JSON by the short keys in each @JSONField
 * annotation; unlike ComConf every field is mutable, so values can be reassigned after parsing.
 * Most entries are int switches defaulting to 1, alongside numeric limits and string-array lists.
 * The helpers match names against those lists: matchesNebulaPrefix checks the prefixes in spob,
 * and matchesSpaceList checks exact entries in tpsl of the manager's current options.
 */
package app.config3;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class OptConf {
    @JSONField(name = "scsh")
    public int scsh = 1;
    @JSONField(name = "tim")
    public int tim = 1;
    @JSONField(name = "ufsbr")
    public long ufsbr = 52428800;
    @JSONField(name = "ts")
    public int ts = 1;
    @JSONField(name = "vffb")
    public int vffb = 1;
    @JSONField(name = "ffpd")
    public float ffpd = 0.05f;
    @JSONField(name = "spob")
    public String[] spob = new String[]{"NebulaImage", "Nebula_Image"};
    @JSONField(name = "spdl")
    public float spdl = 0.5f;
    @JSONField(name = "spml")
    public int spml = 3000;
    @JSONField(name = "spms")
    public int spms = 1500;
    @JSONField(name = "tms")
    public int tms = 512;
    @JSONField(name = "tpso")
    public int tpso = 1;
    @JSONField(name = "tpms")
    public int tpmsA = 1;
    @JSONField(name = "vrms")
    public int vrms = 1;
    @JSONField(name = "cpso")
    public int cpso = 1;
    @JSONField(name = "uldo")
    public int uldo = 1;
    @JSONField(name = "uvto")
    public int uvto = 1;
    @JSONField(name = "cbbo")
    public int cbbo = 1;
    @JSONField(name = "mpp")
    public int mpp = 4;
    @JSONField(name = "sps")
    public int sps = 1;
    @JSONField(name = "idrs")
    public int idrs = 1;
    @JSONField(name = "cimp")
    public int cimp = 1;
    @JSONField(name = "lacc")
    public int lacc = 1;
    @JSONField(name = "tpcm")
    public String[] tpcm = new String[]{"APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2"};
    @JSONField(name = "tpsl")
    public String[] tpsl = new String[]{"APP_ID_PLACEHOLDER_3"};
    @JSONField(name = "cops")
    public int cops = 1;
    @JSONField(name = "lhbt")
    public String[] lhbt = {"wallet_home", "lm", "shortcuts"};
    @JSONField(name = "thbt")
    public String[] thbt = {"wallet_home", "lm", "card_", "Promotion"};
    @JSONField(name = "tlbt")
    public String[] tlbt = {"shortcuts"};
    @JSONField(name = "ivc")
    public int ivc = 1;
    @JSONField(name = "iltm")
    public int iltm = 1;
    @JSONField(name = "ssn")
    public int ssn = 1;
    @JSONField(name = "ses")
    public int ses = 1;
    @JSONField(name = "drec")
    public int drec = 1;
    @JSONField(name = "cso")
    public int cso = Build.MANUFACTURER.toLowerCase().contains("oneplus") ^ true ? 1 : 0;
    @JSONField(name = "tpms")
    public int tpmsB = 1;
    @JSONField(name = "sves")
    public int sves = 1;

    /**
     * Returns true as soon as text starts with one prefix, in array order; empty or null text and
     * a null or empty prefix array give false. For example, text "ab/c" with prefixes {"x", "ab"}
     * matches on the second entry.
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
     * Reads tpsl from the singleton manager's options, not from this instance, and scans it in
     * order: the first ALL returns true, the first NONE returns false, and an exact,
     * case-sensitive name match returns true. Order matters, so for name "x", {"NONE", "x"} gives
     * false while {"x", "NONE"} gives true. An empty name gives false even when ALL is listed.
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

    /**
     * Summarizes only scsh, tim, ufsbr and cso; rpcs and rtcs are fixed zero literals with no
     * fields behind them.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Opt{scsh=");
        sb.append(this.scsh);
        sb.append(", tim=");
        sb.append(this.tim);
        sb.append(", ufsbr=");
        sb.append(this.ufsbr);
        sb.append(", rpcs=0, rtcs=0, cso=");
        sb.append(this.cso);
        sb.append('}');
        return sb.toString();
    }
}
