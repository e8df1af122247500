/*
 * Groups the hood, lights, sunroof, trunk and windshield objects under one JSON node, and every
 * key is optional, so a message carrying only some sections still parses.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.SerializedName as FieldName
import com.google.gson.annotations.Expose as ItemAction

data class Body(
    @ItemAction
    @FieldName("Hood") val hood: BodyHood? = null,
    @ItemAction
    @FieldName("Lights") val lights: BodyLights? = null,
    @ItemAction
    @FieldName("Sunroof") val sunroof: BodySunroof? = null,
    @ItemAction
    @FieldName("Trunk") val trunk: BodyTrunk? = null,
    @ItemAction
    @FieldName("Windshield") val windshield: BodyWindshield? = null
)
