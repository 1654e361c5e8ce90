/*
 * Lists four visibility levels as enum constants, from public to private.
 */
package app.reflect

/** 可见性枚举。 */
public enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
