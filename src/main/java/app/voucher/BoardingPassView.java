/*
 * Builds a two-sided boarding pass card inside a ConstraintLayout. The front shows route, times,
 * seat, passenger name and a barcode. The back shows the e-ticket, PNR, frequent flyer number, SK
 * elements and vouchers. The constructor runs a fixed sequence: inflate the binding, style views,
 * set static labels, wire the flip buttons, bind the pass data, then show the alliance logo. The
 * optional sections (boarding group, additional text, SK elements, vouchers) appear only when
 * their code is listed in the remote "displayMoreMbp" property. Most empty values are shown as "-"
 * rather than left blank.
 */
package app.voucher;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.RemoteConfig;

import databinding.BoardingPassBinding;

import drawable.ButtonBackground;

import app.text.DrawableUtils;
import app.text.TextConversionsKt;
import app.text.ViewExtensionsKt;

import app.boardingpass2.TripFormattingKt;

import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import kotlin.collections.CollectionsKt;

import model.BoardingPassDetails;

import res.AnimatorIds;
import res.DrawableIds;

import restrictions.RestrictedLists;

import settings.AppSettings;

import styling.ViewStyler;

public final class BoardingPassView extends ConstraintLayout {
    /**
     * Holds both card sides. Every other method reaches its views through this field, so it must
     * be assigned before any setup method in the constructor runs.
     */
    private BoardingPassBinding binding;
    /**
     * Set only when the SK section is enabled and has data; otherwise it stays null.
     */
    private VoucherAdapter skElementsAdapter;
    /**
     * Set only when the voucher section is enabled and has data; otherwise it stays null.
     */
    private VoucherAdapter vouchersAdapter;


    /**
     * boardingPassData is dereferenced without a null check in bindBoardingPass, so it must be
     * non-null. Static labels are applied before binding because bindBoardingPass may overwrite
     * operatedByLabel's text with a filled-in template.
     */
    public BoardingPassView(Context context, BoardingPassDetails boardingPassData, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated hierarchy directly to this view, so no separate
        // addView is needed.
        BoardingPassBinding inflated = BoardingPassBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflated;
        applyLabelTranslations();
        applyLocalizedLabels();
        setupFlipAnimations();
        bindBoardingPass(boardingPassData);
        // Runs last and only ever makes the logo visible; when the drawable is absent the logo
        // keeps its layout visibility.
        setAllianceLogo();
    }

    // The barcode arrives as a Base64 encoded image
    private final void showBarcode(String base64String) {
        // Any decoding failure, such as invalid Base64, is caught and logged, and the barcode
        // image keeps its previous content.
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(base64String, 0);
            InputStream inputStream = new ByteArrayInputStream(decode);
            // Returns null when the bytes are not a decodable image, and setImageBitmap(null) then
            // clears the barcode image.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            this.binding.boardingPassFront.barcodeImage.setImageBitmap(bitmap);
        } catch (Exception oException) {
            Logger.error(oException.getMessage());
        }
    }

    /**
     * The four animators are loaded once here and captured by the click listeners. Every flip
     * retargets and restarts the same instances instead of creating new ones.
     */
    private final void setupFlipAnimations() {
        Animator frontFlipOut = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.frontFlipOut);
        Animator frontFlipIn = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.frontFlipIn);
        Animator backFlipOut = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.backFlipOut);
        Animator backFlipIn = AnimatorInflater.loadAnimator(getContext(), AnimatorIds.backFlipIn);
        // The front side's button flips to the back.
        this.binding.boardingPassFront.flipButton.setOnClickListener(v -> showBackSide(this, backFlipOut, backFlipIn, v));
        // The back side's button flips to the front.
        this.binding.boardingPassBack.flipButton.setOnClickListener(v -> showFrontSide(this, frontFlipOut, frontFlipIn, v));
    }

    /**
     * Builds a new adapter on each call and shows the SK elements in a horizontal row (orientation
     * 0, not reversed).
     */
    private final void setupSkElements(ArrayList<String> skElements) {
        Context context = getContext();
        this.skElementsAdapter = new VoucherAdapter(context, skElements);
        this.binding.boardingPassBack.skElementView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.binding.boardingPassBack.skElementView.setAdapter(this.skElementsAdapter);
    }

    /**
     * Same horizontal row setup as for SK elements, but for the voucher list.
     */
    private final void setupVouchers(ArrayList<String> vouchers) {
        Context context = getContext();
        this.vouchersAdapter = new VoucherAdapter(context,  vouchers);
        this.binding.boardingPassBack.voucherView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.binding.boardingPassBack.voucherView.setAdapter(vouchersAdapter);
    }

    // Comma separated list of optional boarding pass sections to display
    private final List<String> getMoreInfoProperties() {
        // The property is read fresh on every call, and it is used without a null check.
        CharSequence displayMoreMbp = RemoteConfig.translator.getProperty("displayMoreMbp");
        List<String> emptyList = CollectionsKt.emptyList();
        // Entries are split on "," with no trimming and no limit. For example, "BGRP,ATXT" gives
        // ["BGRP","ATXT"], but "BGRP, ATXT" gives " ATXT", which does not match "ATXT" in later
        // contains checks. An empty property yields an empty list.
        return displayMoreMbp.length() > 0 ? StringsKt.split(displayMoreMbp, new String[]{","}, false, 0) : emptyList;
    }

    private final void bindBoardingPass(BoardingPassDetails boardingPassData) {
        // Both sides show the same airline logo drawable.
        ImageView imageView = this.binding.boardingPassFront.airlineLogo;
        Context context = getContext();
        imageView.setImageDrawable(DrawableUtils.getDrawable(context, DrawableIds.airlineLogo));
        ImageView imageView2 = this.binding.boardingPassBack.airlineLogo;
        Context context2 = getContext();
        imageView2.setImageDrawable(DrawableUtils.getDrawable(context2, DrawableIds.airlineLogo));

        String departureDate = boardingPassData.getDepartureDate();
        Date date;
        if (departureDate == null) {
            date = null;
        } else {
            Locale locale = Locale.ENGLISH;
            // Month abbreviations are parsed with the English locale whatever the device language.
            // The pattern expects day, three-letter month, four-digit year, then a space and a
            // four-digit 24-hour time.
            date = TextConversionsKt.parseDate(departureDate, "ddMMMyyyy HHmm", locale, false);
        }
        this.binding.boardingPassFront.dateValue.setText(TripFormattingKt.formatDate(date, "dd MMM yyyy"));
        this.binding.boardingPassFront.srcCity.setText(boardingPassData.getSourceCity());
        this.binding.boardingPassFront.destCity.setText(boardingPassData.getDestinationCity());
        this.binding.boardingPassFront.srcAirport.setText(boardingPassData.getSourceAirport());
        this.binding.boardingPassFront.destAirport.setText(boardingPassData.getDestinationAirport());
        CharSequence flightNumber = boardingPassData.getFlightNumber();
        // Flight number, terminal, gate and seat all follow the same rule: a null or empty value
        // is shown as "-".
        this.binding.boardingPassFront.flightNum.setText(flightNumber == null || flightNumber.length() == 0 ? "-" : boardingPassData.getFlightNumber());
        CharSequence terminal = boardingPassData.getTerminal();
        this.binding.boardingPassFront.terminalNum.setText(terminal == null || terminal.length() == 0 ? "-" : boardingPassData.getTerminal());
        CharSequence gate = boardingPassData.getGate();
        this.binding.boardingPassFront.gateNum.setText(gate == null || gate.length() == 0 ? "-" : boardingPassData.getGate());
        CharSequence seat = boardingPassData.getSeat();
        this.binding.boardingPassFront.seatNum.setText(seat == null || seat.length() == 0 ? "-" : boardingPassData.getSeat());

        // The name is first + " " + last, each passed through capitalizeWords. A missing part
        // becomes empty, so a missing first name leaves a leading space and a missing pair leaves
        // a single space.
        StringBuilder builder = new StringBuilder();
        String fName = boardingPassData.getFirstName();
        String firstName = "";
        if (fName != null) {
            String formattedFirst = TextConversionsKt.capitalizeWords(fName);
            if (formattedFirst != null)
                    firstName = formattedFirst;
        }
        StringBuilder appendedFirst = builder.append(firstName).append(" ");
        String lName =  boardingPassData.getLastName();
        String lastName = "";
        if (lName != null) {
            String formattedLast = TextConversionsKt.capitalizeWords(lName);
            if (formattedLast != null)
                lastName = formattedLast;
        }
        appendedFirst.append(lastName);
        this.binding.boardingPassFront.paxName.setText( appendedFirst.toString());
        // Cabin text is assembled from several fare and frequent flyer fields; see bindCabinValue.
        bindCabinValue(boardingPassData);
        String dateTime = boardingPassData.getBoardingTime();
        Date boardingDate;
        if (dateTime == null) {
            boardingDate = null;
        } else {
            Locale locale2 = Locale.ENGLISH;
            // Boarding time uses a different pattern from the departure date: ISO-style date and
            // time separated by a literal T.
            boardingDate = TextConversionsKt.parseDate(dateTime, "yyyy-MM-dd'T'HH:mm:ss", locale2, false);
        }
        // The boarding time goes into the view labelled by arrTab, which applyLocalizedLabels
        // titles as boarding time. An unparsed or missing time sets null text.
        this.binding.boardingPassFront.arrTime.setText(boardingDate == null ? null : TripFormattingKt.formatDate(boardingDate, "HH:mm"));
        this.binding.boardingPassFront.deptTime.setText(date != null ? TripFormattingKt.formatDate(date, "HH:mm") : null);
        // String.valueOf turns a null barcode into the text "null", which is then passed to the
        // decoder like any other string.
        showBarcode(String.valueOf(boardingPassData.getBarcode()));
        this.binding.boardingPassBack.eTicketNum.setText(boardingPassData.getETicketNumber());
        this.binding.boardingPassBack.sequenceNumberValue.setText(boardingPassData.getSequenceNumber());

        // Hidden first so the section starts collapsed; bindAdditionalText then decides the final
        // visibility.
        this.binding.boardingPassBack.additionalTextLabel.setVisibility(View.GONE);
        this.binding.boardingPassBack.additionalTextValue.setVisibility(View.GONE);
        bindAdditionalText(boardingPassData);
        CharSequence frequentFlyerNumber = boardingPassData.getFrequentFlyerNumber();
        this.binding.boardingPassBack.ffNum.setText(frequentFlyerNumber == null || frequentFlyerNumber.length() == 0 ? "-" : boardingPassData.getFrequentFlyerNumber());
        this.binding.boardingPassBack.pnrNum.setText(boardingPassData.getPnr());
        // With BGRP enabled, the translated template is filled with the group value, using "" when
        // it is null. The filled text is shown only when the group is non-empty; otherwise the
        // value shows "-".
        if (getMoreInfoProperties().contains("BGRP")) {
            String groupTemplate = RemoteConfig.translator.translate("tx_merciapps_boarding_group_type");
            String value = boardingPassData.getBoardingGroup();
            String groupText = TextConversionsKt.fillPlaceholders(groupTemplate, CollectionsKt.listOf(value == null ? "" : value));
            CharSequence grpvalue = boardingPassData.getBoardingGroup();
            this.binding.boardingPassFront.boardingGrpVal.setText(grpvalue == null || grpvalue.length() == 0 ? "-" : groupText);
        } else {
            // With BGRP disabled, both the title and value are hidden.
            this.binding.boardingPassFront.boardingGrpTab.setVisibility(View.GONE);
            this.binding.boardingPassFront.boardingGrpVal.setVisibility(View.GONE);
        }
        CharSequence operatingCode = boardingPassData.getOperatingCarrierCode();
        // No operating carrier code means no "operated by" line.
        if (operatingCode == null || operatingCode.length() == 0) {
            this.binding.boardingPassFront.operatedByLabel.setVisibility(View.GONE);
        } else {
            String txtOpByCode = boardingPassData.getOperatingCarrierCode();
            Context context3 = getContext();
            // Hide "operated by" when the flight is operated by the app's own airline
            if (StringsKt.equals(txtOpByCode, AppSettings.INSTANCE.getString(context3, "AIRLINE_CODE"), true)) {
                // The code matched AIRLINE_CODE case-insensitively (StringsKt.equals with
                // ignoreCase true).
                this.binding.boardingPassFront.operatedByLabel.setVisibility(View.GONE);
            } else {
                this.binding.boardingPassFront.operatedByLabel.setVisibility(View.VISIBLE);
                TextView textView = this.binding.boardingPassFront.operatedByLabel;
                // The template's placeholder is filled with the operating carrier name, or "" when
                // the name is null. This replaces the unfilled template text set earlier by
                // applyLocalizedLabels.
                String operatedByTemplate = RemoteConfig.translator.translate("tx_merciapps_operatedby");
                String operatedByName = boardingPassData.getOperatingCarrierName();
                textView.setText( TextConversionsKt.fillPlaceholders(operatedByTemplate, CollectionsKt.listOf(operatedByName == null ? "" : operatedByName)));
            }
        }
        // SK elements and vouchers are bound last and read the "displayMoreMbp" property again.
        bindRestrictedLists(boardingPassData);
    }
    private final void bindCabinValue(BoardingPassDetails boardingPassData) {
        // Combines cabin, cabin code, priority, booking class and the frequent flyer airline,
        // program, number and tier into one string.
        CharSequence cabinText = TripFormattingKt.buildCabinTierInfo(boardingPassData.getCabin(), boardingPassData.getCabinCode(), boardingPassData.getPriority(), boardingPassData.getFrequentFlyerAirline(), boardingPassData.getFrequentFlyerProgram(), boardingPassData.getFrequentFlyerNumber(), boardingPassData.getFrequentFlyerTier(), boardingPassData.getFrequentFlyerTierCode(), boardingPassData.getBookingClass());
        // An empty result hides the cabin view entirely rather than showing "-".
        if (cabinText.length() > 0) {
            this.binding.boardingPassFront.cabinValue.setVisibility(View.VISIBLE);
            this.binding.boardingPassFront.cabinValue.setText(cabinText);
        } else {
            this.binding.boardingPassFront.cabinValue.setVisibility(View.GONE);
        }
    }
    /**
     * The section appears only when ATXT is listed in the more-info property. When listed but the
     * pass has no text, the label still shows and the value reads "-".
     */
    private final void bindAdditionalText(BoardingPassDetails uiModel) {
        List<String> moreInfo = getMoreInfoProperties();
        if (moreInfo.isEmpty() || !moreInfo.contains("ATXT")) {
            this.binding.boardingPassBack.additionalTextValue.setVisibility(View.GONE);
            this.binding.boardingPassBack.additionalTextLabel.setVisibility(View.GONE);
        } else {
            CharSequence additionalText = uiModel.getAdditionalText();
            if (additionalText == null || additionalText.length() == 0) {
                this.binding.boardingPassBack.additionalTextLabel.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.additionalTextValue.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.additionalTextValue.setText("-");
            } else {
                this.binding.boardingPassBack.additionalTextLabel.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.additionalTextValue.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.additionalTextValue.setText(uiModel.getAdditionalText());
            }
        }
    }

    /**
     * Despite its name, this method sets no text. It applies named style keys to text views and
     * backgrounds on both sides, replaces some container backgrounds with ButtonBackground
     * instances, and mirrors the front image for right-to-left layouts.
     */
    @SuppressLint({"ResourceAsColor"})
    private final void applyLabelTranslations() {
        ViewStyler.styleText(this.binding.boardingPassFront.dateTab, "bpContent3", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.dateValue, "bpContent3", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.srcCity, "bpHeading1", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.srcAirport, "bpContent4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.destCity, "bpHeading1", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.destAirport, "bpContent4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.flightTab, "bpHeading4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.flightNum, "bpContent2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.terminalTab, "bpHeading4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.terminalNum, "bpContent2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.gateTab, "bpHeading4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.gateNum, "bpContent2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.seatTab, "bpHeading4", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.seatNum, "bpContent2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.operatedByLabel, "bpHeading3", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.paxName, "bpContent1", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.cabinValue, "bpHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.arrTab, "bpHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.arrTime, "bpContent1", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.deptTab, "bpHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.deptTime, "bpContent1", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.boardingGrpTab, "bpHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassFront.boardingGrpVal, "bpContent1", getContext());
        ViewStyler.styleBackground(this.binding.boardingPassFront.ticketView2, "bpHighlightInfo");
        ViewStyler.styleBackground(this.binding.boardingPassFront.ticketView, "bpContainer1Bg");
        // The top and bottom containers of the front get the same "bpContainer1Bg" background
        // built with identical arguments.
        this.binding.boardingPassFront.ticketTopContainer.setBackground(new ButtonBackground("bpContainer1Bg", 2, "", "",null, 0.0f, 48, null));
        this.binding.boardingPassFront.ticketBottomContainer.setBackground(new ButtonBackground("bpContainer1Bg", 2, "", "", null,0.0f, 48, null));
        ViewStyler.styleText(this.binding.boardingPassBack.eTicket, "bpInfoHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassBack.eTicketNum, "bpInfoContent1", getContext());
        ViewStyler.styleText(this.binding.boardingPassBack.sequenceNumberLabel, "bpInfoHeading2", getContext());
        ViewStyler.styleText(this.binding.boardingPassBack.sequenceNumberValue, "bpInfoContent1", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.freqFlyer, "bpInfoHeading2", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.ffNum, "bpInfoContent1", getContext());
        ViewStyler.styleBackground( this.binding.boardingPassBack.outerCard, "bpInfoContentBg");
        ViewStyler.styleBackground( this.binding.boardingPassBack.headerTab, "bpInfoHeaderBg");
        ViewStyler.styleText( this.binding.boardingPassBack.pnrInfo, "bpInfoHeading2", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.pnrNum, "bpInfoContent1", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.skLabel, "bpInfoHeading2", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.voucherLabel, "bpInfoHeading2", getContext());
        ViewStyler.styleBackground( this.binding.boardingPassBack.skEmptyView, "color3");
        ViewStyler.styleBackground( this.binding.boardingPassBack.voucherEmptyView, "color3");
        ViewStyler.styleText( this.binding.boardingPassBack.additionalTextLabel, "bpInfoHeading2", getContext());
        ViewStyler.styleText( this.binding.boardingPassBack.additionalTextValue, "bpInfoContent1", getContext());
        this.binding.boardingPassBack.outerCard.setBackground(new ButtonBackground("bpInfoContentBg", 2, "", "",null, 0.0f, 48, null));
        this.binding.boardingPassBack.headerContainer.setBackground(new ButtonBackground("bpInfoHeaderBg", 2, "", "", null,0.0f, 48, null));
        ImageView imageView = this.binding.boardingPassFront.imageView;
        Context context = getContext();
        // mirrorIfRtl receives the front side's imageView together with the context.
        ViewExtensionsKt.mirrorIfRtl(imageView, context);
    }

    /**
     * Each section has three states. Enabled with data, the list is split on ',' and passed with
     * the restricted-list property to RestrictedLists.filter, and the result feeds a new adapter.
     * Enabled without data, the list is hidden and the empty view shows "-". Disabled, the label,
     * list and empty view are all hidden.
     */
    private final void bindRestrictedLists(BoardingPassDetails uiModel) {
        List<String> moreInfo = getMoreInfoProperties();
        if (!moreInfo.isEmpty() && moreInfo.contains("SSRSK")) {
            CharSequence ssrSkElements = uiModel.getSsrSkElements();
            if (ssrSkElements != null && ssrSkElements.length() != 0) {
                try {
                    String sSrSkValue = uiModel.getSsrSkElements();
                    // Splits on the ',' character with no trimming and no limit, so "A,B" gives
                    // ["A","B"].
                    List fullList = StringsKt.split( sSrSkValue, new char[]{','}, false,  0);
                    String restrictedSKString = RemoteConfig.translator.getProperty("restrictedSKList");
                    setupSkElements(RestrictedLists.INSTANCE.filter(fullList, restrictedSKString));
                } catch (Exception exception) {
                    Logger.error(exception.toString());
                }
            } else {
                this.binding.boardingPassBack.skElementView.setVisibility(View.GONE);
                this.binding.boardingPassBack.skEmptyView.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.skEmptyView.setText("-");
            }
        } else {
            this.binding.boardingPassBack.skElementView.setVisibility(View.GONE);
            this.binding.boardingPassBack.skEmptyView.setVisibility(View.GONE);
            this.binding.boardingPassBack.skLabel.setVisibility(View.GONE);
        }
        // The voucher section follows the same three-state rule as SK elements, using VCHR and the
        // restrictedVoucherList property.
        if (!moreInfo.isEmpty() && moreInfo.contains("VCHR")) {
            CharSequence vouchers = uiModel.getVouchers();
            if (vouchers != null && vouchers.length() != 0) {
                try {
                    String vchrValue = uiModel.getVouchers();
                    List fullList = StringsKt.split( vchrValue, new char[]{','}, false , 0);
                    String restrictedVoucherString = RemoteConfig.translator.getProperty("restrictedVoucherList");
                    setupVouchers(RestrictedLists.INSTANCE.filter(fullList, restrictedVoucherString));
                } catch (Exception exception2) {
                    Logger.error(exception2.toString());
                }
            } else {
                // In the populated case voucherEmptyView is never touched, so its visibility comes
                // from the layout.
                this.binding.boardingPassBack.voucherView.setVisibility(View.GONE);
                this.binding.boardingPassBack.voucherEmptyView.setVisibility(View.VISIBLE);
                this.binding.boardingPassBack.voucherEmptyView.setText("-");
            }
        } else {
            this.binding.boardingPassBack.voucherView.setVisibility(View.GONE);
            this.binding.boardingPassBack.voucherEmptyView.setVisibility(View.GONE);
            this.binding.boardingPassBack.voucherLabel.setVisibility(View.GONE);
        }
    }

    private final void setAllianceLogo() {
        // getIdentifier returns 0 when the app package has no drawable with this name, which
        // leaves the logo unchanged.
        int allianceImgResID = getResources().getIdentifier("img_airline_alliance", "drawable", getContext().getPackageName());
        if (allianceImgResID != 0) {
            this.binding.boardingPassFront.allianceLogo.setImageResource(allianceImgResID);
            this.binding.boardingPassFront.allianceLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * backCard is made visible before animating so it can rotate into view; v is unused. The
     * out-animator targets backCard and the in-animator targets frontCard.
     */
    private static final void showBackSide(BoardingPassView this$0, Animator backFlipOut, Animator backFlipIn, View v) {
        this$0.binding.backCard.setVisibility(View.VISIBLE);
        backFlipOut.setTarget(this$0.binding.backCard);
        backFlipIn.setTarget(this$0.binding.frontCard);
        // A larger camera distance keeps the 3D flip from being clipped
        int scale = this$0.binding.frontCard.getWidth() * 10;
        // Camera distance is set only on this path; flipping back reuses whatever value was set
        // here.
        this$0.binding.frontCard.setCameraDistance(scale);
        this$0.binding.backCard.setCameraDistance(scale);
        backFlipOut.start();
        backFlipIn.start();
    }

    /**
     * Mirrors showBackSide with the targets swapped and without changing the camera distance.
     * Neither flip method hides a card, so any hiding must come from the animators themselves.
     */
    private static final void showFrontSide(BoardingPassView this$0, Animator frontFlipOut, Animator frontFlipIn, View v) {
        this$0.binding.backCard.setVisibility(View.VISIBLE);
        frontFlipOut.setTarget(this$0.binding.frontCard);
        frontFlipIn.setTarget(this$0.binding.backCard);
        frontFlipOut.start();
        frontFlipIn.start();
    }

    /**
     * Sets the fixed captions on both sides from translator keys. operatedByLabel's text here is a
     * raw template that bindBoardingPass may later replace.
     */
    private final void applyLocalizedLabels() {
        TextView textView = this.binding.boardingPassFront.dateTab;
        RemoteConfig.Translator oTranslator = RemoteConfig.translator;
        textView.setText(oTranslator.translate("tx_merci_text_fifo_date"));
        this.binding.boardingPassFront.flightTab.setText(oTranslator.translate("tx_merci_text_flight"));
        this.binding.boardingPassFront.gateTab.setText(oTranslator.translate("tx_merci_fs_gate"));
        this.binding.boardingPassFront.terminalTab.setText(oTranslator.translate("tx_merci_text_terminal"));
        this.binding.boardingPassFront.seatTab.setText(oTranslator.translate("tx_merci_text_mybook_seat"));
        this.binding.boardingPassFront.arrTab.setText(oTranslator.translate("tx_merciapps_boarding_time"));
        this.binding.boardingPassFront.deptTab.setText(oTranslator.translate("tx_merciapps_departure_time"));
        this.binding.boardingPassBack.eTicket.setText(oTranslator.translate("tx_merci_text_eticket"));
        this.binding.boardingPassBack.sequenceNumberLabel.setText(oTranslator.translate("tx_merciapps_sequence_number"));
        this.binding.boardingPassBack.freqFlyer.setText(oTranslator.translate("tx_merciapps_lbl_frequent_flyer"));
        this.binding.boardingPassBack.pnrInfo.setText(oTranslator.translate("tx_merciapps_title_str_pnr"));
        this.binding.boardingPassFront.operatedByLabel.setText(oTranslator.translate("tx_merciapps_operatedby"));
        this.binding.boardingPassBack.skLabel.setText(oTranslator.translate("tx_merciapps_sk_element"));
        this.binding.boardingPassFront.boardingGrpTab.setText(oTranslator.translate("tx_merciapps_boarding_group"));
        this.binding.boardingPassBack.voucherLabel.setText(oTranslator.translate("tx_merciapps_vouchers"));
        TextView textView2 = this.binding.boardingPassBack.additionalTextLabel;
        CharSequence additionalLabelMsg = oTranslator.translate("tx_merciapps_additional_text");
        // Falls back to the literal "Additional Text" when the translation is null or empty;
        // otherwise it calls translate a second time for the text.
        textView2.setText(additionalLabelMsg == null || additionalLabelMsg.length() == 0 ? "Additional Text" : oTranslator.translate("tx_merciapps_additional_text"));
    }
}
