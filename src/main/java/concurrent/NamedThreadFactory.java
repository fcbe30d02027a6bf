/*
 * Creates threads that share one fixed name and daemon setting chosen at construction; threads are
 * not numbered, so all carry the same name.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

import yl.m_2;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        m_2.f(str, "$name");
        Thread thread = new Thread(runnable, str);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
