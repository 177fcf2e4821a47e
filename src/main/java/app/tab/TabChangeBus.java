/*
 * Subscribes lifecycle-bound observers to string tab-change events on the tab_change LiveEventBus
 * channel; nothing here posts to it.
 */
package app.tab;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class TabChangeBus {

    public static final TabChangeBus instance = new TabChangeBus();

    public static final void notifyTabObserver(Observer observer, String s) {
        observer.onChanged(s);
    }

    public final void observeTabChange(LifecycleOwner owner, Observer<String> observer) {
        // Each payload is cast to String before it reaches the observer.
        LiveEventBus.get("tab_change").observe(owner, s -> notifyTabObserver(observer, (String) s));
    }

}
