/*
 * Forwards each OkHttp request down the chain unchanged and returns the response as received.
 */
package app.intercept

import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor : Interceptor { // 不做任何处理，直接放行请求
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response
    }
}
