/*
 * Builds ranked candidate image URLs for a vehicle from its model, type, year, colour and trim
 * codes, and serves the image lookup from a per-vehicle cache. makeImageUrlInfos picks a candidate
 * set from feature flags and the model code, drops duplicate URLs and sorts by index, with lower
 * index meaning more specific codes. getDownloadedVehicleImageUrl2 returns a cached URL if there
 * is one. Otherwise it runs a fetch action on each candidate on a background scheduler and maps
 * the last result. getDiskCacheFile blocks on a Glide request typed to File.
 */
package app.charge

import android.content.Context
import app.AppUtils
import app.common.CpConstants
import app.dispatch.ServiceBundle
import app.lambda.LambdaFunction
import app.locale.FeatureFlags
import app.map.actions.ConsumerAdapter
import java.io.File
import java.util.Collections

/**
 * vehicleUrlCache is a plain HashMap with no locking. This object only reads it, and an entry
 * whose url is empty counts as a miss.
 */
object VehicleImageCache {

    // Image entries cached per vehicle id
    @JvmField
    val vehicleUrlCache: HashMap<String, ImageData> = HashMap<String, ImageData>()

    /**
     * Blocks the calling thread in future.get() until the request finishes. Any exception from
     * get() is logged and turns into a null return.
     */
    fun getDiskCacheFile(context: Context?, imageUrl: String?): File? {
        var file: File?
        AppUtils.logDebug("getDiskCacheFile imageUrl = $imageUrl")
        @Suppress("UNCHECKED_CAST")
        val requestBuilder =
            (com.bumptech.glide.b_2.e(context).d(File::class.java).a(k1.g.t())
                .h() as com.bumptech.glide.j_2<File?>).A(imageUrl)
                .z(DiskCacheListener())
        // The same future is passed as both of the first two arguments to y, and get() then waits
        // on it.
        val future = k1.e_2<File?>()
        requestBuilder.y(future, future, requestBuilder, o1.g.b)
        try {
            file = future.get()
        } catch (e: Exception) {
            file = null
            AppUtils.logError("getDiskCacheFile exception. " + e.message)
        }
        return file
    }


    /**
     * Returns nine candidates. Indices 0 to 3 carry the year, in the order exact codes, fallback
     * colour "AAA", fallback trim "A", then both fallbacks. Indices 4 to 8 are the year-less set
     * from buildImageInfos.
     */
    fun buildDefaultImageInfos(
        carmdlCd: String?,
        carType: String?,
        year: String?,
        colorCd: String?,
        trimCd: String?
    ): ArrayList<ImageData> {
        val url = arrayOf(
            ServiceBundle(15).apply {
            mCarmdlCd = carmdlCd
            mCarTpCd = carType
            mExtraValue = year
            mColorCd = colorCd
            mTrimCd = trimCd
        }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
            mCarTpCd = carType
            mExtraValue = year
            mColorCd = "AAA"
            mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
            mCarTpCd = carType
            mExtraValue = year
            mColorCd = colorCd
            mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
            mCarTpCd = carType
            mExtraValue = year
            mColorCd = "AAA"
            mTrimCd = "A" }.buildImageUrl()
        )
        val urlList = ArrayList<ImageData>()

        for ((index, item) in url.withIndex()) {
            urlList.add(ImageData(index, item))
        }

        // Starting the year-less set at 4 keeps its indices after the four year-specific ones, so
        // the two sets never collide and sorting keeps year-specific URLs first.
        urlList.addAll(
            buildImageInfos(carmdlCd, carType, 4, colorCd, trimCd)
        )

        return urlList
    }

    /**
     * Builds five year-less candidates numbered index to index+4: exact codes, fallback colour,
     * fallback trim, both fallbacks, and last a bundle with no vehicle type. For example, index 4
     * gives 4, 5, 6, 7, 8.
     */
    fun buildImageInfos(
        carmdlCd: String?,
        carType: String?,
        index : Int,
        colorCd: String?,
        trimCd: String?
    ): ArrayList<ImageData> {
        val url = arrayOf(
            ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                mCarTpCd = carType
                mColorCd = colorCd
                mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                mCarTpCd = carType
                mColorCd = "AAA"
                mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                mCarTpCd = carType
                mColorCd = colorCd
                mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                mCarTpCd = carType
                mColorCd = "AAA"
                // This last bundle never sets mCarTpCd, so it is the least specific candidate.
                mTrimCd = "A" }.buildImageUrl(),ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                    mColorCd = "AAA"
                    mTrimCd = "A" }.buildImageUrl()
        )
        val urlList = ArrayList<ImageData>(5)

        for ((idx, item) in url.withIndex()) {
            urlList.add(ImageData(index+idx, item))
        }
        return urlList
    }

    /**
     * Parameters are positional, and the log labels them differently: trimCd is logged as
     * bodyType, cpCode as carPackageType, extra as specYear. The flags are checked in the order
     * NGir, ELE, SGW, then the full-image fallback.
     */
    fun makeImageUrlInfos(
        trimCd: String?,
        carType: String?,
        cpCode: String?,
        colorCd: String?,
        carmdlCd: String?,
        year: String?,
        extra: String?
    ): List<ImageData> {
        AppUtils.logDebug("make image url info. bodyType = $trimCd, vehicleType = $carType, carPackageType = $cpCode, outColor = $colorCd, saleCarmdlCd = $carmdlCd, year = $year, specYear = $extra")
        AppUtils.logDebug("make image url info. carType = $carType")

        var finalType = carType

        // Use the package type when the vehicle type is "GN" or missing
        if (carType == "GN" || carType == null) {
            // For example, carType "GN" with cpCode "XY" gives finalType "XY". A null cpCode
            // leaves finalType null.
            finalType = cpCode
        }

        // NGir takes year. Failing that, ELE takes extra. Failing that, SGW takes year for model
        // "GH" and extra for other models. With none of these flags the year is null, and the
        // branch below that handles that case builds no year-specific URL.
        val modelYear: String? = if (FeatureFlags.isNGirControlEnabled) {
            year
        } else if (FeatureFlags.isELEControlEnabled) {
            extra
        } else {
            if (FeatureFlags.isSGWControlEnabled) {
                if (carmdlCd == "GH") {
                    year
                } else {
                    extra
                }
            } else {
                null
            }
        }

        var imgURLList = Collections.emptyList<ImageData>()

        // Under NGir or ELE the nine-entry default set is used, with the year chosen above.
        if (FeatureFlags.isNGirControlEnabled || FeatureFlags.isELEControlEnabled) {
            imgURLList = buildDefaultImageInfos(carmdlCd, finalType, modelYear, colorCd, trimCd)
        } else {
            if (FeatureFlags.isSGWControlEnabled) {
                if (carmdlCd == "GH") {
                    // A year that is not a plain integer gets the year-less candidates. Every
                    // year from 2023 on shares the "2023" image set.
                    if (modelYear != null && (modelYear.toIntOrNull() ?: 0) >= 2023) {
                        // Five candidates numbered 0 to 4, all pinned to "2023". There is no
                        // year-less set, and even the type-less last entry carries the year.
                        val urls = arrayOf(ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                            mCarTpCd = finalType
                            mExtraValue = "2023"
                            mColorCd = colorCd
                            mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                            mCarTpCd = finalType
                            mExtraValue = "2023"
                            mColorCd = "AAA"
                            mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                            mCarTpCd = finalType
                            mExtraValue = "2023"
                            mColorCd = colorCd
                            mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                            mCarTpCd = finalType
                            mExtraValue = "2023"
                            mColorCd = "AAA"
                            mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                            mExtraValue = "2023"
                            mColorCd = "AAA"
                            mTrimCd = "A" }.buildImageUrl() )
                        val urlList = ArrayList<ImageData>()

                        for ((index, item) in urls.withIndex()) {
                            urlList.add(ImageData(index, item))
                        }
                        imgURLList = urlList
                    } else {
                        // For example, a year of "2022" lands here and gets indices 0 to 4 with no
                        // year.
                        imgURLList = buildImageInfos(carmdlCd, finalType, 0, colorCd, trimCd)
                    }
                } else {
                    // SGW with a model other than "GH" uses the default set, with extra as the
                    // year.
                    imgURLList = buildDefaultImageInfos(carmdlCd, finalType, modelYear, colorCd, trimCd)
                }
            } else {
                // Reached only when NGir, ELE and SGW are all off.
                if (FeatureFlags.isFullImageFallbackEnabled) {
                    imgURLList = buildImageInfos(carmdlCd, finalType, 0, colorCd, trimCd)
                } else {
                    // Four candidates numbered 0 to 3. Unlike buildImageInfos there is no entry
                    // with the fallback colour and the real trim.
                    val urls = arrayOf(ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                        mCarTpCd = finalType
                        mColorCd = colorCd
                        mTrimCd = trimCd }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                        mCarTpCd = finalType
                        mColorCd = colorCd
                        mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                        mCarTpCd = finalType
                        mColorCd = "AAA"
                        mTrimCd = "A" }.buildImageUrl(), ServiceBundle(15).apply { mCarmdlCd = carmdlCd
                        mColorCd = "AAA"
                        mTrimCd = "A" }.buildImageUrl())
                    val urlList = ArrayList<ImageData>()

                    for ((index, item) in urls.withIndex()) {
                        urlList.add(ImageData(index, item))
                    }
                    imgURLList = urlList
                }
            }
        }

        // Keep the first entry for each URL
        val linkdeSet = LinkedHashSet<String>()
        for (item in imgURLList) {
            linkdeSet.add(item.url)
        }
        val distinctUrls = ArrayList<ImageData>()
        // For each distinct URL, the first candidate in build order is kept. For example, if
        // colorCd is already "AAA", the exact and fallback-colour bundles carry identical codes;
        // if their URLs match, only the lower index survives. The nested scan covers at most nine
        // entries.
        for (url in linkdeSet) {
            for (item in imgURLList) {
                if (url == item.url) {
                    distinctUrls.add(item)
                    break
                }
            }
        }

        // sortedWith returns a new list ordered by ImageData.index.
        val sortSet =
            distinctUrls.sortedWith(ItemOrderComparator(3))

        for (item in sortSet) {
            AppUtils.logDebug("imageUrl distinctUrls $item")
        }

        return sortSet
    }

    /**
     * The vehicleId is the cache key. Every other argument is used only on the uncached path to
     * build candidates.
     */
    fun getDownloadedVehicleImageUrl2(
        context: Context?,
        vehicleId: String,
        trimCd: String?,
        carType: String?,
        cpCode: String?,
        colorCd: String?,
        carmdlCd: String?,
        year: String?,
        extra: String?
    ): Ba.F_2<*> {
        val cachedData = vehicleUrlCache[vehicleId]
        val cachedUrl = cachedData?.url

        // A non-empty cached URL short-circuits to a one-element list, and no candidates are
        // built.
        if (cachedUrl != null && cachedUrl.isNotEmpty()) {
            AppUtils.logInfo("getDownloadedVehicleImageUrl() called : CACHED. SKIP")
            return Ba.F_2.h(CpConstants.singletonList2(cachedUrl))
        }

        val imageUrlInfos = makeImageUrlInfos(trimCd, carType, cpCode, colorCd, carmdlCd, year, extra)
        // context!! throws when context is null, but only on the uncached path.
        val lastImage = Ba.AppObservable.fromIterable(imageUrlInfos)
        .observeOn(ab.BackgroundSchedulers.c)
            .doOnNext(ConsumerAdapter(ImageFetchAction(context!!, vehicleId, 1), 14)).lastOrError()
        // The last emission is mapped by LambdaFunction 28, which receives the vehicle id and the
        // full candidate list.
        return Pa.g(
            lastImage,
            FunctionAdapter(LambdaFunction(28,
                vehicleId,
                imageUrlInfos
            ), 7),
            1
        )
    }

    /** [vehicleUrlCache] under the name the vehicle list's image download reads. */
    val downloads: HashMap<String, ImageData> get() = vehicleUrlCache

    /** [vehicleUrlCache] under the name the image url lookup reads it by. */
    val cache: HashMap<String, ImageData> get() = vehicleUrlCache

    /** [makeImageUrlInfos] under the name the vehicle list's image download calls. */
    fun getImageUrls(
        bodyType: String?,
        vehicleType: String?,
        carPackageType: String?,
        outColor: String?,
        saleCarmdlCd: String?,
        year: String?,
        specYear: String?
    ): List<ImageData> = makeImageUrlInfos(bodyType, vehicleType, carPackageType, outColor, saleCarmdlCd, year, specYear)
}
