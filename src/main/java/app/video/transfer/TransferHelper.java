/*
 * Holds two static helpers: one passes two arguments with their names to m_2.f and then builds a
 * d0_2 from all five inputs; the other appends elapsed milliseconds and a suffix.
 */
package app.video.transfer;

import java.util.Map;

import p1.d0_2;
import p1.e0_2;

import xl.l_2;

import yl.m_2;

public final class TransferHelper {

    public static d0_2 createPlacementBlock(int width, int height, e0_2 scope, Map alignmentLines, l_2 placementBlock) {
        m_2.f(alignmentLines, "alignmentLines");
        m_2.f(placementBlock, "placementBlock");
        return new d0_2(width, height, scope, alignmentLines, placementBlock);
    }

    /**
     * For example, start 1000 with now 1250 and suffix "ms" appends "250ms" and returns the
     * builder's whole text.
     */
    public static String appendElapsedAndGet(long start, StringBuilder builder, String suffix) {
        long now = System.currentTimeMillis();
        builder.append(now - start);
        builder.append(suffix);
        return builder.toString();
    }
}
