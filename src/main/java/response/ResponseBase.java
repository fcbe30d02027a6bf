/*
 * Carries a result code, message and trace id for a service response, with a success check on the
 * code and a readable text form.
 */
package response;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.nio.charset.Charset;

import encoding.Charsets;
import text.TextAppender;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ResponseBase {
   public int code;
   public String msg;
   public String traceId;

   public ResponseBase() {
   }

   public final int getCode() {
      return this.code;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final String getTraceId() {
      return this.traceId;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setMsg(String msg) {
      this.msg = msg;
   }

   public final void setTraceId(String traceId) {
      this.traceId = traceId;
   }

   /**
    * Success means the code is exactly 0, which is also the value of a new object. Any other
    * value, negative or positive, counts as failure.
    */
   public final boolean isSuccess() {
      int code = this.code;
      Charset charset = Charsets.DEFAULT;
      return code == 0;
   }

   public String toString() {
      // Builds the text up to "traceId=" and hands the trace id and closing brace to TextAppender
      // to finish.
      return TextAppender.appendAndBuild(new StringBuilder("Response{code=").append(this.code).append(", msg='").append(this.msg).append("', traceId="), this.traceId, '}');
   }
}
