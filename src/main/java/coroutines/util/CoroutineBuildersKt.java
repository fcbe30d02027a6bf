/*
 * Starts coroutines from a scope, runs one to completion on the calling thread, and switches a
 * running coroutine's context. The two start helpers follow a default-argument pattern: mask bit 1
 * replaces the given context with the empty one and bit 2 forces start mode 1. The scope's context
 * is then merged in through CoroutineContexts.newCoroutineContext before the coroutine is built
 * and started. runBlocking drives an event loop and parks the thread until its coroutine
 * completes, while withContext picks one of three run paths by comparing the new context with the
 * caller's.
 */
package coroutines.util;

import androidx.compose.ui.platform.d4_2;

import java.util.concurrent.locks.LockSupport;

import base.Unit;
import kg.Continuation;
import coroutinecontext.ContinuationInterceptor;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyCoroutineContext;
import functions.Function2;
import helpers.ContinuationHelpers;
import intrinsics.ObjectsEquals;
import result.ResultUnwrapper;

public final class CoroutineBuildersKt {
    /**
     * Example: mask 3 ignores dispatcherContext and starts in mode 1 on the scope's own context,
     * while mask 0 keeps the argument and mode 0.
     */
    public static DeferredCoroutine startCoroutineWithDispatcher$default(CoroutineScope coroutineScope, DispatcherContext dispatcherContext, Function2 function2, int mask) {
        CoroutineContext context = dispatcherContext;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        int start;
        if ((mask & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(coroutineScope, context);
        DeferredCoroutine coroutine = start == 2 ? new LazyDeferredCoroutine(newContext, function2) : new DeferredCoroutine(newContext, true);
        coroutine.start(start, coroutine, function2);
        return coroutine;
    }

    public static SupervisorJobImpl createEmptyContext() {
        return new SupervisorJobImpl(null);
    }

    public static StandaloneCoroutine startCoroutineWithDispatcher(CoroutineScope coroutineScope, CoroutineContext.Element element, int start, Function2 function2, int mask) {
        CoroutineContext context = element;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(coroutineScope, context);
        StandaloneCoroutine coroutine;
        // Start mode 2 selects the lazy variant, which also receives function2 at construction;
        // any other mode builds a plain StandaloneCoroutine.
        if (start == 2) {
            coroutine = new LazyStandaloneCoroutine(newContext, function2);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, function2);
        return coroutine;
    }

    public static final Object runBlocking(DispatcherContext dispatcherContext, Function2 function2) throws InterruptedException {
        CoroutineContext context;
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor interceptor = dispatcherContext.get(interceptorKey);
        EventLoop eventLoop;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Without an interceptor, the thread-local event loop is added to the context and becomes
        // the loop this thread drives. With one, that interceptor is used as the loop only when it
        // is an EventLoop; otherwise the thread-local value is taken.
        if (interceptor == null) {
            eventLoop = ThreadLocalEventLoop.getEventLoop();
            context = CoroutineContexts.combineContexts(emptyContext, CoroutineContext.DefaultImpls.plus(dispatcherContext, eventLoop), true);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = Dispatchers.defaultDispatcher;
            // When the combined context still has no interceptor, the default dispatcher is
            // appended; the identity check skips this when the context already is that dispatcher.
            if (context != defaultDispatcher && context.get(interceptorKey) == null) {
                context = context.plus(defaultDispatcher);
            }
        } else {
            if (interceptor instanceof EventLoop) {
                eventLoop = (EventLoop) interceptor;
            } else {
                eventLoop = null;
            }
            if (eventLoop == null) {
                eventLoop = ThreadLocalEventLoop.threadLocal.get();
            }
            context = CoroutineContexts.combineContexts(emptyContext, dispatcherContext, true);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = Dispatchers.defaultDispatcher;
            if (context != defaultDispatcher && context.get(interceptorKey) == null) {
                context = context.plus(defaultDispatcher);
            }
        }
        BlockingCoroutine blocking = new BlockingCoroutine<>(context, currentThread, eventLoop);
        blocking.start(1, blocking, function2);
        EventLoop loop = blocking.eventLoop;
        if (loop != null) {
            int flags = EventLoop.useCountFlag;
            // The use count raised here is lowered in the finally block, so it stays balanced even
            // when the wait ends by interruption.
            loop.incrementUseCount(false);
        }
        boolean completed = false;
        try {
            // Each pass runs one pending event and gets back how long to park; with no loop, the
            // thread parks for Long.MAX_VALUE until it is unparked or interrupted. Completion is
            // checked before parking, and a spurious wake-up just repeats the pass.
            while (!Thread.interrupted()) {
                long parkTime = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                if (blocking.isCompleted()) {
                    completed = true;
                    break;
                }
                LockSupport.parkNanos(blocking, parkTime);
            }
            // Thread.interrupted() clears the flag as it ends the loop, so the interruption is
            // carried on by cancelling the coroutine and throwing a new InterruptedException.
            if (!completed) {
                InterruptedException interruptedException = new InterruptedException();
                blocking.cancelCoroutine(interruptedException);
                throw interruptedException;
            }
        } finally {
            if (loop != null) {
                int flags = EventLoop.useCountFlag;
                loop.decrementUseCount(false);
            }
        }
        Object state = d4_2.a(blocking.getState());
        CompletedExceptionally exceptional;
        // A failed coroutine leaves a CompletedExceptionally state, whose cause is rethrown
        // unchecked; any other state is returned as the result.
        if (state instanceof CompletedExceptionally) {
            exceptional = (CompletedExceptionally) state;
        } else {
            exceptional = null;
        }
        if (exceptional != null) {
            throw sneakyThrow(exceptional.cause);
        }
        return state;
    }

    public static final Object withContext(CoroutineContext context, Function2 function2, Continuation continuation) {
        CoroutineContext newContext;
        CoroutineContext oldContext = continuation.getContext();
        if (!((Boolean) context.fold(Boolean.FALSE, ContextFoldOps.hasCopyableElement)).booleanValue()) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoroutineContexts.combineContexts(oldContext, context, false);
        }
        JobUtils.ensureActive(newContext);
        // Unchanged context: the block runs through a scope coroutine built on the caller's
        // continuation.
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.u_2 scopeCoroutine = new kotlinx.coroutines.internal.u_2<>(continuation, newContext);
            return com.google.gson.internal.a_2.s(scopeCoroutine, scopeCoroutine, function2);
        }
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        // Same interceptor but other elements changed: an UndispatchedCoroutine runs the block,
        // and the value from z_2.c goes back to z_2.a in finally, so the pair is matched even if
        // the block throws.
        if (ObjectsEquals.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(continuation, newContext);
            Object threadState = kotlinx.coroutines.internal.z_2.c(newContext, null);
            try {
                Object result = com.google.gson.internal.a_2.s(undispatched, undispatched, function2);
                return result;
            } finally {
                kotlinx.coroutines.internal.z_2.a(newContext, threadState);
            }
        } else {
            // Different interceptor: the block is made an unintercepted coroutine, intercepted
            // through the new context and resumed with Unit. A throw at that step is recorded on
            // the coroutine as a failure before it propagates.
            DispatchedCoroutine dispatched = new DispatchedCoroutine<>(continuation, newContext);
            try {
                kotlinx.coroutines.internal.g_2.m(ContinuationHelpers.intercepted(ContinuationHelpers.createCoroutineUnintercepted(dispatched, dispatched, function2)), Unit.INSTANCE, null);
            } catch (Throwable th) {
                dispatched.resumeWith(ResultUnwrapper.createFailure(th));
                throw th;
            }
            return dispatched.getResult();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes without a throws clause at the
        // caller. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
