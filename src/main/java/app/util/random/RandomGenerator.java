package app.util.random;

import java.util.Random;

public class RandomGenerator {
    public static RandomGenerator instance;

    /**
     * Public so a test can seed it.
     */
    public Random random = new Random();

    public static synchronized RandomGenerator getInstance() {
        if (instance == null) {
            instance = new RandomGenerator();
        }
        return instance;
    }

    /**
     * A uniform value in [from, to], both ends included.
     */
    public long nextLong(long from, long to) {
        long n = to - from + 1;
        long bits;
        long value;
        // Draws that fall in the last, incomplete run of n values are redrawn, so no value is
        // favoured.
        do {
            bits = random.nextLong() >>> 1;
            value = bits % n;
        } while (bits - value + (n - 1) < 0);
        return from + value;
    }
}
