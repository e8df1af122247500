package svm

/** Where the surround-view images and videos of the vehicle are kept (app.di.SvmImageCache). */
typealias SvmStore = app.di.SvmImageCache
