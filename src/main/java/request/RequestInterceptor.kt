package request

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request the app sends and the status it gets back. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged only after proceed returns, so the status is known; a request that throws is not
        // logged.
        val response = chain.proceed(request)
        Logger.log("OkHttpClient", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
