/*
 * Converts field by field between the public AP* option and result types and the imaging library's
 * own types. Results go from library to AP form (decode, encode, color), and options go from AP to
 * library form (crop, decode, encode). Each method builds a new target object. Nested image info
 * is rebuilt as an APImageInfo only when present. Only toApColorResult accepts null input, and it
 * returns null for it; the other methods dereference their argument directly.
 */
package app.imageutil;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APCropOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect.APCalcColorResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APCenterCropMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMaxLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMinLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APSpecificCropMode;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.ImageSize;
import com.alipay.multimedia.img.decode.CropOptions;
import com.alipay.multimedia.img.decode.DecodeOptions;
import com.alipay.multimedia.img.decode.DecodeResult;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.mode.CenterCropMode;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;
import com.alipay.multimedia.img.encode.mode.MinLenMode;
import com.alipay.multimedia.img.encode.mode.NoneScaleMode;
import com.alipay.multimedia.img.encode.mode.SpecificCropMode;
import com.alipay.streammedia.mmengine.filter.CalcColorResult;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageOptionConverter {
    /**
     * A null srcInfo leaves the result's srcInfo at its default instead of building an empty
     * APImageInfo.
     */
    public static APDecodeResult toApDecodeResult(DecodeResult decodeResult) {
        APDecodeResult apDecodeResult = new APDecodeResult();
        apDecodeResult.bitmap = decodeResult.bitmap;
        apDecodeResult.code = decodeResult.code;
        apDecodeResult.extra = decodeResult.extra;
        if (decodeResult.srcInfo != null) {
            apDecodeResult.srcInfo = new APImageInfo(
                    decodeResult.srcInfo.width,
                    decodeResult.srcInfo.height,
                    decodeResult.srcInfo.orientation);
        }
        return apDecodeResult;
    }

    public static APCalcColorResult toApColorResult(CalcColorResult calcColorResult) {
        APCalcColorResult apCalcColorResult = null;
        if (calcColorResult != null) {
            apCalcColorResult = new APCalcColorResult();
            apCalcColorResult.black = calcColorResult.black;
            apCalcColorResult.blue = calcColorResult.blue;
            apCalcColorResult.green = calcColorResult.green;
            apCalcColorResult.red = calcColorResult.red;
        }
        return apCalcColorResult;
    }

    /**
     * Code, data, extra and output path are copied, and imageInfo is rebuilt from width, height
     * and orientation when present.
     */
    public static APEncodeResult toApEncodeResult(EncodeResult encodeResult) {
        APEncodeResult apEncodeResult = new APEncodeResult();
        apEncodeResult.code = encodeResult.code;
        apEncodeResult.encodeData = encodeResult.encodeData;
        apEncodeResult.extra = encodeResult.extra;
        apEncodeResult.encodeFilePath = encodeResult.encodeFilePath;
        if (encodeResult.imageInfo != null) {
            apEncodeResult.imageInfo = new APImageInfo(
                    encodeResult.imageInfo.width,
                    encodeResult.imageInfo.height,
                    encodeResult.imageInfo.orientation);
        }
        return apEncodeResult;
    }

    public static CropOptions toCropOptions(APCropOptions mpaasObj) {
        CropOptions crObj = new CropOptions();
        // Only cutSize is converted, into an ImageSize from its width and height; the remaining
        // fields are assigned directly.
        crObj.cutSize = new ImageSize(mpaasObj.cutSize.getWidth(), mpaasObj.cutSize.getHeight());
        crObj.autoUseAshmem = mpaasObj.autoUseAshmem;
        crObj.startPoint = mpaasObj.startPoint;
        crObj.autoRotate = mpaasObj.autoRotate;
        crObj.inPreferredConfig = mpaasObj.inPreferredConfig;
        crObj.smartFaceCut = mpaasObj.smartFaceCut;
        crObj.usePreferSizeInstead = mpaasObj.usePreferSizeInstead;
        crObj.inPreferQualityOverSpeed = mpaasObj.inPreferQualityOverSpeed;
        crObj.scaleType = mpaasObj.scaleType;
        crObj.inPerformance = mpaasObj.inPerformance;
        crObj.forceRotate = mpaasObj.forceRotate;
        crObj.canUseJpgThumbnailData = mpaasObj.canUseJpgThumbnailData;
        return crObj;
    }

    public static DecodeOptions toDecodeOptions(APDecodeOptions mpaasObj) {
        DecodeOptions crObj = new DecodeOptions();
        crObj.inPreferQualityOverSpeed = mpaasObj.inPreferQualityOverSpeed;
        crObj.inPreferredConfig = mpaasObj.inPreferredConfig;
        crObj.autoUseAshmem = mpaasObj.autoUseAshmem;
        crObj.autoRotate = mpaasObj.autoRotate;
        crObj.forceRotate = mpaasObj.forceRotate;
        // Only MaxLenMode and MinLenMode are mapped, each keeping its len. Any other mode,
        // including null, leaves the DecodeOptions mode at its default.
        if (mpaasObj.mode instanceof APDecodeOptions.MaxLenMode) {
            APDecodeOptions.MaxLenMode com = (APDecodeOptions.MaxLenMode) mpaasObj.mode;
            crObj.mode = new DecodeOptions.MaxLenMode(com.len);
        } else if (mpaasObj.mode instanceof APDecodeOptions.MinLenMode) {
            APDecodeOptions.MinLenMode com = (APDecodeOptions.MinLenMode) mpaasObj.mode;
            crObj.mode = new DecodeOptions.MinLenMode(com.len);
        }

        return crObj;
    }

    public static EncodeOptions toEncodeOptions(APEncodeOptions mpaasObj) {
        EncodeOptions crObj = new EncodeOptions();
        crObj.quality = mpaasObj.quality;
        crObj.requireOutputInfo = mpaasObj.requireOutputInfo;
        crObj.outFormat = mpaasObj.outFormat;
        crObj.outputFile = mpaasObj.outputFile;
        crObj.autoRotate = mpaasObj.autoRotate;
        crObj.forceRotate = mpaasObj.forceRotate;
        // Dispatches on the integer mode type, and the mode's class must match the type or the
        // cast throws ClassCastException. For example, type 2 with width 300 and height 200
        // becomes CenterCropMode(300, 200). An unknown type leaves the library default.
        switch (mpaasObj.mode.type) {
            case 0: // max length
                APMaxLenMode maxLenMode = (APMaxLenMode) mpaasObj.mode;
                crObj.mode = new MaxLenMode(maxLenMode.len);
                break;
            case 1: // min length
                APMinLenMode minLenMode = (APMinLenMode) mpaasObj.mode;
                crObj.mode = new MinLenMode(minLenMode.len);
                break;
            case 2: // center crop
                APCenterCropMode centerCropMode = (APCenterCropMode) mpaasObj.mode;
                crObj.mode = new CenterCropMode(centerCropMode.width, centerCropMode.height);
                break;
            case 3: // specific crop
                APSpecificCropMode specificCropMode = (APSpecificCropMode) mpaasObj.mode;
                // Specific crop carries its x and y origin as well as its width and height.
                crObj.mode = new SpecificCropMode(specificCropMode.x, specificCropMode.y, specificCropMode.width,
                        specificCropMode.height);
                break;
            case 4: // no scaling
                // No-scale mode takes no parameters.
                crObj.mode = new NoneScaleMode();
                break;
            default:
                break;
        }
        return crObj;
    }
}
