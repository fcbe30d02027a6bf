package app.imaging;

import java.io.IOException;

/**
 * An exception that indicates there was an error during a Http Request.
 */
public final class HttpException extends IOException {

    /**
     * The status code only goes into the message text; no field keeps it.
     */
    public HttpException(int statusCode) {
        // A null cause leaves getCause() returning null.
        super("Http request failed with status code: " + statusCode, null);
    }

    public HttpException(String message) {
        super(message, null);
    }

    public HttpException(String message, int statusCode) {
        super(message, null);
    }
}
