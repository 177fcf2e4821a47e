/*
 * Process-wide VIP override; while it is set, VipManager reports VIP as valid whatever end time is
 * stored.
 */
package vip;

public final class VipFlag {
    public static final VipFlag INSTANCE = new VipFlag();

    public static boolean vip;

    public final boolean getVip() {
        return vip;
    }

    public final void setVip(boolean s) {
        vip = s;
    }
}
