/*
 * Binding implementation with no members, for use wherever a Bindings.Binding is required.
 */
package app.stub;

public final class EmptyBinding implements Bindings.Binding {
}
