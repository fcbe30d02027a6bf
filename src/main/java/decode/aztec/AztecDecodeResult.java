/*
 * Immutable detection result that adds a boolean flag and two integer counts to the base result's
 * matrix and points; the reader hands it from the detector straight to the decoder.
 */
package decode.aztec;

import barcode.ResultPoint;

import common.BitMatrix;

import results.BaseDecodeResult;

public final class AztecDecodeResult extends BaseDecodeResult {
   public final boolean flag;
   public final int firstCount;
   public final int secondCount;

   public AztecDecodeResult(BitMatrix matrix, ResultPoint[] points, boolean flag, int firstCount, int secondCount) {
      super(matrix, points, 4);
      this.flag = flag;
      this.firstCount = firstCount;
      this.secondCount = secondCount;
   }
}
