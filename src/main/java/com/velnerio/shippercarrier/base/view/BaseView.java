package com.velnerio.shippercarrier.base.view;

/**
 * 任何View只需实现此接口代表其需要presenter
 */
public interface BaseView<T>
{

	/**
	 * 子实现继承此接口之后将其视为mvp中的v,此方法即为mvp的注入
	 */
	void setPresenter(T presenter);

}
