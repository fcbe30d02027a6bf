/*
 * Abstract base that only gathers four interfaces for subclasses to implement.
 */
package app.di;

public abstract class ActivityComponentBase
        implements lk.a_2,
                   dagger.hilt.android.internal.managers.a_2.a_3,
                   dagger.hilt.android.internal.managers.c_2.c_3,
                   ok.a_2 {
}
