/*
 * Inflates every binding class named in BINDINGS under the app theme and collects each problem
 * instead of stopping at the first: a class that will not load or link, an inflate that throws, a
 * missing root, or a public instance field still null. All problems are joined into one assertion
 * message, so one run lists every broken binding.
 */
package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.dravetix.paint.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every screen starts by inflating its binding: each binding must find, in its own layout, every
 * view it looks up, of the type it casts to. The bind-only bindings (banner panel, detail panel,
 * linear root) are bound by the bindings that hold them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    // By name, so that one binding whose views are missing is reported rather than stopping all.
    private static final String[] BINDINGS = {
            "app.binding.ActivityMainBinding", "app.binding.ActivitySplashBinding",
            "app.ui.binding.ArticleDetailBinding", "app.ui.binding.CardBinding", "app.ui.binding.EditProfileBinding",
            "app.ui.binding.FrameContainerBinding", "app.ui.binding.IndicatorPagerBinding", "app.ui.binding.InputWordsBinding",
            "app.ui.binding.ItemJumpBinding", "app.ui.binding.ItemPaintBinding", "app.ui.binding.ItemRecordBinding",
            "app.ui.binding.JumpButtonBinding", "app.ui.binding.MainTabBinding", "app.ui.binding.MineFragmentBinding",
            "app.ui.binding.MultiListPageBinding", "app.ui.binding.OrderDetailBinding", "app.ui.binding.PAgreeBinding",
            "app.ui.binding.PostDetailBinding", "app.ui.binding.PriceInfoBinding", "app.ui.binding.ProfileViewBinding",
            "app.ui.binding.RecyclerHeadBinding", "app.ui.binding.RecyclerHeadBinding2", "app.ui.binding.RefreshListBinding",
            "app.ui.binding.RefreshListBinding2", "app.ui.binding.ScrollListBinding", "app.ui.binding.SearchBarBinding",
            "app.ui.binding.SearchInputBinding", "app.ui.binding.SearchPageBinding", "app.ui.binding.SettingsPageBinding",
            "app.ui.binding.SimpleRootBinding", "app.ui.binding.TabRefreshBinding", "app.ui.binding.TransferBinding",
            "ui.binding.ContentViewBinding", "ui.binding.EditFormBinding", "ui.binding.ImageRowBinding",
            "ui.binding.LoginViewBinding", "ui.binding.PanelBinding", "ui.binding.RechargeBinding",
            "ui.binding.RefreshListBinding", "ui.binding.SettingsBinding", "ui.binding.SummaryBinding",
            "ui.binding.TextGridBinding", "ui.binding.TextPairBinding", "ui.binding.TextRowBinding",
    };

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        // Wrapping the application in R.style.AppTheme gives inflation the theme the layouts are
        // styled with, as a screen's own context would.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                Class<?> type = Class.forName(name);
                // inflate is static, so it is invoked by reflection with a null receiver and the
                // class's own inflater argument.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(name + ": no root");
                }
                // getFields returns only public fields, the views a binding exposes; statics are
                // skipped, and an instance field still null after inflate means its view was not
                // found.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        // One problem per line in the message; an empty list passes.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
