package app.network

import com.dalnetra.heteronomy.App
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import app.intercept.PassThroughInterceptor
import request.RequestInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the OkHttpClient and Retrofit instance used for the app's services. Holds the common
 * configuration (timeouts, interceptors, proxy policy) and lets subclasses adjust the client
 * via [configure].
 */
abstract class ApiClientFactory {

    /**
     * Hook to adjust the shared [OkHttpClient.Builder] before it is built.
     */
    abstract fun configure(builder: OkHttpClient.Builder)

    /**
     * Interceptors run in the order added: RequestInterceptor first, HeaderInterceptor last.
     */
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(PassThroughInterceptor())
            .addInterceptor(HeaderInterceptor())

        builder.retryOnConnectionFailure(true)
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .proxy(Proxy.NO_PROXY)

        // Runs after the shared defaults, so a subclass can override the timeout, proxy or retry
        // settings, but cannot remove the three interceptors added above.
        configure(builder)
        return builder.build()
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance, so services created separately do
     * not share a client.
     */
    fun buildRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(createClient())
            .baseUrl(App.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Create a Retrofit service instance for the provided interface.
     */
    fun <S : Any> createService(serviceClass: Class<S>): S = buildRetrofit().create(serviceClass)

    companion object
}
