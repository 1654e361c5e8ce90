package com.dalnetra.heteronomy.task

import androidx.fragment.app.Fragment

class TomatoClockFragment : Fragment()
