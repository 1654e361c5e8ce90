/*
 * Holds one shared, replaceable logger that starts out as a no-op.
 */
package app.logger

import app.logging.Logger
import app.logging.NoOpLogger

class LoggerHolder {

    companion object {
        var logger: Logger = NoOpLogger()
    }

}
