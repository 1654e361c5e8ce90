/*
 * Share title, content and link, each nullable and initially null.
 */
package app.model

class ShareInfo{
    var share_name:String? = null
    var share_content:String? = null
    var share_url:String? = null
}
