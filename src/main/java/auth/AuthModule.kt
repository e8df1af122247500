package auth

import io.reactivex.rxjava3.schedulers.Schedulers
import network.ServerConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The dash cam session calls for one way of reaching the camera: kind 0 its peer address (Wi-Fi),
 * kind 1 its other address (USB tethering). The [repository] is made on first use, once the
 * camera's address is known.
 */
class AuthModule(val kind: Int) {
    val repository: AuthRepository by lazy {
        val baseUrl = ServerConfig.getInstance().getBaseUrl(kind == 0)
            ?: throw IllegalStateException("The dash cam's address is not known yet")
        val api = Retrofit.Builder()
            .baseUrl("$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(AuthApi::class.java)
        AuthRepository(api)
    }
}
