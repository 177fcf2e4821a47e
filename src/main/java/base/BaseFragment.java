/*
 * Gives fragments a fixed set of empty hooks that subclasses override instead of the Fragment
 * lifecycle methods. onCreate calls initParams, onCreateView takes the first non-null view from
 * three factory hooks, and onViewCreated calls the setup hooks in one fixed order. Subclasses
 * override only the hooks they need; every hook here does nothing.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. The content view comes from the first of createView,
 * createContentView and inflateView that returns one. Once it exists the hooks run in this order:
 * initObserver, initObservers, observeViewModel, initView(View), onViewCreated(View), initData,
 * loadData; onActivityCreated() follows when the host activity is created. initParams runs in
 * onCreate, before the view is made.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the fragment, including recreation, and before any view
        // exists, so it must not touch views.
        initParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that overrides more than one factory gets only the first one that returns a
        // view. If all three return null, the fragment has no view and Android never calls
        // onViewCreated, so none of the setup hooks run.
        View view = createView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createContentView(inflater, container, savedInstanceState);
        }
        if (view == null) {
            view = inflateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three observer hooks run before initView, initData and loadData, so anything those
        // later steps publish already has its observers.
        initObserver();
        initObservers();
        observeViewModel();
        initView(view);
        // The one-argument overload runs after initView, so it sees views that initView has
        // already set up.
        onViewCreated(view);
        initData();
        loadData();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwards the deprecated lifecycle call to the parameterless hook, which runs after the
        // view hooks.
        onActivityCreated();
    }

    public void initParams() {
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void observeViewModel() {
    }

    public void initView(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void onActivityCreated() {
    }
}
