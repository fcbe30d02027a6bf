/*
 * a() casts whatever the provider field yields to kk.a_2, and b() packs both components into a new
 * ViewModelArgs on each call.
 */
package app.di;

public final class ActivityRetainedComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Self reference that b() passes on as the retained component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public kl.a_2 viewModelCacheProvider;

    /**
     * initialize() has to run before the constructor returns, because a() reads
     * viewModelCacheProvider and would otherwise call get() on null.
     */
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;

        initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        ActivityRetainedBuilderProvider provider = new ActivityRetainedBuilderProvider<>();
        // ActivityRetainedBuilderProvider does not extend pk.a_2, so the check below always wraps
        // it in a new pk.a_2.
        kl.a_2 rawProvider = provider;
        Object uninitialized = pk.a_2.c;
        // 包装成只创建一次实例的 Provider
        viewModelCacheProvider = !(rawProvider instanceof pk.a_2) ? new pk.a_2<>(provider) : rawProvider;
    }

    @Override
    public kk.a_2 a() {
        return (kk.a_2) viewModelCacheProvider.get();
    }

    @Override
    public ViewModelArgs b() {
        return new ViewModelArgs(singletonComponent, activityRetainedComponent);
    }

    public static final class ActivityRetainedBuilderProvider<T>
            implements kl.a_2<T> {

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}
