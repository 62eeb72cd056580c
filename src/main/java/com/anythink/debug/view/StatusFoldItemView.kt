/*
 * Shows a titled row with a status label and an icon. Both are styled from the item's label, with
 * defaults chosen from the ad status.
 */
package com.anythink.debug.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import m0.AdStatus
import m0.FoldItem

class StatusFoldItemView(context: Context) : BaseFoldItemView(context) {
    private val view_title: TextView? = findViewById(R.id.view_title)
    private val view_status: TextView? = findViewById(R.id.view_status)
    private val view_icon: ImageView? = findViewById(R.id.view_icon)

    override fun getLayoutId(): Int {
        return R.layout.layout_status_fold_item
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        foldItemData = foldItem
        view_title?.text = foldItem.title
        val label = foldItem.label
        view_status?.apply {
            // A null label or empty text sets the status view to GONE, so it takes no space.
            visibility = if(label?.text.isNullOrEmpty()) GONE else VISIBLE
            text = label?.text ?: ""
            val textColor = label?.textColor ?: 0
            // A textColor of 0 means unset; any other value is passed to getColor as a color
            // resource id.
            setTextColor(resources.getColor(if(textColor == 0) R.color.label_text_default else textColor))
        }
        val adData = foldItem.adData
        view_icon?.apply {
            // UNMEDIATED and FAILED fall back to the failed icon. Any other status, or missing ad
            // data, uses the success icon.
            val defaultRes = if (adData?.status == AdStatus.UNMEDIATED || adData?.status == AdStatus.FAILED) R.drawable.ic_status_failed else R.drawable.ic_status_success
            val res = label?.iconRes ?: 0
            // A label icon of 0, or no label, selects the status-based default.
            setImageResource(if(res == 0) defaultRes else res)
        }
    }
}
