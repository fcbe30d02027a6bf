/*
 * Turns file and image URLs into request URLs by picking the first rule in a fixed list that
 * matches the input and delegating to it, returning null when none does. The pass-through
 * converter is checked first, then the CDN rule, then the link rule, so a URL the pass-through
 * rule accepts never reaches the others.
 */
package app.url;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import afts.url.PassThroughUrlConverter;
import afts.url.cdn.CdnUrlRule;
import afts.url.link.MdnLinkRule;
import afts.url.spi.FileUrlBuilder;
import afts.url.spi.FileUrlRule;

import java.util.ArrayList;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class MdnUrlManager implements FileUrlBuilder {
  public static final Logger LOG = UrlUtils.createLogger("MdnUrlManager");

  /**
   * 处理规则列表
   */
  public final ArrayList<FileUrlRule> handlers = new ArrayList<>();

  public MdnUrlManager() {
    handlers.clear();
    handlers.add(PassThroughUrlConverter.INSTANCE);
    handlers.add(CdnUrlRule.INSTANCE);
    handlers.add(MdnLinkRule.INSTANCE);
  }

  @Override
  public String buildFileUrl(final String url, final String resolveToken) {
    for (final FileUrlRule handler : handlers) {
      if (!handler.matches(url)) {
        continue;
      }
      LOG.d("genFileUrl match> " + handler.getClass().getSimpleName());
      return handler.convertUrl(url, resolveToken);
    }
    LOG.d("genFileUrl match> null ");
    return null;
  }

  @Override
  public String buildImageUrl(final String url,
                              final String resolveToken,
                              final String thumbParam) {
    // Uses the same match order as buildFileUrl but calls the rule's convertFileUrl with the
    // thumbnail parameter instead of convertUrl.
    for (final FileUrlRule handler : handlers) {
      if (!handler.matches(url)) {
        continue;
      }
      LOG.d("genImageUrl match> " + handler.getClass().getSimpleName());
      return handler.convertFileUrl(url, resolveToken, thumbParam);
    }
    LOG.d("genFileUrl match> null ");
    return null;
  }

  @MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
  public static final class MdnUrlManagerHolder {
    /**
     * Created when the holder class is first accessed, giving one shared manager.
     */
    public static final MdnUrlManager instance = new MdnUrlManager();
  }
}
