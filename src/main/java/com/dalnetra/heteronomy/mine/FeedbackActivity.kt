package com.dalnetra.heteronomy.mine

import androidx.appcompat.app.AppCompatActivity

class FeedbackActivity : AppCompatActivity()
