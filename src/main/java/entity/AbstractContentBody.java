/*
 * Base for content bodies: it stores a required MIME content type and derives the charset name
 * from it.
 */
package entity;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.nio.charset.Charset;

import mime.MimeContentType;
import util.Arguments;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class AbstractContentBody implements ContentBody {
   public final MimeContentType contentType;

   public AbstractContentBody(MimeContentType contentType) {
      Arguments.checkNotNull(contentType, "Content type");
      this.contentType = contentType;
   }

   /**
    * Gives null when the content type carries no charset, rather than a default name.
    */
   public String getCharsetName() {
      Charset charset = this.contentType.charset;
      return charset != null ? charset.name() : null;
   }
}
