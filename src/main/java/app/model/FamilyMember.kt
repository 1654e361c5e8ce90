/*
 * Serializable family link, so StudentDetail and StudentSummary can serialize it.
 */
package app.model

import java.io.Serializable

class FamilyMember : Serializable {
    val user_id: String? = null
    val username: String? = null
    val nickname: String? = null
    val relation: String? = null
}
