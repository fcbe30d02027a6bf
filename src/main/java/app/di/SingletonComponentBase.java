/*
 * Abstract base combining AppInjector with two other interfaces; declares no members.
 */
package app.di;

public abstract class SingletonComponentBase implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2, jf.a_2 {
}
