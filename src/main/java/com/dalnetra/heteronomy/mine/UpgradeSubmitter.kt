/*
 * Pay-type dialog callback that submits a dealer order for the chosen level.
 */
package com.dalnetra.heteronomy.mine

class UpgradeSubmitter(private val activity: UpdateDistributorActivity, private val levelId: String) : (Boolean) -> Unit {

    override fun invoke(isWechat: Boolean) {
        activity.viewModel.submitDealerOrder(levelId, isWechat, null)
    }
}
