package app.flow

/** An activity that hosts one of the framework's flows and can close it. */
interface FlowHost {
    fun closeFlow()
}

enum class FlowState { CHECK_IN_FLOW, BOARDING_PASSES_FLOW, REGISTER_EBT_FLOW }
