/*
 * Describes a body part by its charset name, byte length, optional file name and transfer
 * encoding, and writes it to a stream.
 */
package entity;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.OutputStream;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface ContentBody {
   String getCharsetName();

   long getContentLength();

   String getFilename();

   String getTransferEncoding();

   void writeTo(OutputStream out);
}
