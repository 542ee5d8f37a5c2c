package com.qualevel.crmapp.fragment.base;

/**
 * Base of the app's fragments. Everything they use (status layout, ButterKnife binding, the
 * lifecycle hooks getLayoutId / initFragmentData / initFragmentViews / setTopBar / onRefresh, the
 * ask-login dialog and the helpers) comes from BaseViewPagerFragment; the host must be a
 * BaseActivity.
 */
public abstract class BaseFragment extends BaseViewPagerFragment {
}
