/*
 * Wraps a single nullable back_image string.
 */
package app.model

class CoverImage {
    val back_image: String? = null
}
