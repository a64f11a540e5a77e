// Stand-in for the Play services SuccessContinuation: makes the next task from a task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result);
}
