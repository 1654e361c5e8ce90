/*
 * Measures how long apps were in the foreground, using the system's resume and pause usage events.
 * queryEvents pulls those two event types from UsageStatsManager, optionally for one package, and
 * sorts them by time. calculateUsageTime then walks that sorted list to sum foreground time inside
 * a given window. The public methods choose windows through DateUtil: one record per package over
 * a whole span, ordered by longest use, or one record per day or per hour for a single package,
 * ordered by start time. Each record carries the app name and icon from TaskPermissionHelper.
 */
package com.dalnetra.heteronomy.common.appusage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import util.DateUtil
import app.tools.TaskPermissionHelper
import app.network.ApiResult
import app.network.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.UsageRecord
import app.log.Logger

class AppUsageTimeManager(val context: Context) {

    private val usageStatsManager by lazy { context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager }

    /**
     * The span runs from the day start given by diff through the end of the day given by 0. With a
     * null or blank package, every app seen in that span is reported.
     */
    fun getUsageSummaries(diff: Int, packageName: String?): List<UsageRecord> {
        return getUsageInRange(diff, 0, packageName)
    }

    fun getWeeklyUsage(packageName: String): List<UsageRecord> {
        // Events for the whole seven-day span are fetched once and reused for each day range,
        // which calculateUsageTime cuts down to that day. Days without use still get a record,
        // with duration 0.
        val events = queryEvents(DateUtil.getDayStartMillis(-6), DateUtil.getDayEndMillis(0), packageName)
        val dayRangeList = DateUtil.getDayRanges(-6)
        val summaries = mutableListOf<UsageRecord>()
        for ((start, end) in dayRangeList) {
            val pkgName = packageName
            val appName = TaskPermissionHelper.getAppName(context, pkgName)
            val icon = TaskPermissionHelper.getAppIcon(context, pkgName)
            val duration = calculateUsageTime(pkgName, events, start, end)
            summaries.add(UsageRecord(pkgName, appName, icon, start, end, duration))
            // The logged figure is whole minutes, so 150000 ms shows as 2.
            logUsage("$appName   ${DateUtil.formatTime(start)} - ${DateUtil.formatTime(end)}  ${duration / (1000 * 60)}")
        }
        summaries.sortBy { it.startTime }
        return summaries
    }

    suspend fun calculateLastDayUsageTime(diff: Int, packageName: String? = null): ApiResult<List<UsageRecord>> {
        // The event query runs on the IO dispatcher, and the result is always wrapped as a
        // success.
        return withContext(Dispatchers.IO) {
            val summaries = getUsageSummaries(diff, packageName)
            ApiResult(ResultCode.SUCCESS.code, "", summaries)
        }
    }

    fun getUsageInRange(startDiff: Int, endDiff: Int, packageName: String?): List<UsageRecord> {
        val start = DateUtil.getDayStartMillis(startDiff)
        val end = DateUtil.getDayEndMillis(endDiff)
        val cacheEvents = queryEvents(start, end, packageName)
        val packageNameSet = mutableSetOf<String>()
        cacheEvents.forEach {
            packageNameSet.add(it.packageName)
        }

        val summaries = mutableListOf<UsageRecord>()
        for (pkgName in packageNameSet) {
            val duration = calculateUsageTime(pkgName, cacheEvents, start, end)
            // Packages with no time inside the span are dropped, so an empty query yields an empty
            // list.
            if (duration > 0L) {
                val appName = TaskPermissionHelper.getAppName(context, pkgName)
                val icon = TaskPermissionHelper.getAppIcon(context, pkgName)
                summaries.add(UsageRecord(pkgName, appName, icon, start, end, duration))
            }
        }
        summaries.sortByDescending { it.duration }
        return summaries
    }

    fun getDailyUsage(diff: Int, pkgName: String): List<UsageRecord> {
        val events = queryEvents(DateUtil.getDayStartMillis(diff), DateUtil.getDayEndMillis(diff), pkgName)
        val dayRangeList = DateUtil.getHourRanges(diff)
        val summaries = mutableListOf<UsageRecord>()
        for ((start, end) in dayRangeList) {
            val appName = TaskPermissionHelper.getAppName(context, pkgName)
            val icon = TaskPermissionHelper.getAppIcon(context, pkgName)
            val duration = calculateUsageTime(pkgName, events, start, end)
            summaries.add(UsageRecord(pkgName, appName, icon, start, end, duration))
        }
        summaries.sortBy { it.startTime }
        return summaries
    }

    /**
     * Expects events sorted by timestamp; only events of this package inside [start, end] count,
     * and earlier ones only tell whether the app was already in the foreground at start.
     * Result is in milliseconds. Example: range 10:00–11:00, resume 10:10, pause 10:30 gives 20
     * minutes. A pause at 10:05 with no earlier resume in range counts from the range start,
     * giving 5 minutes.
     */
    fun calculateUsageTime(packageName: String, events: List<UsageEvents.Event>, start: Long, end: Long): Long {
        var totalTime = 0L
        // A pause seen before any resume in range closes a span that was opened at the range
        // start. A non-zero singleUseEndTime marks a span as still open.
        var singleUseStartTime = start
        var singleUseEndTime = 0L

        for (i in events.indices) {
            val event = events[i]
            if (packageName != event.packageName) {
                continue
            }
            val timestamp = event.timeStamp
            if (timestamp < start) {
                // Only the last such event before the range matters. A resume leaves a span open
                // from start. For example, a resume at 9:50 with no later event in 10:00–11:00
                // gives the full 60 minutes once the current time is past 11:00.
                singleUseEndTime = if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) 0L else start
                continue
            }
            if (timestamp > end) {
                continue
            }
            // a pause closes the current usage span, any other event opens a new one
            if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                totalTime += (timestamp - singleUseStartTime)
                singleUseEndTime = 0
                singleUseStartTime = timestamp
            } else {
                singleUseEndTime = timestamp
                singleUseStartTime = singleUseEndTime
            }
        }
        // a span still open is counted up to the range end or now, whichever is earlier
        if (singleUseEndTime != 0L) {
            // Example: a resume at 10:40 with no later pause in 10:00–11:00 adds 20 minutes, or
            // only 5 if the current time is 10:45.
            totalTime += (minOf(end, System.currentTimeMillis()) - singleUseStartTime)
        }
        return totalTime
    }

    private fun logUsage(msg: String) {
        Logger.log("appusage $msg")
    }

    private fun queryEvents(start: Long, end: Long, packageName: String?): List<UsageEvents.Event> {
        val usageEvents = usageStatsManager.queryEvents(start, end)
        val events = mutableListOf<UsageEvents.Event>()
        if (usageEvents == null) {
            logUsage("empty")
        } else {
            while (usageEvents.hasNextEvent()) {
                // A new Event object is needed on each step because getNextEvent fills the object
                // it is given. Reusing one object would leave every list entry the same.
                val event = UsageEvents.Event()
                usageEvents.getNextEvent(event)
                // keep only resume and pause events, of the given package if one is set
                if ((packageName.isNullOrBlank() || packageName == event.packageName) &&
                    (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED || event.eventType == UsageEvents.Event.ACTIVITY_PAUSED)
                ) {
                    events.add(event)
                }
            }
        }
        // calculateUsageTime depends on this ascending order to pair each resume with the pause
        // that follows it.
        events.sortBy { it.timeStamp }
        return events
    }
}
