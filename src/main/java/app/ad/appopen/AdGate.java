package app.ad.appopen;

/**
 * Whether ads are enabled.
 */
abstract public class AdGate {
	
	/**
	 * Returns true unconditionally, so every ad branch guarded by this check always runs.
	 */
	public synchronized static boolean isEnabled() {
		return true;
	}

}
