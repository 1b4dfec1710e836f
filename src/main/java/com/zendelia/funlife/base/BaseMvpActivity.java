package com.zendelia.funlife.base;

import android.os.Bundle;

/**
 * An activity with a presenter: createPresenter() runs before BaseActivity's onCreate, so initData and
 * initListener can already use mPresenter. Presenters receive their view through their constructor.
 */
public abstract class BaseMvpActivity<V, P> extends BaseActivity {
    protected P mPresenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }
}
