/*
 * One manager's loading dialog, its open-request count and pending dismiss task.
 */
package app.progress

class DialogState {

  var dialog: ProgressLoadingDialog? = null

  var count = 0

  var dismissTask: Runnable? = null
}
