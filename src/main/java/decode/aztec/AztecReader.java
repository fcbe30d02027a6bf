/*
 * Decodes an Aztec symbol from a binary bitmap by running the detector and then the decoder, first
 * with detect(false) and, if that does not yield a result, again with detect(true). The detected
 * points go to an optional callback given in the hints. The decoded text, raw bytes and points
 * become a Result tagged AZTEC, with byte-segment and error-correction metadata added when the
 * decoder supplies them.
 */
package decode.aztec;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;
import barcode.ResultPointCallback;

import common.BitMatrix;
import common.DecoderResult;

import decoder.Decoder;

import detector.Detector;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
   /**
    * The reader keeps no fields between calls, so there is nothing to clear.
    */
   @Override
   public final void reset() {
   }

   @Override
   public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
      // Passing null hints means no point callback is looked up.
      return this.decode(image, null);
   }

   @Override
   public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
      BitMatrix matrix = image.getBlackMatrix();
      Detector detector = new Detector(matrix);
      // A non-null decoderResult marks success, and the two saved exceptions let the first
      // attempt's failure be rethrown if the second attempt also fails.
      DecoderResult decoderResult = null;
      ResultPoint[] points = null;
      NotFoundException notFoundException = null;
      FormatException formatException = null;

      try {
         AztecDecodeResult detectorResult = detector.detect(false);
         points = (ResultPoint[]) detectorResult.points;
         decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException e) {
         notFoundException = e;
      } catch (FormatException e) {
         formatException = e;
      }

      // second attempt with the detector flag set; the first failure wins when both fail
      if (decoderResult == null) {
         try {
            AztecDecodeResult detectorResult = detector.detect(true);
            points = (ResultPoint[]) detectorResult.points;
            decoderResult = new Decoder().decode(detectorResult);
         } catch (NotFoundException | FormatException e) {
            if (notFoundException != null) {
               throw notFoundException;
            }
            if (formatException != null) {
               throw formatException;
            }
            // Reached only when the first attempt left decoderResult null without throwing, so the
            // second attempt's own exception is the only one available.
            throw e;
         }
      }

      if (hints != null) {
         ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
         if (callback != null) {
            // Points from the attempt that succeeded are reported one by one, in array order.
            int length = points.length;

            for (int i = 0; i < length; ++i) {
               callback.foundPossibleResultPoint(points[i]);
            }
         }
      }

      // the current time is read but not stored in the result
      System.currentTimeMillis();
      Result result = new Result(
         decoderResult.text,
         decoderResult.rawBytes,
         points,
         BarcodeFormat.AZTEC,
         0
      );
      // Either metadata key may be absent, because each is set only when the decoder produced a
      // non-null value.
      List byteSegments = decoderResult.byteSegments;
      if (byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = decoderResult.ecLevel;
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }
}
