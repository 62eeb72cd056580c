/*
 * Shows one ad entry from the item's AdData: a format title, format and placement info lines, a
 * load-result icon, a ready icon and an error message. All binding happens in one pass in
 * bindFoldItem. An item without AdData only updates the stored item and leaves every view as it
 * was.
 */
package com.anythink.debug.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import e1.format
import e1.setVisible
import e1.show
import m0.AdData
import m0.AdStatus
import m0.FoldItem

class AdFoldItemView(context: Context) : BaseFoldItemView(context) {
    private val view_adStatusIcon: ImageView? = findViewById(R.id.view_adStatusIcon)
    private val view_adLoadIcon: ImageView? = findViewById(R.id.view_adLoadIcon)
    private val view_adFormat: TextView? = findViewById(R.id.view_adFormat)
    private val view_placement: TextView? = findViewById(R.id.view_placement)
    private val view_adFormatInfo: TextView? = findViewById(R.id.view_adFormatInfo)
    private val view_tvError: TextView? = findViewById(R.id.view_tvError)
    private val view_adLoad: ImageView? = findViewById(R.id.view_adLoad)

    override fun getLayoutId(): Int {
        return R.layout.layout_ad_fold_item
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        foldItemData = foldItem
        val adData: AdData = foldItem.adData ?: return
        //初始化view
        if (adData.iconRes != -1) {
            view_adStatusIcon?.setImageResource(adData.iconRes)
        }
        view_adFormat?.text = adData.title
        // A null subtitle or detail is formatted as an empty string rather than skipped.
        view_adFormatInfo?.text = format(R.string.ad_format_info, adData.subtitle ?: "")
        view_placement?.text = format(R.string.placement_info, adData.detail ?: "")
        view_adLoad?.let {
            // The result icon is visible only for FAILED or SUCCEED. Its image is set after the
            // visibility check, so a hidden view is not updated.
            setVisible(it, adData.status == AdStatus.FAILED || adData.status == AdStatus.SUCCEED)
            if (it.visibility == View.VISIBLE) {
                it.setImageResource(if (adData.status == AdStatus.FAILED) R.drawable.ic_status_failed else R.drawable.ic_status_success)
            }
        }
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout. The icon shows only when
        // the load succeeded and the ad is ready.
        view_adLoadIcon?.visibility = if (adData.status == AdStatus.SUCCEED && adData.isReady) View.VISIBLE else View.INVISIBLE
        // An empty message leaves the error view's visibility and text unchanged rather than
        // hiding it.
        if (adData.errorMessage.isNotEmpty()) {
            view_tvError?.let { show(it) }
            view_tvError?.text = adData.errorMessage
        }
    }
}
