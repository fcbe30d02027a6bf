/*
 * Describes one URL request: a fixed source type, HTTPS and original-image preferences, a token
 * lifetime and optional string parameters, of which setBizId fills the bizId key.
 */
package app.url;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

import app.converge.ConvergeDomainConfHolder;

import java.util.HashMap;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class UrlRequest {
  // 请求业务来源
  public final int sourceType;
  public boolean preferHttps;
  // 业务参数
  public HashMap<String, String> params;

  public int tokenExpireTime;
  public boolean preferOriImage = false;

  /**
   * 参数为业务来源
   *
   * @param sourceType 业务保留来源
   */
  public UrlRequest(int sourceType) {
    // Reading these statics makes sure their classes are initialized
    String baseUrl = UrlUtils.baseUrl;
    ConvergeDomainConf domainConf = ConvergeDomainConfHolder.INSTANCE;
    // Defaults to the lifetime in a newly created AftsLinkConf; callers may overwrite the field
    // later.
    tokenExpireTime = new AftsLinkConf().aftsTokenExpireTime;
    this.sourceType = sourceType;
  }

  public void setBizId(String bizId) {
    // A null or empty id is ignored, leaving params unchanged and possibly still null.
    if (TextUtils.isEmpty(bizId)) {
      return;
    }
    if (params == null) {
      params = new HashMap<>();
    }
    params.put("bizId", bizId);
  }

  /**
   * Omits tokenExpireTime and preferOriImage.
   */
  public String toString() {
    return "Request{sourceType=" + sourceType + ", preferHttps=" + preferHttps
           + ", params=" + params + '}';
  }
}
