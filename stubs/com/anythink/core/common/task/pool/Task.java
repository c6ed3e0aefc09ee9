// Stand-in for the AnyThink ad SDK's task type.
package com.anythink.core.common.task.pool;

public abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
