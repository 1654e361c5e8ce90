/*
 * A logger at ERROR level that discards every message.
 */
package app.logging

class NoOpLogger : Logger(LogLevel.ERROR) {

    override fun log(level: LogLevel, msg: String) {
    }

}
