package com.zendelia.funlife.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A tab page: shows getLayoutResId(), then initStatusView() once its view exists. The first time the
 * page is shown (resumed and not hidden) lazyLoadV2() runs; every later showing runs onVisible(), and
 * each hiding or pause runs onInvisible(). Hosts switch pages with show/hide.
 */
public abstract class BaseFragment extends Fragment {
    /** The host activity, set in onAttach. */
    protected BaseActivity mActivity;
    private boolean loaded = false;

    public abstract int getLayoutResId();

    public void initStatusView() {
    }

    public void lazyLoadV2() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) shown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) onInvisible();
        else shown();
    }

    private void shown() {
        if (loaded) {
            onVisible();
        } else {
            loaded = true;
            lazyLoadV2();
        }
    }
}
