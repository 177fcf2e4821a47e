/*
 * Logs each hook call into the static calls list to check the order in which BaseActivity and
 * BaseFragment call their subclass hooks while a screen is created. OrderActivity and
 * OrderFragment only log, and each test clears the list first because the two share it. A second
 * check builds PrivateActivity and expects its row fields bound once setup returns.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.torrilia.regular.ui.PrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens rely on the bases calling their hooks in order: layout, then views, then data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseHooksTest {

    /**
     * Static so the hook classes, created by Robolectric and the fragment manager, can write to it
     * without a reference to the test.
     */
    static final List<String> calls = new ArrayList<>();

    public static class OrderActivity extends BaseActivity {
        @Override
        public void initData() {
            calls.add("data");
        }

        @Override
        public void observeViewModel() {
            calls.add("observers");
        }

        @Override
        public void initViews() {
            calls.add("views");
        }

        @Override
        public void setupViewModels(Bundle savedInstanceState) {
            calls.add("viewModels");
        }

        @Override
        public void inflateLayout() {
            calls.add("layout");
            // Sets a real content view so the activity has a layout when the later hooks run.
            setContentView(new FrameLayout(this));
        }

        @Override
        public void parseIntent(Bundle savedInstanceState) {
            calls.add("intent");
        }
    }

    public static class OrderFragment extends BaseFragment {
        @Override
        public void initData() {
            calls.add("data");
        }

        @Override
        public void onViewCreated(View view) {
            calls.add("views");
        }

        @Override
        public void initObservers() {
            calls.add("observers");
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            calls.add("layout");
            // Returning a view gives the fragment a root, so getView is non-null afterwards.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void initParams() {
            calls.add("params");
        }
    }

    @Test
    public void activityRunsHooksInOrder() {
        calls.clear();
        Robolectric.buildActivity(OrderActivity.class).setup();
        // setup drives create, start and resume; by then all six hooks must have run once each, in
        // this order.
        assertEquals(Arrays.asList("intent", "layout", "viewModels", "views", "observers", "data"), calls);

        // A screen from the tree: bindViews finds the rows of the layout setContentLayout set.
        PrivateActivity privateActivity = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        assertNotNull(privateActivity.firstItem);
        assertNotNull(privateActivity.thirdItem);
    }

    @Test
    public void fragmentRunsHooksInOrder() {
        calls.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        // commitNow attaches the fragment synchronously, so every hook has run before the
        // assertion.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Unlike the activity, the fragment sets up observers before its views.
        assertEquals(Arrays.asList("params", "layout", "observers", "views", "data"), calls);
        assertNotNull(fragment.getView());
    }
}
