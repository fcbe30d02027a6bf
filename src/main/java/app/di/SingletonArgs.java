/*
 * Wraps one singleton component. SingletonComponentImpl.b() builds a new one on every call.
 */
package app.di;

public final class SingletonArgs {
  public final SingletonComponentImpl singletonComponent;

  public SingletonArgs(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
