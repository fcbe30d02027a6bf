/*
 * Abstract base with no members that only joins two interfaces.
 */
package app.di;

public abstract class FragmentComponentBase
        implements nk.c_2.b_2,
                   ok.a_2 {
}
