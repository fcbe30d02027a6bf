/*
 * Lazily created singleton of ConfigBase, built under the ConfigBase.class lock shared with
 * PrimaryConfig; an existing instance is returned without locking.
 */
package app.config2;

public final class SecondaryConfig extends ConfigBase {

    public static SecondaryConfig instance = null;

    public SecondaryConfig(){
        super();
    }

    public static SecondaryConfig getInstance(){
        if (instance != null) {
            return instance;
        }

        synchronized (ConfigBase.class) {
            if (instance == null) {
                instance = new SecondaryConfig();
            }
            return instance;
        }
    }
}
