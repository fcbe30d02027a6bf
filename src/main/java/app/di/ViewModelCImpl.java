/*
 * Holds a singleton component and an activity-retained component side by side. It implements
 * mk.a_2 with no methods of its own.
 */
package app.di;

public final class ViewModelCImpl implements mk.a_2 {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelCImpl(SingletonComponentImpl singletonComponent,
                        ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
