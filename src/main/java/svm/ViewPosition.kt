package svm

/** The surround-view camera a picture is shown from (app.svm.ui.CameraPosition). */
typealias ViewPosition = app.svm.ui.CameraPosition
