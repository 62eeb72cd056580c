/*
 * Shows a fold item with a title, an optional icon and a refresh button, and passes refresh taps
 * to the owner's listener. The tap handler is wired once in init, while bindFoldItem stores the
 * item that later taps report. Taps before setClickListener reach no listener.
 */
package com.anythink.debug.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.anythink.debug.R
import h1.ClickListener
import m0.FoldItem

class ActionFoldItemView(context: Context) : BaseFoldItemView(context) {
    private val view_tipsTitle: TextView? = findViewById(R.id.view_tipsTitle)
    private val view_tipsName: TextView? = findViewById(R.id.view_tipsName)
    private val view_tipsIcon: ImageView? = findViewById(R.id.view_tipsIcon)
    private val view_refreshBtn: View? = findViewById(R.id.view_refreshBtn)
    private val iv_refreshBtn: View? = findViewById(R.id.iv_refreshBtn)

    private var beRefresh = false
    /**
     * Stays null until setClickListener runs; taps are dropped until then.
     */
    private var mClickListener: ClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_action_fold_item
    }

    override fun setClickListener(clickListener: ClickListener) {
        mClickListener = clickListener
    }

    init {
        // findViewById results are nullable, so a layout without the refresh button gets no tap
        // handling.
        view_refreshBtn?.setOnClickListener { view -> handleClick(view) }
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        foldItemData = foldItem
        view_tipsTitle?.text = foldItem.title
        // A missing label gives 0, and only positive ids are applied, so the icon otherwise keeps
        // its previous image.
        val iconRes = foldItem.label?.iconRes ?: 0
        if(iconRes > 0) {
            view_tipsIcon?.setImageResource(iconRes)
        }
        foldItem.refresh()
        beRefresh = false
        foldItem.refresh()
    }

    private fun handleClick(view: View) {
        // Reports the refresh image view rather than the tapped container, together with the
        // currently bound item.
        mClickListener?.onClick(iv_refreshBtn, foldItemData)
    }
}
