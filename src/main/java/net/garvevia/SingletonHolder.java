/*
 * Holds a CookieManagerProvider created in the constructor; the static instance field is not set
 * in this class.
 */
package net.garvevia;

public final class SingletonHolder {
    public static SingletonHolder instance;
    public CookieManagerProvider cookieProvider;

    public SingletonHolder() {
        this.cookieProvider = null;
        this.cookieProvider = new CookieManagerProvider();
    }
}
