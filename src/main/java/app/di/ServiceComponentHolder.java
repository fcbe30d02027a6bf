/*
 * Holds only the singleton component, fixed once at construction.
 */
package app.di;

public final class ServiceComponentHolder {
  public final SingletonComponentImpl singleton;

  public ServiceComponentHolder(SingletonComponentImpl singleton) {
    this.singleton = singleton;
  }
}
