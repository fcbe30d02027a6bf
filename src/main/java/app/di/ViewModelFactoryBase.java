/*
 * Abstract base combining two interfaces; declares no members of its own.
 */
package app.di;

public abstract class ViewModelFactoryBase implements if_.c_2.b_2, jf.a_2 {
}
