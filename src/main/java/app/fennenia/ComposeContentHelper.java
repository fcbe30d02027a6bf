/*
 * Calls v2_2.k with slot0, viewConfig and setter1. It then calls h on slot0, invokes content.C
 * with an o2_2 wrapping slot1, and ends with e(remaining) on slot0, in that order.
 */
package app.fennenia;

import androidx.compose.ui.platform.j4_2;

import g0.v2_2;

import l0.o2_2;

import r1.a_2$a_3$e;

public final class ComposeContentHelper {

    public static void composeContent(
            l0.i_2 slot0,
            j4_2 viewConfig,
            a_2$a_3$e setter1,
            l0.i_2 slot1,
            s0.a_2 content,
            l0.i_2 slot2,
            Integer changed,
            int remaining
    )
    {
        v2_2.k(slot0, viewConfig, setter1);
        slot0.h();
        content.C(new o2_2<>(slot1), slot2, changed);
        slot0.e(remaining);
    }
}
