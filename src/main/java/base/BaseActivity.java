/*
 * Drives each screen's start through one fixed sequence of hooks run by onCreate, so a screen can
 * rely on the earlier steps having run when a later hook is called. None of the hooks does
 * anything here.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate calls the hooks in a fixed order, and each screen overrides
 * the ones it needs:
 * <ol>
 *     <li>intent and saved state: initBundle, parseIntent, initParams;</li>
 *     <li>layout: initLayout, inflateLayout, bindLayout, setContentLayout, initBinding, then
 *     initClickListeners (a screen may create its binding there, before its views are set up);</li>
 *     <li>view models: setupViewModels;</li>
 *     <li>views: initView, initView(Bundle), initViews, bindViews, bindPriceViews, initListener;</li>
 *     <li>observers: initObservers, observeViewModel;</li>
 *     <li>data: initData, initData(Bundle), loadData.</li>
 * </ol>
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the activity is fully created before any hook runs.
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on a fresh start and holds the saved state after re-creation,
        // so hooks that take it must handle both cases.
        initBundle(savedInstanceState);
        parseIntent(savedInstanceState);
        initParams(savedInstanceState);

        initLayout();
        inflateLayout();
        bindLayout();
        setContentLayout();
        initBinding();
        initClickListeners();

        // View models are set up after the layout hooks and before the view hooks, so initView and
        // the later steps can use them.
        setupViewModels(savedInstanceState);

        initView();
        // Both overloads run, one after the other, so a screen that overrides both gets both
        // calls; the same holds for initData.
        initView(savedInstanceState);
        initViews();
        bindViews();
        bindPriceViews();
        initListener();

        initObservers();
        observeViewModel();

        initData();
        initData(savedInstanceState);
        loadData();
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    public void parseIntent(Bundle savedInstanceState) {
    }

    public void initParams(Bundle savedInstanceState) {
    }

    public void initLayout() {
    }

    public void inflateLayout() {
    }

    public void bindLayout() {
    }

    public void setContentLayout() {
    }

    public void initBinding() {
    }

    public void initClickListeners() {
    }

    public void setupViewModels(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    public void bindViews() {
    }

    public void bindPriceViews() {
    }

    public void initListener() {
    }

    public void initObservers() {
    }

    public void observeViewModel() {
    }

    public void initData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData() {
    }
}
