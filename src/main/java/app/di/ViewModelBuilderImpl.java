/*
 * Holds the singleton and activity-retained components passed to its constructor in public final
 * fields and declares no methods of its own.
 */
package app.di;

public final class ViewModelBuilderImpl implements hf.a_2 {
  public final SingletonComponentImpl singleton;

  public final ActivityRetainedComponentImpl activityRetained;

  public ViewModelBuilderImpl(SingletonComponentImpl singleton,
      ActivityRetainedComponentImpl activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }
}
