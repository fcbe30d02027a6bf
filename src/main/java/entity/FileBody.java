/*
 * A binary content body backed by a file, whose length and name are taken from that file.
 */
package entity;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.File;
import java.io.OutputStream;

import mime.MimeContentType;
import util.Arguments;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileBody extends AbstractContentBody {
   public final File file;
   public final String fileName;

   /**
    * Read from the file system on each call, so it reflects the file's current size; File.length
    * gives 0 for a missing file.
    */
   public long getContentLength() {
      return this.file.length();
   }

   public final String getFilename() {
      return this.fileName;
   }

   public final String getTransferEncoding() {
      return "binary";
   }

   public void writeTo(OutputStream out) {
      throw new UnsupportedOperationException();
   }

   public FileBody(File file) {
      // Always uses the default binary type, so getCharsetName depends on that type's charset.
      super(MimeContentType.DEFAULT_BINARY);
      String name;
      // The name is read before the null check, so a null file reaches Arguments.checkNotNull
      // instead of failing on getName.
      if (file != null) {
         name = file.getName();
      } else {
         name = null;
      }

      Arguments.checkNotNull(file, "File");
      this.file = file;
      this.fileName = name;
   }
}
