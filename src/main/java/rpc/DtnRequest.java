/*
 * A request type whose useDtn flag sends it through RpcDtnClient.
 */
package rpc;

import http.HttpUrlRequest;

public final class DtnRequest extends HttpUrlRequest {
    public boolean useDtn;

    public DtnRequest(String url) {
        super(url);
    }
}
