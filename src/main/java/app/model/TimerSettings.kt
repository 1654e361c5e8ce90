/*
 * Timer settings with nullable stop, rest and auto-start values. The three is_ fields stay private
 * and are read only through functions of the same name.
 */
package app.model

class TimerSettings {
    val stop: Int? = null
    val rest: Int? = null
    val auto_start: Int? = null
    /**
     * 拆解用户设置响应的各个字段
     */
    private val is_shake: Int? = null
    fun is_shake(): Int? = is_shake

    private val is_bells: Int? = null
    fun is_bells(): Int? = is_bells

    private val is_music: String? = null
    fun is_music(): String? = is_music
}
