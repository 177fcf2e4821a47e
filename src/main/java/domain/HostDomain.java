/*
 * Subclasses supply both hosts, and host() chooses between them through the single static mode
 * shared by every instance.
 */
package domain;

/**
 * The server's address: a base host and an alternate one. initialize picks which of the two
 * host() gives for every HostDomain: 1 the base host, 2 the alternate host.
 */
public abstract class HostDomain {
    public static int mode = 1;

    public static void initialize(int hostMode) {
        mode = hostMode;
    }

    public abstract String baseHost();

    public abstract String alternateHost();

    public String host() {
        // Any mode other than 2 gets the base host, so an unknown value such as 3 falls back to
        // it.
        return mode == 2 ? alternateHost() : baseHost();
    }
}
