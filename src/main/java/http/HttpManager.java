/*
 * Routes HTTP requests onto per-category thread pools of a shared HttpCore. The constructor
 * attaches to the process-wide HttpCore and creates it if none exists yet. execute waits for the
 * core's init latch and, in debuggable builds, logs throughput. It then wraps the request in a
 * worker Call, picks a numeric task type from the urgent flag, the operationType tag and the URL
 * path, and maps that type to an executor of the core's TaskExecutorManager before hooking an
 * observer and submitting. The core's dataSize and connectTime counters feed the speed log, and
 * addDataSize updates dataSize under the core's lock.
 */
package http;

import android.content.Context;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

import app.config2.Config;
import app.config2.ConfigKey;
import app.http.HttpCore;
import download.AmrRequest;
import log.HttpLogger;
import request.HttpRequest;
import rpc.HttpWorker;
import strings.TextBuilders;
import task.TaskExecutor;
import task.TaskExecutorFactory;
import task.TaskExecutorManager;
import task.TaskRunner;
import text.Strings;
import util.NetworkUtils;

public class HttpManager {

    /**
     * 背后实际处理请求的HTTP服务类
     */
    public final HttpCore http;

    /**
     * 默认上下文
     * @param applicationContext 上下文
     */
    public HttpManager(Context applicationContext) {
        // Rejected up front because, when no core exists yet, this context is the one the shared
        // HttpCore is built with.
        if (applicationContext == null) {
            throw new IllegalArgumentException("context may not be null");
        }
        // 双重检查创建单例
        HttpCore core = HttpCore.instance;
        // The unlocked read skips locking once the core exists; the second read under the
        // HttpCore.class lock stops two threads that both saw null from building two cores. Only
        // the context of the first creating call is kept, and later managers share that core.
        if (core == null) {
            synchronized (HttpCore.class) {
                core = HttpCore.instance;
                if (core == null) {
                    core = new HttpCore(applicationContext);
                    HttpCore.instance = core;
                }
            }
        }
        this.http = core;
    }

    /**
     * 执行指定的HTTP请求，按请求类型选择线程池并提交任务.
     * @param request http请求
     * @return 已提交执行的任务
     */
    @SuppressWarnings("unused")
    public final RequestTask execute(HttpRequest request) {
        HttpCore http = this.http;
        // Only HttpUrlRequest is accepted because the routing below reads its urgent, url, bgRpc
        // and tags; a null request also fails here, with the message noting it is null.
        if (!(request instanceof HttpUrlRequest)) {
            throw new IllegalArgumentException(Strings.build(new StringBuilder("request not instanceof HttpUrlRequest. request=["),
                    request != null ? request.getClass().getName() : " is null. ", "]"));
        }
        try {
            // A count of 1 means init has not finished, so the wait is logged; an interrupt ends
            // the wait early and the request still proceeds.
            if (http.initLatch.getCount() == 1L) {
                HttpLogger.info(TAG, "waiting for transport init complete!");
            }
            http.initLatch.await();
        } catch (InterruptedException e) {
            HttpLogger.warn(TAG, "countDownLatch await exception. " + e.toString());
        }
        // performance log
        if (NetworkUtils.isDebuggable(http.context)) {
            // A formatting failure is caught so the debug log cannot stop the request; an empty
            // line is logged instead.
            String dumpPerformance;
            try {
                // Speed is (dataSize * 1000 / connectTime) >> 10, and zero connectTime gives 0 to
                // avoid dividing by zero. For example, 2048 and 1000 give 2048 >> 10 = 2.
                dumpPerformance = String.format(
                        getClass().getSimpleName() + "#" + http.hashCode() + ": "
                                + "Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times",
                        (http.connectTime == 0L ? 0L : ((http.dataSize * 1000L) / http.connectTime) >> 10), http.connectTime, http.dataSize, 0L, 0L, 0);
            } catch (Exception e) {
                HttpLogger.warn(TAG, "dumpPerf exception");
                dumpPerformance = "";
            }
            HttpLogger.info(TAG, dumpPerformance);
        }
        HttpUrlRequest urlRequest = (HttpUrlRequest) request;
        // The worker is built before routing; RequestTask exposes it as task.worker, which later
        // receives the chosen executor.
        Call call = createTask(urlRequest);
        boolean urgent = urlRequest.urgent;
        if (urgent) {
            HttpLogger.debug(TAG, "Request is Urgent RPC: ".concat(String.valueOf(urgent)));
        }
        String urgentPoolSwitch = Config.getInstance().getString(ConfigKey.USE_URGENT_RPC_POOL);
        int taskType;
        // The urgent pool is used only when the config switch is non-empty, starts with "T" and
        // the request is urgent. For example, switch "TRUE" with urgent true gives 4, while switch
        // "F" sends the same request through the operationType routing.
        if (!TextUtils.isEmpty(urgentPoolSwitch) && urgentPoolSwitch.startsWith("T") && urgent) {
            taskType = 4;
        } else {
            String operationType = urlRequest.getTag("operationType");
            if (TextUtils.equals(operationType, "download_request")) {
                String requestUrl = urlRequest.url;
                try {
                    URL url = new URL(requestUrl);
                    // Download paths ending in .amr or .jar go to the AMR pools, 8 if the
                    // AmrRequest is amrUrgent and 3 otherwise; other downloads get 2, the image
                    // pool. For example /a/b.png gives 2 and /v.amr with amrUrgent false gives 3.
                    // getPath excludes the query, so a query string does not affect the extension
                    // check.
                    taskType = !url.getPath().endsWith(".amr") && !url.getPath().endsWith(".jar") ? 2 : ((AmrRequest) urlRequest).amrUrgent ? 8 : 3;
                } catch (MalformedURLException e) {
                    // A malformed download URL is rethrown unchecked, so execute fails before any
                    // task is created.
                    throw new RuntimeException(e);
                }
            } else if (TextUtils.equals(operationType, "h5_http_request")) {
                taskType = 6;
            } else if (TextUtils.equals(operationType, "django_http_request")) {
                taskType = 5;
            } else if (TextUtils.equals(operationType, "log_http_request")) {
                taskType = 7;
            } else {
                // 判断是否为后台RPC，命中强制列表时标记为后台
                String bgOperationType = urlRequest.getTag("operationType");
                boolean background;
                // A request with no operationType counts as background and gets type 1.
                if (!TextUtils.isEmpty(bgOperationType)) {
                    if (!urlRequest.bgRpc) {
                        boolean forced = false;
                        // Only the first three entries of forceBgRpcTypes are compared; a match
                        // sets bgRpc on the request itself, so the flag stays set on that request.
                        for (int index = 0; index < 3; index++) {
                            if (TextUtils.equals(NetworkUtils.forceBgRpcTypes[index], bgOperationType)) {
                                forced = true;
                                break;
                            }
                        }
                        if (forced) {
                            urlRequest.bgRpc = true;
                            HttpLogger.warn("BgRpc", "Warning: Force bg RPC :".concat(String.valueOf(bgOperationType)));
                            background = true;
                        } else {
                            background = false;
                        }
                    } else {
                        HttpLogger.debug("BgRpc", "Background RPC\uff1a ".concat(String.valueOf(bgOperationType)));
                        background = true;
                    }
                } else {
                    background = true;
                }
                // For example, a tag outside the forced list with bgRpc false gives 0, the
                // foreground pool.
                taskType = background ? 1 : 0;
            }
        }
        RequestTask task = new RequestTask(call, taskType);
        TaskExecutorManager executorManager = http.executorManager;
        TaskExecutor executor;
        // Type 3 has no case of its own and reaches default, the AMR pool, as does any other
        // unlisted value.
        switch (task.taskType) {
            case 0: {
                // The foreground pool is created lazily: an unlocked check, then a re-check under
                // the manager's lock, so one executor is built and stored in fgRpcExecutor.
                TaskExecutorManager.ExecutorConfig config = executorManager.fgRpcConfig();
                executor = executorManager.fgRpcExecutor;
                if (executor == null) {
                    synchronized (executorManager) {
                        if (executorManager.fgRpcExecutor == null) {
                            executorManager.fgRpcExecutor = TaskExecutorFactory.create(config);
                        }
                    }
                    executor = executorManager.fgRpcExecutor;
                }
                // taskTypeName is written on the shared executor on every call; the dump log below
                // reads it.
                executor.taskTypeName = "TASK_TYPE_FG_RPC";
                break;
            }
            case 1:
                executor = executorManager.getBgRpcExecutor();
                executor.taskTypeName = "TASK_TYPE_BG_RPC";
                break;
            case 2:
                executor = executorManager.getImgExecutor();
                executor.taskTypeName = "TASK_TYPE_IMG";
                break;
            case 4:
                executor = executorManager.getUrgentExecutor();
                executor.taskTypeName = "TASK_TYPE_URGENT";
                break;
            case 5:
                executor = executorManager.getFgMultimediaExecutor();
                executor.taskTypeName = "TASK_TYPE_FG_MULTIMEDIA";
                break;
            case 6:
                executor = executorManager.getH5Executor();
                executor.taskTypeName = "TASK_TYPE_H5";
                break;
            case 7:
                executor = executorManager.getLogExecutor();
                executor.taskTypeName = "TASK_TYPE_LOG";
                break;
            case 8:
                executor = executorManager.getAmrUrgentExecutor();
                executor.taskTypeName = "TASK_TYPE_AMR_URGENT";
                break;
            default:
                executor = executorManager.getAmrExecutor();
                executor.taskTypeName = "TASK_TYPE_AMR";
                break;
        }
        Call worker = task.worker;
        // The worker is told which executor runs it; this is skipped when the task holds no
        // worker.
        if (worker != null) {
            worker.executor = executor;
        }
        String dumpExecutor;
        // Pool statistics are logged on every submission; a formatting error leaves an empty
        // prefix instead of failing the request.
        try {
            dumpExecutor = String.format(TaskExecutorManager.class.getSimpleName() + "#" + executorManager.hashCode()
                    + ": TaskTypeName = %s, Active Task = %d, Completed Task = %d, All Task = %d, Queue Size = %d",
                    executor.taskTypeName, Integer.valueOf(executor.getActiveCount()), Long.valueOf(executor.getCompletedTaskCount()),
                    Long.valueOf(executor.getTaskCount()), Integer.valueOf(executor.getQueue().size()));
        } catch (Exception e) {
            HttpLogger.warn("TaskExecutorManager", "dumpPerf log exception : " + e.toString());
            dumpExecutor = "";
        }
        StringBuilder builder = TextBuilders.of(dumpExecutor, "  TaskId: ");
        // A task with no id gets its callable's hash code, so the log line always carries an
        // identifier.
        if (TextUtils.isEmpty(task.taskId)) {
            task.taskId = String.valueOf(task.callable.hashCode());
        }
        HttpLogger.info("TaskExecutorManager", builder.append(task.taskId).toString());
        // One TaskObserver is created on first use and kept on the manager; each task's observable
        // is created if absent and registers that observer before the task is submitted.
        if (executorManager.taskObserver == null) {
            executorManager.taskObserver = new TaskExecutorManager.TaskObserver();
        }
        TaskExecutorManager.TaskObserver observer = executorManager.taskObserver;
        if (task.observable == null) {
            task.observable = new TaskRunner.StateObservable();
        }
        task.observable.addObserver(observer);
        try {
            // Any submission error is logged with the executor and rethrown unchecked; on success
            // the submitted task is returned.
            executor.execute(task);
            return task;
        } catch (Exception e) {
            HttpLogger.error("TaskExecutorManager", "execute ex:" + executor.toString(), e);
            throw new RuntimeException(e);
        }
    }

    public final Context getContext() {
        return http.context;
    }

    public Transport getTransport() {
        return http.getTransport();
    }

    private static final String TAG = "HttpManager";

    /**
     * Builds the per-request worker that execute wraps and routes; being public and non-final, a
     * subclass can supply a different Call.
     */
    @SuppressWarnings("WeakerAccess")
    public Call createTask(HttpUrlRequest request) {
        return new HttpWorker(this, request);
    }

    /**
     * 添加网络数据大小
     * @param size 网络数据大小
     */
    public final void addDataSize(long size) {
        // Locks on the shared core, so workers of every manager sharing it add to the total read
        // by the speed log without losing updates.
        synchronized (http) {
            http.dataSize += size;
        }
    }

}
