/*
 * Base row view for one FoldItem: it inflates the layout named by getLayoutId during construction,
 * binds the item's texts and colours, and reports clicks together with the bound item. Subclasses
 * override getLayoutId and bindFoldItem. Because inflation runs in this init block, subclass
 * property initializers run afterwards and can look up the inflated children. Rows are Cloneable,
 * so a configured view can be copied.
 */
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.debug.R
import h1.ClickListener
import m0.FoldItem
import e1.ResUtils

open class BaseFoldItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Cloneable {

    protected var foldItemData: FoldItem? = null
    private var titleText: TextView? = null
    private var detailText: TextView? = null

    init {
        // This calls the overridable getLayoutId before any subclass field is initialized, so
        // overrides must return a constant and must not read subclass state.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }


    fun getFoldItem() = foldItemData

    protected open fun getLayoutId(): Int {
        return R.layout.s
    }

    private fun bindViews() {
        titleText = findViewById(R.id.l0)
        detailText = findViewById(R.id.j0)
    }

    open fun bindFoldItem(foldItem: FoldItem) {
        bindViews()
        titleText?.apply {
            text = foldItem.h()
            val foldItemLabel = foldItem.j()
            val itemColor = foldItemLabel?.f() ?: 0
            // The label's value is passed to getColor as a resource id. A missing label or a value
            // of 0 falls back to android.R.color.black.
            val textColor = if (itemColor == 0) android.R.color.black else itemColor
            setTextColor(resources.getColor(textColor))
        }

        detailText?.apply {
            val detailLabel = foldItem.j()
            visibility = detailLabel?.b() ?: View.VISIBLE
            if (visibility == View.VISIBLE) {
                text = if (foldItem.d().isEmpty()) {
                    ResUtils.f(R.string.P)
                } else {
                    foldItem.d()
                }
                val textColor = foldItem.j()?.a() ?: 0
                val textColorRes = if (textColor == 0) android.R.color.black else textColor
                setTextColor(resources.getColor(textColorRes))
            }
        }
        foldItemData = foldItem
    }

    open fun setClickListener(clickListener: ClickListener) {
        setOnClickListener {
            clickListener.b(it, foldItemData)
        }
        setOnLongClickListener {
            // The Boolean this returns decides whether the long press is consumed.
            clickListener.a(detailText, foldItemData)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
