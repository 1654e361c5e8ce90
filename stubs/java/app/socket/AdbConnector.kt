// Stand-in for the ADB self-connection (a link to the device's own adb daemon, which can't be had
// here): it never connects, so the app keeps to its permission-based lock.
package app.socket

object AdbConnector {

    /** The open connection; none here. */
    var connection: Any? = null
        private set

    /** Tries to connect; reports whether a connection is open (never). */
    fun tryConnect(): Boolean = connection != null
}
