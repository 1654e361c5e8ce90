/*
 * Base logger with a changeable level; debug sends DEBUG messages to subclasses.
 */
package app.logging

abstract class Logger {

    var level: LogLevel

    constructor(level: LogLevel) {
        this.level = level
    }

    internal abstract fun log(level: LogLevel, msg: String)

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

}
