/*
 * Static slot for a shared instance, filled on the first BufferTable construction.
 */
package codec.buffer;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
