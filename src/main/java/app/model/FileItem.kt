/*
 * Describes a file by nullable id, name and file strings.
 */
package app.model

class FileItem {
    val file: String? = null
    val id: String? = null
    val name: String? = null
}
