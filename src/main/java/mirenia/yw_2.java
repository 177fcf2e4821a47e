package mirenia;

import dwymm.wwwyyy;

import wyvdmydv.ddw_2;

public final class yw_2 {
    /**
     * Builds a continuation from block, receiver and completion, then resumes it once; nothing is
     * returned to the caller.
     */
    public static final <R, T> void wvdddyd(ddw_2<? super R, ? super ymmwyvwy_2<? super T>, ? extends Object> block, R receiver, ymmwyvwy_2<? super T> completion) {
        wwwyyy.yw(block, "<this>");
        wwwyyy.yw(completion, "completion");
        ymmwyvwy_2 continuation = mydwwwvv.wvvvmvm_2.wvvvmvm(mydwwwvv.wvvvmvm_2.wvdddyd(block, receiver, completion));
        wdww.vvdymvm_2.wvdddyd_2 companion = wdww.vvdymvm_2.vwddyy;
        continuation.resumeWith(wdww.vvdymvm_2.wvdddyd(wdww.ddw_2.wvdddyd));
    }
}
