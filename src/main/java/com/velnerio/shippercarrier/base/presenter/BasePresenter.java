/*
 * Contract for presenters: subscribe starts their work and unsubscribe ends it.
 */
package com.velnerio.shippercarrier.base.presenter;

/**
 * Presenter纯净基类
 */
public interface BasePresenter
{
	void subscribe();

	void unsubscribe();

}
