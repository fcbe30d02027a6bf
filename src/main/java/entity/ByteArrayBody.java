/*
 * A content body whose bytes are produced once, at construction, by encoding a string in the
 * content type's charset, falling back to MimeDefaults.DEFAULT_CHARSET. The stored bytes then give
 * the length and are copied to an output stream on demand.
 */
package entity;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import defaults.MimeDefaults;
import mime.MimeContentType;
import util.Arguments;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ByteArrayBody extends AbstractContentBody {
   public final byte[] content;

   public ByteArrayBody(final String value, final MimeContentType type) {
      super(type);
      Charset charset = type.charset;
      if (charset == null) {
         charset = MimeDefaults.DEFAULT_CHARSET;
      }
      String charsetName = charset.name();
      try {
         // Encoding happens once here, so getContentLength counts bytes, not characters; a null
         // value fails with NullPointerException.
         this.content = value.getBytes(charsetName);
      } catch (UnsupportedEncodingException e) {
         // Turns the checked encoding error into the unchecked UnsupportedCharsetException for the
         // same name.
         throw new UnsupportedCharsetException(charsetName);
      }
   }

   public final long getContentLength() {
      return (long)this.content.length;
   }

   public final String getFilename() {
      return null;
   }

   public final String getTransferEncoding() {
      return "8bit";
   }

   public final void writeTo(final OutputStream out) {
      try {
         Arguments.checkNotNull(out, "Output stream");
         InputStream in = new ByteArrayInputStream(this.content);
         // Copies in 4096-byte chunks; for example, 10000 bytes go out as 4096, 4096 and 1808.
         byte[] tmp = new byte[4096];

         int l;
         while((l = in.read(tmp)) != -1) {
            out.write(tmp, 0, l);
         }

         out.flush();
      } catch (Throwable e) {
         // Rethrows any failure unchanged, including checked IOExceptions from the stream, without
         // declaring them. The leading throw tells the compiler the method ends here.
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
