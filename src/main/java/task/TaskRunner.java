/*
 * Process-wide singleton holding a DefaultExecutors set. It is created on the first getInstance
 * call, with double-checked locking on the class. The static directExecutor forwards each command
 * to that instance's background executor, so the first execute also creates the singleton.
 */
package task;

import java.util.concurrent.Executor;

public final class TaskRunner extends c4.a_2 {
    public static final Executor directExecutor;
    /**
     * volatile makes the unlocked first read see a fully constructed instance.
     */
    public static volatile TaskRunner instance;
    public final DefaultExecutors threads;

    static {
        // The instance is looked up for each command, so nothing is created until the first
        // execute.
        directExecutor = (command) -> TaskRunner.getInstance().threads.backgroundExecutor.execute(command);
    }

    public TaskRunner() {
        this.threads = new DefaultExecutors();
    }

    public static TaskRunner getInstance() {
        if (TaskRunner.instance != null) {
            return TaskRunner.instance;
        }
        Class<TaskRunner> clazz = TaskRunner.class;
        synchronized (clazz) {
            if (TaskRunner.instance == null) {
                TaskRunner.instance = new TaskRunner();
            }
            return TaskRunner.instance;
        }
    }
}
