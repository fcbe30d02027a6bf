/*
 * Compresses an image file so that its longer side is bounded by the larger requested dimension,
 * reports the timing and outcome, and returns the encoded bytes in a stream, or null when encoding
 * fails.
 */
package media.image;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.ImageEncoder;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;

import lombok.SneakyThrows;

import zentadex.ZentaDexReporter;

import java.io.ByteArrayOutputStream;
import java.io.File;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageCompressor {
    /**
     * Lets the checked IOException declared by write escape without a throws clause.
     */
    @SneakyThrows
    public static ByteArrayOutputStream compressToStream(File imgFile, int compressType, int width, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        EncodeOptions encodeOptions = new EncodeOptions();
        // The limit is the larger dimension, so width 800 and height 600 give MaxLenMode(800).
        encodeOptions.mode = new MaxLenMode(Math.max(width, height));
        // Only compressType 2 sets quality to 1; other types keep the EncodeOptions default.
        if (compressType == 2) {
            encodeOptions.quality = 1;
        }
        EncodeResult compress = ImageEncoder.compress(imgFile, encodeOptions);
        // Reported before the success check, so failed encodes are reported too, timed from the
        // start captured above.
        ZentaDexReporter.report(currentTimeMillis, imgFile, encodeOptions, compress).submit(null);
        if (compress.isSuccess()) {
            byte[] encodeData = compress.encodeData;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encodeData.length);
            byteArrayOutputStream.write(encodeData);
            return byteArrayOutputStream;
        }
        return null;
    }
}
