/*
 * Passes four values to v2_2.k, each paired with its own slot and setter. It then calls h on
 * slot1, invokes content.C with an o2_2 wrapping slot5, and ends with e(remaining) on slot1.
 */
package app.fennenia;

import androidx.compose.ui.platform.j4_2;

import g0.v2_2;

import l0.o2_2;

import r1.a_2$a_3$a;
import r1.a_2$a_3$b;
import r1.a_2$a_3$c;
import r1.a_2$a_3$e;

public final class ComposeSlotHelper {

    public static void composeSlots(
            l0.i_2 slot1,
            p1.b0_2 measurePolicy,
            a_2$a_3$c setter1,
            l0.i_2 slot2,
            j2.c_2 density,
            a_2$a_3$a setter2,
            l0.i_2 slot3,
            j2.k_2 layoutDir,
            a_2$a_3$b setter3,
            l0.i_2 slot4,
            j4_2 viewConfig,
            a_2$a_3$e setter4,
            l0.i_2 slot5,
            s0.a_2 content,
            l0.i_2 slot6,
            Integer changed,
            int remaining
    ) {
        // slot1 takes the first value and is also the slot on which h and e are later called, on
        // either side of content.C.
        v2_2.k(slot1, measurePolicy, setter1);
        v2_2.k(slot2, density, setter2);
        v2_2.k(slot3, layoutDir, setter3);
        v2_2.k(slot4, viewConfig, setter4);
        slot1.h();
        content.C(new o2_2<>(slot5), slot6, changed);
        slot1.e(remaining);
    }
}
