/*
 * Confirms and collects the centers of finder patterns in a binary image: dark, light, dark,
 * light, dark runs in a 1:1:3:1:1 width ratio. A caller that has found such runs along a row
 * passes their five counts to handlePossibleCenter. The candidate must pass a vertical, a
 * horizontal and a diagonal cross-check before it is merged into possibleCenters or added as a new
 * center. haveMultiplyConfirmedCenters then judges whether the collected centers are consistent,
 * and CenterComparator orders centers by module size. Every cross-check reuses the shared
 * crossCheckCounts array, so one instance must not serve two calls at once.
 */
package scan.finder;

import imaging.BitImage;
import scan.PointCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class FinderDetector {
    public static final CenterComparator comparator = new CenterComparator();
    public final PointCallback callback;
    public final BitImage image;
    /**
     * Five-element scratch array that each cross-check clears and refills; its contents mean
     * something only during a single handlePossibleCenter call.
     */
    public final int[] crossCheckCounts;
    /**
     * Centers found so far, as Transport objects built from a hit count, x, y and an averaged
     * module size.
     */
    public final ArrayList possibleCenters;
    public boolean skipped;

    public FinderDetector(BitImage bitmatrix, PointCallback pointCallback) {
        this.image = bitmatrix;
        this.possibleCenters = new ArrayList();
        this.crossCheckCounts = new int[5];
        this.callback = pointCallback;
    }

    /**
     * Returns the middle of the center run, given the coordinate just past the last run. With
     * counts [1,1,3,1,1] ending at 20, the result is 20 - 1 - 1 - 1.5 = 16.5.
     */
    public static float centerFromEnd(int[] stateCount0, int maxInt) {
        return ((float) (maxInt - stateCount0[4] - stateCount0[3] - (((float) (stateCount0[2])) / 2.0f)));
    }

    /**
     * iArr holds the five run counts found on a row; minX is used as that row and maxX as the
     * column just past the last run. The center column comes from centerFromEnd, and the center
     * run length iArr[2] caps every other count in the first two cross-checks. Returns true only
     * when all three cross-checks pass, after the center has been merged or added.
     */
    public final boolean handlePossibleCenter(int[] iArr, int minX, int maxX) {
        int totalCount = iArr[0] + iArr[1] + iArr[2] + iArr[3] + iArr[4];
        int maxCount2 = (int) centerFromEnd(iArr, maxX);
        int maxCount33 = iArr[2];
        BitImage bitMatrix = this.image;
        int maxHeight = bitMatrix.height;
        int[] modCount = this.crossCheckCounts;

        // Vertical cross-check through the candidate column
        Arrays.fill(modCount, 0);
        float vertFloatCenter = Float.NaN;
        int i5;
        // Counts dark pixels upward from the start row in the center column; reaching the top edge
        // during this run rejects the candidate.
        for (i5 = minX; i5 >= 0 && bitMatrix.get(maxCount2, i5); i5--) {
            modCount[2]++;
        }
        if (i5 >= 0) {
            for (; i5 >= 0 && !bitMatrix.get(maxCount2, i5); i5--) {
                // A light or outer dark run longer than the center run length ends the scan and
                // rejects.
                if (modCount[1] > maxCount33) {
                    break;
                }
                modCount[1]++;
            }
            if (i5 >= 0 && modCount[1] <= maxCount33) {
                for (; i5 >= 0 && bitMatrix.get(maxCount2, i5); i5--) {
                    if (modCount[0] > maxCount33) {
                        break;
                    }
                    modCount[0]++;
                }
                // The outer dark run may reach the top edge; only its length is tested.
                if (modCount[0] <= maxCount33) {
                    // Continues the center run downward from the row below the start. Reaching the
                    // bottom edge in the center run or the light run rejects.
                    for (i5 = minX + 1; i5 < maxHeight && bitMatrix.get(maxCount2, i5); i5++) {
                        modCount[2]++;
                    }
                    if (i5 != maxHeight) {
                        for (; i5 < maxHeight && !bitMatrix.get(maxCount2, i5); i5++) {
                            if (modCount[3] >= maxCount33) {
                                break;
                            }
                            modCount[3]++;
                        }
                        if (i5 != maxHeight && modCount[3] < maxCount33) {
                            for (; i5 < maxHeight && bitMatrix.get(maxCount2, i5); i5++) {
                                if (modCount[4] >= maxCount33) {
                                    break;
                                }
                                modCount[4]++;
                            }
                            // Accepts when the vertical total is within 40% of the row total (diff
                            // * 5 < total * 2) and the runs fit the finder ratio. With a row total
                            // of 14, a vertical total of 18 gives 20 < 28 and is accepted; a total
                            // of 20 gives 30 and is rejected.
                            if (modCount[4] < maxCount33
                                    && Math.abs(modCount[0] + modCount[1] + modCount[2] + modCount[3]
                                            + modCount[4] - totalCount) * 5 < totalCount * 2
                                    && FinderDetector.isFinderRatio(modCount)) {
                                vertFloatCenter = FinderDetector.centerFromEnd(modCount, i5);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(vertFloatCenter)) {
            return false;
        }

        // Horizontal cross-check through the vertical center
        int vertDotX = (int) vertFloatCenter;
        Arrays.fill(modCount, 0);
        int i8;
        for (i8 = maxCount2; i8 >= 0 && bitMatrix.get(i8, vertDotX); i8--) {
            modCount[2]++;
        }
        int width = bitMatrix.width;
        float horizFloatCenter = Float.NaN;
        if (i8 >= 0) {
            for (; i8 >= 0 && !bitMatrix.get(i8, vertDotX); i8--) {
                if (modCount[1] > maxCount33) {
                    break;
                }
                modCount[1]++;
            }
            if (i8 >= 0 && modCount[1] <= maxCount33) {
                for (; i8 >= 0 && bitMatrix.get(i8, vertDotX); i8--) {
                    if (modCount[0] > maxCount33) {
                        break;
                    }
                    modCount[0]++;
                }
                if (modCount[0] <= maxCount33) {
                    for (i8 = maxCount2 + 1; i8 < width && bitMatrix.get(i8, vertDotX); i8++) {
                        modCount[2]++;
                    }
                    if (i8 != width) {
                        for (; i8 < width && !bitMatrix.get(i8, vertDotX); i8++) {
                            if (modCount[3] >= maxCount33) {
                                break;
                            }
                            modCount[3]++;
                        }
                        if (i8 != width && modCount[3] < maxCount33) {
                            for (; i8 < width && bitMatrix.get(i8, vertDotX); i8++) {
                                if (modCount[4] >= maxCount33) {
                                    break;
                                }
                                modCount[4]++;
                            }
                            // The horizontal tolerance is tighter, within 20% (diff * 5 < total).
                            // A row total of 14 accepts a horizontal total of 16 or 12 but not 17.
                            if (modCount[4] < maxCount33
                                    && Math.abs(modCount[0] + modCount[1] + modCount[2] + modCount[3]
                                            + modCount[4] - totalCount) * 5 < totalCount
                                    && FinderDetector.isFinderRatio(modCount)) {
                                horizFloatCenter = FinderDetector.centerFromEnd(modCount, i8);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(horizFloatCenter)) {
            return false;
        }

        // Diagonal cross-check with a looser ratio tolerance
        int horizDotX = (int) horizFloatCenter;
        Arrays.fill(modCount, 0);
        int i10;
        // Walks up and to the left from the confirmed center, counting the center, light and outer
        // dark runs. Each run must be non-empty, and no run length is capped in this check.
        for (i10 = 0; vertDotX >= i10 && horizDotX >= i10
                && bitMatrix.get(horizDotX - i10, vertDotX - i10); i10++) {
            modCount[2]++;
        }
        boolean confirmed = false;
        if (modCount[2] != 0) {
            for (; vertDotX >= i10 && horizDotX >= i10
                    && !bitMatrix.get(horizDotX - i10, vertDotX - i10); i10++) {
                modCount[1]++;
            }
            if (modCount[1] != 0) {
                for (; vertDotX >= i10 && horizDotX >= i10
                        && bitMatrix.get(horizDotX - i10, vertDotX - i10); i10++) {
                    modCount[0]++;
                }
                if (modCount[0] != 0) {
                    // Walks down and to the right, starting one step past the center, so the
                    // center pixel is counted only once.
                    int i12 = 1;
                    while (vertDotX + i12 < maxHeight && horizDotX + i12 < width
                            && bitMatrix.get(horizDotX + i12, vertDotX + i12)) {
                        modCount[2]++;
                        i12++;
                    }
                    while (vertDotX + i12 < maxHeight && horizDotX + i12 < width
                            && !bitMatrix.get(horizDotX + i12, vertDotX + i12)) {
                        modCount[3]++;
                        i12++;
                    }
                    if (modCount[3] != 0) {
                        while (vertDotX + i12 < maxHeight && horizDotX + i12 < width
                                && bitMatrix.get(horizDotX + i12, vertDotX + i12)) {
                            modCount[4]++;
                            i12++;
                        }
                        if (modCount[4] != 0) {
                            int stateCountTotal = 0;
                            boolean hasEmpty = false;
                            for (int i = 0; i < 5; i++) {
                                int count = modCount[i];
                                if (count == 0) {
                                    hasEmpty = true;
                                    break;
                                }
                                stateCountTotal += count;
                            }
                            // Needs at least 7 pixels, and each run may differ from its expected
                            // width by less than moduleSize / 1.333, about three quarters of a
                            // module. isFinderRatio allows only half a module.
                            if (!hasEmpty && stateCountTotal >= 7) {
                                float moduleSize = stateCountTotal / 7.0F;
                                float maxVariance = moduleSize / 1.333F;
                                confirmed = Math.abs(moduleSize - modCount[0]) < maxVariance
                                        && Math.abs(moduleSize - modCount[1]) < maxVariance
                                        && Math.abs(moduleSize * 3.0F - modCount[2]) < 3.0F * maxVariance
                                        && Math.abs(moduleSize - modCount[3]) < maxVariance
                                        && Math.abs(moduleSize - modCount[4]) < maxVariance;
                            }
                        }
                    }
                }
            }
        }
        if (!confirmed) {
            return false;
        }

        // Merge with a nearby center of similar module size, or add a new one
        float estimatedModuleSize = totalCount / 7.0F;
        boolean found = false;
        for (int index = 0; index < possibleCenters.size(); index++) {
            Transport center = (Transport) possibleCenters.get(index);
            // An existing center counts as the same pattern when it lies within one module size on
            // both axes and its size differs by at most 1 or by at most its own size.
            if (Math.abs(vertFloatCenter - center.y) <= estimatedModuleSize
                    && Math.abs(horizFloatCenter - center.x) <= estimatedModuleSize) {
                float sizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
                if (sizeDiff <= 1.0F || sizeDiff <= center.estimatedModuleSize) {
                    int count = center.count;
                    int newCount = count + 1;
                    float oldWeight = count;
                    float newWeight = newCount;
                    // Weighted running average: a center seen twice at x 10, merged with a new x
                    // of 13, gives (10 * 2 + 13) / 3 = 11 with count 3.
                    float combinedY = (center.y * oldWeight + vertFloatCenter) / newWeight;
                    possibleCenters.set(index, new Transport(newCount,
                            (center.x * oldWeight + horizFloatCenter) / newWeight, combinedY,
                            (oldWeight * center.estimatedModuleSize + estimatedModuleSize) / newWeight));
                    found = true;
                    break;
                }
            }
        }
        // The callback is told only about newly added centers, never about merges.
        if (!found) {
            Transport center = new Transport(1, horizFloatCenter, vertFloatCenter, estimatedModuleSize);
            possibleCenters.add(center);
            PointCallback pointCallback = this.callback;
            if (pointCallback != null) {
                pointCallback.foundPossibleCenter(center);
            }
        }
        return true;
    }

    /**
     * Counts centers seen at least twice and needs at least three of them. The mean divides their
     * size total by the size of the whole list, and deviations are summed over every center. The
     * result is true when that sum is at most 5% of the confirmed size total. Example: three
     * centers, each with count 2 and size 4, give mean 4, deviation 0 and a limit of 0.6, so true.
     */
    public final boolean haveMultiplyConfirmedCenters() {
        ArrayList list = this.possibleCenters;
        int fpMaxCount = list.size();
        float totalDeviation = 0.0f;
        int fpAverageSize = 0;
        float fpTotalSize = 0.0f;
        for (Object object : list) {
            Transport fp = (Transport) object;
            if (fp.count >= 2) {
                ++fpAverageSize;
                fpTotalSize += fp.estimatedModuleSize;
            }
        }

        if (fpAverageSize < 3) {
            return false;
        }

        float average = fpTotalSize / fpMaxCount;
        for (Object object : list) {
            Transport fp = (Transport) object;
            totalDeviation += Math.abs(fp.estimatedModuleSize - average);
        }

        return totalDeviation <= fpTotalSize * 0.05f;
    }

    /**
     * Checks the 1:1:3:1:1 ratio: every run non-empty, a total of at least 7, and each run within
     * half a module of its expected width. [2,2,2,2,2] gives a module of 10/7 ≈ 1.43; its center
     * run is off by about 2.29 against a limit of about 2.14, so it fails.
     */
    public static boolean isFinderRatio(int[] imageA) {
        float sideSize;
        int i;
        float fpSum;
        int totalModuleSize;
        int moduleSize = 0;
        for (i = 0; i < 5; ++i) {
            totalModuleSize = imageA[i];
            if (totalModuleSize == 0) {
                return false;
            }

            moduleSize += totalModuleSize;
        }

        if (moduleSize < 7) {
            return false;
        }

        sideSize = (((float) moduleSize)) / 7.0f;
        fpSum = sideSize / 2.0f;
        return Math.abs(sideSize - ((float) (imageA[0]))) < fpSum && Math.abs(sideSize - ((float) (imageA[1]))) < fpSum && Math.abs(3.0f * sideSize - ((float) (imageA[2]))) < 3.0f * fpSum && Math.abs(sideSize - ((float) (imageA[3]))) < fpSum && Math.abs(sideSize - ((float) (imageA[4]))) < fpSum;
    }

    /**
     * Orders centers by ascending estimated module size.
     */
    public static final class CenterComparator implements Serializable, Comparator {
        @Override  // java.util.Comparator
        public final int compare(Object object0, Object object1) {
            Transport objFp = (Transport) object0;
            Transport objFp1 = (Transport) object1;
            return Float.compare(objFp.estimatedModuleSize, objFp1.estimatedModuleSize);
        }
    }
}
