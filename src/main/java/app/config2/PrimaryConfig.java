/*
 * Lazily created singleton of ConfigBase; creation locks ConfigBase.class, the same lock
 * SecondaryConfig uses, so the two constructions never run at once.
 */
package app.config2;

public final class PrimaryConfig extends ConfigBase {
    public static PrimaryConfig instance;

    public PrimaryConfig() {
        super();
    }

    public static PrimaryConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ConfigBase.class) {
            if (instance == null) {
                instance = new PrimaryConfig();
            }
            return instance;
        }
    }
}
