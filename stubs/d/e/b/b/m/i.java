// Stand-in for the Play services Task: in this stand-in every task is already complete with its result.
package d.e.b.b.m;

public class i<T> {
    private final T result;

    public i(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    // onSuccessTask: runs the continuation with the result and returns its task
    public <R> i<R> m(Continuation<T, R> continuation) {
        return continuation.then(result);
    }

    // addOnCompleteListener: the task is complete, so the listener is called at once
    public i<T> b(d_2<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
