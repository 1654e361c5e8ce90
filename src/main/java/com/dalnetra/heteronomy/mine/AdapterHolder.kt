/*
 * Creates a new VipPackageAdapter on each call and serves as a lazy initializer.
 */
package com.dalnetra.heteronomy.mine

import app.adapter.VipPackageAdapter

object AdapterHolder : () -> VipPackageAdapter {
    override fun invoke(): VipPackageAdapter {
        return VipPackageAdapter()
    }
}
