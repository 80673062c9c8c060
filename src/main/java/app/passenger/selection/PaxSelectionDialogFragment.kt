/*
 * Runs a bottom-anchored dialog where the user sets passenger counts, optional concession
 * passengers and info types, then hands the edited lists to a target fragment through
 * onActivityResult. onViewCreated reads three parcelable lists from the arguments, splits pax into
 * UNN and non-UNN entries and info types by category, and builds the adapters. The adapters call
 * back through the listener methods and lambdas to keep the first pax row, the date selector and
 * the button state in step. A single isEditMode flag switches between a counting view and an edit
 * view with a date selector, changing the constraint layout, the cancel label and the rule for
 * whether done is enabled. Done's enabled state lives only in the done button's alpha, which
 * updateCancelButton writes and isDoneEnabled reads.
 */
package app.passenger.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import config.RemoteConfig
import databinding.PaxSelectionBinding
import drawable.ButtonBackground
import es.dmoral.toasty.Toasty
import model.ConcessionPax
import model.PaxInfoType
import styling.ViewStyler
import tracking.ScreenTracker
import c3.JsonUtils
import theme.ColorResolver

class PaxSelectionDialogFragment :
    DialogFragment(),
    View.OnClickListener,
    PaxSelectionListener,
    PaxInfoListener {
    lateinit var paxListView: RecyclerView
    lateinit var paxInfoTypesView: RecyclerView
    /**
     * Shown only in edit mode; its adapter is created by setupDateSelector.
     */
    lateinit var dateSelectorView: RecyclerView

    lateinit var paxListAdapter: UmnrPaxAdapter
    lateinit var paxInfoTypesAdapter: PaxInfoTypesAdapter
    lateinit var dateSelectorAdapter: DateSelectorAdapter

    /**
     * Set only by newInstance on the instance and not stored in the arguments, so a fragment the
     * system recreates from saved state has it null; every use goes through a safe call.
     */
    private var fragmentCallbacks: ScreenTracker? = null
    private var _binding: PaxSelectionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: PaxSelectionBinding
        get() = _binding!!

    lateinit var topDivider: View

    lateinit var cancelButton: ActionButton

    lateinit var doneButton: ActionButton

    /**
     * Chosen in onViewCreated from the first UNN entry's count, set by switchToEditMode and
     * cleared by cancel in edit mode; it selects the layout, the cancel label and which rule
     * hasValidSelection applies.
     */
    private var isEditMode: Boolean = false
    lateinit var bottomDivider: View

    /**
     * Kept so showToast can cancel the previous message before showing a new one.
     */
    private var currentToast: Toast? = null

    lateinit var concessionPaxListAdaptor: ConcessionPaxListAdapter
    lateinit var concessionPaxListView: RecyclerView
    /**
     * True only when the arguments carry a non-empty concession list; only then are
     * concessionPaxListAdaptor and its view set up, so code touching that adapter checks this
     * first.
     */
    private var isAnyConcessionAvailable = false

    /**
     * Copies of the non-UNN pax taken at view creation; index 0 is copied again whenever the first
     * row must go back to its original pax.
     */
    private var initialPaxList: ArrayList<ConcessionPax> = arrayListOf()
    /**
     * Copies of the UNN pax taken at view creation, given back to the pax adapter when edit mode
     * is cancelled.
     */
    private var initialPaxInfoTypes: ArrayList<ConcessionPax> = arrayListOf()
    /**
     * Holds the list object read from the arguments, the same one passed to setupConcessionList,
     * so the in-place changes made in onClick apply to that object.
     */
    private var initialConcessionPaxList: ArrayList<ConcessionPax> = arrayListOf()

    /**
     * Turning concession on puts concession entry 0 in the first pax row; turning it off restores
     * a copy of the original first pax.
     */
    override fun onConcessionToggled(isConcession: Boolean) {
        focusOnSelectedConcessionFirst(isConcession)
    }

    override fun onPaxIndexSelected(index: Int) {
        focusOnSelectedConcessionFirst(true, index)
    }

    /**
     * Swaps the first row of the pax list: with a concession, the concession adapter's entry at
     * index (index 2 puts concessionPaxList[2] there); without, a fresh copy of initialPaxList[0],
     * so the stored original is never edited through the adapter. Both adapters are then fully
     * refreshed.
     */
    private fun focusOnSelectedConcessionFirst(isConcession: Boolean, index: Int = 0) {
        if (isConcession) {
            val selectedFirstPax =
                concessionPaxListAdaptor.concessionPaxList[index]
            paxListAdapter.replaceFirstPax(selectedFirstPax)
        } else {
            val updatedFirstPax =
                initialPaxList[0]
                    .duplicate()
            paxListAdapter.replaceFirstPax(updatedFirstPax)
        }
        paxListAdapter.notifyDataSetChanged()
        concessionPaxListAdaptor.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the three lists under the same keys that returnResult later uses for the result
         * intent; the callbacks object is assigned straight to the field.
         */
        fun newInstance(
            paxList: ArrayList<ConcessionPax>,
            paxInfoTypes: ArrayList<PaxInfoType>,
            concessionPaxTypes: ArrayList<ConcessionPax>,
            fragmentCallbacks: ScreenTracker,
        ): PaxSelectionDialogFragment {
            val fragment = PaxSelectionDialogFragment()
            fragment.fragmentCallbacks = fragmentCallbacks
            val bundle = Bundle()
            bundle.putParcelableArrayList("pax_list_key", paxList)
            bundle.putParcelableArrayList("pax_info_types_key", paxInfoTypes)
            bundle.putParcelableArrayList("pax_concession_types_key", concessionPaxTypes)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = PaxSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        paxListView = binding.paxListView
        dateSelectorView = binding.dateSelectorView
        paxInfoTypesView = binding.paxInfoTypesView
        concessionPaxListView = binding.concessionPaxListView
        bottomDivider = binding.bottomDivider

        // All list and adapter setup happens only when arguments exist; without them the adapters
        // stay uninitialised.
        val args = arguments
        if (args != null) {
            // The first list holds every non-UNN pax and the second every UNN pax, each in input
            // order, whatever the destructured names suggest.
            val (adultChildList, infantList) = splitPaxByConcession(args)
            initialPaxList = adultChildList.map { it.duplicate() } as ArrayList<ConcessionPax>
            initialPaxInfoTypes = infantList.map { it.duplicate() } as ArrayList<ConcessionPax>
            // Edit mode starts at once when the first UNN entry already has a count above zero; a
            // UNN count of 1 opens the dialog in edit mode.
            val unnAdultCount = findUnnAdultCount(initialPaxInfoTypes)
            isEditMode = unnAdultCount > 0
            val concessionPaxList: ArrayList<ConcessionPax> =
                args.getParcelableArrayList("pax_concession_types_key") ?: arrayListOf()
            initialConcessionPaxList = concessionPaxList
            if ((
                    args.getParcelableArrayList<ConcessionPax>("pax_concession_types_key") ?: arrayListOf()
                ).size > 0
            ) {
                isAnyConcessionAvailable = true
            }
            // first holds types whose category is not "info", second holds the "info" types;
            // second is given to both adapters as hidden types.
            val paxInfoLists = splitPaxInfoTypes(args)
            // The pax adapter's list is fresh copies of the non-UNN pax followed by copies of the
            // UNN pax, so index 0 is the first non-UNN pax.
            val finalPaxList = adultChildList.map { it.duplicate() } as ArrayList<ConcessionPax>
            val infantListInfo = infantList.map { it.duplicate() }
            finalPaxList.addAll(infantListInfo)

            if (isAnyConcessionAvailable) {
                setupConcessionList(concessionPaxList)
                // When the concession adapter already reports a selection, that concession entry
                // object replaces the first row, as focusOnSelectedConcessionFirst does on later
                // changes.
                if (concessionPaxListAdaptor.hasSelectedConcession()) {
                    val selectedFirstConcessionPax =
                        concessionPaxListAdaptor.concessionPaxList[concessionPaxListAdaptor.selectedConcessionPaxIndex]
                    finalPaxList[0] = selectedFirstConcessionPax
                }
                adjustConcessionLayout()
            }

            // Built after isEditMode is decided, since the pax adapter receives the flag's value
            // at construction.
            setupPaxList(args, finalPaxList, paxInfoLists.second)
            setupPaxInfoTypes(args, paxInfoLists.first, paxInfoLists.second)
        }

        // Buttons and dividers are assigned before styleButtons, which reads all four of these
        // lateinit views.
        cancelButton = binding.cancelButton
        cancelButton.text = RemoteConfig.getString("tx_merciapps_cancel")
        doneButton = binding.doneButton
        doneButton.text = RemoteConfig.getString("tx_merciapps_done")

        topDivider = binding.topDivider

        styleButtons()

        cancelButton.setOnClickListener(this)
        doneButton.setOnClickListener(this)
        fragmentCallbacks?.onScreenViewCreated("pax_dialog")
        // Runs last because switchToEditMode uses both adapters and the buttons set up above.
        if (isEditMode) {
            switchToEditMode()
        }
    }

    private fun setupPaxList(
        args: Bundle,
        paxList: ArrayList<ConcessionPax>,
        hiddenTypes: ArrayList<PaxInfoType>,
    ) {
        // The three colour ints use Bundle.getInt, which returns 0 for an absent key, and
        // newInstance does not put these keys. isEditMode is passed by value, so later mode
        // changes reach the adapter through setUmnrEnabled; handleConcessionChange receives row
        // changes.
        paxListAdapter =
            UmnrPaxAdapter(
                requireContext(),
                paxList,
                args.getInt("counterTextColor"),
                args.getInt("paxTitleTextColor"),
                args.getInt("paxDescTextColor"),
                hiddenTypes,
                isEditMode,
                { handleConcessionChange(it) },
            )
        paxListView.adapter = paxListAdapter
        paxListView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupDateSelector(pax: ConcessionPax) {
        // Created only from switchToEditMode, so dateSelectorAdapter is uninitialised until edit
        // mode has been entered once; each call replaces it with a new adapter for the given pax.
        dateSelectorAdapter =
            DateSelectorAdapter(requireContext(), pax) {
                onPaxChanged(it)
            }
        dateSelectorView.adapter = dateSelectorAdapter
        dateSelectorView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupConcessionList(paxList: ArrayList<ConcessionPax>) {
        // Passing this routes the adapter's onConcessionToggled and onPaxIndexSelected calls back
        // into the fragment.
        concessionPaxListAdaptor =
            ConcessionPaxListAdapter(requireContext(), paxList, this)
        concessionPaxListView.adapter = concessionPaxListAdaptor
        concessionPaxListView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupPaxInfoTypes(
        args: Bundle,
        availableTypes: ArrayList<PaxInfoType>,
        hiddenTypes: ArrayList<PaxInfoType>,
    ) {
        // The fragment serves as PaxInfoListener for onInfoTypeChanged, and the trailing lambda
        // lets the info-types list switch the dialog into edit mode.
        activity?.let {
            paxInfoTypesAdapter =
                PaxInfoTypesAdapter(
                    it,
                    availableTypes,
                    hiddenTypes,
                    this,
                ) { switchToEditMode() }
        }
        paxInfoTypesView.adapter = paxInfoTypesAdapter
        paxInfoTypesView.layoutManager = LinearLayoutManager(context)
    }

    private fun splitPaxByConcession(args: Bundle): Pair<ArrayList<ConcessionPax>, ArrayList<ConcessionPax>> {
        val paxList: ArrayList<ConcessionPax> =
            args.getParcelableArrayList("pax_list_key") ?: arrayListOf()
        val concessionPaxList = arrayListOf<ConcessionPax>()
        val unconcessionPaxList = arrayListOf<ConcessionPax>()

        // The filter has a side effect: UNN pax are pushed into the second list and rejected, all
        // others pass and are appended to the first. [A, UNN, B] gives ([A, B], [UNN]).
        paxList
            .filter { pax ->
                when {
                    pax.typeCode() == "UNN" -> {
                        // UNN pax are kept in their own list
                        unconcessionPaxList.add(pax)
                        false
                    }

                    else -> {
                        // Every other pax goes to the main list
                        true
                    }
                }
            }.forEach {
                concessionPaxList.add(it)
            }

        return Pair(concessionPaxList, unconcessionPaxList)
    }

    private fun splitPaxInfoTypes(args: Bundle): Pair<ArrayList<PaxInfoType>, ArrayList<PaxInfoType>> {
        val paxInfoTypesList: ArrayList<PaxInfoType> =
            args.getParcelableArrayList("pax_info_types_key") ?: arrayListOf()
        val infantPaxList = arrayListOf<PaxInfoType>()
        val infoPaxList = arrayListOf<PaxInfoType>()

        paxInfoTypesList
            .forEach { pax ->
                when {
                    // The category match ignores case, so "Info" and "INFO" both count; any other
                    // category, including an empty one, goes to the first list.
                    pax.category().lowercase() == "info" -> {
                        infoPaxList.add(pax)
                    }

                    else -> {
                        infantPaxList.add(pax)
                    }
                }
            }
        // onViewCreated relies on this order: first becomes the available types, second the hidden
        // types.
        return Pair(infantPaxList, infoPaxList)
    }

    override fun onInfoTypeChanged(
        id: String,
        isRestricted: Boolean,
    ) {
        // Forwards the info-type toggle so the pax list can apply or lift the restriction for that
        // id.
        paxListAdapter.applyRestrictionToggle(id, isRestricted)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the dialog's enter and exit animation style once its window exists.
        dialog?.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        fragmentCallbacks?.onScreenCreated("pax_dialog")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, reapplying bottom gravity, full width and wrap-content height to
        // the dialog window.
        configureDialogWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold the destroyed view tree.
        _binding = null
    }

    override fun onClick(v: View) {
        // Cancel in edit mode steps back to counting mode instead of closing; outside edit mode it
        // dismisses with no result.
        if (v.id == R.id.cancelButton) {
            when {
                isEditMode -> {
                    isEditMode = false
                    adjustLayoutForMode()
                    dateSelectorView.visibility = View.GONE
                    paxListAdapter.setUmnrEnabled(isEditMode)
                    // Restores the UNN entries captured at view creation, undoing edits made in
                    // edit mode.
                    paxListAdapter.setUntypedPaxList(initialPaxInfoTypes)

                    paxInfoTypesAdapter.setEditMode(isEditMode)
                    paxInfoTypesAdapter.notifyDataSetChanged()
                    dateSelectorAdapter.notifyDataSetChanged()
                    paxListAdapter.notifyDataSetChanged()
                    // With isEditMode now false, hasValidSelection ignores its argument and checks
                    // the total count of typed pax instead.
                    updateCancelButton(hasValidSelection(initialPaxInfoTypes.last()))
                }

                else -> {
                    dismiss()
                }
            }
        } else if (v.id == R.id.doneButton) {
            when {
                isEditMode -> {
                    // isDoneEnabled reads the alpha last set by updateCancelButton.
                    if (isDoneEnabled()) {
                        // Typed pax are reset and returned with the current UNN list; no
                        // concession list is returned from edit mode.
                        val selectedPaxToPassToCallBack = collectSelectedPax()

                        returnResult(
                            selectedPaxToPassToCallBack,
                            paxInfoTypesAdapter.getPaxInfoTypes(),
                            null,
                        )
                    } else {
                        // Picks between two remote config messages depending on whether the
                        // date-selector pax has a count above zero.
                        if (dateSelectorAdapter.currentPax().count() > 0) {
                            showToast(RemoteConfig.getString("tx_merci_text_umnr_dob_message"))
                        } else {
                            showToast(RemoteConfig.getString("tx_merciapps_search_atleaseonepax"))
                        }
                    }
                }

                else -> {
                    if (isDoneEnabled()) {
                        // Defaults to the concession list from the arguments, returned untouched
                        // when no concession adapter exists.
                        var listConcessionToPassToCallBack = initialConcessionPaxList
                        if (isAnyConcessionAvailable) {
                            if (concessionPaxListAdaptor.hasSelectedConcession()) {
                                listConcessionToPassToCallBack =
                                    concessionPaxListAdaptor.concessionPaxList
                                // The first row holds the chosen concession pax, placed there by
                                // onViewCreated or focusOnSelectedConcessionFirst, so it is kept
                                // before the row is replaced.
                                val concessionInPaxList = paxListAdapter.typedPaxList[0]
                                // A reset copy of the original first pax takes the first row, so
                                // the typed list returned below carries count 0 there and the
                                // chosen concession travels in the concession list.
                                val concessionPaxDefault2 =
                                    initialPaxList[0].duplicate().apply {
                                        setCount(0)
                                        setExpanded(false)
                                        setHighlighted(false)
                                    }

                                val concessionPaxDefault = concessionPaxDefault2

                                paxListAdapter.typedPaxList[0] = concessionPaxDefault

                                // Find index of the selected concession pax in the new list
                                val indexOfSelectedConcession =
                                    listConcessionToPassToCallBack.indexOfFirst { it.isSelected() }

                                // Reset every concession entry whose type differs from the pax list's first pax
                                listConcessionToPassToCallBack.forEach {
                                    // indexOfSelectedConcession is taken before this loop because
                                    // the loop clears isSelected. If the first pax has type code
                                    // T, every entry of another type loses count, expansion,
                                    // highlight and selection, while entries of type T keep
                                    // theirs.
                                    if (it.typeCode() != concessionInPaxList.typeCode()) {
                                        it.setCount(0)
                                        it.setExpanded(false)
                                        it.setHighlighted(false)
                                        it.setSelected(false)
                                    }
                                }

                                // Put the pax list's first pax at the selected concession's index
                                listConcessionToPassToCallBack[indexOfSelectedConcession] = concessionInPaxList
                            } else {
                                listConcessionToPassToCallBack.forEach {
                                    it.setCount(0)
                                    it.setExpanded(false)
                                    it.setHighlighted(false)
                                    it.setSelected(false)
                                }
                                // With no concession chosen, everything is cleared and the last
                                // entry is marked selected. The list is non-empty whenever
                                // isAnyConcessionAvailable is true, so last() cannot throw here.
                                listConcessionToPassToCallBack.last().setSelected(true)
                            }
                        }

                        // Built after the first row was replaced above, so with a chosen
                        // concession its first entry is the reset default.
                        val selectedPaxToPassToCallBack = copyPaxListForResult()

                        returnResult(
                            selectedPaxToPassToCallBack,
                            paxInfoTypesAdapter.getPaxInfoTypes(),
                            listConcessionToPassToCallBack,
                        )
                    } else {
                        // Only a message is shown; the dialog stays open.
                        showToast(RemoteConfig.getString("tx_merci_text_empty_pax_message"))
                    }
                }
            }
        }
    }

    private fun configureDialogWindow() {
        dialog?.let {
            it.window?.apply {
                setGravity(android.view.Gravity.BOTTOM)
                setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Removes the window's own background drawable.
                setBackgroundDrawable(null)
            }
        }
    }

    /**
     * Reads doneButton, cancelButton, topDivider and bottomDivider, so it must run after all four
     * lateinit fields are assigned; the scale factor falls back to 1 when no context is attached.
     */
    fun styleButtons() {
        // Done button - primary style
        doneButton.setBackground(
            ButtonBackground(
                "customBtn1PrimaryBg",
                scale = context?.let { JsonUtils.getScaleFactor(it) } ?: 1f,
            ).apply { setRadius(5f) },
        )
        ViewStyler.applyTextColor(doneButton, "customBtn1PrimaryText", context)

        // Cancel button - secondary style
        cancelButton.setBackground(
            ButtonBackground(
                "customBtn1SecondaryBorder",
                1,
                "customBtn1SecondaryBg",
                scale = context?.let { JsonUtils.getScaleFactor(it) } ?: 1f,
            ).apply { setRadius(4f) },
        )
        ViewStyler.applyTextColor(cancelButton, "customBtn1SecondaryText", context)

        // Style top divider "divider1"
        topDivider.setBackgroundColor(ColorResolver.getColor("divider1"))

        bottomDivider.setBackgroundColor(ColorResolver.getColor("divider1"))
    }

    /**
     * Both modes apply the same alpha rule, 1.0 when enable is true and 0.4 otherwise; only the
     * cancel label differs between edit and counting modes. isDoneEnabled later reads that alpha
     * as the enabled state.
     */
    private fun updateCancelButton(enable: Boolean) {
        when {
            isEditMode -> {
                cancelButton.text = RemoteConfig.getString("tx_merciapps_back")
                doneButton.alpha = if (enable) 1.0f else 0.4f
            }

            else -> {
                cancelButton.text = RemoteConfig.getString("tx_merciapps_cancel")
                doneButton.alpha = if (enable) 1.0f else 0.4f
            }
        }
    }

    /**
     * The result carries the pax list, the info types when non-null and the concession list, which
     * may be null, under the same keys as the arguments.
     */
    private fun returnResult(
        list: ArrayList<ConcessionPax>,
        paxInfoList: ArrayList<PaxInfoType>?,
        concessionPaxList: ArrayList<ConcessionPax>?,
    ) {
        val intent = Intent()
        intent.putExtra("pax_list_key", list)

        paxInfoList?.let {
            intent.putExtra("pax_info_types_key", paxInfoList)
        }

        intent.putExtra("pax_concession_types_key", concessionPaxList)
        // If a target fragment is set, route the result there.
        val targetFragment = this.targetFragment
        // Without a target fragment the intent is built but delivered nowhere; the dialog still
        // dismisses.
        if (targetFragment != null) {
            val rc = targetRequestCode
            targetFragment.onActivityResult(rc, android.app.Activity.RESULT_OK, intent)
        }

        dismiss()
    }

    /**
     * Resets count, expansion and highlight on the adapter's own typed pax objects, so the
     * adapter's rows change too, then appends the untyped list unchanged.
     */
    private fun collectSelectedPax(): ArrayList<ConcessionPax> {
        val paxList = ArrayList<ConcessionPax>()

        paxListAdapter.typedPaxList?.forEach {
            it.setCount(0)
            it.setExpanded(false)
            it.setHighlighted(false)
            paxList.add(it)
        }
        paxList.addAll(paxListAdapter.getUntypedPaxList())
        return paxList
    }

    /**
     * Typed pax go in as they are; untyped pax are the adapter's own objects, reset and with
     * details cleared in place.
     */
    private fun copyPaxListForResult(): ArrayList<ConcessionPax> {
        val typedPaxList = ArrayList<ConcessionPax>()

        // Add the pax list as it is
        typedPaxList.addAll(paxListAdapter.typedPaxList)

        // Add the untyped pax with their values reset and details cleared
        paxListAdapter.getUntypedPaxList()?.forEach { pax ->
            pax.setCount(0)
            pax.setExpanded(false)
            pax.setHighlighted(false)
            pax.details().clear()
            typedPaxList.add(pax)
        }

        return typedPaxList
    }

    /**
     * UNN rows also update the date selector, which exists only after switchToEditMode; other rows
     * only refresh the button state.
     */
    private fun handleConcessionChange(pax: ConcessionPax) {
        if (pax.typeCode() == "UNN") {
            dateSelectorAdapter.updatePax(pax)
            dateSelectorAdapter.notifyDataSetChanged()
        }
        updateCancelButton(hasValidSelection(pax))
    }

    /**
     * In edit mode the pax is valid only with at least one detail and every detail value
     * non-empty, so values ["a", ""] fail. Otherwise pax is ignored and typed counts are summed:
     * counts 1, 0, 2 give 3 and enable done, while an empty or null list gives 0.
     */
    private fun hasValidSelection(pax: ConcessionPax): Boolean =
        if (isEditMode) {
            pax.details().isNotEmpty() && pax.details().all { it.value().isNotEmpty() }
        } else {
            val totalSelected = paxListAdapter.typedPaxList?.sumOf { it.count() } ?: 0
            totalSelected > 0
        }

    /**
     * Returns the count of the first UNN entry found, or 0 when there is none.
     */
    private fun findUnnAdultCount(paxInfoTypes: ArrayList<ConcessionPax>): Int {
        paxInfoTypes.forEach {
            if (it.typeCode() == "UNN") {
                return it.count()
            }
        }
        return 0
    }

    /**
     * Date selector callback; re-evaluates done's state for the edited pax.
     */
    private fun onPaxChanged(pax: ConcessionPax) {
        updateCancelButton(hasValidSelection(pax))
    }

    /**
     * Reached from onViewCreated and from the info-types adapter's callback.
     */
    private fun switchToEditMode() {
        isEditMode = true
        adjustLayoutForMode()

        // Set up the date selector for the last UMNR pax only
        val selectedUmnrPax = paxListAdapter.getUntypedPaxList().last()
        // Only the last untyped pax gets a date selector.
        setupDateSelector(selectedUmnrPax)
        paxListAdapter.setUmnrEnabled(isEditMode)
        paxListAdapter.notifyDataSetChanged()
        paxInfoTypesAdapter.setEditMode(isEditMode)
        paxInfoTypesAdapter.notifyDataSetChanged()

        // Hidden again by cancel when leaving edit mode.
        dateSelectorView.visibility = View.VISIBLE
        // Checks the date selector's pax, so in edit mode done is enabled only once that pax has
        // complete details.
        updateCancelButton(hasValidSelection(dateSelectorAdapter.currentPax()))
    }

    /**
     * Rewires vertical constraints; each params object is assigned back to its view because
     * setLayoutParams is what requests a new layout pass.
     */
    private fun adjustLayoutForMode() {
        when {
            isEditMode -> {
                // Position paxInfoTypes at the top
                val paxInfoParams = paxInfoTypesView.layoutParams as ConstraintLayout.LayoutParams
                // Edit order from the top: info types, pax list, divider, then the date selector
                // pinned to the parent bottom.
                paxInfoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                paxInfoParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                paxInfoTypesView.layoutParams = paxInfoParams

                // Position paxListView below paxInfoTypes
                val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
                paxListParams.topToBottom = paxInfoTypesView.id
                paxListParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                paxListView.layoutParams = paxListParams

                // Position bottomDivider below paxListView
                val dividerParams = bottomDivider.layoutParams as ConstraintLayout.LayoutParams
                dividerParams.topToBottom = paxListView.id
                bottomDivider.layoutParams = dividerParams

                // Position dateSelectorView below the bottomDivider
                val dateSelectorParams = dateSelectorView.layoutParams as ConstraintLayout.LayoutParams
                dateSelectorParams.topToBottom = bottomDivider.id
                dateSelectorParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dateSelectorView.layoutParams = dateSelectorParams
            }

            else -> {
                // Position paxListView at the top
                val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
                // Counting order from the top: pax list, divider, info types; the date selector
                // loses its vertical constraints.
                paxListParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                paxListParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                paxListView.layoutParams = paxListParams

                // Position bottomDivider below paxListView
                val dividerParams = bottomDivider.layoutParams as ConstraintLayout.LayoutParams
                dividerParams.topToBottom = paxListView.id
                bottomDivider.layoutParams = dividerParams

                // Position paxInfoTypesView below the divider
                val paxInfoTypesParams = paxInfoTypesView.layoutParams as ConstraintLayout.LayoutParams
                paxInfoTypesParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                paxInfoTypesParams.topToBottom = bottomDivider.id
                paxInfoTypesView.layoutParams = paxInfoTypesParams

                // Clear dateSelectorView's vertical constraints
                val dateSelectorParams = dateSelectorView.layoutParams as ConstraintLayout.LayoutParams
                dateSelectorParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                dateSelectorParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                dateSelectorView.layoutParams = dateSelectorParams
            }
        }
    }

    /**
     * Places the concession list at the top and the pax list under it; called from onViewCreated
     * after the concession adapter is set up.
     */
    private fun adjustConcessionLayout() {
        if (isAnyConcessionAvailable) {
            // Position concessionPaxListView at the top
            val concessionListParams = concessionPaxListView.layoutParams as ConstraintLayout.LayoutParams
            concessionListParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            concessionListParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            concessionPaxListView.layoutParams = concessionListParams

            // Position paxListView below concessionPaxListView
            val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
            paxListParams.topToBottom = concessionPaxListView.id
            paxListParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            paxListView.layoutParams = paxListParams
        }
    }

    /**
     * Alpha 1.0 is the enabled marker; a view's default alpha is also 1.0, so done counts as
     * enabled before updateCancelButton first runs.
     */
    private fun isDoneEnabled(): Boolean = doneButton.alpha == 1.0f

    /**
     * Cancels any previous toast first so messages replace each other rather than queue; with no
     * context attached nothing is shown.
     */
    private fun showToast(message: String) {
        currentToast?.cancel()
        currentToast =
            context?.let {
                Toasty
                    .info(
                        it,
                        message,
                        Toast.LENGTH_LONG,
                        false,
                    )
            }
        currentToast?.show()
    }
}
