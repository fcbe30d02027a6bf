package app.imageutil;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.AESUtils;

import java.io.File;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AesFileDecryptor {

    /**
     * Decrypt file to byte array.
     * 
     * @param key encrypt key
     * @param file file to be decrypted
     * @return decrypted byte array
     * @throws DecryptException if decryption fails
     */
    public static byte[] decryptFile(String key, final File file) throws DecryptException {
        // The library exception is turned into this class's own checked type, with no message or
        // cause. Callers only learn that decryption failed.
        try {
            return AESUtils.decryptFile(key, file);
        } catch (AESUtils.DecryptException e) {
            throw new DecryptException();
        }
    }


    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static final class DecryptException extends Exception {
    }
}
