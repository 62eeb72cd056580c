package device;

/**
 * Tells whether a device password counts as weak. The mode turns the check on (0 is off) and the
 * level is the password's strength, 0 to 10.
 */
public class WeakPwdChecker {
    /** The lowest strength level that a checked password must reach. */
    public static final int MIN_STRONG_LEVEL = 6;

    private int mode;
    private int level;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** True when checking is on and the level is under MIN_STRONG_LEVEL. */
    public boolean check() {
        return mode != 0 && level < MIN_STRONG_LEVEL;
    }
}
