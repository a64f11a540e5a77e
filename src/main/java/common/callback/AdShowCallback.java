package common.callback;

/**
 * What runs once a full-screen ad is done (or could not be shown).
 */
public interface AdShowCallback {
    void execute();
}
