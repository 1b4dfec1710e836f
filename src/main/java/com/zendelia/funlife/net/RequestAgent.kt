package com.zendelia.funlife.net

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.ConfigUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit of the app, on [UrlPath.BASEURL] with Gson. Every request carries the logged-in
 * user's token (header "token", empty when logged out) and the client type; answers are delivered
 * on the main thread.
 */
object RequestAgent {
    private val mainHandler = Handler(Looper.getMainLooper())

    private val instance: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = ConfigUtils.getUserToken(Utils.getApp()) ?: ""
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", token)
                        .header("type", "android")
                        .build()
                )
            }
            .build()
        Retrofit.Builder()
            .baseUrl(UrlPath.BASEURL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // Retrofit picks its main-thread executor only on Dalvik: post to the main looper here.
            .callbackExecutor(Executor { mainHandler.post(it) })
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = instance
}
