/*
 * Holds two nullable fields, a string list and an InterestTags value.
 */
package app.model

class CategoryTags {
    val x: ArrayList<String?>? = null
    val y : InterestTags? = null
}
