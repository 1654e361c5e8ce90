/*
 * Named pair of nullable Float scores, app and study.
 */
package app.model

class ScoreInfo {
    var app: Float? = null
    var name: String? = null
    var study: Float? = null
}
