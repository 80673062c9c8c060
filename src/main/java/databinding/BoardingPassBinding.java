/*
 * Binds both sides of the boarding pass card. The layout is a merge, so inflate always adds its
 * children straight into the given parent and then treats that parent as the root. The constructor
 * finds the two card views there and wraps the front and back LinearLayouts in nested bindings.
 * Each nested binding searches only inside its own LinearLayout, using ids prefixed bpFront_ or
 * bpBack_. This keeps the airline logo and flip button, present on both sides, as separate views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** The boarding-pass card (layout boarding_pass, a merge into its ConstraintLayout parent): both sides. */
public final class BoardingPassBinding {
    /**
     * This is the parent passed to inflate, not a view from the layout, because merged children
     * have no root of their own; it may hold views besides the card.
     */
    public final ViewGroup root;
    public final View frontCard;
    public final View backCard;
    /**
     * The nested bindings are built once in the constructor, so their fields are fixed for the
     * life of this object.
     */
    public final BoardingPassFrontBinding boardingPassFront;
    public final BoardingPassBackBinding boardingPassBack;

    /**
     * Lookups search the whole parent, so the card ids must be unique there. If a side's
     * LinearLayout is missing, null goes to its nested constructor, which then throws
     * NullPointerException on its first lookup.
     */
    private BoardingPassBinding(ViewGroup root) {
        this.root = root;
        this.frontCard = root.findViewById(R.id.frontCard);
        this.backCard = root.findViewById(R.id.backCard);
        // The view with id boardingPassFront must be a LinearLayout, or this cast throws
        // ClassCastException; the same holds for boardingPassBack on the next line.
        this.boardingPassFront = new BoardingPassFrontBinding((LinearLayout) root.findViewById(R.id.boardingPassFront));
        this.boardingPassBack = new BoardingPassBackBinding((LinearLayout) root.findViewById(R.id.boardingPassBack));
    }

    /**
     * attachToParent is not read. A merge layout can only be inflated into a non-null parent with
     * attaching on, so the call always attaches and parent must not be null.
     */
    public static BoardingPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attaching on, inflate returns the parent itself, so its result is dropped and
        // parent is wrapped directly.
        inflater.inflate(R.layout.boarding_pass, parent, true);
        return new BoardingPassBinding(parent);
    }

    /** The front side (layout boarding_pass_front). */
    public static final class BoardingPassFrontBinding {
        /**
         * The front side's LinearLayout; every field below is looked up beneath it.
         */
        public final LinearLayout root;
        public final ImageView airlineLogo;
        public final ImageView allianceLogo;
        public final ImageView imageView;
        public final ImageView flipButton;
        /**
         * Several fields come in name pairs, such as dateTab with dateValue and flightTab with
         * flightNum; each pair is two separate TextViews.
         */
        public final TextView dateTab;
        public final TextView dateValue;
        public final TextView srcCity;
        public final TextView srcAirport;
        public final TextView destCity;
        public final TextView destAirport;
        public final TextView flightTab;
        public final TextView flightNum;
        public final TextView terminalTab;
        public final TextView terminalNum;
        public final TextView gateTab;
        public final TextView gateNum;
        public final TextView seatTab;
        public final TextView seatNum;
        public final TextView operatedByLabel;
        public final TextView paxName;
        public final TextView cabinValue;
        public final TextView deptTab;
        public final TextView deptTime;
        public final TextView arrTab;
        public final TextView arrTime;
        public final TextView boardingGrpTab;
        public final TextView boardingGrpVal;
        public final ImageView barcodeImage;
        /**
         * The ticket views and containers are typed as plain View, so only View methods are
         * available on them without a cast.
         */
        public final View ticketView;
        public final View ticketView2;
        public final View ticketTopContainer;
        public final View ticketBottomContainer;

        /**
         * Package-private, so only code in this package, such as the outer constructor, can build
         * it.
         */
        BoardingPassFrontBinding(LinearLayout root) {
            this.root = root;
            this.airlineLogo = root.findViewById(R.id.bpFront_airlineLogo);
            this.allianceLogo = root.findViewById(R.id.bpFront_allianceLogo);
            this.imageView = root.findViewById(R.id.bpFront_imageView);
            this.flipButton = root.findViewById(R.id.bpFront_flipButton);
            this.dateTab = root.findViewById(R.id.bpFront_dateTab);
            this.dateValue = root.findViewById(R.id.bpFront_dateValue);
            this.srcCity = root.findViewById(R.id.bpFront_srcCity);
            this.srcAirport = root.findViewById(R.id.bpFront_srcAirport);
            this.destCity = root.findViewById(R.id.bpFront_destCity);
            this.destAirport = root.findViewById(R.id.bpFront_destAirport);
            this.flightTab = root.findViewById(R.id.bpFront_flightTab);
            this.flightNum = root.findViewById(R.id.bpFront_flightNum);
            this.terminalTab = root.findViewById(R.id.bpFront_terminalTab);
            this.terminalNum = root.findViewById(R.id.bpFront_terminalNum);
            this.gateTab = root.findViewById(R.id.bpFront_gateTab);
            this.gateNum = root.findViewById(R.id.bpFront_gateNum);
            this.seatTab = root.findViewById(R.id.bpFront_seatTab);
            this.seatNum = root.findViewById(R.id.bpFront_seatNum);
            this.operatedByLabel = root.findViewById(R.id.bpFront_operatedByLabel);
            this.paxName = root.findViewById(R.id.bpFront_paxName);
            this.cabinValue = root.findViewById(R.id.bpFront_cabinValue);
            this.deptTab = root.findViewById(R.id.bpFront_deptTab);
            this.deptTime = root.findViewById(R.id.bpFront_deptTime);
            this.arrTab = root.findViewById(R.id.bpFront_arrTab);
            this.arrTime = root.findViewById(R.id.bpFront_arrTime);
            this.boardingGrpTab = root.findViewById(R.id.bpFront_boardingGrpTab);
            this.boardingGrpVal = root.findViewById(R.id.bpFront_boardingGrpVal);
            this.barcodeImage = root.findViewById(R.id.bpFront_barcodeImage);
            this.ticketView = root.findViewById(R.id.bpFront_ticketView);
            this.ticketView2 = root.findViewById(R.id.bpFront_ticketView2);
            this.ticketTopContainer = root.findViewById(R.id.bpFront_ticketTopContainer);
            this.ticketBottomContainer = root.findViewById(R.id.bpFront_ticketBottomContainer);
        }
    }

    /** The back side (layout boarding_pass_back). */
    public static final class BoardingPassBackBinding {
        /**
         * The back side's LinearLayout; all lookups below stay inside it.
         */
        public final LinearLayout root;
        public final View headerContainer;
        public final View headerTab;
        public final ImageView airlineLogo;
        public final ImageView flipButton;
        public final View outerCard;
        public final TextView eTicket;
        public final TextView eTicketNum;
        public final TextView sequenceNumberLabel;
        public final TextView sequenceNumberValue;
        public final TextView freqFlyer;
        public final TextView ffNum;
        public final TextView pnrInfo;
        public final TextView pnrNum;
        public final TextView skLabel;
        /**
         * skElementView and voucherView are RecyclerViews, each with a separate TextView named as
         * its empty view. This binding only holds both and does not decide which one is shown.
         */
        public final RecyclerView skElementView;
        public final TextView skEmptyView;
        public final TextView voucherLabel;
        public final RecyclerView voucherView;
        public final TextView voucherEmptyView;
        public final TextView additionalTextLabel;
        public final TextView additionalTextValue;

        /**
         * Follows the same pattern as the front constructor, with bpBack_ ids; a missing id leaves
         * its field null.
         */
        BoardingPassBackBinding(LinearLayout root) {
            this.root = root;
            this.headerContainer = root.findViewById(R.id.bpBack_headerContainer);
            this.headerTab = root.findViewById(R.id.bpBack_headerTab);
            this.airlineLogo = root.findViewById(R.id.bpBack_airlineLogo);
            this.flipButton = root.findViewById(R.id.bpBack_flipButton);
            this.outerCard = root.findViewById(R.id.bpBack_outerCard);
            this.eTicket = root.findViewById(R.id.bpBack_eTicket);
            this.eTicketNum = root.findViewById(R.id.bpBack_eTicketNum);
            this.sequenceNumberLabel = root.findViewById(R.id.bpBack_sequenceNumberLabel);
            this.sequenceNumberValue = root.findViewById(R.id.bpBack_sequenceNumberValue);
            this.freqFlyer = root.findViewById(R.id.bpBack_freqFlyer);
            this.ffNum = root.findViewById(R.id.bpBack_ffNum);
            this.pnrInfo = root.findViewById(R.id.bpBack_pnrInfo);
            this.pnrNum = root.findViewById(R.id.bpBack_pnrNum);
            this.skLabel = root.findViewById(R.id.bpBack_skLabel);
            this.skElementView = root.findViewById(R.id.bpBack_skElementView);
            this.skEmptyView = root.findViewById(R.id.bpBack_skEmptyView);
            this.voucherLabel = root.findViewById(R.id.bpBack_voucherLabel);
            this.voucherView = root.findViewById(R.id.bpBack_voucherView);
            this.voucherEmptyView = root.findViewById(R.id.bpBack_voucherEmptyView);
            this.additionalTextLabel = root.findViewById(R.id.bpBack_additionalTextLabel);
            this.additionalTextValue = root.findViewById(R.id.bpBack_additionalTextValue);
        }
    }
}
