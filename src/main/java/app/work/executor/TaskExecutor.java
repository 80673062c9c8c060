package app.work.executor;

import java.util.concurrent.Executor;

/** Where constraint changes are delivered to their listeners. */
public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
