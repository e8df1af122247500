package app.ui

import android.view.View

/** Runs [action] with the clicked view on every click of this view (ClimateRequestFactory.setOnClick). */
fun View.setOnClick(action: (View) -> Any?) = app.climate.ClimateRequestFactory.setOnClick(this, action)
