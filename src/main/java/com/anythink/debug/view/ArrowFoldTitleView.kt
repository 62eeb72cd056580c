/*
 * Fills a title row from an ArrowTitleViewBean and turns its arrow image as the row is clicked.
 * initView relies on BaseFoldTitleView.initView having inflated the bean's layout first, then
 * writes three texts and an optional icon into that layout. setOnClickListener wraps the caller's
 * listener so the arrow is handled before that listener runs.
 */
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import e1.ViewAnimUtils
import f1.ArrowTitleViewBean

class ArrowFoldTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFoldTitleView<ArrowTitleViewBean>(context, attrs, defStyleAttr) {

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.m0)?.apply {
            text = baseTitleViewBean?.d()
        }
        findViewById<TextView>(R.id.q0)?.apply {
            text = baseTitleViewBean?.g()
        }
        findViewById<TextView>(R.id.t0)?.apply {
            text = baseTitleViewBean?.i()
        }
        // With no bean or a value of 0 or less, the image stays as inflated.
        val iconRes = baseTitleViewBean?.j() ?: 0
        if (iconRes > 0) {
            findViewById<ImageView>(R.id.B)?.apply {
                setImageResource(iconRes)
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            val arrowView = findViewById<ImageView>(R.id.B)
            arrowView?.apply {
                // The current rotation picks the pair passed on: at 0 the view gets {0, -90},
                // otherwise {-90, 0}, so successive clicks alternate.
                if (rotation == 0f) {
                    ViewAnimUtils.b(this, floatArrayOf(0f, -90f))
                } else {
                    ViewAnimUtils.b(this, floatArrayOf(-90f, 0f))
                }
            }
            listener?.onClick(it)
        }
    }
}
