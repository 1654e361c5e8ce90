package com.dalnetra.heteronomy

// Nothing further is done with the result.
suspend fun checkDistributorTransferEffect(s: Any) {
}
