/*
 * Member-free abstract base joining TaskCache with two more interfaces.
 */
package app.di;

public abstract class ViewModelComponentBase
        implements TaskCache,
                   dagger.hilt.android.internal.managers.c_2.a_2,
                   ok.a_2 {
}
