package app.svm

/** The surround-view data of one capture ([panorama.PanoramaSource]) under the name the SVM screens' callbacks use. */
typealias PanoramaSource = panorama.PanoramaSource
