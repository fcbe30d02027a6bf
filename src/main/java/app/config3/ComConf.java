/*
 * Holds a common multimedia configuration that fastjson maps from a JSON object: each field is
 * bound to the short key in its @JSONField annotation, nested sections are their own config types,
 * and the remaining entries are int switches or limits plus one int array. Every field is final
 * and set in its declaration, so a newly constructed instance always has each nested section
 * present and each scalar at its declared default. toString is the only method and renders a
 * fixed-order summary for logging.
 */
package app.config3;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.DjangoConf;
import com.alipay.xmedia.apmutils.config.Net;

import app.config4.CacheConfig;
import app.config4.CameraStartupConfig;
import app.config4.ConfigFlagsUnused;
import app.config4.ConfigMarker;
import app.config4.DiskConfig;
import app.config4.GrayscaleConfig;
import app.config4.ImageProcessorConfig;
import settings.LiveConfig;
import app.config4.SecurityConf;
import app.config4.VideoConfigItem;
import app.config4.VideoEditorConfig;

import hc.HcConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ComConf {
    /**
     * The JSON key is the annotation's name, not the field name, so renaming the Java field leaves
     * the binding alone, but editing the annotation string changes which key this field reads and
     * writes.
     */
    @JSONField(name = "cache")
    public final CacheConfig cacheConf = new CacheConfig();
    @JSONField(name = "net")
    public final Net netConf = new Net();
    @JSONField(name = "hc")
    public final HcConfig hcConf = new HcConfig();
    @JSONField(name = "df")
    public final DiskConfig diskConf = new DiskConfig();
    @JSONField(name = "dj")
    public final DjangoConf djangoConf = new DjangoConf();
    @JSONField(name = "live")
    public final LiveConfig liveConf = new LiveConfig();
    @JSONField(name = "video")
    public final VideoConfigItem videoConf = new VideoConfigItem();
    @JSONField(name = "prog")
    public final ConfigFlagsUnused progConf = new ConfigFlagsUnused();
    @JSONField(name = "gray")
    public final GrayscaleConfig grayConf = new GrayscaleConfig();
    @JSONField(name = "pgs")
    public final ConfigMarker pgsConf = new ConfigMarker();
    /**
     * Scalar switches start here; each int defaults to 1 unless its declaration gives another
     * value, as fusl, vusl, rdcv and scs do.
     */
    @JSONField(name = "allowDlSpace")
    public final int allowDlSpace = 1;
    @JSONField(name = "preAcquirePermissions")
    public final int preAcquirePermissions = 1;
    @JSONField(name = "unrc")
    public final int unrc = 1;
    @JSONField(name = "rc")
    public final int rc = 1;
    @JSONField(name = "sc")
    public final int sc = 1;
    @JSONField(name = "lsc")
    public final int lsc = 1;
    @JSONField(name = "cas")
    public final int cas = 1;
    @JSONField(name = "udcc")
    public final int udcc = 1;
    @JSONField(name = "fusl")
    public final int fusl = 50;
    @JSONField(name = "vusl")
    public final int vusl = 20;
    @JSONField(name = "ldl")
    public final int ldl = 1;
    @JSONField(name = "fscm")
    public final int fscm = 1;
    @JSONField(name = "ciif")
    public final int ciif = 1;
    @JSONField(name = "md5s")
    public final int md5s = 1;
    @JSONField(name = "tncs")
    public final int tncs = 1;
    /**
     * vec, secc, ipc and copt are further nested sections, instantiated at declaration like the
     * ones at the top, so none of them starts out null.
     */
    @JSONField(name = "vec")
    public final VideoEditorConfig vec = new VideoEditorConfig();
    @JSONField(name = "secc")
    public final SecurityConf secc = new SecurityConf();
    @JSONField(name = "rdcv")
    public final int rdcv = 18;
    @JSONField(name = "ipc")
    public final ImageProcessorConfig ipc = new ImageProcessorConfig();
    @JSONField(name = "copt")
    public final CameraStartupConfig copt = new CameraStartupConfig();
    @JSONField(name = "hevc")
    public final int hevc = 1;
    @JSONField(name = "bbcc")
    public final int bbcc = 1;
    @JSONField(name = "ecfe")
    public final int ecfe = 1;
    @JSONField(name = "niss")
    public final int niss = 1;
    @JSONField(name = "cbbf")
    public final int cbbf = 1;
    @JSONField(name = "ts")
    public final int ts = 1;
    @JSONField(name = "tis")
    public final int tis = 1;
    /**
     * ddot is the only array-valued entry; final fixes the reference, not the elements, so code
     * holding this instance can still change ddot[0] or ddot[1].
     */
    @JSONField(name = "ddot")
    public final int[] ddot = {1, 2};
    @JSONField(name = "scs")
    public final int scs = 300;
    @JSONField(name = "slrv")
    public final int slrv = 1;
    @JSONField(name = "pcswr")
    public final int pcswr = 1;
    @JSONField(name = "jlsd")
    public final int jlsd = 1;
    @JSONField(name = "vrcpv")
    public final int vrcpv = 1;
    @JSONField(name = "sosr")
    public final int sosr = 1;
    @JSONField(name = "dsca")
    public final int dsca = 1;

    /**
     * Builds the summary in declaration order with a StringBuilder; nested sections are appended
     * through their own toString, so their part of the text depends on those classes.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComConf{cache=");
        sb.append(this.cacheConf);
        sb.append(", net=");
        sb.append(this.netConf);
        sb.append(", hc=");
        sb.append(this.hcConf);
        sb.append(", diskConf=");
        sb.append(this.diskConf);
        sb.append(", djangoConf=");
        sb.append(this.djangoConf);
        sb.append(", liveConf=");
        sb.append(this.liveConf);
        sb.append(", videoConf=");
        sb.append(this.videoConf);
        sb.append(", progConf=");
        sb.append(this.progConf);
        sb.append(", grayConf=");
        sb.append(this.grayConf);
        sb.append(", pgs=");
        sb.append(this.pgsConf);
        // Some labels differ from the JSON keys, as ads for allowDlSpace and paps for
        // preAcquirePermissions, and pairs such as fdp=0 are fixed literals with no backing field,
        // so this output cannot be parsed back into the class.
        sb.append(", fdp=0, ads=");
        sb.append(this.allowDlSpace);
        sb.append(", paps=");
        sb.append(this.preAcquirePermissions);
        sb.append(", unrc=");
        sb.append(this.unrc);
        sb.append(", bt=0, rc=");
        sb.append(this.rc);
        sb.append(", sc=");
        sb.append(this.sc);
        sb.append(", lsc=");
        sb.append(this.lsc);
        sb.append(", cas=");
        sb.append(this.cas);
        sb.append(", udcc=");
        sb.append(this.udcc);
        sb.append(", fusl=");
        sb.append(this.fusl);
        sb.append(", vusl=");
        sb.append(this.vusl);
        sb.append(", dl=0, ldl=");
        sb.append(this.ldl);
        sb.append(", fscm=");
        sb.append(this.fscm);
        sb.append(", ciif=");
        sb.append(this.ciif);
        sb.append(", md5s=");
        sb.append(this.md5s);
        sb.append(", locic=null, tncs=");
        sb.append(this.tncs);
        sb.append(", tpnc=0, vec=");
        sb.append(this.vec);
        sb.append(", secc=");
        sb.append(this.secc);
        sb.append(", rdcv=");
        sb.append(this.rdcv);
        sb.append(", ipc=");
        sb.append(this.ipc);
        sb.append(", copt=");
        sb.append(this.copt);
        sb.append(", cafts=0, hevc=");
        sb.append(this.hevc);
        sb.append(", bbcc=");
        sb.append(this.bbcc);
        sb.append(", ecfe=");
        sb.append(this.ecfe);
        sb.append(", niss=");
        sb.append(this.niss);
        sb.append(", cbbf=");
        sb.append(this.cbbf);
        sb.append(", ts=");
        sb.append(this.ts);
        sb.append(", tis=");
        sb.append(this.tis);
        // Output stops after scs; ddot, slrv, pcswr, jlsd, vrcpv, sosr and dsca are never printed.
        sb.append(", scs=");
        sb.append(this.scs);
        sb.append('}');
        return sb.toString();
    }
}
