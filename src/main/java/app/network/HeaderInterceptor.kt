/*
 * Copies each request, adding a platform header and, when the session holds a token, a token
 * header.
 */
package app.network

import app.tools.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器。
 *
 * 每次请求前从会话管理器读取最新 token 并写入请求头。
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 原始请求对象，后续统一基于它追加请求头。
        val originalRequest = chain.request()
        // 请求头构造器，用于复制原始请求并追加头信息。
        val requestBuilder = originalRequest.newBuilder()

        // 当前登录 token，读取不到时按未登录状态处理。
        val token = SessionManager.token
        requestBuilder.addHeader("platform", "android")
        // Null and empty tokens both leave the token header off.
        if (!token.isNullOrEmpty()){

            // addHeader appends, so a token header already on the request stays alongside this
            // one.
            requestBuilder.addHeader("token", token)

        }

        return chain.proceed(requestBuilder.build())
    }
}
