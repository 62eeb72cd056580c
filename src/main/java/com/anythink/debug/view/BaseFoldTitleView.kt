/*
 * Base for fold title rows. A caller stores a bean with setTitleViewBean and then calls initView,
 * which inflates the layout id returned by the bean's a() into this FrameLayout. Subclasses call
 * super.initView first and then fill the inflated children.
 */
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import e1.DebugLog
import f1.TitleViewBean
import g1.TitleViewBinder

abstract class BaseFoldTitleView<V: TitleViewBean>(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), TitleViewBinder<V> {

    protected var baseTitleViewBean: V? = null

    open fun setTitleViewBean(titleViewBean: V) {
        this.baseTitleViewBean = titleViewBean
    }

    open fun initView() {
        DebugLog.output.b(DebugLog.output.e(), "BaseFoldTitleView.initView() >>> " + baseTitleViewBean?.toString())
        // With no bean or a non-positive id nothing is inflated, so subclass lookups return null
        // and their updates are skipped.
        val layoutId = baseTitleViewBean?.a() ?: 0
        if (layoutId > 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }
    }
}
