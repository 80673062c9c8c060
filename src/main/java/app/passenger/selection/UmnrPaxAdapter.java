/*
 * Backs a RecyclerView of passenger-type counter rows, where each row is a PaxSelectorView bound
 * to one ConcessionPax and its plus and minus buttons change that entry's count. The constructor
 * splits the incoming list into entries whose type is "UNN" and all other entries, and umnrEnabled
 * chooses which list is active; while it is set, only one row is shown. A click goes through
 * dispatchCounterChange to onCounterChanged, which stores the count, recomputes totals, reapplies
 * the companion and not-paired rules in recalculatePax, refreshes every plus flag, redraws all
 * rows and then calls the caller's callback. Limits come from remote configuration, companion
 * rules from AppConfig or remote configuration, and not-paired and restriction rules from stored
 * preferences.
 */
package app.passenger.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uikit.counterview.CounterView;

import paxselector.PaxSelectorView;

import config.AppConfig;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import model.ConcessionPax;
import model.DocumentItem;
import model.PaxInfoType;

import app.text.TextConversionsKt;

import es.dmoral.toasty.Toasty;

import labels.PaxTypeLabels;

import prefs.PreferencesHolder;

import theme.ColorResolver;

import resources.TextIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import config.RemoteConfig;

public final class UmnrPaxAdapter extends RecyclerView.Adapter<UmnrPaxAdapter.PaxViewHolder> {

    /**
     * Used to read preferences, to build row views and to show toasts.
     */
    private final Context context;
    /**
     * Kept as passed in; all later state lives in typedPaxList and untypedPaxList, which the
     * constructor builds from this list.
     */
    private final ArrayList<ConcessionPax> paxList;
    /**
     * Sum of the counts of primary entries in the active list, rebuilt by recalculateTotals; it
     * drives the minus lock in autoCheckSinglePax and the block in isIncrementBlocked.
     */
    private int primaryCount = 0;
    /**
     * Rebuilt by recalculateTotals from entries with a non-empty type and compared with
     * currentLimit.
     */
    private int totalCount = 0;  //Total Passenger Count
    /**
     * Filled in initCounts from the translator value numOfTrav through toIntOrZero.
     */
    private int travelerLimit = 0; //Total Passenger Allowed for the service
    /**
     * Filled in initCounts from umnrPaxCountAllowed; it takes the place of travelerLimit while
     * umnrEnabled is set.
     */
    private int umnrLimit = 0;     //UNR Passenger Allowed for the service
    /**
     * Per-type counters from here to b15Count are written only by updateTypeCount and summed in
     * recalculatePax to get each companion rule's cap.
     */
    private int infantCount = 0;
    private int youthCount = 0;
    private int adtCount = 0;
    private int childCount = 0;
    private int recipientCount = 0;
    private int ltcCount = 0;
    private int mreCount = 0;
    private int studentCount = 0;       //For student pax type
    private int seniorCount = 0;
    private int militaryCount = 0;      //For military pax type
    private int disabledCount = 0;      //For disabled pax type
    private int mdpCount = 0;           //For mdp pax type
    private int ptcCount = 0;
    private int mcrCount = 0;
    private int militaryRetiredCount = 0;
    private int unaccompaniedCount = 0;
    private int umnrCount = 0;
    private int youngChildCount = 0;
    private int b15Count = 0;
    /**
     * A value of 0 in these three colors leaves the view's own color in place, because
     * bindTypeInfo skips setTextColor for 0.
     */
    private final int textColor;
    private final int titleColor;
    private final int descriptionColor;
    /**
     * Read only by registerInfoIcons, which copies the usable entries into infoIconsByType.
     */
    private final ArrayList<PaxInfoType> paxInfoIcons;
    /**
     * Picks both the active list (getActivePaxList) and the limit (currentLimit).
     */
    private boolean umnrEnabled;
    /**
     * Called last in onCounterChanged, after every count and flag has been recomputed.
     */
    private final Function1<ConcessionPax, Unit> counterChangeCallback;
    /**
     * Entries of type "UNN"; typedPaxList holds all the others, so each entry of the input lands
     * in exactly one of the two.
     */
    private ArrayList<ConcessionPax> untypedPaxList;
    private ArrayList<ConcessionPax> typedPaxList;
    /**
     * The toast now showing, if any; showToast cancels it before showing the next one, so messages
     * do not queue up.
     */
    private Toast toast;
    /**
     * Companion rule: key type mapped to the types whose counts, summed, cap the key type's count.
     */
    private HashMap<String, List<String>> companionPaxMap;
    /**
     * Cap per companion key; loadCompanionRules zeroes every key, then recalculatePax fills in the
     * sums that clampPaxCount reads.
     */
    private HashMap<String, Integer> paxCountByType;
    /**
     * Info entry per upper-cased passenger type, looked up by the entry's type in bind.
     */
    private HashMap<String, PaxInfoType> infoIconsByType;

    /**
     * Not-paired rule: key type mapped to types whose summed count is checked against primaryCount
     * in applyCountToPax.
     */
    private HashMap<String, List<String>> notPairedPtcMap;


    public UmnrPaxAdapter(
            Context context,
            ArrayList<ConcessionPax> paxList,
            int counterTextColor,
            int titleColor,
            int descriptionColor,
            ArrayList<PaxInfoType> paxInfoIconList,
            boolean umnrEnabled,
            Function1<? super ConcessionPax, Unit> umnrCounterValueChangeCallback
    ) {
        // These checks throw at once on null; paxList is not checked because both filter methods
        // return an empty list for null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paxInfoIconList, "paxInfoIconList");
        Intrinsics.checkNotNullParameter(umnrCounterValueChangeCallback, "umnrCounterValueChangeCallback");
        this.context = context;
        this.paxList = paxList;
        this.textColor = counterTextColor;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        paxInfoIcons = paxInfoIconList;
        this.umnrEnabled = umnrEnabled;
        // Unchecked cast from the wildcard type; the callback is only ever invoked with a
        // ConcessionPax.
        counterChangeCallback = (Function1<ConcessionPax, Unit>) umnrCounterValueChangeCallback;
        ArrayList<ConcessionPax> arrayListTyped = PaxListUtils.copyList(filterTypedPax(paxList));
        typedPaxList = arrayListTyped;

        ArrayList<ConcessionPax> arrayListUntyped = PaxListUtils.copyList(filterUntypedPax(paxList));
        untypedPaxList = arrayListUntyped;

        // The maps must exist before refreshPaxStates below, which loads the rules into them
        // through recalculatePax.
        companionPaxMap = new HashMap<>();
        paxCountByType = new HashMap<>();
        infoIconsByType = new HashMap<>();
        notPairedPtcMap = new HashMap<>();

        // initCounts must run first: it sets the limits and may preselect one primary entry, and
        // refreshPaxStates then applies the rules and limits to those counts.
        initCounts();
        refreshPaxStates();
        notifyDataSetChanged();
        registerInfoIcons();
    }

    /**
     * True when str is a key of companionPaxMap; onPlusClick uses it to pick the message for a
     * blocked plus button.
     */
    private final boolean hasCompanionKey(String str) {
        for (Map.Entry<String, List<String>> entry : companionPaxMap.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the entry's count into the counter field for its type. Types not listed here, OFW
     * among them, change no counter and so never add to any companion sum.
     */
    private final void updateTypeCount(ConcessionPax paxObject) {
        switch (paxObject.getType()) {
            case "ADT":
                adtCount = paxObject.getCount();
                return;
            case "B15":
                b15Count = paxObject.getCount();
                return;
            case "CHD":
                childCount = paxObject.getCount();
                return;
            case "DIS":
                disabledCount = paxObject.getCount();
                return;
            case "INF":
                infantCount = paxObject.getCount();
                return;
            case "LBR":
                unaccompaniedCount = paxObject.getCount();
                return;
            case "LTC":
                ltcCount = paxObject.getCount();
                return;
            case "MCR":
                mcrCount = paxObject.getCount();
                return;
            case "MDP":
                mdpCount = paxObject.getCount();
                return;
            case "MIL":
                militaryCount = paxObject.getCount();
                return;
            case "MIR":
                militaryRetiredCount = paxObject.getCount();
                return;
            case "MRE":
                mreCount = paxObject.getCount();
                return;
            case "PTC":
                ptcCount = paxObject.getCount();
                return;
            case "REC":
                recipientCount = paxObject.getCount();
                return;
            case "SRC":
                seniorCount = paxObject.getCount();
                return;
            case "STU":
                studentCount = paxObject.getCount();
                return;
            case "UNN":
                umnrCount = paxObject.getCount();
                return;
            case "YCD":
                youngChildCount = paxObject.getCount();
                return;
            case "YTH":
                youthCount = paxObject.getCount();
                return;
            default:
                return;
        }
    }

    private final void resetPaxCount(ConcessionPax paxObject) {
        paxObject.setCount(0);
    }

    /**
     * The per-type counter is updated for every entry, but only entries with a non-empty type add
     * to the totals. Example: a primary entry with 2 and a non-primary entry with 1 give
     * totalCount 3 and primaryCount 2.
     */
    private final void accumulateCounts(ConcessionPax paxObject) {
        updateTypeCount(paxObject);
        if (!Intrinsics.areEqual(paxObject.getType(), "")) {
            totalCount += paxObject.getCount();
            if (paxObject.isPrimary()) {
                primaryCount += paxObject.getCount();
            }
        }
    }

    /**
     * The AppConfig value wins when it is non-empty, which is how applyRestrictionToggle overrides
     * the remote rule; an empty rule leaves the map as it is. The map is not cleared, so a key
     * from an earlier load stays until a rule with the same key replaces its list.
     */
    private final void loadCompanionRules() {
        String rule;
        RemoteConfig.Translator translator = RemoteConfig.translator;
        String rule2 = translator.getValue("restrictCompanionPax");
        if (AppConfig.getRestrictCompanionPax().length() > 0) {
            rule = AppConfig.getRestrictCompanionPax();
        } else if (rule2.length() == 0) {
            rule = "";
        } else {
            rule = rule2;
        }
        if (rule.length() > 0) {
            // Each entry must have at least two parts: the first becomes the key and the second is
            // split on commas into the companion types.
            Iterator it = StringsKt.split(rule, new char[]{}, false, 0).iterator();
            while (it.hasNext()) {
                List entries = StringsKt.split((String) it.next(), new char[]{}, false, 0);
                String key = (String) entries.get(0);
                List companions = StringsKt.split((CharSequence) entries.get(1), new char[]{','}, false, 0);
                companionPaxMap.put(key, companions);
            }
        }
        // Every cap drops to 0 here until recalculatePax stores the new sums, so clampPaxCount
        // must not run between the two steps.
        resetCountMapping();
    }

    /**
     * Sets the cap of every companion key to 0, which also makes sure each key is present when
     * clampPaxCount reads it.
     */
    private final void resetCountMapping() {
        Iterator<String> iterator = companionPaxMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Intrinsics.checkNotNullExpressionValue(key, "ptckey");
            paxCountByType.put(key, 0);
        }
    }

    /**
     * Same format as the companion rules, read from the notPairedPtc preference; the map is
     * likewise never cleared.
     */
    private final void loadNotPairedRules() {

        String rule = PreferencesHolder.instance.getString(context, "notPairedPtc");
        if ((rule.length() > 0 ? 1 : 0) != 0) {
            Iterator it = StringsKt.split(rule, new char[]{}, false, 0).iterator();
            while (it.hasNext()) {
                List entries = StringsKt.split((String) it.next(), new char[]{}, false, 0);
                String key = (String) entries.get(0);
                List companions = StringsKt.split((CharSequence) entries.get(1), new char[]{','}, false, 0);
                notPairedPtcMap.put(key, companions);
            }
        }
    }

    /**
     * Always reads typedPaxList, whatever umnrEnabled says. Example: for list [A, B] and entries
     * A=2, B=1, C=4 the result is 3.
     */
    private final int sumCountsForTypes(List<String> list) {
        Iterable list2 = typedPaxList;

        ArrayList arrayList = new ArrayList();

        for (Object obj : list2) {
            if (list.contains(((ConcessionPax) obj).getType())) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        int sum = 0;
        while (it.hasNext()) {
            sum += ((ConcessionPax) it.next()).getCount();
        }
        return sum;
    }

    /**
     * Both totals are zeroed before the active list is summed again; as a side effect, the
     * per-type counters are refreshed from every active entry.
     */
    private final void recalculateTotals() {
        primaryCount = 0;
        totalCount = 0;

        for (ConcessionPax paxObject : getActivePaxList()) {
            Intrinsics.checkNotNullExpressionValue(paxObject, "paxObject");
            accumulateCounts(paxObject);
        }
    }

    private final int currentLimit() {
        if (umnrEnabled) {
            return umnrLimit;
        }
        return travelerLimit;
    }

    /**
     * With cap = paxCountByType[type]: when cap is at least 1 and count is below it, plus stays
     * open; otherwise plus is disabled and restricted, and any count above the cap is lowered to
     * it. Example with cap 2: count 1 stays open, count 2 is blocked and stays 2, count 3 is
     * blocked and set to 2; with cap 0 any count becomes 0. The checkNotNull calls throw if the
     * type has no entry in the map.
     */
    private final void clampPaxCount(ConcessionPax pax) {
        Object obj = paxCountByType.get(pax.getType());
        Intrinsics.checkNotNull(obj);
        Intrinsics.checkNotNullExpressionValue(obj, "keyRelationMapping[paxObject.type]!!");
        if (((Number) obj).intValue() >= 1) {
            int paxCount = pax.getCount();
            Object obj2 = paxCountByType.get(pax.getType());
            Intrinsics.checkNotNull(obj2);
            Intrinsics.checkNotNullExpressionValue(obj2, "keyRelationMapping[paxObject.type]!!");
            if (paxCount < ((Number) obj2).intValue()) {
                pax.setPlusRestricted(false);
                pax.setPlusDisabled(false);
                return;
            }
        }
        pax.setPlusDisabled(true);
        pax.setPlusRestricted(true);
        int paxCount2 = pax.getCount();
        Object obj3 = paxCountByType.get(pax.getType());
        Intrinsics.checkNotNull(obj3);
        Intrinsics.checkNotNullExpressionValue(obj3, "keyRelationMapping[paxObject.type]!!");
        if (paxCount2 > ((Number) obj3).intValue()) {
            Object obj4 = paxCountByType.get(pax.getType());
            Intrinsics.checkNotNull(obj4);
            Intrinsics.checkNotNullExpressionValue(obj4, "keyRelationMapping[paxObject.type]!!");
            pax.setCount(((Number) obj4).intValue());
        }
    }

    /**
     * Called once from the constructor, before any rule is loaded.
     */
    private final void initCounts() {
        RemoteConfig.Translator translator = RemoteConfig.translator;
        travelerLimit = TextConversionsKt.toIntOrZero(translator.getValue("numOfTrav"));
        umnrLimit = TextConversionsKt.toIntOrZero(translator.getValue("umnrPaxCountAllowed"));
        recalculateTotals();
        // Preselect one passenger of the first primary type when none is chosen yet
        if (primaryCount <= 0) {
            // Only the first primary entry of the active list gets the count of 1, and totals are
            // recomputed at once so primaryCount is 1 afterwards.
            Iterator<ConcessionPax> it = getActivePaxList().iterator();
            while (it.hasNext()) {
                ConcessionPax next = it.next();
                if (next.isPrimary()) {
                    next.setCount(1);
                    recalculateTotals();
                    return;
                }
            }
        }
    }

    /**
     * Blocked when the given count takes up every primary passenger or when the total has reached
     * the limit. Example: primaryCount 2 with latestCount 2 is blocked, and totalCount 5 with
     * limit 5 is blocked.
     */
    private final boolean isIncrementBlocked(int latestCount) {
        return primaryCount - latestCount == 0 || totalCount >= currentLimit();
    }

    /**
     * A null list gives an empty result.
     */
    private final ArrayList<ConcessionPax> filterTypedPax(ArrayList<ConcessionPax> paxList) {
        ArrayList<ConcessionPax> filteredList = new ArrayList<>();
        if (paxList != null) {
            Iterator it = paxList.iterator();
            while (it.hasNext()) {
                ConcessionPax paxObject = (ConcessionPax) it.next();
                if (!Intrinsics.areEqual(paxObject.getType(), "UNN")) {
                    filteredList.add(paxObject);
                }
            }
        }
        return filteredList;
    }

    /**
     * The complement of filterTypedPax: it keeps only entries of type "UNN".
     */
    private final ArrayList<ConcessionPax> filterUntypedPax(ArrayList<ConcessionPax> paxList) {
        ArrayList<ConcessionPax> filteredList = new ArrayList<>();
        if (paxList != null) {
            Iterator it = paxList.iterator();
            while (it.hasNext()) {
                ConcessionPax paxObject = (ConcessionPax) it.next();
                if (Intrinsics.areEqual(paxObject.getType(), "UNN")) {
                    filteredList.add(paxObject);
                }
            }
        }
        return filteredList;
    }

    /**
     * count is the summed count of the rule's types. When it equals primaryCount, no primary
     * passenger is left outside those types, so plus is blocked and this entry's count is reset to
     * 0. Example: primaryCount 3 with a sum of 3 gives count 0; a sum of 1 leaves plus open unless
     * the limit is reached.
     */
    private final void applyCountToPax(ConcessionPax pax, int count) {
        pax.setPlusDisabled(isIncrementBlocked(count));
        pax.setPlusRestricted(isIncrementBlocked(count));
        if (primaryCount - count == 0) {
            resetPaxCount(pax);
        }
    }

    /**
     * For each not-paired rule, only the first typed entry of the key type is adjusted; a rule
     * whose key type has no entry is skipped.
     */
    private final void applyNotPairedCounts() {
        Iterator<Map.Entry<String, List<String>>> iterator = notPairedPtcMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry = iterator.next();
            Iterator<ConcessionPax> it = typedPaxList.iterator();
            ConcessionPax pax = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConcessionPax next = it.next();
                if (Intrinsics.areEqual(next.getType(), entry.getKey())) {
                    pax = next;
                    break;
                }
            }
            ConcessionPax pax2 = pax;
            if (pax2 != null) {
                applyCountToPax(pax2, sumCountsForTypes(entry.getValue()));
            }
        }
    }

    /**
     * Only the listed types are accepted, and the type is upper-cased both for the check and for
     * the key. An entry whose own type is not upper case will therefore never find its icon in
     * bind.
     */
    private final void registerInfoIcon(PaxInfoType info) {
        String type = info.getPaxType().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toUpperCase()");
        switch (type) {
            case "ADT":
            case "B15":
            case "CHD":
            case "DIS":
            case "INF":
            case "LBR":
            case "LTC":
            case "MCR":
            case "MDP":
            case "MIL":
            case "MIR":
            case "MRE":
            case "OFW":
            case "PTC":
            case "REC":
            case "SRC":
            case "STU":
            case "UNN":
            case "YCD":
            case "YTH":
                break;
            default:
                return;
        }
        HashMap<String, PaxInfoType> map = infoIconsByType;
        String key = info.getPaxType().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toUpperCase()");
        map.put(key, info);
    }

    /**
     * Info entries with an empty type or empty text are skipped.
     */
    private final void registerInfoIcons() {
        for (PaxInfoType info : paxInfoIcons) {
            if (info.getPaxType().length() > 0 && info.getInfoText().length() > 0) {
                Intrinsics.checkNotNullExpressionValue(info, "info");
                registerInfoIcon(info);
            }
        }
    }

    /**
     * Returns the live list, not a copy; callers change its entries directly.
     */
    private final ArrayList<ConcessionPax> getActivePaxList() {
        if (umnrEnabled) {
            return untypedPaxList;
        } else {
            return typedPaxList;
        }
    }

    /**
     * Each entry triggers a full recalculatePax, which reloads the rules every time. totalCount is
     * not recomputed here, so callers run recalculateTotals first when counts have changed. When
     * under the limit, a restricted entry keeps the plus state that clampPaxCount or
     * applyCountToPax gave it, instead of being reopened.
     */
    public final void refreshPaxStates() {
        for (ConcessionPax paxObject : getActivePaxList()) {
            Intrinsics.checkNotNullExpressionValue(paxObject, "paxObject");
            recalculatePax(paxObject);
            if (totalCount >= currentLimit() && !Intrinsics.areEqual(paxObject.getType(), "") && !paxObject.isPlusDisabled()) {
                paxObject.setPlusDisabled(true);
            } else if (totalCount < currentLimit() && !Intrinsics.areEqual(paxObject.getType(), "") && !paxObject.isPlusRestricted()) {
                paxObject.setPlusDisabled(false);
            } else if (!paxObject.isPlusDisabled()) {
                paxObject.setPlusDisabled(false);
            }
        }

    }

    /**
     * Reloads both rule sets, updates this entry's type counter, then for each companion rule sums
     * the per-type counters of the listed types, stores that as the cap and clamps every active
     * entry of the key type. Example: rule K to [A, B] with A=2 and B=1 gives cap 3, so a K entry
     * at 4 drops to 3 with plus blocked. Listed types not handled by the switch add nothing.
     * Counters of other types are whatever recalculateTotals or earlier calls left behind.
     */
    public final void recalculatePax(ConcessionPax paxObject) {
        Intrinsics.checkNotNullParameter(paxObject, "paxObject");
        loadCompanionRules();
        loadNotPairedRules();
        updateTypeCount(paxObject);
        Iterator entries = companionPaxMap.entrySet().iterator();
        while (true) {
            if (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                Iterator<String> it = ((List) entry.getValue()).iterator();
                int sum = 0;
                while (it.hasNext()) {
                    switch (it.next()) {
                        case "ADT":
                            sum += adtCount;
                            break;
                        case "B15":
                            sum += b15Count;
                            break;
                        case "CHD":
                            sum += childCount;
                            break;
                        case "DIS":
                            sum += disabledCount;
                            break;
                        case "INF":
                            sum += infantCount;
                            break;
                        case "LBR":
                            sum += unaccompaniedCount;
                            break;
                        case "LTC":
                            sum += ltcCount;
                            break;
                        case "MCR":
                            sum += mcrCount;
                            break;
                        case "MDP":
                            sum += mdpCount;
                            break;
                        case "MIL":
                            sum += militaryCount;
                            break;
                        case "MIR":
                            sum += militaryRetiredCount;
                            break;
                        case "MRE":
                            sum += mreCount;
                            break;
                        case "PTC":
                            sum += ptcCount;
                            break;
                        case "REC":
                            sum += recipientCount;
                            break;
                        case "SRC":
                            sum += seniorCount;
                            break;
                        case "STU":
                            sum += studentCount;
                            break;
                        case "UNN":
                            sum += umnrCount;
                            break;
                        case "YCD":
                            sum += youngChildCount;
                            break;
                        case "YTH":
                            sum += youthCount;
                            break;
                    }
                }
                paxCountByType.put((String) entry.getKey(), Integer.valueOf(sum));
                for (ConcessionPax pax : getActivePaxList()) {
                    if (Intrinsics.areEqual(pax.getType(), (String) entry.getKey())) {
                        Intrinsics.checkNotNullExpressionValue(pax, "paxObject");
                        clampPaxCount(pax);
                    }
                }
            } else {
                // The not-paired rules run only after every companion cap has been applied.
                applyNotPairedCounts();
                return;
            }
        }
    }

    /**
     * Replaces index 0 of typedPaxList only when the type differs; the new entry takes over the
     * old count and all button flags, and the old entry drops to 0. An empty typedPaxList makes
     * get(0) throw. The adapter is not notified here.
     */
    public final void replaceFirstPax(ConcessionPax newPax) {
        Intrinsics.checkNotNullParameter(newPax, "");
        ConcessionPax pax = typedPaxList.get(0);
        Intrinsics.checkNotNullExpressionValue(pax, "");
        ConcessionPax oldPax = pax;
        if (!Intrinsics.areEqual(oldPax.getType(), newPax.getType())) {
            newPax.setCount(oldPax.getCount());
            newPax.setMinusDisabled(oldPax.isMinusDisabled());
            newPax.setPlusDisabled(oldPax.isPlusDisabled());
            newPax.setPrimary(oldPax.isPrimary());
            newPax.setPlusRestricted(oldPax.isPlusRestricted());
            newPax.setCounterDisabled(oldPax.isCounterDisabled());
            oldPax.setCount(0);
            updateTypeCount(oldPax);
            updateTypeCount(newPax);
            typedPaxList.set(0, newPax);
            for (ConcessionPax pax2 : getActivePaxList()) {
                Intrinsics.checkNotNullExpressionValue(pax2, "paxObject");
                recalculatePax(pax2);
            }
        }
    }

    /**
     * Live list, not a copy.
     */
    public final ArrayList<ConcessionPax> getTypedPaxList() {
        return typedPaxList;
    }

    public final ArrayList<ConcessionPax> getUntypedPaxList() {
        return untypedPaxList;
    }

    /**
     * Builds a new list from each entry's copy() result. Totals and rules are not recomputed and
     * the adapter is not notified.
     */
    public final void setUntypedPaxList(ArrayList<ConcessionPax> umnr_PaxList) {
        Intrinsics.checkNotNullParameter(umnr_PaxList, "");
        ArrayList<ConcessionPax> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(umnr_PaxList, 10));
        Iterator<ConcessionPax> it = umnr_PaxList.iterator();
        while (it.hasNext()) {
            list.add(it.next().copy());
        }
        this.untypedPaxList = list;
    }

    public final boolean isUmnrEnabled() {
        return umnrEnabled;
    }

    /**
     * Only stores the flag; the active list, limit and row count change with it, but nothing is
     * recomputed or redrawn here.
     */
    public final void setUmnrEnabled(boolean umnrEnabled) {
        this.umnrEnabled = umnrEnabled;
    }

    /**
     * In umnrEnabled mode, only position 0, the first untyped entry, is shown; an empty
     * untypedPaxList then makes bind throw on get(0).
     */
    private final int visibleCount() {
        return umnrEnabled ? 1 : typedPaxList.size();
    }

    @Override
    public int getItemCount() {
        return visibleCount();
    }

    @Override
    public void onBindViewHolder(PaxViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position, textColor, titleColor, descriptionColor);
    }

    /**
     * viewType is ignored; every row uses the same view class.
     */
    @Override
    public PaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PaxViewHolder(new PaxSelectorView(context, null, 2, null));
    }

    /**
     * Reads the restrictPaxCondition preference and, for each matching part, stores a companion
     * rule in AppConfig, where loadCompanionRules will prefer it over the remote value. The rows
     * are recomputed and redrawn only when a typed entry of the type named by the rule's first
     * part exists; otherwise the stored rule simply takes effect on the next recalculation.
     */
    public final void applyRestrictionToggle(String toggleId, boolean isEnabled) {
        String str;
        Intrinsics.checkNotNullParameter(toggleId, "toggleId");
        String rule = PreferencesHolder.instance.getString(context, "restrictPaxCondition");
        if ((rule.length() > 0 ? 1 : 0) != 0) {
            List list = StringsKt.split(rule, new char[]{}, false, 0);
            for (String str2 : (List<String>) list) {
                if (StringsKt.contains(str2, "", false)) {
                    if (Intrinsics.areEqual(toggleId, (String) StringsKt.split(str2, new char[]{}, false, 0).get(1)) && isEnabled) {
                        str = (String) list.get(2);
                    } else {
                        str = (String) list.get(0);
                    }
                    AppConfig.setRestrictCompanionPax(str);
                    Iterator<ConcessionPax> it = typedPaxList.iterator();
                    ConcessionPax pax = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ConcessionPax next = it.next();
                        if (Intrinsics.areEqual(next.getType(), StringsKt.split(rule, new char[]{}, false, 0).get(0))) {
                            pax = next;
                            break;
                        }
                    }
                    ConcessionPax pax2 = pax;
                    if (pax2 != null) {
                        recalculatePax(pax2);
                        refreshPaxStates();
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads and changes the adapter's counts, lists and toast directly.
     */
    public final class PaxViewHolder extends RecyclerView.ViewHolder {

        public PaxViewHolder(PaxSelectorView paxSelector) {
            super(paxSelector);
            Intrinsics.checkNotNullParameter(paxSelector, "paxSelector");
        }

        /**
         * Minus is enabled only when the entry allows it and its count is above 0.
         */
        private final void applyCounterState(PaxSelectorView selector, ConcessionPax paxObject) {
            if (!paxObject.isMinusDisabled() && paxObject.getCount() != 0) {
                selector.enableMinusButton();
            } else {
                selector.disableMinusButton();
            }
        }

        private final void applyEnabledState(PaxSelectorView selector, ConcessionPax paxObject) {
            if (paxObject.isPlusDisabled()) {
                selector.disablePlusButton();
            } else {
                selector.enablePlusButton();
            }
        }

        /**
         * Overwrites minusDisabled from the count alone, so any earlier minus lock is dropped
         * here; autoCheckSinglePax has to run after this.
         */
        private final void setSelectedIfZero(PaxSelectorView selector, ConcessionPax paxObject) {
            paxObject.setMinusDisabled(paxObject.getCount() <= 0);
            applyCounterState(selector, paxObject);
        }

        /**
         * When at most one primary passenger is selected in total, a primary entry's minus is
         * locked so the last primary passenger cannot be removed. Example: primaryCount 1 locks
         * minus on every primary row.
         */
        private final void autoCheckSinglePax(PaxSelectorView selector, ConcessionPax paxObject) {
            if (UmnrPaxAdapter.this.primaryCount <= 1 && !Intrinsics.areEqual(paxObject.getType(), "") && !Intrinsics.areEqual(paxObject.getType(), "") && paxObject.isPrimary()) {
                paxObject.setMinusDisabled(true);
                applyCounterState(selector, paxObject);
            }
        }

        /**
         * The cabin-class template gets the title and a type label, with TextIds.fallbackLabel as
         * the fallback when a context exists; every other reason uses the general template with
         * the title only.
         */
        private final void showRestrictionMessage(ConcessionPax paxObject) {
            String rule = Intrinsics.areEqual(paxObject.getRestrictionReason(), "restrictedByPaxTypeCabinClassRestriction")
                    ? TextConversionsKt.fillPlaceholders(
                    RemoteConfig.translator.getText("tx_merciapps_pax_cabin_restriction_msg"),
                    CollectionsKt.listOf(
                            paxObject.getTitle(),
                            PaxTypeLabels.getLabel(paxObject.getType(), context == null ? null : context.getString(TextIds.fallbackLabel))
                    )
            )
                    : TextConversionsKt.fillPlaceholders(
                    RemoteConfig.translator.getText("tx_merciapps_restricted_pax_info"),
                    CollectionsKt.listOf(paxObject.getTitle())
            );
            showToast(rule);
        }

        private final void bindTypeInfo(
                PaxSelectorView selector,
                ConcessionPax paxObject,
                int textColor,
                int titleColor,
                int descriptionColor
        ) {
            CounterView counterView = selector.getCounterView();
            if (textColor != 0) {
                counterView.getCounterTextView().setTextColor(textColor);
            }
            counterView.getCounterTextView().setText(String.valueOf(paxObject.getCount()));
            TextView paxTypeTitle = selector.getPaxTypeTitle();
            if (titleColor != 0) {
                paxTypeTitle.setTextColor(titleColor);
            }
            paxTypeTitle.setText(paxObject.getTitle());
            TextView paxTypeDescription = selector.getPaxTypeDescription();
            if (descriptionColor != 0) {
                paxTypeDescription.setTextColor(descriptionColor);
            }
            paxTypeDescription.setText(paxObject.getDescription());
        }

        /**
         * A disabled counter keeps its buttons as they are. A new listener is created on each
         * bind, capturing this row's view and the entry now bound to it.
         */
        private final void bindCounterView(final PaxSelectorView paxSelector, final ConcessionPax paxObject) {
            if (paxObject.isCounterDisabled()) {
                paxSelector.disableCounter();
            } else {
                paxSelector.enableCounter();
                applyCounterState(paxSelector, paxObject);
                applyEnabledState(paxSelector, paxObject);
            }
            // Forwards counter changes of the view to the adapter state
            final class CounterChangeListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

                /**
                 * Called from the counter view with the new count and the step: +1 or -1 from the
                 * click handlers.
                 */
                public final void update(int newCount, int changeValue) {
                    onCounterChanged(
                            paxSelector,
                            paxObject,
                            newCount,
                            changeValue
                    );
                }

                /**
                 * Function2 receives boxed arguments, so they are unboxed to int here.
                 */
                @Override
                public Object invoke(Object newCount, Object changeValue) {
                    update(((Number) newCount).intValue(), ((Number) changeValue).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * 2 is the arity passed to Kotlin's Lambda base class, matching Function2.
                 */
                CounterChangeListener() {
                    super(2);
                }
            }
            paxSelector.getCounterView().setOnCounterChange(new CounterChangeListener());
        }

        /**
         * Cancels the toast now showing first; with a null context no toast is made and none is
         * shown.
         */
        private final void showToast(String message) {
            if (toast != null) {
                Toast toast2 = toast;
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            UmnrPaxAdapter umnrPaxAdapter = UmnrPaxAdapter.this;
            Context context2 = context;
            umnrPaxAdapter.toast = context2 == null ? null : Toasty.info(context2, message, Toast.LENGTH_LONG, false);
            Toast toast3 = toast;
            if (toast3 != null) {
                toast3.show();
            }
        }

        /**
         * Order matters: totals are recomputed before the minus state is set, and
         * setSelectedIfZero runs before autoCheckSinglePax so that the single-primary lock is not
         * cleared. Both click listeners are set last and receive the same view as paxSelector and
         * counterPaxSelector.
         */
        public final void bind(
                int position,
                int textColor,
                int titleColor,
                int descriptionColor
        ) {
            ConcessionPax paxObject = getActivePaxList().get(position);
            Intrinsics.checkNotNullExpressionValue(paxObject, "paxList()[position]");
            ConcessionPax pax = paxObject;
            PaxSelectorView paxSelector = (PaxSelectorView) itemView;
            bindTypeInfo(paxSelector, pax, textColor, titleColor, descriptionColor);
            bindCounterView(paxSelector, pax);
            // Rows whose type has an info entry get a visible icon with a content description
            // built from the type; the default click is set only when the icon is clickable.
            if (infoIconsByType.containsKey(pax.getType())) {
                PaxInfoType info = (PaxInfoType) infoIconsByType.get(pax.getType());
                if (info != null) {
                    paxSelector.getPaxTypeInfoIcon().setVisibility(View.VISIBLE);
                    paxSelector.getPaxTypeInfoIcon().setContentDescription("img_info_msg_" + pax.getType());
                    if (paxSelector.getPaxTypeInfoIcon().isClickable()) {
                        paxSelector.setDefaultInfoIconClick(info);
                    }
                }
            } else {
                paxSelector.getPaxTypeInfoIcon().setVisibility(View.GONE);
            }
            // The divider is hidden below the last row
            paxSelector.getPaxTypeDivider().setVisibility((position != UmnrPaxAdapter.this.visibleCount() - 1 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
            // The color is looked up by name on every bind.
            paxSelector.getPaxTypeDivider().setBackgroundColor(ColorResolver.getColor("divider1"));
            UmnrPaxAdapter.this.recalculateTotals(); // Refresh primary/total counters before binding the buttons.
            setSelectedIfZero(paxSelector, pax);
            autoCheckSinglePax(paxSelector, pax);
            paxSelector.getCounterView().getPlusButtonView().setOnClickListener(view -> onPlusClick(paxSelector, paxSelector, this, pax, UmnrPaxAdapter.this, view));
            paxSelector.getCounterView().getMinusButtonView().setOnClickListener(view -> onMinusClick(paxSelector, this, pax, UmnrPaxAdapter.this, view));
        }

        /**
         * The order is needed: totals first, since caps are summed from the per-type counters;
         * then this entry's rules; then limits for all entries; then the redraw; and the callback
         * last, so it sees settled values. For "UNN" entries in umnrEnabled mode, one document is
         * added per increase and the last one is removed per decrease; a decrease with no
         * documents makes last() throw.
         */
        private final void onCounterChanged(PaxSelectorView selector, ConcessionPax paxObject, int newCount, int changeValue) {
            paxObject.setCount(newCount);

            if (umnrEnabled && Intrinsics.areEqual(paxObject.getType(), "UNN")) {
                if (changeValue > 0) {
                    String placeholder = RemoteConfig.translator.getText("tx_merci_text_umnr_dob_placeholder");
                    DocumentItem document = new DocumentItem(placeholder, null, 2, null);
                    paxObject.getDocuments().add(document);
                } else {
                    paxObject.getDocuments().remove(CollectionsKt.last(paxObject.getDocuments()));
                }
            }
            UmnrPaxAdapter.this.recalculateTotals();
            UmnrPaxAdapter.this.recalculatePax(paxObject);
            UmnrPaxAdapter.this.refreshPaxStates();
            applyEnabledState(selector, paxObject);
            UmnrPaxAdapter.this.notifyDataSetChanged();
            UmnrPaxAdapter.this.counterChangeCallback.invoke(paxObject);
        }

        /**
         * The counter view is first reset to the model's count so that a stale view value cannot
         * be decremented. It then steps down only when minus is allowed and at least one primary
         * passenger exists, and the -1 dispatch reaches onCounterChanged through the listener. A
         * non-clickable counter shows the restriction message instead.
         */
        private final void onMinusClick(
                PaxSelectorView paxSelector,
                PaxViewHolder viewHolder,
                ConcessionPax paxObject,
                UmnrPaxAdapter umnrPaxAdapter,
                View view
        ) {
            Intrinsics.checkNotNullParameter(paxSelector, "$this_apply");
            Intrinsics.checkNotNullParameter(umnrPaxAdapter, "");
            if (paxSelector.getCounterView().isClickable()) {
                CounterView counterView = paxSelector.getCounterView();
                // shows current count as text before updating
                counterView.setCounterValue(paxObject.getCount());
                counterView.getCounterTextView().setText(String.valueOf(counterView.getCounterValue()));
                counterView.updateButtonStates();


                if (!paxObject.isMinusDisabled() && umnrPaxAdapter.primaryCount > 0) {
                    counterView.setCounterValue(counterView.getCounterValue() - 1);
                    counterView.dispatchCounterChange(-1);

                }
            } else {
                viewHolder.showRestrictionMessage(paxObject);
            }
        }

        /**
         * A blocked plus only explains why: companion-key types get their type message, a reached
         * limit gets the limit message (from a different key in umnrEnabled mode), and other types
         * fall back to their type message. An open plus steps the resynced counter value up and
         * dispatches +1, which reaches onCounterChanged. A non-clickable counter disables the view
         * and shows the restriction message.
         */
        private final void onPlusClick(
                PaxSelectorView paxSelector,
                PaxSelectorView counterPaxSelector,
                PaxViewHolder viewHolder,
                ConcessionPax paxObject,
                UmnrPaxAdapter umnrPaxAdapter,
                View view
        ) {
            Intrinsics.checkNotNullParameter(paxSelector, "$this_apply");
            Intrinsics.checkNotNullParameter(counterPaxSelector, "$paxSelector");
            Intrinsics.checkNotNullParameter(umnrPaxAdapter, "");

            if (paxSelector.getCounterView().isClickable()) {
                CounterView counterView = paxSelector.getCounterView();
                counterPaxSelector.setEnabled(true);
                counterView.setCounterValue(paxObject.getCount());
                counterView.getCounterTextView().setText(String.valueOf(counterView.getCounterValue()));
                counterView.updateButtonStates();

                if (paxObject.isPlusDisabled()) {
                    if (umnrPaxAdapter.hasCompanionKey(paxObject.getType())) {
                        String type = paxObject.getType();
                        if (Intrinsics.areEqual(type, "")) {
                            viewHolder.showToast(RemoteConfig.translator.getText("tx_merciapps_infant_pax_info"));
                        } else if (Intrinsics.areEqual(type, "")) {
                            viewHolder.showToast(RemoteConfig.translator.getText("tx_merciapps_teen_pax_info"));
                        }
                    } else if (umnrPaxAdapter.totalCount >= umnrPaxAdapter.currentLimit()) {
                        String msg = umnrPaxAdapter.isUmnrEnabled() ? "" : "tx_merciapps_max_pax";
                        viewHolder.showToast(RemoteConfig.translator.getText(msg));
                    } else if (Intrinsics.areEqual(paxObject.getType(), "")) {
                        viewHolder.showToast(RemoteConfig.translator.getText("tx_merciapps_infant_pax_info"));

                    } else if (Intrinsics.areEqual(paxObject.getType(), "")) {
                        viewHolder.showToast(RemoteConfig.translator.getText("tx_merciapps_teen_pax_info"));
                    }
                } else {
                    counterView.setCounterValue(counterView.getCounterValue()+1);
                    counterView.dispatchCounterChange(1);
                }

            } else {
                counterPaxSelector.setEnabled(false);
                viewHolder.showRestrictionMessage(paxObject);

            }
        }
    }
}
