package com.dalrotia.mdp.reduxAppStore.models.flightStatus

import flightdates.FlightDateDetails

/** The store's flight-status slice: the date the flight status is asked for. */
data class FlightStatusData(val data: FlightDateDetails)
