/*
 * Wraps the qr_code_dialog layout: a FrameLayout root with a container and a rounded image view
 * for the enlarged QR code. Both are resolved by id once, when inflate passes the root to the
 * private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.FrameLayout;
import com.joooonho.SelectableRoundedImageView;

/** Binding of layout/qr_code_dialog.xml. */
public final class QrCodeDialogBinding {
    private final FrameLayout root;
    public final FrameLayout dialogContainerView;
    public final SelectableRoundedImageView imageViewQRCodeExpanded;

    private QrCodeDialogBinding(FrameLayout root) {
        this.root = root;
        // dialogContainerView shares the root's type. Because findViewById also matches the view
        // itself, this field is the root if the root has that id.
        this.dialogContainerView = root.findViewById(R.id.dialogContainerView);
        this.imageViewQRCodeExpanded = root.findViewById(R.id.imageViewQRCodeExpanded);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.qr_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QrCodeDialogBinding(root);
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
