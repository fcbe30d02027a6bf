/*
 * Discovers startup components listed in metadata and runs each once, dependencies first.
 * discoverInitializers collects the Initializer classes whose metadata value equals the
 * androidx_startup string resource, then calls initializeComponent for each; that method creates
 * dependencies recursively, caches every result by class, and detects cycles with a shared
 * in-progress set. One shared instance is obtained through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.beltadex.gxyibaoapplication.R;

import tracing.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet<Class<?>> initializers;
    /**
     * Results of create keyed by component class; a class found here is returned without being
     * created again.
     */
    public final HashMap<Class<?>, Object> initializedClasses;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        initializers = new HashSet<>();
        this.initializedClasses = new HashMap<>();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (AppInitializer.lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. A metadata key is loaded as a class name only when its value
     * equals the resource string, classes that do not implement Initializer are skipped without
     * error, and an unknown class name is rethrown as StartupException.
     */
    public final void discoverInitializers(Bundle meta) {
        String format = context.getString(R.string.androidx_startup);
        if (meta != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> iterator = meta.keySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        Iterator it = initializers.iterator();
                        while (it.hasNext()) {
                            Class<?> componentClass = (Class) it.next();
                            this.initializeComponent(componentClass, hashSet);
                        }
                        break;
                    }
                    String next = iterator.next();
                    if (format.equals(meta.getString(next, null))) {
                        Class<?> clazz = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            HashSet roots = this.initializers;
                            roots.add((Class<Initializer<?>>) clazz);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * set holds classes whose creation is under way on the current call chain. If clazz is in it,
     * a cycle exists: with A depending on B and B on A, A and B enter the set, B's dependency A is
     * found there, and IllegalStateException is thrown; because the nested call sits inside the
     * try below, the caller receives it wrapped in StartupException.
     */
    public final synchronized Object initializeComponent(Class<?> clazz, HashSet<Class<?>> set) {
        boolean traceEnabled = TraceSupport.isEnabled();
        try {
            if (traceEnabled) {
                String simpleName = clazz.getSimpleName();
                Trace.beginSection(simpleName);
            }
            Object result;
            if (!set.contains(clazz)) {
                if (!this.initializedClasses.containsKey(clazz)) {
                    set.add(clazz);
                    try {
                        Initializer<?> component = (Initializer<?>) clazz.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = component.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class<Initializer<?>>) it.next();
                                // Dependencies are created depth-first before this component's
                                // create runs, so create can rely on them already being cached.
                                if (!initializedClasses.containsKey(dependency)) {
                                    initializeComponent(dependency, set);
                                }
                            }
                        }
                        result = component.create(this.context);
                        // Removing clazz before caching lets a later, unrelated path reach it
                        // without a false cycle report, since the set is checked before the cache.
                        set.remove(clazz);
                        this.initializedClasses.put(clazz, result);
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    result = initializedClasses.get(clazz);
                }
            } else {
                String format = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(format);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
