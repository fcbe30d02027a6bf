/*
 * Gives subclasses Java serialization through Serializable; it declares no members.
 */
package core.serial;

import java.io.Serializable;

public abstract class SerializableBase<T> implements Serializable {
}
