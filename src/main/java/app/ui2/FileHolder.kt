/*
 * Mutable holder for a nullable File reference, empty unless one is passed in.
 */
package app.ui2

import java.io.File

class FileHolder(var file: File? = null)
