/*
 * Abstract base that adds no members and only joins seven interfaces for subclasses to implement.
 */
package app.di;

import injector.ServiceInjector;

public abstract class AppComponentBase
        implements injector.ActivityInjector, injector.FragmentInjector, injector.ViewModelInjector,
                   ServiceInjector, nk.a_2.a_3, nk.d_2, ok.a_2 {
}
