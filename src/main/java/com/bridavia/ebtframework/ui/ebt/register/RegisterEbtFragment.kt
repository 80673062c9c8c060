/*
 * Runs the EBT registration screen. It takes a RegisterEbtViewModel from the host activity's
 * ViewModelStore and the EBT library from ServiceLocator, then inflates the binding and wires up
 * the buttons. The view model is started in onStart and stopped in onStop, and its LiveData
 * streams are observed once the view exists. Each UpdateStatus is turned into visibility changes,
 * animated progress text and finally a success or error result. Analytics calls go through
 * eventCallbacks and text lookups through textStrings. Both the try-again button and the
 * retry-message signal return the layout to its info state and bind the activity to the view model
 * again.
 */
package com.bridavia.ebtframework.ui.ebt.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bb.AnalyticsTracker
import bb.AppSession
import bb.EbtDrawables
import bb.EbtStrings
import com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity
import com.bridavia.ebtlibrary.BridaviaEbtLibrary
import gb.FragmentRegisterEbtBinding
import hb.ServiceLocator
import ib.ActivationResult
import ib.UpdateStatus
import jb.AnalyticsEvent
import jb.AnalyticsScreen
import jb.EbtRegisterStatus
import app.ui.RegisterEbtViewModel
import app.ui.ToolbarFragment
import mb.TextState
import mb.UiEvent
import sb.applyButtonStyle
import ub.EventObserver

@Suppress("TooManyFunctions")
class RegisterEbtFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView before any listener or observer touches it, so every other method
     * here must run after inflation.
     */
    private lateinit var binding: FragmentRegisterEbtBinding
    /**
     * Scoped to the activity's store rather than this fragment, so the instance outlives a
     * recreated fragment view and is shared with anything else that uses the same store.
     */
    private lateinit var viewModel: RegisterEbtViewModel
    private lateinit var bridaviaEbtLibrary: BridaviaEbtLibrary
    /**
     * Read once when the fragment object is constructed; every callback uses a safe call, so a
     * null tracker silently turns analytics off.
     */
    private val analyticsTracker : AnalyticsTracker? = AppSession.getInstance().analyticsTracker

    // Map UI events to their respective callbacks
    private val eventCallbacks = mapOf(
        UiEvent.ON_APPEAR to { analyticsTracker?.trackScreen(AnalyticsScreen.REGISTER_EBT) },
        UiEvent.EBT_CLOSE to { analyticsTracker?.trackEvent(AnalyticsEvent.REGISTER_EBT_CLOSE) },
        UiEvent.TRY_AGAIN to { analyticsTracker?.trackEvent(AnalyticsEvent.REGISTER_EBT_BRIDAVIA_ERROR_TRY_AGAIN) },
        UiEvent.ACTIVATE_NFC to { analyticsTracker?.trackEvent(AnalyticsEvent.REGISTER_EBT_ACTIVATE_NFC) },
        UiEvent.CONNECTING to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_CONNECTING) },
        UiEvent.DEVICE_FOUND to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_DEVICE_FOUND) },
        UiEvent.SENDING to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_SENDING) },
        UiEvent.VERIFYING to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_VERIFYING) },
        UiEvent.SUCCESS to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_SUCCESS) },
        UiEvent.ERROR to { analyticsTracker?.trackEbtStatus(EbtRegisterStatus.EBT_REGISTER_ERROR) }
    )

    // Text resources for the different progress states
    private val textStrings = mapOf(
        TextState.DEVICE_FOUND to EbtStrings.DEVICE_FOUND,
        TextState.CONNECTING to EbtStrings.CONNECTING,
        TextState.UPDATING to EbtStrings.UPDATING,
        TextState.VERIFYING to EbtStrings.VERIFYING,
        TextState.SUCCESS to EbtStrings.SUCCESS,
        TextState.ERROR to EbtStrings.ERROR
    ).withDefault { EbtStrings.CONNECTING } // Default fallback for missing states

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = ServiceLocator.getInstance().getViewModelFactory()
        // requireActivity() throws if onCreate runs while the fragment is not attached; the
        // activity scope means ViewModelProvider returns the existing instance when one is already
        // stored.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(RegisterEbtViewModel::class.java)
        // Used only to check whether NFC is enabled when the activate button is pressed.
        bridaviaEbtLibrary = ServiceLocator.getInstance().ebtLibrary
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterEbtBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Needs binding already assigned; the listeners are attached to the freshly inflated views
        // each time a view is created.
        setupClickListeners()
        setupEbtToolbar(binding.toolbar, true, false)
        // Fires on every view creation, so returning to this fragment with a new view records the
        // screen again.
        eventCallbacks[UiEvent.ON_APPEAR]?.invoke()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again with the next view.
        observeViewModel()
    }

    private fun setupClickListeners() {
        binding.btnCloseFramework.setOnClickListener {
            eventCallbacks[UiEvent.EBT_CLOSE]?.invoke()
            (activity as? BridaviaRegisterEbtActivity)?.closeFramework()
        }

        binding.btnTryAgain.setOnClickListener { resetRegistration() }

        binding.layoutRegisterEbtInfo.btnActivate.setOnClickListener {
            // If NFC is on, the event is tracked and the instructions layout is shown. If it is
            // off, only the settings dialog is shown and the instructions stay hidden.
            if (bridaviaEbtLibrary.isNfcEnabled()) {
                eventCallbacks[UiEvent.ACTIVATE_NFC]?.invoke()
                binding.layoutEbtInstructions.visibility = View.VISIBLE
            } else {
                showWirelessSettingsDialog()
            }
        }
    }

    private fun observeViewModel() {
        // Only ActivationResult.Success does anything, and only when hasRequiredPermissions()
        // returns true. All other results are ignored.
        viewModel.getActivationResult().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                ActivationResult.Success -> {
                    if (hasRequiredPermissions()) viewModel.bindActivity(requireActivity() as AppCompatActivity)
                }
                else -> {}
            }
        })

        viewModel.getUpdateStatus().observe(viewLifecycleOwner, EventObserver(::renderUpdateStatus))

        viewModel.getIconResource().observe(viewLifecycleOwner) { resId ->
            binding.ivIcon.setImageResource(resId)
        }

        // The value is converted with toInt, so a fractional value is truncated toward zero (for
        // example 42.7 becomes 42) before it reaches the progress bar.
        viewModel.getProgress().observe(viewLifecycleOwner) { progress ->
            setProgress(progress.toInt())
        }

        viewModel.getActivateButtonEnabled().observe(viewLifecycleOwner) { enabled ->
            binding.layoutRegisterEbtInfo.setButtonEnabled(enabled)
        }

        // A false value is ignored. A true value shows the hint toast and then runs the same reset
        // as the try-again button, which also records a TRY_AGAIN event.
        viewModel.getShowRetryMessage().observe(viewLifecycleOwner) { show ->
            if (show) {
                Toast.makeText(requireContext(), getString(EbtStrings.TRY_AGAIN_HINT), Toast.LENGTH_SHORT).show()
                resetRegistration()
            }
        }
    }

    /**
     * Every view that belongs to another state is hidden first and the progress group is shown.
     * Each branch then only adds its own content, so the result does not depend on what was
     * visible before.
     */
    private fun renderUpdateStatus(status: UpdateStatus) {
        binding.layoutEbtInstructions.visibility = View.GONE
        binding.ivRegisterResult.visibility = View.GONE
        binding.layoutRegisterEbtInfo.root.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.GONE
        binding.updateProgressGroup.visibility = View.VISIBLE

        when (status) {
            UpdateStatus.NFC_DETECTED -> {
                eventCallbacks[UiEvent.DEVICE_FOUND]?.invoke()
                // getValue on a map built with withDefault falls back to CONNECTING instead of
                // throwing. Every key used here is present, so each state gets its own string.
                val devFoundString = getString(textStrings.getValue(TextState.DEVICE_FOUND))
                animateLoadingText(binding.tvRegisterProgress, devFoundString)
            }
            UpdateStatus.CONNECTING -> {
                eventCallbacks[UiEvent.CONNECTING]?.invoke()
                val connectingString = getString(textStrings.getValue(TextState.CONNECTING))
                animateLoadingText(binding.tvRegisterProgress, connectingString)
            }
            UpdateStatus.UPDATING -> {
                // UpdateStatus.UPDATING is reported to analytics as SENDING, while its text comes
                // from TextState.UPDATING.
                eventCallbacks[UiEvent.SENDING]?.invoke()
                val updatingTagString = getString(textStrings.getValue(TextState.UPDATING))
                animateLoadingText(binding.tvRegisterProgress, updatingTagString)
            }
            UpdateStatus.VERIFYING -> {
                eventCallbacks[UiEvent.VERIFYING]?.invoke()
                val verifyingUpdateString = getString(textStrings.getValue(TextState.VERIFYING))
                animateLoadingText(binding.tvRegisterProgress, verifyingUpdateString)
            }
            UpdateStatus.SUCCESS -> {
                eventCallbacks[UiEvent.SUCCESS]?.invoke()
                showResult(true)
            }
            UpdateStatus.ERROR -> {
                eventCallbacks[UiEvent.ERROR]?.invoke()
                showResult(false)
            }
        }
    }

    /**
     * Both outcomes stop the loading animation and fill the bar to 100, so a failure also shows a
     * full progress bar.
     */
    private fun showResult(success: Boolean) {
        binding.ivRegisterResult.visibility = View.VISIBLE
        stopLoadingAnimation()
        setProgress(100)

        if (success) {
            // Only the success branch shows the close button. The error branch leaves the close
            // button's visibility as it was.
            binding.btnCloseFramework.visibility = View.VISIBLE
            binding.btnCloseFramework.applyButtonStyle()

            binding.btnTryAgain.visibility = View.GONE
            binding.ivRegisterResult.setImageResource(EbtDrawables.SUCCESS)
            binding.tvRegisterProgress.text = getString(textStrings.getValue(TextState.SUCCESS))
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
            binding.btnTryAgain.applyButtonStyle()
            binding.ivRegisterResult.setImageResource(EbtDrawables.ERROR)
            binding.tvRegisterProgress.text = getString(textStrings.getValue(TextState.ERROR))
        }
    }

    private fun setProgress(progress: Int) {
        // VERSION_CODES.N is API 24, the first level whose ProgressBar.setProgress takes an
        // animate flag. Older devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbUpdatingTag.setProgress(progress, true)
        } else {
            binding.pbUpdatingTag.progress = progress
        }
    }

    /**
     * Reverses renderUpdateStatus: the info and text layouts come back, the progress group and
     * result views are hidden, and the toolbar shows close but not back.
     */
    private fun resetRegistration() {
        binding.ivRegisterResult.visibility = View.GONE
        binding.btnTryAgain.visibility = View.GONE
        binding.layoutEbtText.root.visibility = View.VISIBLE
        binding.layoutRegisterEbtInfo.root.visibility = View.VISIBLE
        binding.updateProgressGroup.visibility = View.GONE
        binding.toolbar.btnBack.visibility = View.GONE
        binding.toolbar.btnClose.visibility = View.VISIBLE
        // Binds without calling hasRequiredPermissions. The cast throws if the host activity is
        // not an AppCompatActivity.
        viewModel.bindActivity(requireActivity() as AppCompatActivity)
        eventCallbacks[UiEvent.TRY_AGAIN]?.invoke()
        // Resets the bar to 0 after binding, so a retry starts from an empty bar even though
        // showResult left it at 100.
        setProgress(0)
    }
}
