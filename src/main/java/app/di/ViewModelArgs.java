/*
 * Pair of the singleton and retained components held in final fields.
 * ActivityRetainedComponentImpl.b() creates a new one on every call.
 */
package app.di;

public final class ViewModelArgs {
  public final SingletonComponentImpl singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelArgs(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
