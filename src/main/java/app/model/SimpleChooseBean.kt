/*
 * Selectable option whose identity is its value alone.
 */
package app.model

class SimpleChooseBean(val value: Int, val content: String, var status: Boolean = false) {
    /**
     * Content and the mutable status are ignored here. Toggling status therefore never changes
     * equality or hash, so the object stays findable in hash sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleChooseBean

        if (value != other.value) return false

        return true
    }

    // must agree with equals, which only compares value
    override fun hashCode(): Int {
        return value
    }
}
