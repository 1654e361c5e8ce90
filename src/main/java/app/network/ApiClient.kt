package app.network

import okhttp3.OkHttpClient

/**
 * A single shared instance means every caller goes through the same configured client.
 */
object ApiClient : ApiClientFactory() {

    /**
     * No extra OkHttp settings are added here. All client behaviour comes from ApiClientFactory's
     * defaults.
     */
    override fun configure(builder: OkHttpClient.Builder) = Unit

    /**
     * Each access asks the factory for a service proxy. Whether that proxy is reused depends on
     * createService.
     */
    val apiService: ApiService
        get() = createService(ApiService::class.java)
}
