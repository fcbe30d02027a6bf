/*
 * Adds an HTTP status code and the raw Apache HttpResponse to the common code, message and trace
 * id, and reads the body stream and length from the response entity.
 */
package response;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HttpResult extends ResponseBase {
   /**
    * Stays 0 until setStatusCode is called; it is never taken from response here.
    */
   public int statusCode = 0;
   public HttpResponse response;

   public HttpResult() {
   }

   public final void prepareRequest(HttpRequestBase request) {
   }

   public final InputStream getContent2() {
      try {
         // Returns null when there is no response or no entity; an IOException from getContent is
         // rethrown unchecked.
         return this.response != null && this.response.getEntity() != null ? this.response.getEntity().getContent() : null;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final long getContentLength2() {
      // Falls back to 0 without a response or entity. An entity of unknown length reports a
      // negative value, which is passed through.
      return this.response != null && this.response.getEntity() != null ? this.response.getEntity().getContentLength() : 0L;
   }

   public final int getStatusCode() {
      return this.statusCode;
   }

   public final HttpResponse getResponse() {
      return this.response;
   }

   public final void setResponse(HttpResponse response) {
      this.response = response;
   }

   public final void setStatusCode(int statusCode) {
      this.statusCode = statusCode;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
