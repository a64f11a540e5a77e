// Stand-in for the Play services Task: in this stand-in every task is already complete with its result.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    // runs the continuation with the result and returns its task
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return continuation.then(result);
    }

    // the task is complete, so the listener is called at once
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
