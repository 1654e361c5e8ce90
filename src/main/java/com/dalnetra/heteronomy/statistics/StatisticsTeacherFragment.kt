package com.dalnetra.heteronomy.statistics

import androidx.fragment.app.Fragment

class StatisticsTeacherFragment : Fragment()
