package ui;

import android.widget.FrameLayout;
import com.joooonho.SelectableRoundedImageView;

/** The enlarged QR code dialog as its QrCodePresenter sees it. */
public interface QrCodeDialogView {
    void setQrCodeDialogContainerView(FrameLayout qrCodeDialogContainerView);
    FrameLayout getQrCodeDialogContainerView();
    void setQrCodeDialogImageView(SelectableRoundedImageView qrCodeDialogImageView);
    SelectableRoundedImageView getQrCodeDialogImageView();
}
