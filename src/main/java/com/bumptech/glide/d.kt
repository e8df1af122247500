package com.bumptech.glide

/** The app's helpers ([d_2]: dialogs, storage, settings, heating state) under the shorter name some screens call. */
typealias d = d_2
