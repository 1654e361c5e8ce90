package com.dalnetra.heteronomy

// Ignores the code and message it is given.
val secondNoOpIntStringHandler: (Int, String) -> Unit = { _, _ -> }
