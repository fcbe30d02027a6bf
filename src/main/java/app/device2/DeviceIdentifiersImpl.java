/*
 * Implements every DeviceIdentifiers operation with an empty body, so each call returns at once
 * and changes nothing.
 */
package app.device2;

public final class DeviceIdentifiersImpl implements DeviceIdentifiers {
    @Override
    public final void clearIds() {
    }

    @Override
    public final void resetIds() {
    }

    @Override
    public final void getClientId() {
    }

    @Override
    public final void getDeviceId() {
    }
}
