/*
 * Saves the cover's back_image via SessionManager.saveLockBackground; a null cover or field first
 * passes through StringUtils.nullToEmpty.
 */
package com.dalnetra.heteronomy

import app.model.CoverImage
import app.tools.SessionManager
import util.StringUtils

suspend fun storeLockBackImage(coverImage: CoverImage?) {
    SessionManager.saveLockBackground(StringUtils.nullToEmpty(coverImage?.back_image))
}
