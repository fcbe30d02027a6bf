/*
 * Holds the singleton and activity-retained components passed to its constructor, both kept in
 * public final fields set once at construction.
 */
package app.di;

public final class ActivityRetainedComponentHolder {
  public final SingletonComponentImpl singleton;

  public final ActivityRetainedComponentImpl activityRetained;

  public ActivityRetainedComponentHolder(SingletonComponentImpl singleton,
      ActivityRetainedComponentImpl activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }
}
