/*
 * Sender's mobile, id and name plus a message id, all nullable.
 */
package app.model

class MessageInfo{
    var send_mobile: String? = null
    var send_id: Int? = null
    var send_name: String? = null
    var id: Int? = null
}
