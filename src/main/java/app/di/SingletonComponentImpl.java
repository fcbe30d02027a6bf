/*
 * A component whose b() wraps itself in a new SingletonArgs and whose inject() does nothing.
 */
package app.di;

public final class SingletonComponentImpl extends ViewModelComponentBase {
    public final SingletonComponentImpl singletonSelf = this;

    @Override
    public SingletonArgs b() {
        return new SingletonArgs(singletonSelf);
    }

    @Override
    public void inject() { }
}
