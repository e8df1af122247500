package app.viewmodel6

import hmns.global.server.model.buildtincam.ZalvoNoVideoPlayPayload

/* The play payload's fields under the getter names the play step reads them by. */

fun ZalvoNoVideoPlayPayload.getBltnVideo(): ZalvoNoVideoPlayPayload.ZalvoNoVideoData? = bltnVideo

fun ZalvoNoVideoPlayPayload.getBltnRecordedFileStatus(): ZalvoNoVideoPlayPayload.ZalvoNoFileName? = bltnRecordedFileStatus

fun ZalvoNoVideoPlayPayload.ZalvoNoVideoData.getFront(): String? = front

fun ZalvoNoVideoPlayPayload.ZalvoNoVideoData.getRear(): String? = rear

fun ZalvoNoVideoPlayPayload.ZalvoNoVideoData.getDateTime(): String? = dateTime

fun ZalvoNoVideoPlayPayload.ZalvoNoFileName.getFrontRecordedFileName(): String? = frontRecordedFileName

fun ZalvoNoVideoPlayPayload.ZalvoNoFileName.getRearRecordedFileName(): String? = rearRecordedFileName
