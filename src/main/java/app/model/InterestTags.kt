/*
 * Two nullable string lists, study and entertainment, nested inside CategoryTags.
 */
package app.model

class InterestTags {
    val study: ArrayList<String?>? = null
    val entertainment : ArrayList<String?>? = null
}
