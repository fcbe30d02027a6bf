/*
 * Turns a transfer exception into an integer result code. A NativeCache, whether it is the
 * exception itself or its direct cause, is mapped by its errorCode through a fixed table. Code 0
 * is resolved by searching the message for an HTTP status. Any other IOException is classified by
 * its root cause's message text, and everything else yields 888. The method keeps no state apart
 * from one debug log line.
 */
package app.transfer;

import android.text.TextUtils;

import charset.Encodings;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import http.NativeCache;

import tb.NetworkUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DiskExceptionMapper {

    /**
     * The argument must be non-null, since getCause is called on it at once.
     */
    public static int toErrorCode(Throwable exception) {
        Charset defaultEncoding = Encodings.DEFAULT_CHARSET;
        // Only the direct cause is checked, so a NativeCache wrapped two levels deep is not
        // unwrapped.
        Throwable cause = exception.getCause();
        if (cause != null && cause instanceof NativeCache) {
            exception = cause;
        }
        int retCode = 2100;

        if (exception instanceof NativeCache) {
            int errorCode = ((NativeCache) exception).errorCode;

            switch (errorCode) {
                case 21:
                    retCode = 2101;
                    break;
                case 13:
                    retCode = 2213;
                    break;
                case 14:
                    retCode = 2214;
                    break;
                case 7:
                    retCode = 2207;
                    break;
                // 429 is passed through unchanged rather than given a 22xx code.
                case 429:
                    retCode = errorCode;
                    break;
                case 9:
                    retCode = 2209;
                    break;
                case 15:
                case 16:
                case 17:
                case 18:
                    retCode = 2100;
                    break;
                case 8:
                    retCode = 2208;
                    break;
                case 0:
                    // 从异常信息中解析HTTP状态码
                    String message = exception.getMessage();
                    int code;
                    if (TextUtils.isEmpty(message)) {
                        code = -1;
                    } else {
                        // Only the first 150 characters are searched, so a status text that
                        // appears later gives -1 and thus 2200.
                        if (message.length() > 150) {
                            message = message.substring(0, 150);
                        }
                        // Checks run in this order and stop at the first hit; contains also
                        // matches longer numbers, so a message with code=4041 yields 404.
                        if (message.contains("code=400")) {
                            code = 400;
                        } else if (message.contains("code=401")) {
                            code = 401;
                        } else if (message.contains("code=403")) {
                            code = 403;
                        } else if (message.contains("code=404")) {
                            code = 404;
                        } else if (message.contains("code=416")) {
                            code = 416;
                        } else if (message.contains("code=500")) {
                            code = 500;
                        } else if (message.contains("code=502")) {
                            code = 502;
                        } else if (message.contains("code=503")) {
                            code = 503;
                        } else {
                            code = -1;
                        }
                        Logger.D("DiskExpUtils", "parseNetExceptionMsg code=" + code + " ;msg=" + message);
                    }

                    // -1 means no known status was found; for example, an empty message and one
                    // with code=418 both give 2200.
                    if (code == -1) {
                        retCode = 2200;
                    } else {
                        retCode = code;
                    }
                    break;
                case 1:
                    retCode = 2201;
                    break;
                case 2:
                    retCode = 2202;
                    break;
                case 3:
                    retCode = 2203;
                    break;
                case 4:
                    retCode = 2204;
                    break;
                case 5:
                    retCode = 2205;
                    break;
                case 10:
                    retCode = 2210;
                    break;
                case 11:
                    retCode = 2211;
                    break;
                default:
                    // Unlisted codes in 300..599 pass through as HTTP statuses, so 504 stays 504,
                    // while 600 or 12 become 888.
                    if (errorCode >= 300 && errorCode < 600) {
                        retCode = errorCode;
                    } else {
                        retCode = 888;
                    }
                    break;
            }
        } else if (exception instanceof IOException) {
            IOException ioException = (IOException) exception;
            // The text is taken from the root cause, so a disk error wrapped in other exceptions
            // is still recognised.
            Throwable actualException = NetworkUtils.getRootCause(ioException);
            String msg = actualException.getMessage();

            if (TextUtils.isEmpty(msg)) {
                retCode = 888;
            } else if (msg.contains("No space left on device")) {
                retCode = 2100;
            } else if (msg.contains("Permission denied")) {
                retCode = 2102;
            } else {
                retCode = 888;
            }
        } else {
            retCode = 888;
        }

        return retCode;
    }
}
