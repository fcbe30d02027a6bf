/*
 * Abstract base that only combines four interfaces and declares no members.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, gf.a_2, jf.a_2 {
}
