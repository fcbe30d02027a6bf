/*
 * Carries per-call URL options as an immutable snapshot copied from a mutable builder.
 */
package app.url;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

import app.converge.ConvergeDomainConfHolder;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class UrlConfig {
  public final int tokenExpireTime;
  public final boolean forceHttps;
  public final boolean enabled;

  /**
   * Values are copied, so changing the builder afterwards does not affect this config.
   */
  public UrlConfig(final UrlConfigBuilder builder) {
    this.enabled = builder.enabled;
    this.tokenExpireTime = builder.tokenExpireTime;
    this.forceHttps = builder.forceHttps;
  }

  @MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
  public static final class UrlConfigBuilder {
    public int tokenExpireTime;
    public boolean forceHttps;
    public boolean enabled = true;

    public UrlConfigBuilder() {
      // Reading these statics makes sure their classes are initialized
      String baseUrl = UrlUtils.baseUrl;
      ConvergeDomainConf domainConf = ConvergeDomainConfHolder.INSTANCE;
      // The token lifetime comes from a fresh AftsLinkConf when the builder is made; HTTPS is off
      // and the config is enabled unless the caller changes them before building.
      tokenExpireTime = new AftsLinkConf().aftsTokenExpireTime;
      forceHttps = false;
    }
  }
}
