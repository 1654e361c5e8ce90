/*
 * Wraps any value with a selected flag that starts false.
 */
package app.model

class SelectableItem<T>(var data:T){
    var selected:Boolean = false
}
