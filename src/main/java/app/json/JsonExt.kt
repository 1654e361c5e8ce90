/*
 * Serializes any object to a JSON string through GsonUtils.
 */
package app.json

import com.blankj.utilcode.util.GsonUtils

fun Any.toJson(): String = GsonUtils.toJson(this)
