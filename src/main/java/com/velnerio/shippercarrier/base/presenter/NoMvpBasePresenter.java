package com.velnerio.shippercarrier.base.presenter;

/**
 * Presenter type returned by NoMvpBaseActivity.createPresenter (kept in mPresenter); the current
 * screens build their own contract presenters and return null there.
 */
public abstract class NoMvpBasePresenter {
}
