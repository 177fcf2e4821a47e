package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for an outside toast library (not served, maker unidentified) that app.util.ToastUtils
 * uses: a setting of where toasts show, applied to every toast made after it. Only the members the
 * app calls.
 */
public final class Toaster {

    private static int gravity = -1;

    private Toaster() {
    }

    /**
     * A plain Toast of text, shown at the applied gravity (the system's place when none was applied).
     */
    public static Toast make(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    public static final class Config {

        private static final Config INSTANCE = new Config();

        private int gravity = -1;

        private Config() {
        }

        public static Config getInstance() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Makes the set values the ones later toasts use. */
        public void apply() {
            Toaster.gravity = gravity;
        }
    }
}
