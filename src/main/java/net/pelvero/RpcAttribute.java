/*
 * Describes an RPC attribute with a timestamp and a max age in days. checkTimestamp returns the
 * timestamp while it is unexpired and 0 once the current time is past timestamp plus maxAge days.
 */
package net.pelvero;

import netlog.HttpLogger;

import java.util.concurrent.TimeUnit;

public final class RpcAttribute {
    public RpcAttribute() {
        // Construction always fails.
        throw null;
    }

    public final long checkTimestamp() {
        long timestamp = 0;
        int maxAge = 0;
        long now = System.currentTimeMillis();
        // With timestamp 0 and maxAge 0 as set above, the limit is 0 ms, so any current time
        // exceeds it and the method returns 0.
        boolean expire = now > timestamp + TimeUnit.DAYS.toMillis(maxAge);
        if (expire) {
            HttpLogger.info("RpcAttribute", "validate false,timestamp= " + timestamp + " ,maxAge= " + maxAge);
            return 0;
        }
        return timestamp;
    }

    @Override
    public final String toString() {
        return "RpcAttribute{version=" + 0 +
                ", " +
                "maxAge=" + 0 +
                ", " +
                "transformScale=" + 0 +
                ", " +
                "elastic=" + (null) +
                ", " +
                "timestamp=" + 0 + '}';
    }
}
