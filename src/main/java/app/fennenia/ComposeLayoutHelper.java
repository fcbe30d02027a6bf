/*
 * Calls w1_2.b with the value that a0.c1_2.g builds from outerModifier and the two floats, and
 * drops its result. It then returns a0.s1_2.h applied to originalModifier alone.
 */
package app.fennenia;

import app.util.w1_2;

public final class ComposeLayoutHelper {

    public static w0.i_2 measureLayout(w0.i_2.a_2 outerModifier,
                                       float dpValue1,
                                       float dpValue2,
                                       int remainingParam,
                                       l0.i_2 composer,
                                       int remembered,
                                       w0.i_2.a_2 originalModifier) {
        w1_2.b(a0.c1_2.g(outerModifier, dpValue1, dpValue2, remainingParam), composer, remembered);
        return a0.s1_2.h(originalModifier);
    }
}
