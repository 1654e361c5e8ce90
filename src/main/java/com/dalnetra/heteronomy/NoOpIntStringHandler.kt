package com.dalnetra.heteronomy

// Ignores the code and message it is given.
val noOpIntStringHandler: (Int, String) -> Unit = { _, _ -> }
