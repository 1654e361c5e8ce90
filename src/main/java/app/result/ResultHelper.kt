/*
 * Singleton whose show method takes an application, an optional string transform, a key name and a
 * success value.
 */
package app.result

import android.app.Application

object ResultHelper {

    fun show(application: Application, block: ((String) -> String)?=null, successCodeKey: String = "code",successValue:Int=1) {

    }

}
