package com.dalnetra.heteronomy.mine

import androidx.appcompat.app.AppCompatActivity

class AboutUsActivity : AppCompatActivity()
