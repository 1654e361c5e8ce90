/*
 * Base ViewModel that runs API calls in viewModelScope and turns their outcome into callbacks.
 * launch sets loadingLiveData true and then false around the call. It passes data to success when
 * the code equals ResultCode.SUCCESS, and otherwise passes the server code and message to failed.
 * Thrown exceptions are turned into short messages by exceptionToMessage, with httpStatusMessage
 * for HTTP errors. The default failed callback toasts only non-blank text, so exceptions mapped to
 * an empty string stay silent.
 */
package app.base

import android.net.ParseException
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.ResultCode
import app.progress.ProgressHandlerHolder
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 默认的失败回调
     */
    private val defaultFailed: (code: Int, msg: String) -> Unit = { _, msg ->
        if (!msg.isBlank()) {
            ToastUtils.showShort(msg)
        }
    }


    /**
     * For example, 503 gives the server-error text and 404 the cannot-handle text; codes outside
     * 300..599 fall back to the exception's own message.
     */
    private fun httpStatusMessage(httpException: HttpException): String = when (httpException.code()) {
        in 500..599 -> "服务器异常"
        in 400..499 -> "服务器无法处理请求"
        in 300..399 -> "请求被重定向到其他页面"
        else -> httpException.message()
    }

    /**
     * Returning an empty string for cancellation and "stream was reset" messages is what makes
     * defaultFailed skip the toast; a custom failed callback is still invoked with that empty
     * string.
     */
    private fun exceptionToMessage(it: Throwable): String {
        // 协程取消产生的异常 JobCancellationException
        if (it.message != null && it.message!!.contains("JobCancellationException")) {
            return ""
        }
        if (it.message != null && it.message!!.contains("stream was reset")) {
            return ""
        }
        Log.i("OkHttpClient", "exceptionHandler: $it")
        // ConnectException is a subclass of SocketException, so it must be tested first or it
        // would get the generic SocketException text.
        val msg =  when (it) {
            is UnknownHostException -> "找不到服务器地址"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> httpStatusMessage(it)
            is ParseException, is JSONException -> "数据解析错误"
            is ConnectException -> "无法连接到服务器"
            is SocketException -> "服务器异常"
            else -> "未知错误"
        }
        return msg
    }

    /**
     * 简单请求实现，组合挂起函数及添加额外的操作
     *
     * @param showLoading 是否显示进度框
     * @param call 至少包含请求的挂起函数体
     * @param success 成功后回调函数
     * @param failed 可选的失败回调函数
     */
    fun <T> launch(
        showLoading: Boolean = true,
        call: suspend () -> ApiResult<T>,
        success: suspend (T) -> Unit,
        failed: (code: Int, msg: String) -> Unit = defaultFailed,
    ){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be set directly
            // here and in finally.
            if (showLoading) loadingLiveData.value = true

            try {
                val response= call()
                if (response.code== ResultCode.SUCCESS.code){
                    success(response.data)
                }else{
                    // 处理错误情况
                    failed.invoke(response.code, response.msg)
                }
            } catch (e: Exception) {
                // 捕获异常并调用错误回调，HTTP 401 时不回调
                if (e.message !=null&& e.message!!.contains("HTTP 401 ")){
                    // Retrofit's HttpException message has the form "HTTP <code> <message>", so
                    // this text test finds 401 responses; they only dismiss the progress holder
                    // and failed is not called.
                    ProgressHandlerHolder.dismiss()
                }else{
                    // Every other exception is reported with the CLIENT_ERROR code rather than any
                    // server code.
                    failed.invoke(ResultCode.CLIENT_ERROR.code,exceptionToMessage(e))
                }


            } finally {
                // 在结束时关闭加载指示
                if (showLoading) loadingLiveData.value = false
            }
        }
    }

    /**
     * Runs the block in viewModelScope with no loading flag and no exception mapping; the block is
     * cancelled when the ViewModel is cleared.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

}
