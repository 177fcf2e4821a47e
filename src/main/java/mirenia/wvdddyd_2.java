package mirenia;

import dwymm.wwwyyy;

import wyvdmydv.ddw_2;

/**
 * Stores only its key; fold, get, minusKey and plus all delegate to static helpers on
 * wdwwvd_2.wvvvmvm_2.wvdddyd_2, passing this element.
 */
public abstract class wvdddyd_2 implements wdwwvd_2.wvvvmvm_2 {
    private final wdwwvd_2.dvdwmmyw_2<?> key;

    public wvdddyd_2(wdwwvd_2.dvdwmmyw_2<?> key) {
        wwwyyy.yw(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, ddw_2<? super R, ? super wdwwvd_2.wvvvmvm_2, ? extends R> operation) {
        return wdwwvd_2.wvvvmvm_2.wvdddyd_2.wvdddyd(this, initial, operation);
    }

    @Override
    public <E extends wdwwvd_2.wvvvmvm_2> E get(wdwwvd_2.dvdwmmyw_2<E> key) {
        return wdwwvd_2.wvvvmvm_2.wvdddyd_2.wvvvmvm(this, key);
    }

    @Override
    public wdwwvd_2.dvdwmmyw_2<?> getKey() {
        // Returns the key given to the constructor; it is final and never replaced.
        return this.key;
    }

    @Override
    public wdwwvd_2 minusKey(wdwwvd_2.dvdwmmyw_2<?> key) {
        return wdwwvd_2.wvvvmvm_2.wvdddyd_2.dvdwmmyw(this, key);
    }

    @Override
    public wdwwvd_2 plus(wdwwvd_2 context) {
        return wdwwvd_2.wvvvmvm_2.wvdddyd_2.ymmwyvwy(this, context);
    }
}
