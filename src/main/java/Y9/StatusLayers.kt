package Y9

import android.content.res.AssetManager
import androidx.fragment.app.Fragment
import app.core.MainStatusController

/**
 * The status tab's car picture as an U3.l_2 holds it for the first-frame loader (U3.l_2.f): a the
 * base view, b the animation view, c the assets, d the base frames, e..k the frame lists of the
 * opening parts, l the status fragment. The bitmap steps read a MainStatusController, so the
 * slots are handed over as one.
 */
@Suppress("UNCHECKED_CAST")
internal fun statusController(owner: U3.l_2): MainStatusController = MainStatusController(0).apply {
    fragment = owner.l as Fragment?
    baseView = owner.a
    animationView = owner.b
    assets = owner.c as AssetManager?
    baseFrames = owner.d as List<String>? ?: emptyList()
    doorFrontLeftFrames = owner.e as List<String>? ?: emptyList()
    doorFrontRightFrames = owner.f as List<String>? ?: emptyList()
    doorBackLeftFrames = owner.g as List<String>? ?: emptyList()
    doorBackRightFrames = owner.h as List<String>? ?: emptyList()
    hoodFrames = owner.i as List<String>? ?: emptyList()
    sunroofFrames = owner.j as List<String>? ?: emptyList()
    trunkFrames = owner.k as List<String>? ?: emptyList()
}
