/*
 * One-method callback receiving a list of items that may be null.
 */
package app.imagechooser

fun interface ItemsCallback<T> {

  fun onItems(items: List<T>?)
}
