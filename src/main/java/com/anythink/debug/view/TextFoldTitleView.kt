/*
 * Text-only title row: after the base inflates the bean's layout, it fills a title and two
 * optional lines from a TextTitleViewBean.
 */
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.anythink.debug.R
import f1.TextTitleViewBean

class TextFoldTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFoldTitleView<TextTitleViewBean>(context, attrs, defStyleAttr) {

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.m0)?.apply {
            text = baseTitleViewBean?.d()?: ""
        }
        val descView = findViewById<TextView>(R.id.o0)
        val detailView = findViewById<TextView>(R.id.n0)
        descView?.apply {
            text = baseTitleViewBean?.h()?: ""
            // A null or empty value hides the line so it takes no space; the detail line below
            // follows the same rule.
            visibility = if (baseTitleViewBean?.h().isNullOrEmpty()) GONE else VISIBLE
        }
        detailView?.apply {
            text = baseTitleViewBean?.f()?: ""
            visibility = if (baseTitleViewBean?.f().isNullOrEmpty()) GONE else VISIBLE
        }
    }
}
