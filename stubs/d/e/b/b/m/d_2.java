// Stand-in for the Play services OnCompleteListener.
package d.e.b.b.m;

public interface d_2<T> {
    void onComplete(i<T> task);
}
