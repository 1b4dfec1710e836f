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
 * A page inside a tab: shows getLayoutResId() (or what an overriding onCreateView returns, with
 * getLayoutResId() 0), then runs initView(), initData() and initListener(); lazyLoad() runs the first
 * time the page is resumed.
 */
public abstract class BaseFragmentV2 extends Fragment {
    /** The host activity, set in onAttach. */
    protected BaseActivity mActivity;
    private boolean loaded = false;

    public abstract int getLayoutResId();

    public abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }

    public void lazyLoad() {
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
        int layout = getLayoutResId();
        return layout == 0 ? null : inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }
}
