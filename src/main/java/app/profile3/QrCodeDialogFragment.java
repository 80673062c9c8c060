/*
 * Shows a QR code bitmap in a full-screen, dimmed dialog and hands its views to a QrCodePresenter
 * that drives the display. The factory puts the bitmap and a starting Rect into the arguments.
 * onCreateView keeps the host as an Activity, configures the dialog window and inflates the
 * binding. onActivityCreated publishes the image and container views through the QrCodeDialogView
 * setters, then creates the presenter and passes it the arguments. This order matters, because the
 * view getters throw until those setters have run. Dismissing the dialog or pressing back both end
 * in presenter.close().
 */
package app.profile3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.loyalty.claim.QrCodePresenter;

import com.joooonho.SelectableRoundedImageView;

import databinding.QrCodeDialogBinding;

import kotlin.UninitializedPropertyAccessException;

import ui.QrCodeDialogView;

public final class QrCodeDialogFragment extends DialogFragment implements QrCodeDialogView {
  public static final Factory factory = new Factory();

  public static final class Factory {

    private Factory() {
    }

    /**
     * Both values go in as parcelables in the arguments bundle, so they survive the fragment being
     * recreated and reach the presenter through setUp.
     */
    public final QrCodeDialogFragment newInstance(Bitmap qrCodeBitmap, Rect startBoundsInt) {
      Bundle args = new Bundle();
      args.putParcelable("qrCodeBitmap", qrCodeBitmap);
      args.putParcelable("startBoundsInt", startBoundsInt);

      QrCodeDialogFragment fragment = new QrCodeDialogFragment();
      fragment.setArguments(args);

      return fragment;
    }
  }

  private Activity safeContext;

  private QrCodePresenter qrCodePresenter;

  public FrameLayout qrCodeDialogContainerView;

  @Override
  public void setQrCodeDialogContainerView(FrameLayout qrCodeDialogContainerView) {
    this.qrCodeDialogContainerView = qrCodeDialogContainerView;
  }

  /**
   * Throws until onActivityCreated has stored the container.
   */
  @Override
  public FrameLayout getQrCodeDialogContainerView() {
    if (qrCodeDialogContainerView != null) {
      return qrCodeDialogContainerView;
    } else {
      throw new UninitializedPropertyAccessException("qrCodeDialogContainerView");
    }
  }

  public SelectableRoundedImageView qrCodeDialogImageView;

  @Override
  public void setQrCodeDialogImageView(SelectableRoundedImageView qrCodeDialogImageView) {
    this.qrCodeDialogImageView = qrCodeDialogImageView;
  }

  @Override
  public SelectableRoundedImageView getQrCodeDialogImageView() {
    if (qrCodeDialogImageView != null) {
      return qrCodeDialogImageView;
    } else {
      throw new UninitializedPropertyAccessException("qrCodeDialogImageView");
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    QrCodePresenter qrCodePresenter = this.qrCodePresenter;

    // The presenter is null if the dialog is dismissed before onActivityCreated has run, in which
    // case only the normal dismissal happens.
    if (qrCodePresenter != null) qrCodePresenter.close();
    super.onDismiss(dialog);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The binding exists here because onCreateView runs before onActivityCreated.
    SelectableRoundedImageView _qrCodeImageView = QrCodeDialogFragment.this.getBinding().imageViewQRCodeExpanded;

    setQrCodeDialogImageView(_qrCodeImageView);

    FrameLayout _qrCodeDialogContainerView = QrCodeDialogFragment.this.getBinding().dialogContainerView;

    setQrCodeDialogContainerView(_qrCodeDialogContainerView);

    // Throws when onCreateView found no context.
    Activity safeContext = this.safeContext;
    if (safeContext == null) {
      throw new UninitializedPropertyAccessException("safeContext");
    }

    // This fragment fills two constructor parameters, and setUp receives the arguments written by
    // the factory.
    QrCodePresenter _qrCodePresenter = new QrCodePresenter(safeContext, this, this);
    this.qrCodePresenter = _qrCodePresenter;
    _qrCodePresenter.setUp(this.getArguments());
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // onBackPressed is overridden without calling super, so back does not dismiss the dialog
    // itself; it only calls close() on the presenter when one exists.
    return new Dialog(this.getActivity(), this.getTheme()) {
      @Override
      public void onBackPressed() {
        QrCodePresenter qrCodePresenter = QrCodeDialogFragment.this.qrCodePresenter;
        if (qrCodePresenter != null) {
          qrCodePresenter.close();

        }
      }
    };
  }

  private QrCodeDialogBinding binding;

  @SuppressWarnings("ConstantConditions")
  private QrCodeDialogBinding getBinding() {
    return this.binding;
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
                               savedInstanceState) {
    Context context = getContext();
    if (context != null) {
      // The cast throws a ClassCastException if the fragment is hosted by a context that is not an
      // Activity.
      this.safeContext = (Activity) context;
    }

    // getDialog is non-null only when the fragment is shown as a dialog, so each window step below
    // is guarded.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      dialog.requestWindowFeature(1);
    }

    Dialog fDialog = (Dialog) getDialog();
    if (fDialog != null) {
      Window window1 = fDialog.getWindow();
      if (window1 != null) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        window1.setLayout(width, height);
      }
    }

    Dialog dialog1 = this.getDialog();
    if (dialog1 != null) {
      // An outside touch cancels and dismisses the dialog, which reaches onDismiss and closes the
      // presenter.
      dialog1.setCanceledOnTouchOutside(true);
    }

    Dialog fDialog2 = (Dialog) getDialog();
    Window window;
    if (fDialog2 == null) {
      window = null;
    } else {
      window = fDialog2.getWindow();
    }

    if (window != null) {
      // A color value of 0 is fully transparent, so only the inflated layout is visible and no
      // dialog frame shows.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }

    if (window != null) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    if (window != null) {
      // The dim amount runs from 0 to 1; 0.9 darkens the content behind the dialog almost
      // completely.
      window.setDimAmount(0.9f);
    }

    this.binding = QrCodeDialogBinding.inflate(inflater, container, false);

    FrameLayout root = this.getBinding().getRoot();

    return root;
  }
}
