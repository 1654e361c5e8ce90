/*
 * Sends the user's study/rest choice and task and tomato confirmations to the backend, and reloads
 * the app list into AppConfig. Each call starts a viewModelScope coroutine and switches to
 * Dispatchers.IO, so the network and lookup work stays off the main thread. The calls are
 * fire-and-forget: nothing is returned, and exceptions are printed and swallowed. Clearing the
 * ViewModel cancels any call still running.
 */
package com.dalnetra.heteronomy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.EventMessage
import app.network.ApiClient
import app.tools.AppListManager
import com.dalnetra.heteronomy.App.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class GlobalViewModel(val app: Application) : AndroidViewModel(app) {


    fun queryMobileApp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val appInfoResult = AppListManager.queryAllAppByKey()
                    // If the query returns null, the !! throws, the catch swallows it, and
                    // AppConfig keeps its previous list.
                    AppConfig.setAppList(appInfoResult!!.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun scheduleConfirm(type: Int, useTime: Int) {
        val params = mutableMapOf<String, Any?>()
        // The mode value is passed through unchecked.
        params["mode"] = type
        params["use_time"] = useTime
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient.apiService.useStudyRest(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun taskConfirm(id: String, useTime: Int, status: Boolean) {
        val params = mutableMapOf<String, Any?>()
        params["id"] = id
        params["use_time"] = useTime
        // The server receives the Boolean as 1 or 0, for example true becomes 1.
        params["status"] = if (status) 1 else 0
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient.apiService.useTask(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun tomatoConfirm(tomatoId: String, useTime: Int, status: Boolean) {
        val params = mutableMapOf<String, Any?>()
        params["tomato_id"] = tomatoId
        params["use_time"] = useTime
        params["status"] = if (status) 1 else 0
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient.apiService.useTomato(params)
                    // The refresh event is posted from the IO thread, and only after useTomato
                    // returns without throwing, so a failed request sends no refresh.
                    EventBus.getDefault().post(EventMessage("MESSAGE_TOMATO_CLOCK_REFRESH"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
