// Stand-in for the Mobile Ads AdError.
package d.e.b.b.a;

public class a {
    private final String message;

    public a(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
