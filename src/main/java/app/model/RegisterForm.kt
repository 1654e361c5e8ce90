/*
 * Serializable registration input; every field is a mutable nullable var, so the form can be
 * filled one field at a time.
 */
package app.model

import java.io.Serializable

class RegisterForm : Serializable {
    var birthday: String? = null
    var code: String? = null
    var gender: String? = null
    var nickname: String? = null
    var password: String? = null
    var sms_code: String? = null
    var username: String? = null
}
