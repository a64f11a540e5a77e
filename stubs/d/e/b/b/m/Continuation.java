// Stand-in for the Play services SuccessContinuation: makes the next task from a task's result.
package d.e.b.b.m;

public interface Continuation<T, R> {
    i<R> then(T result);
}
