// Stand-in for the AnyThink ad SDK's task pool: one background executor.
package com.anythink.core.common.task.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskPool {
    private static final TaskPool INSTANCE = new TaskPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskPool getInstance() {
        return INSTANCE;
    }

    public void execute(Task task, int type) {
        executor.execute(task);
    }
}
