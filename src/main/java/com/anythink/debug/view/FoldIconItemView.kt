/*
 * Icon row: binds the object returned by a FoldItem's e() into an image and a label inside
 * R.layout.n. The base constructor inflates that layout before this class's field lookups run.
 */
package com.anythink.debug.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import m0.FoldItem

class FoldIconItemView(
    context: Context
) : BaseFoldItemView(context) {

    private val iconView: ImageView? = findViewById(R.id.b)
    private val labelText: TextView? = findViewById(R.id.c)

    override fun getLayoutId(): Int {
        return R.layout.n
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        // No bindViews call is made here; the item is only stored so the base click handlers can
        // report it. An icon value of 0 leaves the image unchanged.
        this.foldItemData = foldItem
        foldItem.e()?.apply {
            if (e() != 0) {
                iconView?.setImageResource(e())
            }
            labelText?.text = c()
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

}
