/*
 * Static helpers for URL building: a trace id generator, a local id service lookup and a logger
 * factory shared by the URL classes.
 */
package app.url;

import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.utils.UuidManager;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import media.download2.MediaDownloadUtils;

import java.nio.ByteBuffer;
import java.util.UUID;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class UrlUtils {
  public static String baseUrl;
  public static final Logger LOG = createLogger("UrlUtils");

  @SuppressWarnings("ByteBufferBackingArray")
  public static String generateTraceId() {
    ByteBuffer buffer = null;
    try {
      byte version = 1;
      byte[] mdnVersionBytes = MediaDownloadUtils.buildVersionBytes();
      byte appId = (byte) (AppUtils.getAppid() & 0xff);
      UUID uuid = UuidManager.get().getUUID();
      ByteBuffer random = ByteBuffer.wrap(new byte[8]);
      random.putLong(uuid.getLeastSignificantBits());
      byte[] randomArray = random.array();
      long timestamp = System.currentTimeMillis();
      byte[] timestampBytes = ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(timestamp).array();
      // Allocates 24 bytes: 8 random, 8 timestamp and 8 for the version byte, MDN version bytes
      // and app id byte, so the MDN version may take at most 6 bytes; more overflows and the
      // method returns an empty string, fewer leaves trailing zero bytes.
      int bufferCapacity = randomArray.length + 8 + timestampBytes.length;
      buffer = ByteBuffer.allocate(bufferCapacity);
      buffer.put(version);
      buffer.put(mdnVersionBytes);
      buffer.put(appId);
      buffer.put(randomArray);
      buffer.put(timestampBytes);
      buffer.flip();
      // Encodes the whole 24-byte backing array, giving 32 URL-safe Base64 characters without
      // padding or line breaks.
      return Base64.encodeToString(buffer.array(), Base64.NO_WRAP|Base64.NO_PADDING|Base64.URL_SAFE);
    }
    catch (Exception e) {
      LOG.e("getTraceId exception", e);
    }
    finally {
      if (buffer != null) {
        buffer.clear();
      }
    }
    // Reached only after an exception was caught and logged.
    return "";
  }

  public static APMToolLocalId getLocalId() {
    return AppUtils.getService(APMToolLocalId.class);
  }

  public static Logger createLogger(final String tag) {
    // Every logger made here uses the module name UrlBuidler and log level 1.
    return Logger.getLogger(tag).setLogModule("UrlBuidler").setLogLevel(1);
  }

}
