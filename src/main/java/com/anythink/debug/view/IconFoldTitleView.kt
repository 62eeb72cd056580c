/*
 * Title row with a text and an arrow, filled from an IconTitleViewBean after the base has inflated
 * the bean's layout. initView caches both views, and the wrapped click listener handles the arrow
 * before calling the caller's listener.
 */
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import e1.ViewAnimUtils
import f1.IconTitleViewBean

class IconFoldTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFoldTitleView<IconTitleViewBean>(context, attrs, defStyleAttr) {

    private var titleText: TextView? = null
    private var arrowView: ImageView? = null

    override fun initView() {
        super.initView()
        titleText = findViewById(R.id.l0)
        arrowView = findViewById(R.id.w)
        titleText?.text = baseTitleViewBean?.d() ?: ""
        // The bean's f() is used directly as a visibility constant; with no bean the arrow is
        // hidden.
        arrowView?.visibility = baseTitleViewBean?.f() ?: GONE
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            // arrowView stays null until initView runs, so clicks before that reach only the
            // listener. A rotation of 0 gets {0, -90}, and any other rotation gets {-90, 0}.
            arrowView?.apply {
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
