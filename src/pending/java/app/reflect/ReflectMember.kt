/*
 * A member type that is both a Declaration and Annotated, adding nothing.
 */
package app.reflect

interface ReflectMember<out T> : Declaration, Annotated
