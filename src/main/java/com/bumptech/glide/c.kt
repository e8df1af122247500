package com.bumptech.glide

/** The app's screen helpers ([c_2]) under the shorter name some screens call. */
typealias c = c_2
