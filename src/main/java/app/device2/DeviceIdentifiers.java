/*
 * Declares four void, argument-free operations on device identifiers.
 */
package app.device2;

public interface DeviceIdentifiers {
    void clearIds();
    void getClientId();
    void getDeviceId();

    void resetIds();
}
