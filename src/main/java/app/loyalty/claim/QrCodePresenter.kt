/*
 * Shows the card's QR bitmap from the dialog arguments. When the thumbnail's bounds were passed,
 * it animates the image from those bounds to full size. A tap on the container closes the dialog,
 * and only the first close dismisses it.
 */
package app.loyalty.claim

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ui.QrCodeDialogView

/** Shows the loyalty card's QR code enlarged (args qrCodeBitmap, startBoundsInt) and closes it. */
class QrCodePresenter(private val activity: Activity, private val dialog: DialogFragment, private val view: QrCodeDialogView) {
    private var closed = false

    fun setUp(args: Bundle?) {
        val bitmap = args?.getParcelable<Bitmap>("qrCodeBitmap")
        val start = args?.getParcelable<Rect>("startBoundsInt")
        view.qrCodeDialogImageView.setImageBitmap(bitmap)
        view.qrCodeDialogContainerView.setOnClickListener { close() }
        // Grows from the thumbnail's place to the full size.
        if (start != null && start.width() > 0) {
            val image = view.qrCodeDialogImageView
            // A top-left pivot lets the translation below line up the image's corner with the
            // thumbnail's.
            image.pivotX = 0f
            image.pivotY = 0f
            // Posted so the image has been laid out and has a width. A width that is still zero
            // skips the animation and leaves the image at full size.
            image.post {
                if (image.width == 0) return@post
                // For a 120-pixel-wide thumbnail and a 600-pixel-wide image, the start scale is
                // 0.2.
                image.scaleX = start.width().toFloat() / image.width
                image.scaleY = start.height().toFloat() / image.height
                val location = IntArray(2)
                image.getLocationOnScreen(location)
                image.translationX = (start.left - location[0]).toFloat()
                image.translationY = (start.top - location[1]).toFloat()
                image.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(200).start()
            }
        }
    }

    fun close() {
        if (closed) return
        closed = true
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
