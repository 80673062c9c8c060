/*
 * Shows a bottom dialog that offers two ways to share one trip. The Instagram choice fills an
 * off-screen layout with the trip's codes, cities, dates and times and captures it as a sticker
 * bitmap. It then decodes a background image on a worker thread, scales it to 900 by 1600, writes
 * both images to the app cache and passes their content URIs to Instagram's story screen. The
 * other choice turns the trip JSON into a text message and sends it through the host activity.
 * newInstance sets the trip and the host. After recreation, onCreate restores both, the trip from
 * the JSON in the arguments.
 */
package app.share.instagram;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import app.text.TextConversionsKt;

import c3.JsonUtils;

import drawable.ButtonBackground;

import config.RemoteConfig;

import databinding.InstaShareBinding;
import databinding.ShareCardBinding;

import app.events.EventBus;

import base.HostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;

import res.DrawableIds;
import resources.FragmentStyles;

import app.share.ShareUtilsKt;

import styling.ViewStyler;

import trips.Trip;

/**
 * A simple [Fragment] subclass as a dialog.
 *
 * Use the [InstagramShareFragment.Companion.newInstance] factory method to
 * create an instance of this fragment.
 */
public final class InstagramShareFragment extends DialogFragment {
    /**
     * Host used only by the share-with-others path. After recreation, onCreate refills it from
     * requireActivity. When it is null, that path skips sharing and only dismisses.
     */
    private HostActivity activity;
    /**
     * Source of every sticker label, the background drawable key and the shared message.
     */
    private Trip tripObject;
    /**
     * Binding of the dialog's own card, set in onCreateView. Reach it through getCardBinding,
     * which throws a NullPointerException while it is still null.
     */
    private ShareCardBinding cardBinding;
    /**
     * Binding of the off-screen sticker. Each createShareView call replaces it, so getInstaBinding
     * is usable only from the first Instagram click on.
     */
    private InstaShareBinding instaBinding;
    /**
     * Holds the newInstance factory, called as InstagramShareFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion(null);

    public InstagramShareFragment() {
        // An empty trip keeps tripObject non-null until newInstance replaces it.
        tripObject = new Trip();
    }

    /**
     * Renders a view that is attached to no window. Both measure specs use mode 0, which is
     * UNSPECIFIED, so the view takes its own wanted size. layout then places it at that size, and
     * draw paints it into an ARGB_8888 bitmap of the same width and height. A view that measures
     * to zero width or height makes createBitmap throw IllegalArgumentException.
     */
    private final Bitmap captureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }

    /**
     * Inflates a fresh sticker layout with no parent, fills it from tripObject and styles it. The
     * result is only captured, never shown. A null code or time leaves its label with null text
     * instead of failing.
     */
    private final View createShareView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        String str = null;
        this.instaBinding = InstaShareBinding.inflate(layoutInflater, null, false);
        LinearLayout root = getInstaBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bindingInsta.root");
        getInstaBinding().imageView.setImageResource(DrawableIds.INSTAGRAM_LOGO);
        TextView textView = getInstaBinding().depCode;
        String depCode = this.tripObject.getDepCode();
        // Airport codes are upper-cased with the device locale.
        textView.setText(depCode == null ? null : depCode.toUpperCase(Locale.getDefault()));
        getInstaBinding().depCity.setText(this.tripObject.getDepCity());
        TextView textView2 = getInstaBinding().arrCode;
        String arrCode = this.tripObject.getArrCode();
        textView2.setText(arrCode != null ? arrCode.toUpperCase(Locale.getDefault()) : null);
        getInstaBinding().arrCity.setText(this.tripObject.getArrCity());
        getInstaBinding().depDate.setText(this.tripObject.getDepDate());
        getInstaBinding().arrDate.setText(this.tripObject.getArrDate());
        String depTime = this.tripObject.getDepTime();
        // Times are parsed with the pattern yyyyMMddHHmm and shown as HH:mm. str carries the
        // arrival time through the same conversion.
        String formattedDepTime = depTime == null ? null : TextConversionsKt.reformatDate(depTime, "yyyyMMddHHmm", "HH:mm");
        String arrTime = this.tripObject.getArrTime();
        if (arrTime != null) {
            str = TextConversionsKt.reformatDate(arrTime, "yyyyMMddHHmm", "HH:mm");
        }
        getInstaBinding().depTime.setText(formattedDepTime);
        getInstaBinding().arrTime.setText(str);
        // Styling runs after the text is set and before captureView measures the view, so whatever
        // the styles change is counted in the captured size.
        bindTripLabels(root);
        return root;
    }

    private final ShareCardBinding getCardBinding() {
        ShareCardBinding shareCardBinding = this.cardBinding;
        Intrinsics.checkNotNull(shareCardBinding);
        return shareCardBinding;
    }

    private final InstaShareBinding getInstaBinding() {
        InstaShareBinding instaShareBinding = this.instaBinding;
        Intrinsics.checkNotNull(instaShareBinding);
        return instaShareBinding;
    }

    /**
     * Starts a new plain thread for each call, so decoding stays off the main thread. callback
     * runs on that worker thread, and the callers' callbacks go on to write files and start the
     * Instagram activity from there.
     */
    private final void loadBitmap(final String str, final Function1<? super Bitmap, Unit> callback) {
        final InstagramShareFragment instagramShareFragment = this;
        new Thread(new Runnable() {
            @Override
            public final void run() {
                InstagramShareFragment.decodeScaledBitmap(str, instagramShareFragment, callback);
            }
        }).start();
    }

    // Reads the image behind the given URI and hands it over scaled to story size.
    private static final void decodeScaledBitmap(String str, InstagramShareFragment this$0, Function1 callback) {
        Intrinsics.checkNotNullParameter(str, "$urlString");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        try {
            Uri backgroundUri = Uri.parse(str);
            Context context = this$0.getContext();
            InputStream inputStream = null;
            // Without a context or resolver the stream stays null. decodeStream then yields null
            // and createScaledBitmap throws, which the catch below swallows. In that case, as in
            // any other failure, callback is never called and nothing is shared.
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    inputStream = contentResolver.openInputStream(backgroundUri);
                }
            }
            Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
            // The size is a fixed 9:16 portrait frame whatever the source's aspect ratio, so other
            // shapes are stretched. Passing false scales without bilinear filtering.
            int width = 900;
            int height = 1600;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, false);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
            callback.invoke(scaledBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies named text styles to the sticker's eight labels and builds the two containers'
     * backgrounds from named style keys. Every style reads the context of root, the inflated
     * sticker.
     */
    private final void bindTripLabels(View root) {
        TextView textView = getInstaBinding().depCode;
        Intrinsics.checkNotNullExpressionValue(textView, "bindingInsta.depCode");
        ViewStyler.applyStyle(textView, "instagramTripCode", root.getContext());
        TextView textView2 = getInstaBinding().depCity;
        Intrinsics.checkNotNullExpressionValue(textView2, "bindingInsta.depCity");
        ViewStyler.applyStyle(textView2, "instagramTripCity", root.getContext());
        TextView textView3 = getInstaBinding().arrCode;
        Intrinsics.checkNotNullExpressionValue(textView3, "bindingInsta.arrCode");
        ViewStyler.applyStyle(textView3, "instagramTripCode", root.getContext());
        TextView textView4 = getInstaBinding().arrCity;
        Intrinsics.checkNotNullExpressionValue(textView4, "bindingInsta.arrCity");
        ViewStyler.applyStyle(textView4, "instagramTripCity", root.getContext());
        TextView textView5 = getInstaBinding().depDate;
        Intrinsics.checkNotNullExpressionValue(textView5, "bindingInsta.depDate");
        ViewStyler.applyStyle(textView5, "instagramTripDate", root.getContext());
        TextView textView6 = getInstaBinding().arrDate;
        Intrinsics.checkNotNullExpressionValue(textView6, "bindingInsta.arrDate");
        ViewStyler.applyStyle(textView6, "instagramTripDate", root.getContext());
        TextView textView7 = getInstaBinding().depTime;
        Intrinsics.checkNotNullExpressionValue(textView7, "bindingInsta.depTime");
        ViewStyler.applyStyle(textView7, "instagramTripTime", root.getContext());
        TextView textView8 = getInstaBinding().arrTime;
        Intrinsics.checkNotNullExpressionValue(textView8, "bindingInsta.arrTime");
        ViewStyler.applyStyle(textView8, "instagramTripTime", root.getContext());
        ConstraintLayout constraintLayout = getInstaBinding().topContainer;
        ButtonBackground buttonBackground = new ButtonBackground("instagramTopContainer", 2, null, null, "BL,BR,TL,TR", 0.0f, 44, null);
        constraintLayout.setBackground(buttonBackground);
        ConstraintLayout constraintLayout2 = getInstaBinding().bottomContainer;
        ButtonBackground buttonBackground2 = new ButtonBackground("instagramBottomContainer", 2, null, null, "BL,BR", 0.0f, 44, null);
        constraintLayout2.setBackground(buttonBackground2);
    }

    /**
     * Writes bitmap into an images folder under the app cache and returns a content URI for it, or
     * null. The file name is str plus +_image.jpeg, so sticker becomes sticker+_image.jpeg. Each
     * share overwrites the previous file of the same kind. The FileProvider authority is the
     * package name plus .fileprovider. If no provider is declared with that authority,
     * getUriForFile throws IllegalArgumentException, which the IOException catch does not take. A
     * null context at the end gives a null URI.
     */
    private final Uri saveBitmapForSharing(Bitmap bitmap, String str) {
        Uri imageUri;
        Context context = getContext();
        File cachePath = new File((context == null ? null : context.getCacheDir()), "images");
        Context context2 = getContext();
        String packageName = context2 == null ? null : context2.getPackageName();
        try {
            cachePath.mkdirs();
            File imagePath = new File(cachePath, str + "+_image.jpeg");
            FileOutputStream stream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            Context context3 = getContext();
            imageUri = context3 != null ? FileProvider.getUriForFile(context3, packageName + ".fileprovider", imagePath) : null;
        } catch (IOException e) {
            Log.d("TAG", "IOException while trying to write file for sharing:");
            imageUri = null;
        }
        return imageUri;
    }

    /**
     * Attaches both card buttons. It is called from onViewCreated, once cardBinding exists.
     */
    private final void setClickListeners() {
        final InstagramShareFragment instagramShareFragment = this;
        getCardBinding().instaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InstagramShareFragment.onInstaButtonClick(instagramShareFragment, view);
            }
        });
        getCardBinding().shareWithOthersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InstagramShareFragment.onShareWithOthersClick(instagramShareFragment, view);
            }
        });
    }

    /**
     * Builds and saves the sticker on the main thread, then chooses a background resource and
     * leaves the rest to loadBitmap's worker thread. Only one loadBitmap starts per click, because
     * the first branch returns.
     */
    private static final void onInstaButtonClick(final InstagramShareFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this$0.createShareView();
        Bitmap bitmapSticker = view2 == null ? null : this$0.captureView(view2);
        final Uri stickerUri = bitmapSticker == null ? null : this$0.saveBitmapForSharing(bitmapSticker, "sticker");
        // A mutable holder, because the anonymous callbacks can only capture final locals.
        final Ref.ObjectRef<Bitmap> backgroundBitmap = new Ref.ObjectRef<>();
        Context context = this$0.getContext();
        String str2 = null;
        // checkDrawable is asked about insta_ plus the trip's drawable key and must answer with
        // the string drawableExists. Any other answer, including the null from a missing context,
        // falls back to the default background.
        if (Intrinsics.areEqual(context == null ? null : EventBus.INSTANCE.checkDrawable(context, "insta_" + this$0.tripObject.getDrawableKey(), true), "drawableExists")) {
            Context context2 = this$0.getContext();
            String packageName2 = context2 == null ? null : context2.getPackageName();
            String drawableKey = this$0.tripObject.getDrawableKey();
            if (drawableKey != null) {
                // The URI uses the key lower-cased with the English locale, while the check above
                // used it as given. For key ABC the URI ends in /drawable/insta_abc.
                String lowerCase = drawableKey.toLowerCase(Locale.ENGLISH);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                str2 = lowerCase;
            }
            String backgroundName = str2;
            this$0.loadBitmap("android.resource://" + packageName2 + "/drawable/insta_" + backgroundName, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap it1) {
                    Uri backgroundUri;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    backgroundBitmap.element = it1;
                    InstagramShareFragment instagramShareFragment = this$0;
                    Bitmap bitmap = backgroundBitmap.element;
                    String str3 = "background";
                    if (bitmap == null) {
                        backgroundUri = null;
                    } else {
                        backgroundUri = instagramShareFragment.saveBitmapForSharing(bitmap, str3);
                    }
                    // Instagram opens only when both files were saved. Otherwise the click ends
                    // with nothing shared and the dialog stays open.
                    if (backgroundUri != null && stickerUri != null) {
                        this$0.shareToInstagram(backgroundUri, stickerUri);
                    }
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        Context context3 = this$0.getContext();
        String packageName3 = context3 == null ? null : context3.getPackageName();
        // Same steps as the branch above, using a fixed default background resource.
        this$0.loadBitmap("android.resource://" + packageName3 + "/drawable/img_insta_default_bg", new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap it1) {
                Uri backgroundUri;
                Intrinsics.checkNotNullParameter(it1, "it");
                backgroundBitmap.element = it1;
                InstagramShareFragment instagramShareFragment = this$0;
                Bitmap bitmap = backgroundBitmap.element;
                String str3 = "background";
                if (bitmap == null) {
                    backgroundUri = null;
                } else {
                    backgroundUri = instagramShareFragment.saveBitmapForSharing(bitmap, str3);
                }
                if (backgroundUri != null && stickerUri != null) {
                    this$0.shareToInstagram(backgroundUri, stickerUri);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Parses the trip's JSON as an array and wraps it as the only element of an outer array, so
     * buildShareMessage receives a list even for a single trip.
     */
    private static final void onShareWithOthersClick(InstagramShareFragment this$0, View view) {
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            HostActivity hostActivity = this$0.activity;
            if (hostActivity != null) {
                String message = ShareUtilsKt.buildShareMessage(new JSONArray().put(new JSONArray(this$0.tripObject.getAllTripJson())));
                ShareUtilsKt.shareText(hostActivity, message);
            }
            // The dialog closes even when no host activity is set and nothing was shared.
            this$0.dismiss();
        } catch (JSONException e) {
            // Malformed trip JSON escapes as the original JSONException, without wrapping, and the
            // dialog is then not dismissed.
            throw sneakyThrow(e);
        }
    }

    /**
     * Called from onStart, when the dialog window exists. It pins the dialog to the bottom of the
     * screen at full width and content height. The null background removes the default dialog
     * frame so the card's own background shows.
     */
    private final void styleDialogWindow() {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    // Hands the background and the sticker to Instagram's "add to story" screen.
    private final void shareToInstagram(Uri backgroundUri, Uri stickerUri) {
        Context context = getContext();
        ResolveInfo resolveInfo = null;
        String packageName = context == null ? null : context.getPackageName();
        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
        intent.putExtra("source_application", packageName);
        // The flag grants Instagram read access to the intent's data URI, which is the background.
        // The sticker travels as an extra, so it gets its own grant below, where 1 is the value of
        // that same read flag.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(backgroundUri, "image/jpeg");
        intent.putExtra("interactive_asset_uri", stickerUri);
        // Setting the package means only the Instagram app can receive this intent.
        intent.setPackage("com.instagram.android");
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            currentActivity.grantUriPermission("com.instagram.android", stickerUri, 1);
        }
        if (currentActivity != null) {
            PackageManager packageManager = currentActivity.getPackageManager();
            if (packageManager != null) {
                resolveInfo = packageManager.resolveActivity(intent, 0);
            }
        }
        // Starts only if something resolves the intent, that is, an installed Instagram app
        // handles this action. resolveInfo can be non-null only when currentActivity was non-null.
        if (resolveInfo != null) {
            currentActivity.startActivityForResult(intent, 0);
        }
        // The dialog closes whether or not Instagram was found.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated after a configuration change has lost the fields newInstance set.
        if (savedInstanceState != null) {
            this.activity = (HostActivity) requireActivity();
            // Reads back the JSON that newInstance stored under the key trip.
            this.tripObject = JsonUtils.getGson().fromJson(requireArguments().getString("trip"), Trip.class);
        }
        // This applies only if the dialog and its window already exist at this point. Otherwise
        // onCreateView sets the window animation.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = FragmentStyles.DIALOG_ANIMATION;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // cardBinding must exist before onViewCreated and setClickListeners use it.
        this.cardBinding = ShareCardBinding.inflate(inflater, container, false);
        // The dialog exists by onCreateView, so the window animation can be set here.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(FragmentStyles.DIALOG_ANIMATION);
        }
        ConstraintLayout root = getCardBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        styleDialogWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Styles the card and sets its two labels from remote translation keys before the click
        // handlers are attached.
        ConstraintLayout constraintLayout = getCardBinding().buttonsContainer;
        ButtonBackground buttonBackground = new ButtonBackground("card1ButtonsContainer", 2, null, null, "TL,TR", 0.0f, 44, null);
        constraintLayout.setBackground(buttonBackground);
        getCardBinding().instaShareText.setText(RemoteConfig.Companion.translate("tx_merciapps_share_as_feed"));
        getCardBinding().shareWithOthersText.setText(RemoteConfig.Companion.translate("tx_merciapps_share_with_others"));
        TextView textView = getCardBinding().instaShareText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.instaShareText");
        ViewStyler.applyStyle(textView, "shareLabel", getContext());
        TextView textView2 = getCardBinding().shareWithOthersText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.shareWithOthersText");
        ViewStyler.applyStyle(textView2, "shareLabel", getContext());
        setClickListeners();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The activity and trip are held in plain fields; the trip is also kept as JSON in the
         * fragment's arguments, for the dialog that the fragment manager recreates.
         */
        public final InstagramShareFragment newInstance(final HostActivity activity, final Trip tripObject) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(tripObject, "tripObject");
            InstagramShareFragment fragment = new InstagramShareFragment();
            fragment.activity = activity;
            fragment.tripObject = tripObject;
            // The key trip must match the one onCreate reads. activity is not stored here, which
            // is why onCreate takes it from requireActivity.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("trip", JsonUtils.toJson(tripObject))));
            return fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
