package com.zendelia.funlife.base;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A BaseFragment with a presenter, created once when the page is first attached (mActivity is set by
 * then, so createPresenter() may pass it on).
 */
public abstract class BaseMvpFragment<V, P> extends BaseFragment {
    protected P mPresenter;

    public abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mPresenter == null) mPresenter = createPresenter();
    }
}
