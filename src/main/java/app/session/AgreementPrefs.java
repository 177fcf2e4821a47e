/*
 * Records in PrefsStore whether the agreement was shown, under sp_show_agreement. It reads false
 * until markAgreementShown stores true.
 */
package app.session;

import prefs.PrefsStore;

public final class AgreementPrefs {

    public static final AgreementPrefs instance = new AgreementPrefs();

    public final boolean isAgreementShown() {
        return PrefsStore.getBoolean("sp_show_agreement", false);
    }

    public final void markAgreementShown() {
        PrefsStore.putBoolean("sp_show_agreement", Boolean.TRUE);
    }
}
