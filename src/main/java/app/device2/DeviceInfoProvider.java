/*
 * Supplies a DeviceProviderBase with identifiers: createIdentifiers builds a fresh no-op
 * DeviceIdentifiersImpl, while lookupManager fetches whatever ServiceLocator holds under the name
 * "DeviceInfoManager".
 */
package app.device2;

import service.DeviceProviderBase;
import service.ServiceLocator;

public final class DeviceInfoProvider extends DeviceProviderBase {
    public static DeviceInfoProvider instance;

    @Override
    public final Object createIdentifiers() {
        return new DeviceIdentifiersImpl();
    }

    @Override
    public final Object lookupManager() {
        // The cast throws ClassCastException if the located object is not a DeviceIdentifiers; a
        // null result passes through the cast unchanged.
        return (DeviceIdentifiers) ServiceLocator.lookup(DeviceIdentifiers.class, "DeviceInfoManager");
    }
}
