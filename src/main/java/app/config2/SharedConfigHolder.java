/*
 * Holds a static slot for a shared holder, null until code assigns it.
 */
package app.config2;

import configbase.ConfigHolderBase;

public final class SharedConfigHolder extends ConfigHolderBase {
    public static SharedConfigHolder instance;
}
