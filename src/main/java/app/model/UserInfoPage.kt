/*
 * Fixes PageResult's T to UserAudit; a concrete subclass keeps that type argument readable through
 * reflection on its generic superclass.
 */
package app.model

class UserInfoPage : PageResult<UserAudit>()
