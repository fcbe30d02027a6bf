/*
 * Has no fields; toString always returns the same fixed text, with a null token and zero times.
 */
package response;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class TokenInfo {

   public TokenInfo() {
   }

   public final String toString() {
      return "Token{token='null', expireTime=0, createTime=0, serverTime=0}";
   }
}
