/*
 * Builds image and file URLs by asking an ordered list of rules whether each can handle the input
 * URL and delegating to the first that matches. The list is filled once in the constructor, and
 * both build methods walk it the same way, so rule order decides the winner when several rules
 * match. A nested holder class supplies one shared instance, created when the holder is first
 * used.
 */
package app.url;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import afts.url.ImageAftsUrlGenerator;
import afts.url.cdn.CdnUrlRule;
import afts.url.link.AftsLinkRule;
import afts.url.spi.ImageUrlRule;
import afts.url.spi.UrlBuilder;

import java.util.ArrayList;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class AftsUrlManager implements UrlBuilder {
  public static final Logger LOG = UrlUtils.createLogger("AftsUrlManager");

  /**
   * 处理规则列表
   */
  public final ArrayList<ImageUrlRule> handlers = new ArrayList<>();

  /**
   * Order is priority: the image generator rule is tried before the CDN rule, which is tried
   * before the link rule.
   */
  public AftsUrlManager() {
    handlers.clear();
    handlers.add(ImageAftsUrlGenerator.INSTANCE);
    handlers.add(CdnUrlRule.INSTANCE);
    handlers.add(AftsLinkRule.INSTANCE);
  }

  @Override
  public String buildImageUrl(final String url, final String imageUrlDesc,
                              final String resolveToken, final APImageMarkRequest imageMarkRequest,
                              final UrlConfig urlConfig) {
    // Returns as soon as one rule matches; with no match the result is null, so callers must
    // handle null.
    for (final ImageUrlRule handler : handlers) {
      if (!handler.matches(url)) {
        continue;
      }
      LOG.d("genImageUrl match> " + handler.getClass().getSimpleName());
      return handler.buildImageUrl(url, imageUrlDesc, resolveToken, imageMarkRequest, urlConfig);
    }
    LOG.d("genFileUrl match> null ");
    return null;
  }

  @Override
  public String buildFileUrl(
      final String url,
      final String resolveToken,
      final UrlConfig urlConfig) {
    for (final ImageUrlRule handler : handlers) {
      if (!handler.matches(url)) {
        continue;
      }
      LOG.d("genFileUrl match> " + handler.getClass().getSimpleName());
      return handler.buildFileUrl(url, resolveToken, urlConfig);
    }
    LOG.d("genFileUrl match> null ");
    return null;
  }

  @MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
  public static final class AftsUrlManagerHolder {
    public static final AftsUrlManager instance = new AftsUrlManager();
  }
}
