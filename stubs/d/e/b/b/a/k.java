// Stand-in for the Mobile Ads FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package d.e.b.b.a;

public abstract class k {

    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
