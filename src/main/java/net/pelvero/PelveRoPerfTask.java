package net.pelvero;

import netlog.HttpLogger;

import perfreport.PerfReporter;

import perfconfig.PerfConfig;

import perflog.Transport;

/**
 * Reports how many raw attributes are held, under the RPC_ATTR config; PelveRoManager queues it
 * when 500 or more are loaded.
 */
public final class PelveRoPerfTask implements Runnable {
    public final PelveRoManager manager;

    public PelveRoPerfTask(PelveRoManager pelveRoManager) {
        this.manager = pelveRoManager;
    }

    @Override
    public final void run() {
        Transport transport = new Transport();
        transport.bizType = "MISC";
        transport.subType = "RPC_ATTR";
        transport.config = PerfConfig.get("RPC_ATTR");
        // The size is read when the task runs, not when it was queued.
        transport.extParams.put("size", String.valueOf(this.manager.rawAttrs.size()));
        PerfReporter.commit(transport);
        HttpLogger.info("PelveRoManager", "rpc attr perf: " + transport.toString());
    }
}
