/*
 * Wraps a UsageRecord with a mutable percentage that starts at zero.
 */
package app.model

import model.UsageRecord

class PercentageData(val data: UsageRecord) {
    //占比
    var percentage: Float = 0.0f
}
