/*
 * Fills the vouchers page. setup styles the header and list and starts a load. A load shows a
 * loading dialog, loads the profile, fetches vouchers for its frequent flyer number, and renders
 * them or the empty view. resume loads again only until one fetch has returned a list, and pause
 * dismisses the dialog.
 */
package app.loyalty.claim

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.DimensionUtils
import app.text.DrawableUtils
import base.HostActivity
import config.RemoteConfig
import contract.VouchersView
import res.DrawableIds
import state.ProfileService
import state.VouchersStateHandler
import styling.ViewStyler

/** The vouchers page: the signed-in member's vouchers, or the empty view when there are none. */
class VouchersAssistant(
    private val context: Context,
    private val fragment: Fragment,
    private val activity: HostActivity,
    private val view: VouchersView,
) {
    /**
     * Becomes true only when a fetch returns a non-null list, so after a failed fetch resume tries
     * again.
     */
    private var loaded = false

    fun setup(displayBack: Boolean) {
        view.vouchersHeader.pageHeaderText.text = RemoteConfig.translate("tx_merciapps_vouchers")
        ViewStyler.applyTextStyle(view.vouchersHeader.pageHeaderText, "headerText", context)
        view.vouchersHeader.pageHeaderIcon.apply {
            visibility = if (displayBack) View.VISIBLE else View.GONE
            setImageDrawable(DrawableUtils.getDrawable(context, DrawableIds.backIcon))
            // The back icon always gets its drawable and click handler, even when it is hidden.
            setOnClickListener { activity.onBackPressed() }
        }
        view.voucherRecyclerView.layoutManager = LinearLayoutManager(context)
        view.emptyView.text = RemoteConfig.translate("tx_merciapps_no_vouchers")
        load()
    }

    fun resume() {
        if (!loaded) load()
    }

    fun pause() = view.loadingDialog.dismiss()

    private fun load() {
        view.loadingDialog.show(RemoteConfig.translate("tx_merci_loading"))
        ProfileService().load { profile ->
            val card = profile?.frequentFlyerNumber
            // Without a card number there is nothing to fetch, so the empty view shows at once.
            if (card.isNullOrEmpty()) return@load show(emptyList())
            view.stateHandler.fetch(card) { vouchers ->
                loaded = vouchers != null
                show(vouchers.orEmpty())
            }
        }
    }

    private fun show(vouchers: List<VouchersStateHandler.Voucher>) {
        // Results that arrive after the fragment's view is gone are dropped, and the loading
        // dialog is left as it is.
        if (fragment.view == null) return
        view.loadingDialog.dismiss()
        view.emptyView.visibility = if (vouchers.isEmpty()) View.VISIBLE else View.GONE
        view.voucherRecyclerView.visibility = if (vouchers.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter per result replaces the list wholesale; an empty list still gets one.
        view.voucherRecyclerView.adapter = VoucherListAdapter(vouchers)
    }

    /** One text row per voucher: code, what it gives, expiry date. */
    private inner class VoucherListAdapter(private val vouchers: List<VouchersStateHandler.Voucher>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                // 16 dp of padding on every side, converted to pixels for this device.
                val padding = DimensionUtils.dpToPx(16).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val voucher = vouchers[position]
            (holder.itemView as TextView).text = "${voucher.code}\n${voucher.description}\n" +
                RemoteConfig.translate("tx_merciapps_valid_until") + " " + voucher.expiryDate
            // Styled on each bind, because rows are reused.
            ViewStyler.applyTextStyle(holder.itemView, "list3ItemText", context)
        }

        override fun getItemCount() = vouchers.size
    }
}
